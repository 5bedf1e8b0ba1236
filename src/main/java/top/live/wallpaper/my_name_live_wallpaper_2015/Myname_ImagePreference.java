/*
 * A preference row that draws an icon and a title into a custom layout. Callers set the public
 * mImage and title fields before the row is bound, and onBindView copies them into the layout's
 * views. It stores no value of its own.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Myname_ImagePreference extends Preference {
    private PreferenceActivity parent;
    public int mImage;
    private ImageView imgV;
    private TextView textV;
    public String title;


    public Myname_ImagePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Myname_ImagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Myname_ImagePreference(Context context) {
        super(context);
    }

    void setActivity(PreferenceActivity activity) {
        this.parent = activity;
    }

    /**
     * Returning false means clicking this row never writes anything to shared preferences.
     */
    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    protected void onBindView(View view) {
        // The row layout must contain recommend_image and recommend_text, or the lookups below
        // return null.
        super.onBindView(view);

        //Matches with the values in specified custom XML layout.
        imgV = view.findViewById(R.id.recommend_image);
        textV = view.findViewById(R.id.recommend_text);

        //Sets image and title
        imgV.setImageResource(mImage);
        textV.setText(title);
    }

}

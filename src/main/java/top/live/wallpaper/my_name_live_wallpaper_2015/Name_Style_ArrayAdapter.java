/*
 * Supplies the rows of the name-style list, one per CharSequence entry. Positions 0 to 4 each show
 * "AB" in a different font loaded from assets, and any later position keeps the layout's default
 * font. The row whose position equals index is shown checked, marking the current choice.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

public class Name_Style_ArrayAdapter extends ArrayAdapter<CharSequence> {
	private int index = 0;
	private CharSequence[] resourceIds = null;

	public Name_Style_ArrayAdapter(Context context, int textViewResourceId, CharSequence[] objects, CharSequence[] resourceIds, int index) {
		super(context, textViewResourceId, objects);
		// Position of the row to mark as checked.
		this.index = index;
		this.resourceIds = resourceIds;
	}


	/* (non-Javadoc)
	 * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is ignored. The cast means the
		// adapter's context must be an Activity.
		final View row = ((Activity)getContext()).getLayoutInflater().inflate(R.layout.name_style_listitem, parent, false);
		final TextView mytext = row.findViewById(R.id.imagetext1);
		if (position == 0)
		{
			// The font is loaded from assets on every call, so the file name must match an asset
			// exactly.
			Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "Xefus.ttf");
			mytext.setTypeface(mFont);
			mytext.setText("AB");
		}
		else if (position == 1)
		{
			Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "Xephyr Expanded Shadow Italic.ttf");
			mytext.setTypeface(mFont);
			mytext.setText("AB");
		}
		else if (position == 2)
		{
			Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "XLines.ttf");
			mytext.setTypeface(mFont);
			mytext.setText("AB");
		}
		else if (position == 3)
		{
			Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "Xpressive Regular.ttf");
			mytext.setTypeface(mFont);
			mytext.setText("AB");
		}
		else if (position == 4)
		{
			Typeface mFont = Typeface.createFromAsset(getContext().getAssets(), "XXX.ttf");
			mytext.setTypeface(mFont);
			mytext.setText("AB");
		}
		final CheckedTextView checkedTextView = row.findViewById(R.id.check);
		checkedTextView.setText(getItem(position));			
		// Rows are never reused, so other rows need no explicit unchecking.
		if (position == index) {
			checkedTextView.setChecked(true);
		}				
		return row;
	}
}

/*
 * Replaces the list dialog's rows with Name_Style_ArrayAdapter rows and stores the clicked entry
 * value, unless the change listener refuses it.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * Name style choice; its dialog previews each style through Name_Style_ArrayAdapter and saves the
 * clicked row's font file name.
 */
public class Name_Style_ListPreference extends ListPreference {

	public Name_Style_ListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// findIndexOfValue gives the stored value's position, which the adapter takes as the
		// checked row.
		builder.setAdapter(new Name_Style_ArrayAdapter(getContext(), R.layout.name_style_listitem, getEntries(), getEntryValues(), findIndexOfValue(getValue())),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String value = getEntryValues()[which].toString();
						if (callChangeListener(value)) {
							setValue(value);
						}
					}
				});
		// There is no OK button, so clicking a row is the only way to choose.
		builder.setPositiveButton(null, null);
	}
}

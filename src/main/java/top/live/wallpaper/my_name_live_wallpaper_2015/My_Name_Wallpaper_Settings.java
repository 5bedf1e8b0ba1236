/*
 * Shows the wallpaper settings screen from the my_name_settings XML and requests an interstitial
 * ad that appears as soon as it loads. Four image preferences get their title and icon here, and
 * all of them report clicks to this activity. The click handler opens a share chooser or a view
 * intent whose URL comes from a string resource. The numberOfCircles preference accepts only digit
 * strings.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class My_Name_Wallpaper_Settings extends PreferenceActivity implements
		Preference.OnPreferenceClickListener {

	AdView adView;
	private InterstitialAd interstitialAd;
	/**
	 * Checked in onAdLoaded: while it is true, a loaded interstitial is not shown.
	 */
	private boolean interstitialCanceled = false;

	private Myname_ImagePreference shareToPreference ;
	private Myname_ImagePreference rate;
	private Myname_ImagePreference app1;
	private Myname_ImagePreference app2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.my_name_settings);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		// The ad is shown from the load callback, so it appears whenever loading finishes and not
		// at a fixed point in the screen's setup; a failed load does nothing.
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				if (!interstitialCanceled) {
					interstitialAd.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

			}
		});
		interstitialAd.loadAd(adRequest);


		// Looked up here, but its change listener is attached only after the image preferences are
		// set up.
		Preference numberOfCircles = getPreferenceScreen().findPreference("numberOfCircles");

		//Share To
		shareToPreference = (Myname_ImagePreference) findPreference("sharing");
		// The cast needs the XML entry to be a Myname_ImagePreference, and title and mImage must
		// be set before the row is bound, because onBindView reads them.
		shareToPreference.setOnPreferenceClickListener(this);
		shareToPreference.title = getResources().getString(R.string.share_title);
		shareToPreference.mImage = R.drawable.my_name_icon;

		//Rate
		rate = (Myname_ImagePreference) findPreference("rate");
		rate.setOnPreferenceClickListener(this);
		rate.title = getResources().getString(R.string.rate_title);
		rate.mImage = R.drawable.my_name_icon;

		//App 1
		app1 = (Myname_ImagePreference) findPreference("app1");
		app1.setOnPreferenceClickListener(this);
		app1.title = getResources().getString(R.string.app1_title);
		app1.mImage = R.drawable.my_photo_clock_icon;

		//App 2
		app2 = (Myname_ImagePreference) findPreference("app2");
		app2.setOnPreferenceClickListener(this);
		app2.title = getResources().getString(R.string.app2_title);
		app2.mImage = R.drawable.republic_icon;
		
		//Text
		numberOfCircles.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference preference,
					Object newValue) {
				// The value is valid only if it is non-null, non-empty and made of digits alone:
				// "12" passes, but "-3" or "1.5" shows the toast, and returning false keeps the
				// old value.
				boolean valid = false;
				// check for valid number
				if (newValue != null && !newValue.toString().equals("")
						&& !newValue.toString().isEmpty()
						&& newValue.toString().matches("\\d*"))
					valid = true;
				else {
					Toast.makeText(getApplicationContext(),
							"Invalid Input, try again.", Toast.LENGTH_SHORT)
							.show();
				}
				return valid;
			}
		});

	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Each check compares object identity against the fields set in onCreate, so only those
		// four preferences launch anything.
		if (preference == shareToPreference) {
			shareThisApp();
		}

		if (preference == rate) {
			String urlStr1 =getString(R.string.rate_url);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr1));
			startActivity(intent);
		}

		if (preference == app1) {
			String urlStr1 =getString(R.string.app1_url);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr1));
			startActivity(intent);
		}

		if (preference == app2) {
			String urlStr1 =getString(R.string.app2_url);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr1));
			startActivity(intent);
		}

		// Returns false in every case, so the click is reported as not consumed.
		return false;
	}

	private void shareThisApp() {
		String title = getString(R.string.share_title);
		String text_prefix = getString(R.string.app_name);
		String text_content = getString(R.string.share_url);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		// The app name and share URL are joined with no separator, so any spacing must come from
		// the string resources.
		intent.putExtra(Intent.EXTRA_TEXT, text_prefix + text_content);
		startActivity(Intent.createChooser(intent, getTitle()));
	}

}

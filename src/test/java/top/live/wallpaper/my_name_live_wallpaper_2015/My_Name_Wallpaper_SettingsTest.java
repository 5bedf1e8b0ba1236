/*
 * Drives the settings activity through Robolectric. Rows are clicked by position and the started
 * intents are checked. The interstitial's log line is counted after the main looper idles. The
 * numberOfCircles change listener is called with valid and invalid text. The name style dialog's
 * adapter, check marks and stored choice are inspected.
 */
package top.live.wallpaper.my_name_live_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.CheckedTextView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class My_Name_Wallpaper_SettingsTest {
	private My_Name_Wallpaper_Settings settings;

	@Before
	public void open() {
		// Builds and resumes a fresh activity for each test.
		settings = Robolectric.setupActivity(My_Name_Wallpaper_Settings.class);
	}

	/** Clicks the row of key on the settings list, as a touch does. */
	private void click(String key) {
		// Uses the preference's order as its list position, which holds only while every row's
		// order equals its index on the screen.
		settings.getPreferenceScreen().onItemClick(null, null, settings.findPreference(key).getOrder(), 0);
	}

	@Test
	public void shareRowOpensChooserWithNameAndUrl() {
		click("sharing");
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent in its EXTRA_INTENT extra.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(settings.getString(R.string.share_title), share.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is the app name directly followed by the share URL, with no separator.
		assertEquals(settings.getString(R.string.app_name) + settings.getString(R.string.share_url), share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateRowViewsItsUrl() {
		click("rate");
		Intent view = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(settings.getString(R.string.rate_url), view.getDataString());
	}

	@Test
	public void interstitialIsShownOnceLoaded() {
		// Idling runs the posted onAdLoaded callback. Exactly one log line under the
		// InterstitialAd tag means show ran once.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void numberOfCirclesTakesDigitsOnly() {
		Preference numberOfCircles = settings.findPreference("numberOfCircles");
		assertTrue(numberOfCircles.getOnPreferenceChangeListener().onPreferenceChange(numberOfCircles, "12"));
		// A sign and an empty string are both refused. The toast is reset each time so the checked
		// message belongs to that input.
		for (String invalid : new String[] { "-3", "" }) {
			ShadowToast.reset();
			assertFalse(numberOfCircles.getOnPreferenceChangeListener().onPreferenceChange(numberOfCircles, invalid));
			assertEquals("Invalid Input, try again.", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void nameStyleDialogChecksCurrentAndStoresClickedFont() {
		click("nameStyle");
		ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
		assertTrue(list.getAdapter() instanceof Name_Style_ArrayAdapter);
		assertEquals(5, list.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			CheckedTextView check = list.getAdapter().getView(i, null, list).findViewById(R.id.check);
			// Only row 0 is checked, so the stored default style is the first entry value.
			assertEquals(i == 0, check.isChecked());
		}
		// Clicking row 2 runs the dialog's click listener with which = 2, which stores the third
		// entry value.
		shadowOf(list).performItemClick(2);
		assertEquals("XLines.ttf", PreferenceManager.getDefaultSharedPreferences(settings).getString("nameStyle", null));
	}
}

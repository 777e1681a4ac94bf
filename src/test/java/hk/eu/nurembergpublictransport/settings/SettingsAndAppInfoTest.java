/*
 * Robolectric tests for the settings screen, which is opened from the home menu before each test.
 * click() taps a row and returns the intent it started, which the tests use for the store and
 * email rows. The dialog rows are checked through the latest AlertDialog instead. Row labels and
 * icons are checked with MainActivityTest's assertRow.
 */
package hk.eu.nurembergpublictransport.settings;

import static hk.eu.nurembergpublictransport.MainActivityTest.assertRow;
import static hk.eu.nurembergpublictransport.MainActivityTest.launch;
import static hk.eu.nurembergpublictransport.MainActivityTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.widget.ListView;
import android.widget.TextView;

import hk.eu.nurembergpublictransport.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAppInfoTest {

	private ListView list;

	@Before
	public void openSettingsFromTheMenu() {
		// Goes through the real menu item, so a menu that no longer starts SettingsAndAppInfo
		// makes started() below fail.
		shadowOf(launch()).clickMenuItem(R.id.action_settings);
		list = started(SettingsAndAppInfo.class).findViewById(R.id.listViewAppInfoItems);
	}

	private Intent click(int position) {
		list.performItemClick(null, position, position);
		// Returns null when the click started nothing, as the dialog rows do.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void listShowsFiveRowsWithTheirIconsInOrder() {
		String[] labels = {"Buy Ad Free Version", "Thanks for Using \nRate Our App", "Send Email",
				"About Nuremberg Public Transport", "Copyright"};
		int[] icons = {R.drawable.ic_ad_free_version, R.drawable.ic_playstore, R.drawable.ic_contact_us,
				R.drawable.ic_app_info, R.drawable.ic_copyright};

		assertEquals(5, list.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			assertRow(labels[i], icons[i], list.getAdapter().getView(i, null, list));
		}
	}

	@Test
	public void storeAndEmailRowsOpenTheirLinks() {
		String store = "https://play.google.com/store/apps/details?id=hk.eu.nurembergpublictransport";
		// The first link adds "pro" to the package id, giving the ad-free listing; the second is
		// this app's own listing.
		String[] links = {store + "pro&hl=en", store + "&hl=en",
				"mailto:contact@developer.example?subject=NurembergPublicTransport:"};

		for (int i = 0; i < 3; i++) {
			Intent intent = click(i);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(links[i], intent.getDataString());
		}
	}

	@Test
	public void aboutAndCopyrightDialogsShowTheirViewsAndClose() {
		String[] titles = {"About Nuremberg Public Transport", "Copyright"};
		int[] texts = {R.string.developer_email, R.string.copyright};

		for (int i = 0; i < 2; i++) {
			// Rows 3 and 4 open dialogs, not activities.
			click(3 + i);
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// getView() gives the custom view set on the dialog, which is expected to be a
			// TextView.
			TextView view = (TextView) shadowOf(dialog).getView();
			assertTrue(dialog.isShowing());
			assertEquals(titles[i], shadowOf(dialog).getTitle().toString());
			assertEquals(list.getContext().getString(texts[i]), view.getText().toString());
			if (i == 0) {
				// The about text must use LinkMovementMethod and hold a mailto link, or tapping
				// the address would do nothing.
				assertTrue(view.getMovementMethod() instanceof LinkMovementMethod);
				assertEquals("mailto:contact@developer.example", view.getUrls()[0].getURL());
			}

			dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
			// Dismissal is posted to the main looper, so it must run before isShowing() reports
			// false.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}
}

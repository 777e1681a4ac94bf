/*
 * Robolectric tests that drive the home screen through its list and check the interstitial ad,
 * using the stub ad SDK. The static helpers launch the app, build whichever activity a click
 * started, and check one row's label and icon; SettingsAndAppInfoTest reuses them.
 */
package hk.eu.nurembergpublictransport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as a launcher does, from the package's launch intent. */
	public static MainActivity launch() {
		Application application = RuntimeEnvironment.getApplication();
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		// Fails unless the manifest's launcher entry is MainActivity.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, so onCreate work such as
		// loading the ad has already run.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** The activity that the last action started, built from its intent. */
	public static <T extends Activity> T started(Class<T> type) {
		// Takes the next queued started intent off the queue, so each call sees a different one;
		// with nothing queued the intent is null and the next line throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static void assertRow(String label, int icon, View row) {
		assertEquals(label, ((TextView) row.findViewById(R.id.app_info_label)).getText().toString());
		// The shadow records which resource id the drawable was built from, so the icon is checked
		// by id, not by pixels.
		assertEquals(icon, shadowOf(((ImageView) row.findViewById(R.id.app_info_icon)).getDrawable()).getCreatedFromResId());
	}

	static View contentOf(Activity activity) {
		// Returns the first child of the window's content frame, which is the view the activity
		// handed to setContentView.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void homeListShowsFourRowsWithLabelsAndIconsInOrder() {
		ListView list = launch().getListView();
		String[] labels = {"Rail Network Map", "S-Bahn Network", "Night Line", "Useful Information"};
		int[] icons = {R.drawable.ic_rail_network_icon, R.drawable.ic_sbahn_icon, R.drawable.ic_night_line_icon,
				R.drawable.ic_useful_information_icon};

		assertEquals(4, list.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			assertRow(labels[i], icons[i], list.getAdapter().getView(i, null, list));
		}
	}

	@Test
	public void mapRowsOpenPublicTransportMapShowingTheirMap() {
		ListView list = launch().getListView();
		int[] maps = {R.raw.ic_rail_network_map, R.raw.ic_sbahn_map, R.raw.ic_night_line_map};

		for (int i = 0; i < 3; i++) {
			// Clicks position i with id i, with no row view.
			list.performItemClick(null, i, i);
			// Each pass takes its own started intent, so a map row that started nothing would fail
			// here, not later.
			ImageView map = (ImageView) contentOf(started(PublicTransportMap.class));
			assertEquals(maps[i], shadowOf(map.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void usefulInformationRowOpensItsText() {
		launch().getListView().performItemClick(null, 3, 3);
		TextView text = (TextView) contentOf(started(UsefulInformation.class));
		assertEquals(text.getContext().getString(R.string.useful_information), text.getText().toString());
	}

	@Test
	public void interstitialIsShownOnceAsSoonAsItHasLoaded() {
		MainActivity activity = launch();
		// The stub's loadAd calls onAdLoaded at once and show() writes one "InterstitialAd" line,
		// so exactly one line means the ad was shown during launch.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		activity.displayInterstitial();
		// The stub's show() cleared its loaded flag, and a second line here would mean the ad was
		// shown twice.
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
}

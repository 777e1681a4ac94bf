/*
 * Puts an AppInfoFragment into the activity's content frame when the activity is first created.
 */
package hk.eu.nurembergpublictransport.settings;

import android.app.Activity;
import android.os.Bundle;

/**
 * Hosts AppInfoFragment, the list of app info rows.
 */
public class SettingsAndAppInfo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On re-creation the fragment manager restores the earlier fragment, so adding again would
		// stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, new AppInfoFragment()).commit();
		}
	}

}

/*
 * Shows the useful_information layout; it keeps no state and reads no intent extras.
 */
package hk.eu.nurembergpublictransport;

import android.app.Activity;
import android.os.Bundle;

public class UsefulInformation extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.useful_information);
	}

}

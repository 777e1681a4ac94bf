/*
 * Shows a single image, filling the screen in a bare ImageView, whose resource id comes from the
 * launching intent's "transportationType" extra.
 */
package hk.eu.nurembergpublictransport;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the map whose raw resource id MainActivity passes in the extra "transportationType".
 */
public class PublicTransportMap extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageView imageViewMap = new ImageView(this);
		// If the intent lacks the extra, 0 is passed as the resource id.
		imageViewMap.setImageResource(getIntent().getIntExtra("transportationType", 0));
		setContentView(imageViewMap);
	}

}

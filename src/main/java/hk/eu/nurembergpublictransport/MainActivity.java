/*
 * Shows the start screen as a list of four transport entries with icons and opens the matching
 * screen when one is tapped. onCreate creates an interstitial ad, starts loading it and fills the
 * list from an insertion-ordered map. onListItemClick relies on that insertion order: positions 0
 * to 2 open the map screen with a raw map resource under the "transportationType" extra, and
 * position 3 opens the information screen. The options menu leads to the settings screen.
 */
package hk.eu.nurembergpublictransport;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import hk.eu.nurembergpublictransport.adapters.ImageAndTextArrayAdapter;
import hk.eu.nurembergpublictransport.settings.SettingsAndAppInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class MainActivity extends ListActivity {

	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Load the interstitial ad.
		interstitial = new InterstitialAd(MainActivity.this);
		// The listener calls displayInterstitial as soon as loading finishes, so the ad appears
		// whenever it becomes ready rather than at a fixed point in the flow.
		interstitial.setAdListener(new AdListener() {
			
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
		
		interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// The map's keys become the row labels and its values the row icons.
		setListAdapter(new ImageAndTextArrayAdapter(getBaseContext(), createListItems()));
	}
	
	/**
	 * Shows the ad only when it exists and has finished loading; otherwise nothing happens.
	 */
	public void displayInterstitial() {
		if (interstitial != null) {
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
		}
	}

	private Map<String, Integer> createListItems() {

		// LinkedHashMap keeps insertion order, so the rows appear in the order of the put calls
		// below, with the rail network entry at position 0; an unordered map would break the
		// position-to-screen mapping in onListItemClick.
		Map<String, Integer> listItems = new LinkedHashMap<String, Integer>();

		listItems.put("Rail Network Map", R.drawable.ic_rail_network_icon);
		listItems.put("S-Bahn Network", R.drawable.ic_sbahn_icon);
		listItems.put("Night Line", R.drawable.ic_night_line_icon);
		listItems.put("Useful Information", R.drawable.ic_useful_information_icon);

		return listItems;

	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		// The map screen reads this extra key to decide which raw map resource to show.
		String key_transportationType = "transportationType";
		

		Intent intent = null;
		// Case numbers follow createListItems' insertion order, so reordering entries there means
		// changing these cases too.
		switch (position) {
		case 0:{
				intent = new Intent(this, PublicTransportMap.class);
				intent.putExtra(key_transportationType, R.raw.ic_rail_network_map);
				break;
			}
		case 1:
			intent = new Intent(this, PublicTransportMap.class);
			intent.putExtra(key_transportationType, R.raw.ic_sbahn_map);
			break;
		case 2:
			intent = new Intent(this, PublicTransportMap.class);
			intent.putExtra(key_transportationType, R.raw.ic_night_line_map);
			break;
		case 3:
			intent = new Intent(this, UsefulInformation.class);
			break;
		default:
			break;
		}
		
		
		startActivity(intent);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		System.gc();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_settings:
			Intent settingsIntent = new Intent(this, SettingsAndAppInfo.class);
			startActivity(settingsIntent);
			break;

		default:
			break;
		}

		// Returns true for every item, so a selection counts as handled even when it is not the
		// settings item.
		return true;
	}

}

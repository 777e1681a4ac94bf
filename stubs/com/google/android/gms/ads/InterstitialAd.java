// Stand-in for the ad SDK's InterstitialAd: there is no ad network, so loadAd reports an ad
// loaded at once and show() writes one log line naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

	private AdListener adListener;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * Unlike the SDK, which loads over the network and calls back later, this marks the ad loaded
	 * and calls onAdLoaded synchronously.
	 */
	public void loadAd(AdRequest adRequest) {
		loaded = true;
		adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		// Only logs; no ad is displayed.
		Log.i("InterstitialAd", "Showing interstitial ad " + adUnitId);
	}
}

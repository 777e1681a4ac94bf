// Stand-in for the ad SDK's AdListener: not the real ad service, only what MainActivity calls.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists in this stub; the SDK's AdListener also has callbacks such as
 * onAdFailedToLoad and onAdClosed.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}

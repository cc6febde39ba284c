// Stand-in for the ad SDK's AdListener: the ad service is not rebuilt here (see README).
package com.google.android.gms.ads;

/**
 * Has only these two callbacks; the SDK's class has more.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}

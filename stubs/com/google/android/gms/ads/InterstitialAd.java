// Stand-in for the ad SDK's InterstitialAd: no ad is served or shown (see README). loadAd reports
// onAdLoaded later on the main looper, as a real ad that loads would, and isLoaded is true from
// then on; while a test has set fill to false, it reports onAdFailedToLoad instead, as offline.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	/** Whether an ad can be had; only a test sets it to false. */
	public static boolean fill = true;

	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * Ignored here; the SDK needs an ad unit id set before loadAd and throws without one.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = fill;
				if (adListener == null) {
					return;
				}
				if (loaded) {
					adListener.onAdLoaded();
				} else {
					adListener.onAdFailedToLoad(2); // a network error, as offline
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}

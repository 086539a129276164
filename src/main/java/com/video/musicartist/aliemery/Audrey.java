package com.video.musicartist.aliemery;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

/**
 * Keeps the host activity so that the fragments can preload the interstitial ad.
 */
public class Audrey {
	static Activity activity;
	static InterstitialAd interstitialAd;

	public Audrey(Activity activity) {
		Audrey.activity = activity;
	}

	public static void loadInterstitialAd() {
		interstitialAd = new InterstitialAd(activity, CheriaKella.FB_INTERSTITIAL);
		interstitialAd.loadAd();
	}
}

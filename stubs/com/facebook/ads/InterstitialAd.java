// Stand-in for Facebook Audience Network's interstitial ad: fetches and shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd() {
	}
}

// Stand-in for Facebook Audience Network's native ad: fetches nothing; loadAd reports a load, or an
// error for an empty placement id.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAd implements Ad {
	String placementId;
	AdListener listener;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public String getPlacementId() {
		return placementId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	/** Posts onAdLoaded, or onError when the placement id is empty, to the listener set by then. */
	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) return;
			if (placementId.isEmpty()) listener.onError(this, new AdError());
			else listener.onAdLoaded(this);
		});
	}
}

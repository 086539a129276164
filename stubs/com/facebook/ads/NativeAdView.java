// Stand-in for Facebook Audience Network's native ad template: renders a plain block.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {
	public enum Type {
		HEIGHT_300
	}

	/** A plain view 300 dp high in place of the ad. */
	public static View render(Context context, NativeAd ad, Type type) {
		View view = new View(context);
		view.setBackgroundColor(Color.LTGRAY);
		int height = (int) (300 * context.getResources().getDisplayMetrics().density);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		return view;
	}
}

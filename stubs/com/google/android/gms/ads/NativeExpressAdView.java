// Stand-in for Google Mobile Ads' express native ad view: behaves as the AdView stand-in.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
	public NativeExpressAdView(Context context) {
		super(context);
	}
}

/*
 * Fragment offering three video tasks, each of which picks a video through guelda. A click sets
 * guelda.Cat to 1, 2 or 3 and then calls guelda.SelectVideo. When the pick returns, guelda reads
 * Cat to open Thalia, zebunissa or Micheline. The view also holds a smart banner that joins
 * adViewContainer only after it loads and is destroyed with the view, and creating the view asks
 * Audrey to load an interstitial.
 */
package com.video.musicartist.Larissa;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.video.musicartist.AriaGenaelle.guelda;
import com.video.musicartist.R;
import com.video.musicartist.aliemery.Audrey;
import com.video.musicartist.aliemery.CheriaKella;

public class yasmina extends Fragment implements View.OnClickListener{
	ImageView imgAddAudio,imgWaterMark,imgMute;
	AdView adView;
	RelativeLayout adViewContainer;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_blank,
				container, false);
		try {
			 // Setup failures are printed and the inflated view is still returned.
			 findControls(rootView);
			 FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
			  AppEventsLogger.activateApp(getActivity());
			  AdSettings.addTestDevice(CheriaKella.TestDeviceFB);
			  Audrey.loadInterstitialAd();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rootView;
	}
	private void findControls(View rootView) {
		ImageView ivBackHome = (ImageView) rootView.findViewById(R.id.imgButtonImage);
    	ivBackHome.setVisibility(View.GONE);
		imgAddAudio = (ImageView) rootView.findViewById(R.id.imgAddAudio);
		imgMute = (ImageView) rootView.findViewById(R.id.imgMute);
		imgWaterMark = (ImageView) rootView.findViewById(R.id.imgWaterMark);
		imgAddAudio.setOnClickListener(this);
		imgMute.setOnClickListener(this);
		imgWaterMark.setOnClickListener(this);
		
		adViewContainer = (RelativeLayout) rootView.findViewById(R.id.adViewContainer);
		adView = new AdView(getActivity());
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(CheriaKella.AM_BANNER_ON_HOME);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(CheriaKella.TestDeviceID).build();
		// The banner joins the container only once it has loaded, and clearing the container first
		// keeps only this banner in it.
		adView.loadAd(adRequest); 
		adView.setAdListener(new AdListener() {
			public void onAdLoaded() {
				super.onAdLoaded();
				try {
					adViewContainer.removeAllViews();
					adViewContainer.addView(adView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	@Override
	public void onDestroyView() {
		// Releases the banner created in findControls when the view goes away.
		adView.destroy();
		super.onDestroyView();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgAddAudio:
			// Cat must be set before SelectVideo, because guelda reads it when the chosen video
			// comes back.
			guelda.Cat = 1;
			guelda.SelectVideo();
			break;
		case R.id.imgMute:
			guelda.Cat = 2;
			guelda.SelectVideo();
			break;
		case R.id.imgWaterMark:
			guelda.Cat = 3;
			guelda.SelectVideo();
			break;
		default:
			break;
		}
	}
	
}

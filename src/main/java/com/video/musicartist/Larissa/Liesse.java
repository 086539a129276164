/*
 * Home fragment with four menu buttons, a list of apps from jean, a banner ad and a native ad.
 * onCreateView finds the views, wires the buttons and the banner, schedules the app list for one
 * second later and reads the screen width. It then starts the Facebook SDK, loads the native ad
 * with this fragment as its listener and asks Audrey to load an interstitial. The native ad
 * callbacks put the ad in template_Container, or put a fallback express ad there. Button clicks
 * either swap fragments in the host's MainContainer or move to another activity.
 */
package com.video.musicartist.Larissa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.video.musicartist.Lysenerree.AmieSantiana.daphrose;
import com.video.musicartist.Lysenerree.ChadiaPapyonne;
import com.video.musicartist.Lysenerree.GloriaCoeil.jean;
import com.video.musicartist.R;
import com.video.musicartist.aliemery.Audrey;
import com.video.musicartist.aliemery.CheriaKella;
import com.video.musicartist.micka.Yvette;

public class Liesse extends Fragment implements View.OnClickListener, AdListener {
    ImageView imgAdd, menu_start, menu_mywork,
            menu_privacy, menu_ad;
    /**
     * Screen width in pixels, taken from Display.getWidth by DesignView.
     */
    int width;
    RecyclerView MoreAppRecyclerView;
    FrameLayout template_Container;
    AdView adView;
    RelativeLayout adViewContainer;
    NativeAd nativeAd;
    NativeExpressAdView nativeAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // Any setup failure is printed and the view is still returned, so the screen shows
        // whatever was set up before the failure.
        try {
            findControls(rootView);
            DesignView();

            // The SDK is initialized with the application context before the native ad is built.
            FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
            AppEventsLogger.activateApp(getActivity());
            AdSettings.addTestDevice(CheriaKella.TestDeviceFB);
            nativeAd = new NativeAd(getActivity(), CheriaKella.BG_Native_KEY);
            // This fragment gets the load result through onAdLoaded or onError below.
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
            Audrey.loadInterstitialAd();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void DesignView() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        width = display.getWidth();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only a failure of the BG_Native_KEY placement starts the fallback: an express native ad
        // of 360x320 dp, unless the fragment has gone by then.
        if (!isAdded()) return;
        if (ad.getPlacementId().equals(CheriaKella.BG_Native_KEY)) {
            Log.e("Native Ad", "Error");
            nativeAdView = new NativeExpressAdView(getActivity());
            nativeAdView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            nativeAdView.setAdSize(new AdSize(360, 320));
            nativeAdView.setAdUnitId(CheriaKella.AM_NATIVE_BIG_HOME);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(CheriaKella.TestDeviceID).build();

            nativeAdView.loadAd(adRequest);
            nativeAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }

                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        // The container is cleared before the express ad is added, and any error
                        // while adding it is ignored.
                        template_Container.removeAllViews();
                        template_Container.addView(nativeAdView);
                        Log.e("NativeAddStatus", "Loded");
                    } catch (Exception e) {
                    }
                }
            });
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // On success the rendered template, 300 high, is added to template_Container and the
        // imgAdd placeholder is hidden. A load that comes after the fragment has gone is ignored.
        if (!isAdded()) return;
        if (ad.getPlacementId().equals(CheriaKella.BG_Native_KEY)) {
            View adView = NativeAdView.render(getActivity(), nativeAd, NativeAdView.Type.HEIGHT_300);
            Log.e("Native Ad", "Loaded");
            imgAdd.setVisibility(View.GONE);
            template_Container.addView(adView);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    private void findControls(View rootView) {
        ImageView ivBackHome = (ImageView) rootView.findViewById(R.id.imgButtonImage);
        ivBackHome.setVisibility(View.GONE);
        MoreAppRecyclerView = (RecyclerView) rootView.findViewById(R.id.MoreAppRecyclerView);
        template_Container = (FrameLayout) rootView.findViewById(R.id.template_Container);
        imgAdd = (ImageView) rootView.findViewById(R.id.imgAdd);
        menu_start = (ImageView) rootView.findViewById(R.id.img_start);
        menu_mywork = (ImageView) rootView.findViewById(R.id.img_mywork);
        menu_privacy = (ImageView) rootView.findViewById(R.id.img_privacy);
        menu_ad = (ImageView) rootView.findViewById(R.id.img_ad);

        // All four menu images share onClick, which branches on the view id.
        menu_ad.setOnClickListener(this);
        menu_start.setOnClickListener(this);
        menu_mywork.setOnClickListener(this);
        menu_privacy.setOnClickListener(this);

        try {
            Handler handler = new Handler();
            // The app list is filled one second after the views are found, not right away.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppData();
                }
            }, 1000);
        } catch (Exception e) {
        }

        adViewContainer = (RelativeLayout) rootView
                .findViewById(R.id.adViewContainer);
        // The banner is built in code and only added to adViewContainer once it loads. Clearing
        // the container first means it holds only this banner.
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(CheriaKella.AM_BANNER_ON_HOME);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(CheriaKella.TestDeviceID).build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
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
        // Destroys the banner built in findControls along with the view.
        adView.destroy();
        super.onDestroyView();
    }

    private void AppData() {
        // With one column, the grid lays the apps out as a single list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        MoreAppRecyclerView.setLayoutManager(gridLayoutManager);
        // When no apps are loaded, no adapter is set and the list stays blank.
        if (jean.allAppsArrayList.size() > 0) {
            daphrose appsAdapter = new daphrose(jean.allAppsArrayList,
                    getActivity());
            MoreAppRecyclerView.setAdapter(appsAdapter);
        }

    }

    @Override
    public void onClick(View v) {
        FragmentManager fragmentManager = getFragmentManager();
        switch (v.getId()) {
            // Start and privacy add their fragment to the back stack. guelda's back handling
            // replaces that fragment with a new Liesse instead of popping it.
            case R.id.img_start:
                yasmina blankFragment = new yasmina();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, blankFragment).addToBackStack(null).commit();
                break;
            case R.id.img_mywork:
                // My work moves to Yvette and finishes the host activity.
                Intent intentWork = new Intent(getActivity(), Yvette.class);
                startActivity(intentWork);
                getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
                getActivity().finish();
                break;
            case R.id.img_privacy:
                cathie privacyFragment = new cathie();
                fragmentManager.beginTransaction().replace(R.id.MainContainer, privacyFragment).addToBackStack(null).commit();
                break;

            case R.id.img_ad:
                // With all four jean lists empty, CheriaKella.moreApps is called. Otherwise
                // ChadiaPapyonne opens with "Exit Dialog" set to "OnClick" and the host activity
                // finishes.
                if (jean.allAppsArrayList.size() == 0
                        && jean.withBannersArrayList.size() == 0
                        && jean.commonAllAppsArrayList.size() == 0
                        && jean.withoutBannersArrayList.size() == 0) {

                    CheriaKella.moreApps(getActivity());
                } else {

                    Intent mainIntent = new Intent(
                            getActivity(),
                            ChadiaPapyonne.class);
                    mainIntent.putExtra("Exit Dialog", "OnClick");
                    startActivity(mainIntent);
                    getActivity().overridePendingTransition(R.anim.right_in,
                            R.anim.left_out);
                    getActivity().finish();
                }
                break;

        }

    }
}

/*
 * Serves AdMob interstitial, banner and native ads for the app through one lazily created shared
 * instance. The constructor builds and loads a standalone interstitial, while initialize fills a
 * list of per-screen interstitials indexed by the AdsIds ordinal. Each load path checks
 * connectivity and the ad flag first, then builds its request through appendUserConsent or
 * prepareAdRequest, which choose between personalized and non-personalized ads. Closing an
 * interstitial starts a reload of the same ad, so one can be ready for the next show call.
 * initialize and most other methods read the static context that getInstance assigns, so the
 * instance should come from getInstance.
 */
package com.evvivan.stepbystepsalah.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.evvivan.stepbystepsalah.R;
import com.evvivan.stepbystepsalah.StepByStepSalah;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ad objects and flags shared by every screen, and is reached through getInstance
 * because the constructor is private.
 */
public class AdsManager {
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static AdsManager manager;
    /**
     * Assigned in getInstance only after the constructor returns, then used by most methods for
     * resources, system services and new ad views.
     */
    public static Context mContext;
    private String TAG=AdsManager.class.getName();
    /**
     * Both flags start true and no method of this class reassigns them, so the ad gate stays open
     * and appendUserConsent takes its personalized branch.
     */
    private boolean isEnableAds=true,
            isEnablePersonalizedAds=true;

    /**
     * Standalone interstitial used by showInterstitialAd(Activity) and the no-argument
     * loadInterstitialAd, separate from interstitialAdList.
     */
    private InterstitialAd interstitialAd;

    /**
     * Null until initialize runs; position i must hold the ad for the AdsIds constant whose
     * ordinal is i.
     */
    public List<InterstitialAd> interstitialAdList;
    /**
     * Kept as a field so the native AdListener can ask whether loading is still in progress; each
     * showNativeAd call replaces it.
     */
    private AdLoader adLoader;
    public List<UnifiedNativeAdView> unifiedNativeAdViewList=new ArrayList<>();

    /**
     * Preference store read for the non-personalized flag in prepareAdRequest and the ads-disabled
     * flag in showInterstitialAd(Activity).
     */
    SharedPreferenceManager appPreference = SharedPreferenceManager.getInstance();

    /**
     * mContext is still unset while the constructor runs, because getInstance assigns it
     * afterwards, so the app context is fetched directly here.
     */
    private AdsManager(){
        Context context = StepByStepSalah.getContext();
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.interstial_ad_id));
        // Loading at construction gives the standalone interstitial a chance to be ready before
        // the first showInterstitialAd(Activity) call.
        loadInterstitialAd();

    }

    /**
     * Starts the SDK with the app id and rebuilds the slot list; a second call replaces the list
     * instead of adding duplicate entries. With isEnableAds false the list stays empty, and every
     * slot method then returns at its empty-list check.
     */
    public void initialize(Context context){
        MobileAds.initialize(context, context.getString(R.string.app_id));

        interstitialAdList = new ArrayList<>();

        if(isEnableAds){

            // List.add with an index needs that index to be at most the current size: MAINMENU
            // goes to 0 in the empty list, then CONTENT_SCREEN to 1. Adding them in the other
            // order would throw IndexOutOfBoundsException.
            interstitialAdList.add(AdsIds.INTERSTITIAL_MAINMENU.ordinal(),new InterstitialAd(mContext));
            interstitialAdList.get(AdsIds.INTERSTITIAL_MAINMENU.ordinal()).setAdUnitId(mContext.getString(R.string.interstial_ad_id));

            interstitialAdList.add(AdsIds.INTERSTITIAL_CONTENT_SCREEN.ordinal(),new InterstitialAd(mContext));
            interstitialAdList.get(AdsIds.INTERSTITIAL_CONTENT_SCREEN.ordinal()).setAdUnitId(mContext.getString(R.string.interstial_ad_id));

        }

    }

    /**
     * After clearing, every slot method returns early at its empty-list check until initialize
     * rebuilds the list.
     */
    public void destroy(){
        interstitialAdList.clear();
    }

    /**
     * The first call also stores the app context in mContext, which the other methods depend on.
     */
    public static AdsManager getInstance(){
        if(manager == null){
            manager = new AdsManager();
            mContext = StepByStepSalah.getContext();
        }
        return manager;
    }

    /**
     * Counts the device online only when the active network is Wi-Fi or cellular. For example, an
     * active Ethernet-only connection returns false, as do a null ConnectivityManager and no
     * active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager  != null) {
            // Below API 23 the older NetworkInfo API is used; from API 23 the active Network and
            // its capabilities are checked instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

                if (ni != null) {
                    return ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                final Network n = connectivityManager.getActiveNetwork();

                if (n != null) {
                    final NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(n);
                    return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                }
            }
        }
        return false;
    }

    /**
     * Builds the request used by the slot, banner and native paths. Each call also sets the global
     * request configuration, registering the listed test devices for every later request.
     */
    private AdRequest appendUserConsent(){

        List<String> testDeviceIds = new ArrayList<String>(){{
            add("B3EEABB8EE11C2BE770B684D95219ECB");
            add("E7E82682FFA421C225677D81754D5894");
            add("728E481201E977FE91F3F915B469D33D");
            add("5A3154B712AB8693AA1C09E6562AA0AB");
            add("6C5680A4DB3EDB897FAB44002A1A4AAA");
            add("6A30F1E728F7B7EA79AEF3487B7C2758");
            add("6E59E1772CD1C8F71FFE90A281104553");
            add("DBC7F99EA2A764B82697222408BCA467");
            add("AFB3D9D23279F561A2B7889E0CAA1DDC");
        }};
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        AdRequest adRequest;
        // Non-personalized requests carry the extras bundle to the AdMob adapter; personalized
        // ones are a plain request.
        if (!isEnablePersonalizedAds){
            // non-personalized ads
            Bundle extras = new Bundle();
            // The key comes from a string resource. When the flag is false, the value "1" goes to
            // the AdMob adapter as its npa extra.
            extras.putString(mContext.getString(R.string.npa), "1");
            Log.d(TAG,"consent status: npa");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            // personalized ads
            Log.d(TAG,"consent status: pa");
            adRequest = new AdRequest.Builder()
                    .build();
        }
        return adRequest;
    }

    /**
     * Starts a load for one slot and attaches a listener whose only action beyond logging is to
     * reload the slot after it closes. Offline or with ads disabled, no load starts and no
     * listener is set. The listener replaces any earlier one on the ad, including the auto-show
     * listener from loadnShowInterstitialAd.
     */
    public void loadInterstitialAd(final AdsIds adsIdsNumber){

        if(interstitialAdList==null || interstitialAdList.isEmpty()){

            Log.e(TAG,"interstitialAdList is empty");
            return;
        }

        if(isNetworkAvailable() && isEnableAds){
            // The slot is found by the enum ordinal, the same index initialize used when adding
            // it.
            interstitialAdList.get(adsIdsNumber.ordinal()).loadAd(appendUserConsent());
            interstitialAdList.get(adsIdsNumber.ordinal()).setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG,"onAdLoaded");

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // Codes outside the four cases below only produce this generic log line.
                    Log.e(TAG,"onAdFailedToLoad interstitialAd");
                             /* i==0  Internal Error
                              * i==1  Invalid Request.
                              * i==2  Network Error.
                              * i==3  No fill.*/
                    switch (i) {
                        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                            Log.e(TAG, "ERROR_CODE_INTERNAL_ERROR");
                            break;
                        case AdRequest.ERROR_CODE_INVALID_REQUEST:
                            Log.e(TAG, "ERROR_CODE_INVALID_REQUEST");
                            break;
                        case AdRequest.ERROR_CODE_NETWORK_ERROR:
                            Log.e(TAG, "ERROR_CODE_NETWORK_ERROR");
                            break;
                        case AdRequest.ERROR_CODE_NO_FILL:
                            Log.e(TAG, "ERROR_CODE_NO_FILL");
                            break;
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.e(TAG,"onAdClosed");
                    // Reloading here re-registers this same kind of listener, so the
                    // load-close-reload cycle continues for as long as the slot is used.
                    loadInterstitialAd(adsIdsNumber);
                }

                @Override
                public void onAdLeftApplication() {
                }
            });

        }

    }

    /**
     * Starts no new load; it only swaps in a listener that shows the ad once the load already
     * under way finishes. showInterstitialAd calls it when the slot reports isLoading.
     */
    protected void loadnShowInterstitialAd(final AdsIds adsIdsNumber){

        if(interstitialAdList==null || interstitialAdList.isEmpty()){

            Log.e(TAG,"interstitialAdList is empty");
            return;
        }

        if(isNetworkAvailable() && isEnableAds){
            interstitialAdList.get(adsIdsNumber.ordinal()).setAdListener(new AdListener() {

                // A field of this listener instance, so each call starts with false; once the user
                // has left the app through this ad, a later onAdLoaded no longer shows it.
                boolean isAppleft=false;

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG,"onAdLoaded n Show "+adsIdsNumber.ordinal());
                    if(!isAppleft)
                        interstitialAdList.get(adsIdsNumber.ordinal()).show();

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e(TAG,"onAdFailedToLoad interstitialAd");
                             /* i==0  Internal Error
                              * i==1  Invalid Request.
                              * i==2  Network Error.
                              * i==3  No fill.*/
                    switch (i) {
                        case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                            Log.e(TAG, "ERROR_CODE_INTERNAL_ERROR");
                            break;
                        case AdRequest.ERROR_CODE_INVALID_REQUEST:
                            Log.e(TAG, "ERROR_CODE_INVALID_REQUEST");
                            break;
                        case AdRequest.ERROR_CODE_NETWORK_ERROR:
                            Log.e(TAG, "ERROR_CODE_NETWORK_ERROR");
                            break;
                        case AdRequest.ERROR_CODE_NO_FILL:
                            Log.e(TAG, "ERROR_CODE_NO_FILL");
                            break;
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.e(TAG,"onAdClosed");
                    // loadInterstitialAd sets its own listener, so after the first close this
                    // auto-show listener is gone and later loads are not shown automatically.
                    loadInterstitialAd(adsIdsNumber);
                }

                @Override
                public void onAdLeftApplication() {
                    Log.e(TAG,"onAdLeftApplication");
                    isAppleft=true;
                }

            });

        }

    }

    /**
     * Handles three states of the slot: loaded shows it at once, loading defers the show to
     * loadnShowInterstitialAd, and anything else only logs without starting a load.
     */
    public void showInterstitialAd(AdsIds number, String context){



        if(interstitialAdList==null || interstitialAdList.isEmpty()){

            Log.e(TAG,"interstitialAdList is empty");
            return;
        }

        // A null entry in the list ends the call with a log instead of a NullPointerException
        // further down.
        if(interstitialAdList.get(number.ordinal()) == null){
            Log.e(TAG,"initialized Failed");
            return;
        }

        // An IllegalStateException from the status checks or show is printed and the call returns
        // normally.
        try{
            if(interstitialAdList.get(number.ordinal()).isLoaded()){
                interstitialAdList.get(number.ordinal()).show();


            }else if(interstitialAdList.get(number.ordinal()).isLoading()){
                Log.e(TAG,"AdLoading");
                loadnShowInterstitialAd(number);
            }else{
                Log.e(TAG,"AdNotLoaded");
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }

    }

    /**
     * to show AdMobBanner ad
     * @param view
     */

    public void showAdMobBanner(final AdView view){

        // The checks run before any request is built, so offline, disabled or missing views cost
        // no SDK call.
        if(!isNetworkAvailable())
            return;
        if(!isEnableAds)
            return;
        if(view==null)
            return;
        // The view may start GONE in its layout; it is revealed only when a fill arrives and stays
        // as it was if loading fails.
        view.loadAd(appendUserConsent());
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("AdMobBanner","onAdLoaded");
                if(view.getVisibility() == View.GONE)
                    view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d("AdMobBanner","onAdFailedToLoad");
                                         /* i==0  Internal Error
                                          * i==1  Invalid Request.
                                          * i==2  Network Error.
                                          * i==3  No fill.*/
                switch (i) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        Log.e(TAG, "ERROR_CODE_INTERNAL_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        Log.e(TAG, "ERROR_CODE_INVALID_REQUEST");
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        Log.e(TAG, "ERROR_CODE_NETWORK_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        Log.e(TAG, "ERROR_CODE_NO_FILL");
                        break;
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * to get Adaptive banner size
     * @param display
     * @return
     */

    private AdSize getAdSize(Display display) {
        /** *to create Adaptive banner adSize
         * according to screen width
         * for get proper ad size
         */

        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent units for the adaptive size. For example, a width
        // of 1080 px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mContext, adWidth);
    }

    /**
     * Takes the Activity's default display and passes it on so the adaptive banner width matches
     * that screen.
     */
    public void showAdMobBanner(Activity activity, FrameLayout frameLayout){
        showAdaptiveBanner(frameLayout, activity.getWindowManager().getDefaultDisplay());
    }

    /**
     * Builds a new adaptive banner inside the frame each call; earlier views are not removed, so
     * calling twice on one frame adds a second banner.
     */
    public void showAdaptiveBanner(FrameLayout frameLayout, Display display){

        if(!isNetworkAvailable())
            return;
        if(!isEnableAds)
            return;
        if(frameLayout==null)
            return;
        // The banner is built on the app context held in mContext, not on the Activity that owns
        // the frame.
        final AdView view = new AdView(mContext);
        view.setAdUnitId(mContext.getString(R.string.banner_ad_id));
        frameLayout.addView(view);

        // Ad size and unit id are both set before loadAd, as the SDK needs them on the view before
        // it can load.
        AdSize adSize = getAdSize(display);

        //set the ad size
        view.setAdSize(adSize);


        view.loadAd(appendUserConsent());
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("AdMobBanner","onAdLoaded");
                if(view.getVisibility() == View.GONE)
                    view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d("AdMobBanner","onAdFailedToLoad");
                                         /* i==0  Internal Error
                                          * i==1  Invalid Request.
                                          * i==2  Network Error.
                                          * i==3  No fill.*/
                switch (i) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        Log.e(TAG, "ERROR_CODE_INTERNAL_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        Log.e(TAG, "ERROR_CODE_INVALID_REQUEST");
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        Log.e(TAG, "ERROR_CODE_NETWORK_ERROR");
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        Log.e(TAG, "ERROR_CODE_NO_FILL");
                        break;
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * to show native ad of native app install
     * @param nativeAppInstall
     * @param layoutRes
     */

    public void showNativeAd(final FrameLayout nativeAppInstall, final int layoutRes){

        // Builds a new AdLoader per call. A loaded ad is inflated from layoutRes, filled in and
        // put into the frame, and the AdListener makes the frame visible once the loader is no
        // longer loading.
        if(!isNetworkAvailable())
            return;
        if(!isEnableAds)
            return;

        adLoader = new AdLoader.Builder(mContext, mContext.getString(R.string.native_ad_id))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        Log.e(TAG,"onNativeAppInstallAdLoaded");

                        // Inflated with no parent, so layoutRes must have a UnifiedNativeAdView
                        // root, or the cast throws, and must contain the appinstall_* ids used
                        // when filling it.
                        UnifiedNativeAdView view = (UnifiedNativeAdView) LayoutInflater.from(mContext).inflate(layoutRes, null);
                        populateNativeAppInstallAdView(unifiedNativeAd, view);
                        // Clearing the frame first makes a later ad replace the earlier one
                        // instead of stacking beside it.
                        nativeAppInstall.removeAllViews();
                        nativeAppInstall.addView(view);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        Log.e(TAG,"onNativeAppInstallAdFailedToLoad");
                    /* i==0  Internal Error
                     * i==1  Invalid Request.
                     * i==2  Network Error.
                     * i==3  No fill.*/
                        switch (i) {
                            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                                Log.e(TAG, "ERROR_CODE_INTERNAL_ERROR");
                                break;
                            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                                Log.e(TAG, "ERROR_CODE_INVALID_REQUEST");
                                break;
                            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                                Log.e(TAG, "ERROR_CODE_NETWORK_ERROR");
                                break;
                            case AdRequest.ERROR_CODE_NO_FILL:
                                Log.e(TAG, "ERROR_CODE_NO_FILL");
                                break;
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // Reads the field, so after a later showNativeAd call this checks the
                        // newest loader rather than the one that built this listener.
                        if(adLoader!=null){
                            if(adLoader.isLoading()){
                                Log.e(TAG,"onNativeAppInstallAdLoading");
                            }else{
                                Log.e(TAG,"onNativeAppInstallAdLoaded");
                                if(nativeAppInstall.getVisibility()==View.GONE){
                                    nativeAppInstall.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.e(TAG,"onNativeAppInstallAdClosed");
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        // Requests one native ad with the same consent choice as the banner and slot paths.
        adLoader.loadAd(appendUserConsent());
    }

    /**
     * to populate data in native ad view {@link UnifiedNativeAdView}
     * @param adUnifiedNativeAd
     * @param adView
     */

    private void populateNativeAppInstallAdView(UnifiedNativeAd adUnifiedNativeAd, UnifiedNativeAdView adView) {
        // A null ad is skipped. Any exception while binding is printed and swallowed, which can
        // leave the view partly filled with setNativeAd never reached.
        if (adUnifiedNativeAd!=null){
            try{
                VideoController vc = adUnifiedNativeAd.getVideoController();

                // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
                // VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

                // Registering the asset views lets the SDK treat them as parts of the ad when the
                // view is bound.
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

                // The star view is registered here. The lines below prefix the body with "Ad . "
                // and load the icon with Picasso only when the ad has one.
                adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));


                ((TextView) adView.getHeadlineView()).setText(adUnifiedNativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText("Ad . " + adUnifiedNativeAd.getBody());
                ((Button) adView.getCallToActionView()).setText(adUnifiedNativeAd.getCallToAction());
                //set icon image with picasso
                if (adUnifiedNativeAd.getIcon() != null)
                    Picasso.get().load(adUnifiedNativeAd.getIcon().getUri()).into(((ImageView) adView.getIconView()));

                // With video the MediaView is registered and the plain image hidden; otherwise the
                // ImageView is registered, the MediaView hidden and the first image loaded.
                if (adView.findViewById(R.id.appinstall_media) != null
                        || adView.findViewById(R.id.appinstall_image) != null) {
                    MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                    ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

                    // Apps can check the VideoController's hasVideoContent property to determine if
                    // the NativeAd has a video asset.
                    if (vc.hasVideoContent()) {
                        adView.setMediaView(mediaView);
                        mainImageView.setVisibility(View.GONE);
                    } else {
                        adView.setImageView(mainImageView);
                        mediaView.setVisibility(View.GONE);

                        List<NativeAd.Image> images = adUnifiedNativeAd.getImages();

                        // Only the first image is shown; an empty list leaves the image view
                        // blank.
                        if(images.size() > 0){
                            Picasso.get().load(images.get(0).getUri()).into(mainImageView);
                        }

                    }


                }

                // INVISIBLE, not GONE, keeps the rating's layout space when the ad has no rating.
                if (adUnifiedNativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(adUnifiedNativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                // Binding the ad comes last, after every asset view is registered and filled.
                adView.setNativeAd(adUnifiedNativeAd);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds the request for the standalone interstitial. Unlike appendUserConsent, it takes the
     * consent choice from the stored preference, and it adds its test devices on the builder.
     */
    private AdRequest prepareAdRequest(){
        Context context = StepByStepSalah.getContext();


        AdRequest adRequest;
        // A true value under the npa key selects non-personalized ads, and that same key names the
        // extras entry below.
        if( appPreference.getBoolean(context.getString(R.string.npa))) {
            // non-personalized ads
            Bundle extras = new Bundle();
            extras.putString(context.getString(R.string.npa), "1");
            Log.d(TAG,"consent status: npa");
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .addTestDevice("0F925D2483350621892F0F2F0F99DA59")
                    .addTestDevice("014009b1-4b3c-40b4-9cfa-fcc7e910cac4")
                    .build();
        } else {
            // personalized ads
            Log.d(TAG,"consent status: pa");
            adRequest = new AdRequest.Builder()
                    .addTestDevice("0F925D2483350621892F0F2F0F99DA59")
                    .addTestDevice("014009b1-4b3c-40b4-9cfa-fcc7e910cac4")
                    .build();
        }
        return adRequest;
    }

    /**
     * Loads only when Utils reports a connection, but the listener is attached either way, so a
     * later close still triggers this reload.
     */
    private void loadInterstitialAd() {
        /**
         * to load interstitial ad
         *
         */
        if( Utils.isNetworkAvailable(StepByStepSalah.getContext()))
            interstitialAd.loadAd(prepareAdRequest());

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d(TAG, "AdMob InterstitialAd -> onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d(TAG, "AdMob InterstitialAd -> onAdFailedToLoad");
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d(TAG, "AdMob InterstitialAd -> onAdClosed");
                // Each close starts a new load, keeping the standalone interstitial ready for the
                // next showInterstitialAd(Activity) call.
                loadInterstitialAd();
            }
        });
    }

    /**
     * The stored is_ad_disabled flag, when true, suppresses both showing and loading. The else
     * pairs with the inner if, so a load starts only when ads are enabled and none is ready, and
     * the ad can be shown on a later call.
     */
    public void showInterstitialAd(Activity activity){

        boolean isAdDisabled = appPreference.getBoolean(StepByStepSalah.getContext().getResources().getString( R.string.is_ad_disabled));
        if(!isAdDisabled)
            if(interstitialAd.isLoaded()){
                interstitialAd.show();
            }else
                loadInterstitialAd();
    }

    /**
     * Ordinals double as indexes into interstitialAdList, so a new constant needs a matching add
     * in initialize at that position.
     */
    public enum AdsIds {
        INTERSTITIAL_MAINMENU, INTERSTITIAL_CONTENT_SCREEN
    }
}

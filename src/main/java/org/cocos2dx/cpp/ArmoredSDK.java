/*
 * Wraps several ad networks, store links and share intents behind plain methods that the game's
 * activity can call. The caller builds it with an Activity, then calls initializeSdk to start the
 * ad SDKs, initStore to pick the rate-us and more-games links, initAdViews to hand over the
 * container layouts, and initSocial to set share texts. The show, share and link methods read the
 * fields those calls fill, so calling them earlier leaves null or empty values in use. Most
 * display methods post their work through runOnUiThread, so they may be called from a non-UI
 * thread. Interstitials pass a connection check and then an AppLovin load, with a Heyzap
 * interstitial as fallback when that block throws. Rewarded video tries Chartboost, then Heyzap,
 * then AppLovin.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.garvavo.dialog.AdLoadingDialog;
import com.google.ads.mediation.chartboost.ChartboostAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.playphone.psgn.PSGN;
import com.playphone.psgn.PSGNConst;
import com.playphone.psgn.PSGNHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ArmoredSDK {
	private Activity mActivity;
	private String AD_BANNER_ID;
	private String AD_INTERSTITIAL_ID;
    private String CHARTBOOST_APPID;
    private String CHARTBOOST_SIGNATURE;

	private String GAMELINK;
	private String FB_SHARELINK;
    private String MORE_GAME_LINK_STORE_GOOGLE;
    private String MORE_GAME_LINK_STORE_PLAYPHONE;
    private String MORE_GAME_LINK_STORE_AMAZONE;
    private String RATE_US_GAME_URI_STORE_GOOGLE;
    private String RATE_US_GAME_URI_STORE_PLAYPHONE;
    private String RATE_US_GAME_URI_STORE_AMAZONE;
	private String ON_EXIT_GAMENAME;

    /**
     * Defaults to the Google branch; setUpStore only matches the three exact strings it compares
     * against.
     */
    private String STORE = "STORE_GOOGLE";


	private FrameLayout fl;
    private RelativeLayout rl;

	/**
	 * Stays empty until setUpStore matches a store, and keeps its old value when a later store
	 * string matches nothing.
	 */
	private String RATE_US_GAME_URI = "";
	private String MORE_GAME_LINK ="";
    private String TAG = "TAG";

    /**
     * Rebuilt on every AppLovin_FullAd call, so listeners set on an earlier instance do not carry
     * over.
     */
    private AppLovinInterstitialAdDialog interstitialAd;
    private AppLovinAd loadedAd;
    /**
     * Created lazily by the first showAd call and reused afterwards, so only one banner is ever
     * added to rl.
     */
    private AdView adView;
    /**
     * Created and preloaded in setUpADs; displayVideoAds uses it as the last fallback, so
     * initAdViews must have run before that call.
     */
    public AppLovinIncentivizedInterstitial incentivizedInterstitial;


    /**
     * Chartboost network extras attached to every banner request in showAd; it is null until
     * initializeSdk has run.
     */
    public Bundle bundle;
    public Bundle customBundle;


    /**
     * Only stores the activity; no SDK starts until initializeSdk is called.
     */
    public ArmoredSDK(Activity activityToBeUsed){
		mActivity = activityToBeUsed;
	}

	public void initializeSdk(String admobBannerId, String admobFullId, String chartboostAppId, String chartboostSignature) {
        AD_BANNER_ID = admobBannerId;
        AD_INTERSTITIAL_ID = admobFullId;
        CHARTBOOST_APPID = chartboostAppId;
        CHARTBOOST_SIGNATURE = chartboostSignature;

        // Chartboost is started before onCreate and before the delayed caching below, because both
        // depend on the app id and signature set here.
        Chartboost.startWithAppId(mActivity, CHARTBOOST_APPID, CHARTBOOST_SIGNATURE);
        Chartboost.onCreate(mActivity);


        AppLovinSdk.initializeSdk(mActivity);
        HeyzapAds.start("YOUR_HEYZAP_PUBLISHER_ID", mActivity);
        com.heyzap.sdk.ads.VideoAd.fetch();

        // Tags mediated requests with the cocos2dx framework and the Chartboost SDK version.
        bundle = new ChartboostAdapter.ChartboostExtrasBundleBuilder()
                .setFramework(Chartboost.CBFramework.CBFrameworkCocos2dx, Chartboost.getSDKVersion())
                .build();

        customBundle = new Bundle();
        customBundle.putBoolean("mute_audio", false);


        // new Handler() binds to the calling thread's Looper, so initializeSdk must run on a
        // thread that has one, such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Chartboost.cacheRewardedVideo("Default");
                Chartboost.cacheMoreApps("Default");
                Chartboost.cacheInterstitial("Default");
                // Caching for the "Default" location starts 1000*5 = 5000 ms after initialisation,
                // and auto caching is then switched on so that later shows get refilled.
                Chartboost.setAutoCacheAds(true);
            }
        }, 1000*5);
	}

	/**
	 * Reads pixel height from the default display's metrics at call time, so the value follows the
	 * current rotation.
	 */
	public int getScreenHeight(){
		DisplayMetrics displayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		return displayMetrics.heightPixels;
	}

    /**
     * Stores all six links, then calls setUpStore at once; a link changed later has no effect
     * until setUpStore runs again.
     */
    public void initStore(String store, String RATE_US_GAME_URI_STORE_GOOGLE, String MORE_GAME_LINK_STORE_GOOGLE, String MORE_GAME_LINK_STORE_PLAYPHONE, String RATE_US_GAME_URI_STORE_PLAYPHONE, String MORE_GAME_LINK_STORE_AMAZONE, String RATE_US_GAME_URI_STORE_AMAZONE){
        STORE = store;
        this.MORE_GAME_LINK_STORE_GOOGLE = MORE_GAME_LINK_STORE_GOOGLE;
        this.RATE_US_GAME_URI_STORE_GOOGLE =RATE_US_GAME_URI_STORE_GOOGLE;
        this.MORE_GAME_LINK_STORE_PLAYPHONE =MORE_GAME_LINK_STORE_PLAYPHONE;
        this.RATE_US_GAME_URI_STORE_PLAYPHONE = RATE_US_GAME_URI_STORE_PLAYPHONE;
        this.MORE_GAME_LINK_STORE_AMAZONE = MORE_GAME_LINK_STORE_AMAZONE;
        this.RATE_US_GAME_URI_STORE_AMAZONE = RATE_US_GAME_URI_STORE_AMAZONE;
        setUpStore();
    }


    public void initAdViews(RelativeLayout mRelativeLayout, FrameLayout mFrameLayout){
        rl = mRelativeLayout;
        fl = mFrameLayout;
        setUpADs();
    }

    /**
     * Copies the pair of links that matches STORE into MORE_GAME_LINK and RATE_US_GAME_URI. For
     * example, "STORE_PLAYPHONE" also starts PSGN and picks the PLAYPHONE pair, while a string
     * such as "STORE_OTHER" matches no branch and leaves both fields as they were ("" at first).
     */
    public void setUpStore(){
        // Calling equals on the literal keeps a null STORE from throwing; null simply matches no
        // branch.
        if ("STORE_GOOGLE".equals(STORE)){
            MORE_GAME_LINK = MORE_GAME_LINK_STORE_GOOGLE;
            RATE_US_GAME_URI = RATE_US_GAME_URI_STORE_GOOGLE;
        } else if ("STORE_PLAYPHONE".equals(STORE)){
            PSGN.setProperty(PSGNConst.PROPERTY_SECRET_KEY, "YOUR_PSGN_SECRET_KEY", mActivity);
            // Gravity flags are combined with a bitwise OR and passed as the decimal string of
            // that int.
            PSGN.setProperty(PSGNConst.PROPERTY_ICON_GRAVITY, String.valueOf (Gravity.TOP | Gravity.LEFT), mActivity);

            // Properties are set before init so that PSGN reads them during setup.
            PSGN.init(mActivity, new PSGNHandler() {

                @Override
                public void onComplete(HashMap<String, Object> values) {
                    // The icon appears only after init completes; onFail does nothing, so a failed
                    // init shows no icon.
                    PSGN.doAction(PSGNConst.PSGN_SHOW_ICON);
                }

                @Override
                public void onFail(HashMap<String, Object> values) {

                }
            });

            MORE_GAME_LINK = MORE_GAME_LINK_STORE_PLAYPHONE;
            RATE_US_GAME_URI = RATE_US_GAME_URI_STORE_PLAYPHONE;
        } else if ("STORE_AMAZONE".equals(STORE)){
            MORE_GAME_LINK = MORE_GAME_LINK_STORE_AMAZONE;
            RATE_US_GAME_URI = RATE_US_GAME_URI_STORE_AMAZONE;
        }
    }
    /**
     * Replaces rl with a new RelativeLayout added to fl, so banners go into this new layout, not
     * the one handed to initAdViews; fl must be non-null here.
     */
    public void setUpADs(){
        rl = new RelativeLayout(mActivity);
        fl.addView(rl);


        /////// AppLovin //////////////////////////////////////////////////////////////////////////////////////
        incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(mActivity);
        // The preload result is only logged; a failure leaves nothing cached and is not retried
        // here.
        incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                Log.d("APLOVIN AD STATUS", "TRUE");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {

            }
        });

    }

	/**
	 * Plain setters: GAMELINK feeds shareApp and the rateUs fallback, FB_SHARELINK feeds both
	 * share methods, and ON_EXIT_GAMENAME is used as the share subject.
	 */
	public void initSocial(String GAMELINK, String ON_EXIT_GAMENAME, String FB_SHARELINK){
		this.GAMELINK = GAMELINK;
		this.ON_EXIT_GAMENAME = ON_EXIT_GAMENAME;
		this.FB_SHARELINK = FB_SHARELINK;
	}

	/**
	 * Runs on the calling thread; when the checked package is not installed, the lookup throws,
	 * the catch swallows it, and nothing is shown.
	 */
	public void shareTwitter(){
		try
        {
            // Throws if the Twitter app is not installed
            mActivity.getPackageManager().getPackageInfo("com.twitter.android", 0 );
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setClassName( "com.twitter.android", "com.twitter.android.composer.ComposerActivity" );
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, FB_SHARELINK);
            mActivity.startActivity(intent);
        }
       catch (Exception e)
       {
       }    
	}

	/**
	 * Asks the package manager for every activity that accepts a text/plain SEND and launches the
	 * first one whose package starts with either checked prefix, in the order returned; if none
	 * match, nothing happens.
	 */
	public void shareFb(){
		try{
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
		    shareIntent.setType("text/plain");
		    shareIntent.putExtra(Intent.EXTRA_SUBJECT, ON_EXIT_GAMENAME);
		    shareIntent.putExtra(Intent.EXTRA_TEXT, FB_SHARELINK);

		    PackageManager pm = mActivity.getPackageManager();
	        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
	        for (final ResolveInfo app : activityList) {
	            // The component is built from the real package so the explicit intent resolves.
	            if ((app.activityInfo.packageName).startsWith("com.facebook.katana")) {
	                final ActivityInfo activity = app.activityInfo;
	                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
	                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	                // NEW_TASK lets the share screen open as its own task, and
	                // RESET_TASK_IF_NEEDED brings that task to a fresh start.
	                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
	                shareIntent.setComponent(name);
	                mActivity.startActivity(shareIntent);
	                break;
	           } else if ((app.activityInfo.packageName).startsWith("com.facebook.lite")) {
	                final ActivityInfo activity = app.activityInfo;
	                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
	                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
	                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
	                shareIntent.setComponent(name);
	                mActivity.startActivity(shareIntent);
	                break;
	            }
		    }
		}
		 catch (Exception e){}
	}

    /**
     * Despite its name, this displays a Heyzap interstitial; AppLovin_FullAd also uses it as its
     * fallback.
     */
    public void showChartboost_FULLAD(){
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                InterstitialAd.display(mActivity);
            }
        });
    }

    public void showChartboost_MOREAPP(){
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                // The next more-apps unit is requested right after the show, so a later call has
                // one ready.
                Chartboost.showMoreApps("Default");
                Chartboost.cacheMoreApps("Default");
            }
        });
    }

    public void CacheChartboost_FULLAD(){
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                Chartboost.cacheInterstitial("Default");
            }
        });
    }

    public void CacheChartboost_MOREAPP(){
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                Chartboost.cacheMoreApps("Default");
            }
        });
    }

    public void Cache_Chartboost_VIDEOADD(){
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                Chartboost.cacheRewardedVideo("Default");
            }
        });
    }

    /**
     * Shows a Chartboost rewarded video, then re-caches one 1000*3 = 3000 ms later.
     */
    public void showChartboost_VIDEOADD(){
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                Chartboost.showRewardedVideo("Default");
                Log.d("CHARTBOOST", "VIDEOAD");

                // Created inside the UI runnable, this Handler binds to the main Looper, so the
                // delayed re-cache runs on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Cache_Chartboost_VIDEOADD();
                    }
                }, 1000*3);
            }
        });
    }

    /**
     * The first call builds a standard banner and adds it to rl; later calls only request a fresh
     * ad. It needs rl from setUpADs and AD_BANNER_ID from initializeSdk.
     */
    public void showAd(){
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                if (adView == null) {
                    adView = new AdView(mActivity);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(AD_BANNER_ID);
                    rl.addView(adView);
                }
                adView.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(ChartboostAdapter.class, bundle)
                        .build());
            }
        });
    }

    /**
     * Posts to the UI thread, then displayInterstitial checks the connection before any AppLovin
     * load.
     */
    public void showFullAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                displayInterstitial();
            }
        });
    }

    /**
     * Each call creates a new AppLovin interstitial and shows a loading dialog. It then asks for
     * the next interstitial-sized ad and shows it when it arrives; on a load failure it only
     * closes the dialog.
     */
    public void AppLovin_FullAd(){
        interstitialAd = AppLovinInterstitialAd.create( AppLovinSdk.getInstance(mActivity), mActivity);

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AdLoadingDialog loadingDialog = new AdLoadingDialog(mActivity);
                loadingDialog.show();
                try {
                AppLovinSdk.getInstance(mActivity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        // The dialog is dismissed before rendering so that it does not stay on top
                        // of the ad.
                        loadingDialog.dismiss();
                        loadedAd = ad;
                        interstitialAd.showAndRender(ad);
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        loadingDialog.dismiss();
                    }
                });

                interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        Log.d(TAG, "Interstitial Displayed");
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        Log.d(TAG, "Interstitial Hidden");
                    }
                });
                interstitialAd.setAdClickListener(new AppLovinAdClickListener() {
                    @Override
                    public void adClicked(AppLovinAd appLovinAd) {
                        Log.d(TAG, "Interstitial Clicked");
                    }
                });

                interstitialAd.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                    @Override
                    public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                        Log.d(TAG, "Video Started");
                    }

                    @Override
                    public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
                        Log.d(TAG, "Video Ended");
                    }
                });
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    showChartboost_FULLAD();
                }
            }
        });
    }

	/**
	 * Opens RATE_US_GAME_URI; if no activity can handle it, opens GAMELINK instead, and that
	 * second start has no catch of its own.
	 */
	public void rateUs(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Uri uri = Uri.parse(RATE_US_GAME_URI);
                final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store page off the back stack, while NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task each time.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    mActivity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(GAMELINK)));
                }
            }
        });
	}

	public void shareApp(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                share.putExtra(Intent.EXTRA_SUBJECT, ON_EXIT_GAMENAME);
                share.putExtra(Intent.EXTRA_TEXT, GAMELINK);
                // Wrapping the intent in a chooser makes the user pick a target instead of jumping
                // to a default app.
                mActivity.startActivity(Intent.createChooser(share, "Share Game!"));
            }
        });

	}

	/**
	 * Any failure to open MORE_GAME_LINK, for example an empty link from an unmatched store, is
	 * swallowed.
	 */
	public void moreGames(){
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_GAME_LINK)));
                }
                catch (Exception e){

                }
            }
        });
	}

    /**
     * Picks the first source that has a video: a cached Chartboost rewarded video, then a Heyzap
     * video, then the AppLovin incentivized ad. The Chartboost path posts to the UI thread, but
     * the other two run on the calling thread.
     */
    public void displayVideoAds(){
        if(Chartboost.hasRewardedVideo("Default")) {
            showChartboost_VIDEOADD();
        } else if (VideoAd.isAvailable()){
            VideoAd.display(mActivity);
        } else {
            incentivizedInterstitial.show(mActivity);
        }
    }


    /**
     * With no connection nothing is shown and no fallback is tried.
     */
    public void displayInterstitial() {
            if (hasConnection(mActivity)) {
                AppLovin_FullAd();
            }
    }

    /**
     * Checks wifi, then mobile, then the active network, and returns true as soon as one reports
     * connected. For example, wifi disconnected, mobile null and active network null give false;
     * connected starts true and only the innermost branch sets it to false.
     */
    public static boolean hasConnection(final Context context) {
        boolean connected = true;
        final ConnectivityManager cManager =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo myNetworkInfo =
                cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (myNetworkInfo == null || !myNetworkInfo.isConnected()) {
            myNetworkInfo = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (myNetworkInfo == null || !myNetworkInfo.isConnected()) {
                NetworkInfo activeNetwork = cManager.getActiveNetworkInfo();
                if (activeNetwork == null || !activeNetwork.isConnected()) {
                    connected = false;
                }
                return connected;
            } else {
                return connected;
            }
        } else {
            return connected;
        }
    }
}

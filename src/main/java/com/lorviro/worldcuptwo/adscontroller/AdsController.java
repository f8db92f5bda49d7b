/*
 * Decides when a move between screens should be interrupted by a full-screen ad, and which of two
 * ad networks shows it. interstitalcode must run first: it builds one AdMob and one Facebook
 * interstitial, keeps them in static fields and starts loading them, and their listeners reload
 * them. showInterstitial stores the pending Intent and Context in static fields and counts calls
 * in preferences. It then either starts the activity at once or hands off to showDialogWithAds,
 * which shows a loading dialog and then the ad. In the ad case the activity is started from the
 * ad's close callback, so the stored intent must stay set until the ad is dismissed.
 */
package com.lorviro.worldcuptwo.adscontroller;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

public class AdsController {

    /**
     * Shared with the delayed Runnable in showDialogWithAds, which dismisses whichever dialog was
     * stored last.
     */
    public static Dialog loadingDialog;

    /**
     * Context and intent from the most recent showInterstitial call. Both ad close callbacks read
     * them to start the deferred navigation, so a later call replaces the target of an ad already
     * on screen.
     */
    public static Context contextlocal;
    /**
     * Facebook interstitial, created in interstitalcode with the placement id stored in
     * preferences under "reward_id"; it is null until that runs.
     */
    public static InterstitialAd fbinterstitialAd;
    public static Intent intentlocal;

    /**
     * AdMob interstitial, null until interstitalcode runs; the name is fully qualified because
     * InterstitialAd refers to the Facebook class in this file.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Must be called before showInterstitial; otherwise both ad fields are null and every ad turn
     * falls back to starting the activity directly. The two networks are set up in separate try
     * blocks, so a failure while setting up AdMob still lets the Facebook ad load. Calling it
     * again replaces both ad objects and their listeners.
     */
    public static void interstitalcode(Context context) {
        try {
            contextlocal = context;
            // The app id and the ad unit id below come from preferences and default to empty
            // strings when absent.
            MobileAds.initialize(contextlocal, PreferenceHelper.readString(context, "app_ad_id", ""));
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(contextlocal);

            String interstial_id = PreferenceHelper.readString(context, "interstial_id", "");
            mInterstitialAd.setAdUnitId(interstial_id);
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                    // Requests a new ad right after each failure, so the ad keeps trying to become
                    // ready.
                    if (mInterstitialAd != null) {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mInterstitialAd.loadAd(adRequest);
                    }

                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {

                    // Reloads first so the next ad turn has a fresh ad, then performs the
                    // navigation that showInterstitial deferred while the ad was on screen. Each
                    // step has its own try, so a failed reload still lets the activity start.
                    try {
                        if (mInterstitialAd != null) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            mInterstitialAd.loadAd(adRequest);
                        }
                    } catch (Exception ex) {
                    }

                    try {
                        if (contextlocal != null && intentlocal != null) {
                            contextlocal.startActivity(intentlocal);
                            Animatoo.animateSwipeLeft(contextlocal);
                        }
                    } catch (Exception ex) {
                    }
                }
            });
        } catch (Exception ex) {

        }

        try {

            // Uses contextlocal, which is set at the top of the AdMob block above.
            String reward_id = PreferenceHelper.readString(contextlocal, "reward_id", "");
            fbinterstitialAd = new InterstitialAd(contextlocal, reward_id);

            fbinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    Log.e("fb ads", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("fb ads", "Interstitial ad dismissed.");


                    // Same order as the AdMob close handler: reload for the next turn, then start
                    // the pending intent.
                    try {
                        if (fbinterstitialAd != null) {
                            fbinterstitialAd.loadAd();
                        }
                    } catch (Exception ex) {
                    }

                    try {
                        if (contextlocal != null && intentlocal != null) {
                            contextlocal.startActivity(intentlocal);
                            Animatoo.animateSwipeLeft(contextlocal);
                        }
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    Log.e("fb ads", "Interstitial ad failed to load: " + adError.getErrorMessage());

                    // Retries the load straight away after any error.
                    try {
                        if (fbinterstitialAd != null) {
                            fbinterstitialAd.loadAd();
                        }
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("fb ads", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("fb ads", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("fb ads", "Interstitial ad impression logged!");
                }
            });


            // Loading starts only after the listener is attached, so load results reach it.
            fbinterstitialAd.loadAd();
        } catch (Exception ex) {

        }
    }

    /**
     * Called in place of startActivity. The preference counter "cou1" counts direct navigations,
     * and an ad is tried only once it reaches "ads_interval" (default 3). With interval 3 and the
     * counter at 0, calls one to three start the activity and raise the counter to 3. The fourth
     * call resets it to 0 and tries an ad, so at most one call in four shows an ad.
     */
    public static void showInterstitial(Intent intent, Context context) {

        try {
            // Stored before any ad is shown, because the close callbacks use these values later.
            intentlocal = intent;
            contextlocal = context;

            int ads_interval = PreferenceHelper.readInteger(contextlocal, "ads_interval", 3);
            int cou = PreferenceHelper.readInteger(contextlocal, "cou1", 0);

            if (cou < ads_interval) {
                PreferenceHelper.writeInteger(contextlocal, "cou1", cou + 1);
                if (contextlocal != null && intentlocal != null) {
                    contextlocal.startActivity(intentlocal);
                    try {
                        Animatoo.animateSwipeLeft(contextlocal);
                    } catch (Exception ex) {
                    }
                }
            } else {
                PreferenceHelper.writeInteger(contextlocal, "cou1", 0);

                int isAdmob = PreferenceHelper.readInteger(contextlocal, "isAdmob", 0);
                // "isAdmob" equal to 1 prefers AdMob and falls back to Facebook; any other value,
                // including the default 0, prefers Facebook and falls back to AdMob. If neither ad
                // is ready the activity starts at once, and that turn passes without an ad because
                // the counter was already reset.
                if (isAdmob == 1) {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        showDialogWithAds(context, true);
                    } else if (fbinterstitialAd == null || !fbinterstitialAd.isAdLoaded() || fbinterstitialAd.isAdInvalidated()) {
                        if (contextlocal != null && intentlocal != null) {
                            contextlocal.startActivity(intentlocal);
                            try {
                                Animatoo.animateSwipeLeft(contextlocal);
                            } catch (Exception ex) {
                            }
                        }
                    } else {
                        showDialogWithAds(context, false);
                    }
                } else {
                    if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded() && !fbinterstitialAd.isAdInvalidated()) {
                        showDialogWithAds(context, false);
                    } else if (mInterstitialAd == null || !mInterstitialAd.isLoaded()) {
                        if (contextlocal != null && intentlocal != null) {
                            contextlocal.startActivity(intentlocal);
                            try {
                                Animatoo.animateSwipeLeft(contextlocal);
                            } catch (Exception ex) {
                            }
                        }
                    } else {
                        showDialogWithAds(context, true);
                    }
                }
            }

            // Runs on every call: a Facebook ad that loaded but has since been invalidated is
            // reloaded so a later turn can use it.
            if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                if (fbinterstitialAd.isAdInvalidated()) {
                    fbinterstitialAd.loadAd();
                }
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Shows a non-cancelable loading dialog with a transparent background and waits 1500 ms on the
     * main looper. It then dismisses the dialog and shows the AdMob ad when admob is true, or the
     * Facebook ad otherwise. The caller must already have checked that the chosen ad is loaded;
     * navigation then happens in that ad's close callback.
     */
    public static void showDialogWithAds(Context context, boolean admob) {

        try {
            loadingDialog = new Dialog(context);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.setContentView(R.layout.loading_ad);
            loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            final Handler handler = new Handler(context.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();

                    if (admob) {
                        mInterstitialAd.show();
                    } else {
                        fbinterstitialAd.show();
                    }
                }
            }, 1500);
        } catch (Exception ex) {

        }

    }

}

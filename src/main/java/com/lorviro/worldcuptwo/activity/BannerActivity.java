/*
 * Gives its subclasses shared screen plumbing: a banner ad chosen by stored settings, a progress
 * HUD and back or up navigation with a transition. showBanner must run after setContentView, since
 * it looks up R.id.lin in the subclass's layout. It fills mAdView or facebookAdView, which the
 * lifecycle overrides then resume, pause and destroy. showHud and dismissHud can be called from
 * any thread because both post their work through runOnUiThread. progressHud holds the last HUD
 * made, and subclasses read it too.
 */
package com.lorviro.worldcuptwo.activity;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Base of the added screens: the banner in R.id.lin with its lifecycle, the load HUD, and back
 * or up with the swipe-right transition.
 */
public abstract class BannerActivity extends AppCompatActivity {
    /**
     * Left as it was when showHud finds no connection, so it may be null or an earlier HUD.
     */
    public KProgressHUD progressHud;
    public AdView mAdView;
    public LinearLayout adContainer;
    public com.facebook.ads.AdView facebookAdView;

    /**
     * A screen diagonal of 7 in or more counts as a tablet. Any failure returns false.
     */
    private boolean checkIsTablet() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Pixels over dots per inch give inches: 1080 × 1920 at 480 dpi is 2.25 × 4 in, a
            // diagonal of about 4.59, so a phone; 1600 × 2560 at 320 dpi is 5 × 8 in, about 9.43,
            // so a tablet.
            double wi = metrics.widthPixels / metrics.xdpi;
            double hi = metrics.heightPixels / metrics.ydpi;
            return Math.sqrt(Math.pow(wi, 2.0d) + Math.pow(hi, 2.0d)) >= 7.0d;
        } catch (Exception e) {
        }
        return false;
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Width in density-independent pixels, e.g. 1080 px at density 3.0 gives 360, from which
        // AdMob picks an anchored adaptive banner height for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    /**
     * Adds one banner to R.id.lin: AdMob when "isAdmob" is 1, reloading on each failure; else
     * Audience Network, 90 high on tablets and 50 otherwise.
     */
    public void showBanner() {
        adContainer = (LinearLayout) findViewById(R.id.lin);
        if (PreferenceHelper.readInteger(this, "isAdmob", 0) == 1) {
            // The app id and the unit id are both read from preferences at this call.
            MobileAds.initialize(this, PreferenceHelper.readString(this, "app_ad_id", ""));
            mAdView = new AdView(this);
            mAdView.setAdUnitId(PreferenceHelper.readString(this, "banner_id", ""));
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Unit id and size are both set before the first loadAd, as AdMob requires for an
            // AdView built in code.
            mAdView.setAdSize(getAdSize());
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Each failure requests again at once with a fresh AdRequest.
                    if (mAdView != null) {
                        mAdView.loadAd(new AdRequest.Builder().build());
                    }
                }
            });
            mAdView.loadAd(adRequest);
        } else if (checkIsTablet()) {
            // Audience Network banners take a fixed height, picked here by checkIsTablet.
            facebookAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
            adContainer.addView(facebookAdView);
            facebookAdView.loadAd();
        } else {
            facebookAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            facebookAdView.loadAd();
        }
    }

    /**
     * Posted to the UI thread: without a connection an alert and no HUD, else a new HUD.
     */
    public void showHud() {
        runOnUiThread(new Runnable() {
            public void run() {
                // Without a connection no HUD is made, so a later dismissHud acts on whatever
                // progressHud already held.
                if (!CommonUtils.isConnected(BannerActivity.this)) {
                    CommonUtils.NewAlert(BannerActivity.this, "No internet connection!. Please connect to internet", null);
                    return;
                }
                progressHud = KProgressHUD.create(BannerActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("Please wait")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
    }

    /**
     * Posted to the UI thread: dismisses the HUD if one was made.
     */
    public void dismissHud() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (progressHud != null) {
                    progressHud.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after super, to the screen that back has just left.
        Bungee.swipeRight(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed so it gets the same swipe-right transition.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            // The AdMob view is paused and destroyed before super runs; the Audience Network view
            // is only destroyed.
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
        }
        super.onDestroy();
    }
}

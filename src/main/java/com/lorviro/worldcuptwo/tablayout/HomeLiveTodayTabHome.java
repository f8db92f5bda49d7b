/*
 * Main screen with a tab bar kept in step with a ViewPager whose pages come from
 * HomeLiveTodayAdapter, plus one banner ad picked from stored preferences. onCreate sets the
 * layout, calls AdsController.interstitalcode, compares the installed version code with a stored
 * one to offer an update, and links tab selection and paging both ways. It then fills the ad
 * container with an AdMob adaptive banner when isAdmob is 1, or otherwise a Facebook banner sized
 * by screen diagonal. The AdMob view follows the activity's pause, resume and destroy, while the
 * Facebook view is only destroyed. Back, including the toolbar home button, opens a rate dialog
 * whose Exit button finishes the activity.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.droidbyme.dialoglib.DroidDialog;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.HomeLiveTodayAdapter;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

public class HomeLiveTodayTabHome extends AppCompatActivity {
    public LinearLayout adContainer;
    public HomeLiveTodayAdapter pagerAdapter;
    /**
     * Set only when isAdmob is not 1; otherwise it stays null, which onDestroy checks for.
     */
    public AdView facebookAdView;
    /**
     * Set only in the AdMob branch, so every lifecycle method null-checks it.
     */
    public com.google.android.gms.ads.AdView mAdView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * super is never called, so back never closes the screen directly; only the dialog's Exit
     * button finishes it.
     */
    @Override
    public void onBackPressed() {
        showRateDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_live_today);
        AdsController.interstitalcode(this);
        checkVersion();
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        TabItem home = (TabItem) findViewById(R.id.home);
        TabItem live = (TabItem) findViewById(R.id.live);
        TabItem today = (TabItem) findViewById(R.id.today);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        getSupportActionBar().setTitle("Live Football Updates");
        // The page count comes from the number of tabs declared in the layout, so adding a TabItem
        // there also adds a page.
        pagerAdapter = new HomeLiveTodayAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Tab taps move the pager; the page-change listener added below moves the tab indicator on
        // swipes, keeping both in sync.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                if (tab.getPosition() != 1) {
                    tab.getPosition();
                }
            }
        });
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        adContainer = (LinearLayout) findViewById(R.id.lin);
        // The default of 0 means a Facebook banner is shown when the preference was never written.
        if (PreferenceHelper.readInteger(this, "isAdmob", 0) == 1) {
            MobileAds.initialize(this, PreferenceHelper.readString(this, "app_ad_id", ""));
            mAdView = new com.google.android.gms.ads.AdView(this);

            String bannerAd = PreferenceHelper.readString(this, "banner_id", "");
            mAdView.setAdUnitId(bannerAd);
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Size and unit id must both be set before loadAd, which is called only after the
            // listener is attached.
            mAdView.setAdSize(getAdSize());
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Each failure starts a new request at once, so loading is retried until an ad
                    // arrives.
                    if (mAdView != null) {
                        mAdView.loadAd(new AdRequest.Builder().build());
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLoaded() {
                }
            });
            mAdView.loadAd(adRequest);
        } else if (checkIsTablet()) {
            facebookAdView = new AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
            adContainer.addView(facebookAdView);
            facebookAdView.loadAd();

        } else {

            facebookAdView = new AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            facebookAdView.loadAd();

        }
    }

    /**
     * Works out the diagonal in inches from pixel size over dpi on each axis. For 1080x1920 at 420
     * dpi: 2.571 and 4.571 inches, giving sqrt(6.61 + 20.90) ≈ 5.24, which is below 7, so the
     * device counts as a phone. Any exception returns false.
     */
    private boolean checkIsTablet() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            double wi = metrics.widthPixels / metrics.xdpi;
            double hi = metrics.heightPixels / metrics.ydpi;
            return Math.sqrt(Math.pow(wi, 2.0d) + Math.pow(hi, 2.0d)) >= 7.0d;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * The v_Code preference is stored as a string; the default "0" never exceeds a real version
     * code, and a non-numeric value throws NumberFormatException, which the outer catch swallows,
     * so no dialog appears.
     */
    private void checkVersion() {
        try {
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                String ver = info.versionName;
                int storedVersionCode = Integer.parseInt(PreferenceHelper.readString(this, "v_Code", "0"));
                // For example, an installed versionCode of 12 against a stored "15" shows the
                // update dialog; an equal or lower stored value shows nothing.
                if (info.versionCode < storedVersionCode) {
                    showUPdateDialog();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The inflated menu keeps its settings entry but hides it.
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public void onPause() {
        // Pausing the ad before super.onPause and resuming it after super.onResume keeps it active
        // only while the activity is.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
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

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; 1080 px at density
     * 2.625 gives 411 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is routed to onBackPressed, so it also opens the rate dialog;
        // super still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rate Us opens the app's Play Store page, Cancel only dismisses, and Exit dismisses and then
     * finishes the activity.
     */
    public void showRateDialog() {
        new DroidDialog.Builder(this).title("Live Football Updates").content("If you like this application,Please Rate us with your valuable feedback").positiveButton("Rate Us", new DroidDialog.onPositiveListener() {
            @Override
            public void onPositive(Dialog dialog) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lorviro.worldcuptwo")));
            }
        }).negativeButton("Cancel", new DroidDialog.onNegativeListener() {
            @Override
            public void onNegative(Dialog dialog) {
                dialog.dismiss();
            }
        }).neutralButton("Exit", new DroidDialog.onNeutralListener() {
            @Override
            public void onNeutral(Dialog dialog) {
                dialog.dismiss();
                finish();
            }
        }).cancelable(true, true).show();
    }

    /**
     * Unlike the rate dialog it has no Exit button: Update now dismisses and opens the store page,
     * and Later only dismisses.
     */
    public void showUPdateDialog() {

        new DroidDialog.Builder(this).title("Live Football Updates").content("An update version is available. Please update your app to get new features.").positiveButton("Update now", new DroidDialog.onPositiveListener() {
            @Override
            public void onPositive(Dialog dialog) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lorviro.worldcuptwo")));
            }
        }).negativeButton("Later", new DroidDialog.onNegativeListener() {
            @Override
            public void onNegative(Dialog dialog) {
                dialog.dismiss();
            }
        }).cancelable(false, false).show();
    }



}

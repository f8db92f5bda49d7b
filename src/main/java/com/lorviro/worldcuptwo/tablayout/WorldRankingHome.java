package com.lorviro.worldcuptwo.tablayout;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.RankPageAdapter;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import spencerstudios.com.bungeelib.Bungee;

/**
 * World ranking by year: one tab per RankPageAdapter page (2019 back to 2013) over a ViewPager,
 * plus one banner. The "test" extra is the title.
 */
public class WorldRankingHome extends AppCompatActivity {
    public LinearLayout adContainer;
    public RankPageAdapter pagerAdapter;
    public AdView mAdView;
    public com.facebook.ads.AdView facebookAdView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.swipeRight(WorldRankingHome.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_ranking_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("test"));
        tabLayout = (TabLayout) findViewById(R.id.rank_tablayout);
        viewPager = (ViewPager) findViewById(R.id.rank_viewpager);
        // One page per year tab in the layout; RankPageAdapter has pages for 7 at most.
        pagerAdapter = new RankPageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        adContainer = (LinearLayout) findViewById(R.id.lin);
        if (PreferenceHelper.readInteger(this, "isAdmob", 0) == 1) {
            MobileAds.initialize(this, PreferenceHelper.readString(this, "app_ad_id", ""));
            mAdView = new AdView(this);
            mAdView.setAdUnitId(PreferenceHelper.readString(this, "banner_id", ""));
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdSize(getAdSize());
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (mAdView != null) {
                        mAdView.loadAd(new AdRequest.Builder().build());
                    }
                }
            });
            mAdView.loadAd(adRequest);
        } else if (checkIsTablet()) {
            facebookAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
            adContainer.addView(facebookAdView);
            facebookAdView.loadAd();
        } else {
            facebookAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adContainer.addView(facebookAdView);
            facebookAdView.loadAd();
        }
    }

    private boolean checkIsTablet() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            double wi = (double) (((float) metrics.widthPixels) / metrics.xdpi);
            double hi = (double) (((float) metrics.heightPixels) / metrics.ydpi);
            return Math.sqrt(Math.pow(wi, 2.0d) + Math.pow(hi, 2.0d)) >= 7.0d;
        } catch (Exception e) {
        }
        return false;
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

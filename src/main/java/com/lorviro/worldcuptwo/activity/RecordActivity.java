/*
 * Shows a fixed list of eight countries, each with a flag drawable and a count kept as a string,
 * in a RecyclerView, with one banner ad below it. onCreate fills the list, sets up the adapter and
 * a swipe-refresh, and chooses the banner from stored preferences. An "isAdmob" value of 1 selects
 * an AdMob adaptive banner. Any other value selects a Facebook banner whose height depends on
 * whether the screen diagonal reaches 7 inches. onPause and onResume forward to the AdMob view
 * only, and onDestroy destroys whichever banner was created.
 */
package com.lorviro.worldcuptwo.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.RecordAdapter;
import com.lorviro.worldcuptwo.model.Record;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

import spencerstudios.com.bungeelib.Bungee;

public class RecordActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public RecordAdapter adapter;
    public ArrayList<Record> records;
    public GridLayoutManager lLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public AdView mAdView;
    public com.facebook.ads.AdView fbAdView;
    public LinearLayout adContainer;

    /**
     * The anonymous AdListener uses this to read the activity's current mAdView when a load fails.
     */
    public static AdView getAdView(RecordActivity context) {
        return context.mAdView;
    }

    /**
     * The diagonal comes from the pixel size over the dpi on each axis. Example: 1080x1920 at 420
     * dpi gives about 2.571 and 4.571 inches, so the diagonal is about 5.25 and the screen counts
     * as a phone. If reading the metrics throws, screenInches stays 0 and the result is false.
     */
    private boolean checkIsTablet() {
        double screenInches = 0.0;
        try {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            screenInches = Math.sqrt(Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2.0d) + Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2.0d));
        } catch (Exception e) {
        }
        if (screenInches >= 7.0d) {
            return true;
        }
        return false;
    }

    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the width to dp before sizing. Example: 1080 px at density 2.625 gives 411.43,
        // truncated to 411 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the transition applies to the finishing activity.
        Bungee.swipeRight(this);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reuses the livetv_activity layout, which must provide recycler_view,
        // simpleSwipeRefreshLayout and lin.
        setContentView(R.layout.livetv_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("World Cup Record");
        this.recyclerView = findViewById(R.id.recycler_view);
        this.records = new ArrayList<>();
        // The adapter receives the same list instance that is filled below and later passed to
        // setData.
        this.adapter = new RecordAdapter(this.records, this, null);
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.recyclerView.setAdapter(this.adapter);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.simpleSwipeRefreshLayout);
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                // Only stops the refresh indicator, since the list is built in code and has
                // nothing to reload.
                RecordActivity.this.swipeRefreshLayout.setRefreshing(false);
            }
        });
        this.adContainer = (LinearLayout) findViewById(R.id.lin);
        // The default is 0, so a missing preference falls through to a Facebook banner.
        if (PreferenceHelper.readInteger(this, "isAdmob", 0) == 1) {
            MobileAds.initialize(this, PreferenceHelper.readString(this, "app_ad_id", ""));
            this.mAdView = new AdView(this);
            String banner = PreferenceHelper.readString(this, "banner_id", "");
            this.mAdView.setAdUnitId(banner);
            this.adContainer.addView(this.mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            // The unit id and the size must both be set before loadAd, which is called after the
            // listener is attached.
            this.mAdView.setAdSize(getAdSize());
            this.mAdView.setAdListener(new AdListener() {

                public void onAdClosed() {
                }


                public void onAdLeftApplication() {
                }

                public void onAdLoaded() {
                }


                public void onAdOpened() {
                }

                public void onAdFailedToLoad(int i) {
                    // Each failure immediately requests a new ad, for as long as mAdView is set.
                    if (RecordActivity.getAdView(RecordActivity.this) != null) {
                        RecordActivity.getAdView(RecordActivity.this).loadAd(new AdRequest.Builder().build());
                    }
                }

                public void onAdClicked() {
                }
            });
            this.mAdView.loadAd(adRequest);
        } else if (checkIsTablet()) {
            // Tablets, at 7 inches or more, get the 90-high banner. Other screens get the 50-high
            // one.
            this.fbAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
            this.adContainer.addView(this.fbAdView);
            this.fbAdView.loadAd();
        } else {
            this.fbAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            this.adContainer.addView(this.fbAdView);
            this.fbAdView.loadAd();
        }
        // The eight entries are added in a fixed order, with the title count as a string. The
        // adapter shows them in this order.
        Record country = new Record();
        country.setFlag(R.drawable.brazil);
        country.setCountry("Brazil");
        country.setRecord("5");
        this.records.add(country);
        Record country2 = new Record();
        country2.setFlag(R.drawable.germany);
        country2.setCountry("Germany");
        country2.setRecord("4");
        this.records.add(country2);
        Record country3 = new Record();
        country3.setFlag(R.drawable.italy);
        country3.setCountry("Italy");
        country3.setRecord("4");
        this.records.add(country3);
        Record country4 = new Record();
        country4.setFlag(R.drawable.argentina);
        country4.setCountry("Argentina");
        country4.setRecord("2");
        this.records.add(country4);
        Record country5 = new Record();
        country5.setFlag(R.drawable.urugue);
        country5.setCountry("Uruguay");
        country5.setRecord("2");
        this.records.add(country5);
        Record country6 = new Record();
        country6.setFlag(R.drawable.france);
        country6.setCountry("France");
        country6.setRecord("2");
        this.records.add(country6);
        Record country7 = new Record();
        country7.setFlag(R.drawable.england);
        country7.setCountry("England");
        country7.setRecord("1");
        this.records.add(country7);
        Record country8 = new Record();
        country8.setFlag(R.drawable.spain);
        country8.setCountry("Spain");
        country8.setRecord("1");
        this.records.add(country8);
        // Passes the already-filled list and then redraws all rows.
        this.adapter.setData(this.records);
        this.adapter.notifyDataSetChanged();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The shared main menu is inflated, but its settings item is hidden on this screen.
        menu.findItem(R.id.action_settings).setVisible(false);
        return true;
    }

    public void onDestroy() {
        // Both banners are destroyed before super.onDestroy. A null check covers the one that was
        // never created.
        if (this.mAdView != null) {
            this.mAdView.destroy();
        }
        if (this.fbAdView != null) {
            this.fbAdView.destroy();
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar up arrow runs the same back path, so it also plays the swipe transition.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        menuItem.getItemId();
        return super.onOptionsItemSelected(menuItem);
    }

    public void onPause() {
        // Only the AdMob view is paused here. The Facebook banner is left running until onDestroy.
        if (this.mAdView != null) {
            this.mAdView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (this.mAdView != null) {
            this.mAdView.resume();
        }
    }
}

/*
 * Shows a scrolling list of stadium cards, each with an image address, a capacity line and a match
 * schedule, and adds one banner ad below it. onCreate builds the list and attaches the adapter
 * while the list is still empty. It then picks AdMob or Facebook from a stored preference and
 * fills the list with twelve entries. The lifecycle methods pause, resume and destroy whichever
 * banner view was created. Only one of the two banner fields is set, so every later use checks for
 * null first.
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
import com.lorviro.worldcuptwo.adapter.StadiumAdapter;
import com.lorviro.worldcuptwo.model.Stadium;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

import spencerstudios.com.bungeelib.Bungee;

public class StadiumActivity extends AppCompatActivity {
    /**
     * Declared but never assigned in this class; the list uses the LinearLayoutManager built in
     * onCreate.
     */
    public GridLayoutManager lLayout;
    public RecyclerView recyclerView;
    public StadiumAdapter stadiumAdapter;
    /**
     * The same list instance is passed to the adapter in onCreate and filled afterwards, so the
     * adapter sees the items added to it.
     */
    public ArrayList<Stadium> stadiums;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set only when the stored isAdmob flag is 1; stays null on the Facebook path, which the
     * pause, resume, destroy and retry code all guard against.
     */
    public AdView mAdView;
    /**
     * Set only on the Facebook path, when isAdmob is anything but 1; destroyed in onDestroy but
     * not paused or resumed.
     */
    public com.facebook.ads.AdView fbAdView;
    /**
     * The layout container that receives whichever banner view onCreate builds.
     */
    public LinearLayout adContainer;

    /**
     * Static accessor the AdMob listener uses to reach the banner; it returns null when the
     * activity took the Facebook path.
     */
    public static AdView getBannerAdView(StadiumActivity activity) {
        return activity.mAdView;
    }

    /**
     * Estimates the screen diagonal in inches from pixel counts and dpi and treats 7 or more as a
     * tablet. For example, 1080x1920 px at 420 dpi gives 2.57 by 4.57 inches; 6.61 + 20.90 =
     * 27.51, whose root is about 5.24, so the result is false. If the display lookup throws,
     * sizeOfTablet is still 0 and false is returned.
     */
    private boolean checkIsTablet() {
        double sizeOfTablet = 0;
        try {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // widthPixels is an int but xdpi is a float, so this divides in floating point rather
            // than truncating to whole inches.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            sizeOfTablet = Math.sqrt(x + y);
            return sizeOfTablet >= 7;
        } catch (Exception e) {
        }
        return sizeOfTablet >= 7;
    }

    /**
     * Turns the screen width from pixels into density-independent units for the adaptive banner.
     * For example, 1080 px at density 2.625 gives 411.4, which the int cast truncates to 411. The
     * returned size depends on the current orientation, so it is worked out once, when onCreate
     * runs.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {


        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the swipe-right transition call after it then
        // supplies the exit animation.
        super.onBackPressed();
        Bungee.swipeRight(StadiumActivity.this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reuses the livetv_activity layout, so it must provide the recycler_view,
        // simpleSwipeRefreshLayout and lin views looked up below.
        setContentView(R.layout.livetv_activity);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Stadiums");

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);


        stadiums = new ArrayList<>();


        // The adapter is created on the still-empty list. The items are added further down and
        // shown by the setData and notifyDataSetChanged calls at the end of this method.
        stadiumAdapter = new StadiumAdapter(stadiums, this,null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(stadiumAdapter);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.simpleSwipeRefreshLayout);
        // The refresh gesture only hides the spinner right away; nothing is reloaded, because the
        // list is fixed in this method.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
            }
        });

        //admbanner
        adContainer = this.findViewById(R.id.lin);

        // An unset preference reads as the default 0, so the Facebook banner is the fallback
        // whenever the flag is not exactly 1.
        if (PreferenceHelper.readInteger(this, "isAdmob", 0) == 1) {
            // The SDK is initialised with the stored app id before any AdMob view or request is
            // made.
            MobileAds.initialize(this, PreferenceHelper.readString(this, "app_ad_id", ""));

            mAdView = new AdView(this);
            String b_id = PreferenceHelper.readString(this, "banner_id", "");
            mAdView.setAdUnitId(b_id);
            // The view joins the container before its size and listener are set; the only
            // requirement is that both are set before loadAd at the end of this branch.
            adContainer.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            com.google.android.gms.ads.AdSize adSize = getAdSize();
            // The adaptive size and the ad unit id must both be set before loadAd, or the AdMob
            // view cannot load.
            mAdView.setAdSize(adSize);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // Every failure starts a new load with a fresh request on the same view. The
                    // null check covers the case where mAdView is null.
                    if (StadiumActivity.getBannerAdView(StadiumActivity.this) != null) {
                        AdRequest adRequest1;
                        adRequest1 = new AdRequest.Builder().build();
                        StadiumActivity.getBannerAdView(StadiumActivity.this).loadAd(adRequest1);
                    }
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdLeftApplication() {

                }
            });
            mAdView.loadAd(adRequest);
        } else {


//facebook
            if (checkIsTablet()) {
                fbAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
                adContainer.addView(fbAdView);
                fbAdView.loadAd();
            } else {
                fbAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this, "fbbanner", ""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adContainer.addView(fbAdView);
                fbAdView.loadAd();
            }


        }

        // One Stadium object is built per entry and the variable is then pointed at a new one.
        // Because each add stores the current object, the twelve entries stay distinct, and the
        // list order is the order of the add calls.
        Stadium matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Luzhniki%20Stadium.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        // The title field holds the capacity and status text rather than a stadium name; the card
        // image comes from the URL set above.
        matchModel.setTitle("Capacity: 80,000 seats | Opening: 1956");
        // The schedule is a single string with one fixture per line, separated by newline
        // characters. The adapter receives it exactly as written.
        matchModel.setMatch("14 June 2018 18:00 – Russia vs Saudi Arabia – Group A\n" +
                "17 June 2018 18:00 – Germany vs Mexico – Group F\n" +
                "20 June 2018 15:00 – Portugal vs Morocco – Group B\n" +
                "26 June 2018 17:00 – Denmark vs France – Group C\n" +
                "1 July 2018 17:00 – 1B vs 2A – Round of 16\n" +
                "11 July 2018 21:00 – W59 vs W60 – Semi Final\n" +
                "15 July 2018 18:00 – W61 vs W62 – Final");
        stadiums.add(matchModel);

        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Saint%20Petersburg%20Stadium%20copy.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 67,000 seats | Opening: 2017");
        matchModel.setMatch("15 June 2018 17:00 – Morocco vs Iran – Group B\n" +
                "19 June 2018 21:00 – Russia vs Egypt – Group A\n" +
                "22 June 2018 15:00 – Brazil vs Costa Rica – Group E\n" +
                "26 June 2018 21:00 – Nigeria vs Argentina – Group D\n" +
                "3 July 2018 17:00 – 1F vs 2E – Round of 16\n" +
                "10 July 2018 21:00 – W57 vs W58 – Semi Final\n" +
                "14 July 2018 17:00 – L61 vs L62 – Third Place");
        stadiums.add(matchModel);

        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Fisht%20Olympic%20Stadium.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 48,000 seats | Opening: 2013");
        matchModel.setMatch("15 June 2018 21:00 – Portugal vs Spain – Group B\n" +
                "18 June 2018 18:00 – Belgium vs Panama – Group G\n" +
                "23 June 2018 18:00 – Germany vs Sweden – Group F\n" +
                "26 June 2018 17:00 – Australia vs Peru – Group C\n" +
                "30 June 2018 21:00 – 1A vs 2B – Round of 16\n" +
                "7 July 2018 21:00 – W51 vs W52 – Quarter Final");
        stadiums.add(matchModel);


        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Ekaterinburg%20Arena.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 45,000 seats | Scheduled opening: late 2017 | Status: under construction");
        matchModel.setMatch("15 June 2018 17:00 – Egypt vs Uruguay – Group A\n" +
                "21 June 2018 17:00 – France vs Peru – Group C\n" +
                "24 June 2018 20:00 – Japan vs Senegal – Group H\n" +
                "27 June 2018 19:00 – Mexico vs Sweden – Group F"
        );
        stadiums.add(matchModel);


        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Kazan%20Arena%20copy.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 45,000 seats | Opening: 2013");
        matchModel.setMatch("16 June 2018 13:00 – France vs Australia – Group C\n" +
                "20 June 2018 21:00 – Iran vs Spain – Group B\n" +
                "24 June 2018 21:00 – Poland vs Colombia – Group H\n" +
                "27 June 2018 17:00 – Korea Republic vs Germany – Group F\n" +
                "30 June 2018 17:00 – 1C vs 2D – Round of 16\n" +
                "6 July 2018 21:00 – W53 vs W54 – Quarter Final");
        stadiums.add(matchModel);


        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Nizhny%20Novgorod.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 45,000 seats | Opening: 2017 | Status: under construction");
        matchModel.setMatch("18 June 2018 15:00 – Sweden vs Korea Republic – Group F\n" +
                "21 June 2018 21:00 – Argentina vs Croatia – Group D\n" +
                "24 June 2018 15:00 – England vs Panama – Group G\n" +
                "27 June 2018 21:00 – Switzerland vs Costa Rica – Group E\n" +
                "1 July 2018 21:00 – 1D vs 2C – Round of 16\n" +
                "6 July 2018 17:00 – W49 vs W50 – Quarter Final");
        stadiums.add(matchModel);

        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Rostov-on-Don.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 45,000 seats | Opening: 2017 | Status: under construction");
        matchModel.setMatch("17 June 2018 21:00 – Brazil vs Switzerland – Group E\n" +
                "20 June 2018 18:00 – Uruguay vs Saudi Arabia – Group A\n" +
                "23 June 2018 21:00 – Korea Republic vs Mexico – Group F\n" +
                "26 June 2018 21:00 – Iceland vs Croatia – Group D\n" +
                "2 July 2018 21:00 – 1G vs 2H – Round of 16\n\n");
        // This schedule ends with two newlines, so it carries trailing blank lines when shown.
        stadiums.add(matchModel);

        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Samara.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 45,000 seats | Opening: 2017 | Status: under construction");
        matchModel.setMatch("17 June 2018 16:00 – Costa Rica vs Serbia – Group E\n" +
                "21 June 2018 19:00 – Denmark vs Australia – Group C\n" +
                "25 June 2018 18:00 – Uruguay vs Russia – Group A\n" +
                "28 June 2018 18:00 – Senegal vs Colombia – Group H\n" +
                "2 July 2018 18:00 – 1E vs 2F – Round of 16\n" +
                "7 July 2018 18:00 – W55 vs W56 – Quarter Final");
        stadiums.add(matchModel);


        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Mordovia%20Arena%20(Saransk%20Stadium).png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 45,000 seats | Opening: 2017 | Status: under construction");
        matchModel.setMatch("16 June 2018 19:00 – Peru vs Denmark – Group C\n" +
                "19 June 2018 18:00 – Colombia vs Japan – Group H\n" +
                "25 June 2018 21:00 – Iran vs Portugal – Group B\n" +
                "28 June 2018 21:00 – Panama vs Tunisia – Group G"
        );
        stadiums.add(matchModel);


        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Volgograd%20copy.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 45,000 seats | Opening: 2017 | Status: under construction");
        matchModel.setMatch("18 June 2018 21:00 – Tunisia vs England – Group G\n" +
                "22 June 2018 18:00 – Nigeria vs Iceland – Group D\n" +
                "25 June 2018 17:00 – Saudi Arabia vs Egypt – Group A\n" +
                "28 June 2018 17:00 – Japan vs Poland – Group H");
        stadiums.add(matchModel);


        matchModel = new Stadium();
        // This entry points at the same image URL as the fifth entry, so both cards load the same
        // picture.
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Kazan%20Arena%20copy.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 42,000 seats | Opening: 2014");
        matchModel.setMatch("16 June 2018 16:00 – Argentina vs Iceland – Group D\n" +
                "19 June 2018 15:00 – Poland vs Senegal – Group H\n" +
                "23 June 2018 15:00 – Belgium vs Tunisia – Group G\n" +
                "26 June 2018 17:00 – Serbia vs Brazil – Group E\n" +
                "3 July 2018 21:00 – 1H vs 2G – Round of 16");
        stadiums.add(matchModel);

        matchModel = new Stadium();
        matchModel.setUrl("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Kaliningrad%20Stadium.png?alt=media&token=YOUR_DOWNLOAD_TOKEN");

        matchModel.setTitle("Capacity: 35,212 seats | Opening: 2017 | Status: under construction");
        matchModel.setMatch("16 June 2018 21:00 – Croatia vs Nigeria – Group D\n" +
                "22 June 2018 20:00 – Serbia vs Switzerland – Group E\n" +
                "25 June 2018 20:00 – Spain vs Morocco – Group B\n" +
                "28 June 2018 20:00 – England vs Belgium – Group G\n\n");
        // Twelfth and last entry; the ones that follow are the adapter refresh calls.
        stadiums.add(matchModel);




        // Hands the filled list to the adapter and tells the RecyclerView that every row has
        // changed. Without notifyDataSetChanged, the view would keep showing the empty list it was
        // given when it was attached.
        stadiumAdapter.setData(stadiums);
        stadiumAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The shared main menu is inflated, but its settings entry is hidden on this screen.
        menu.findItem(R.id.action_settings).setVisible(false);


        return true;
    }


    @Override
    public void onDestroy() {
        // Only the banner that onCreate actually built is destroyed; the other field is still
        // null, so each check skips it.
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        // Both banner views are released before super.onDestroy runs.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow runs the same back handling, including the swipe-right
        // transition. The call then still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Only the AdMob banner is paused; the Facebook view has no pause or resume calls here.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the AdMob banner after super.onResume, reversing the order used in onPause.
        if (mAdView != null) {
            mAdView.resume();
        }
    }


}

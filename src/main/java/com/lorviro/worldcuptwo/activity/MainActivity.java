/*
 * Acts as the home screen: it inflates a panel of tiles and gives each one a click action, mostly
 * opening a section through AdsController.showInterstitial, which receives the target intent. The
 * live TV tile is shown or hidden from the "is_live" preference read once in init, and the share,
 * rate, developer page and Facebook page tiles start external views directly with startActivity.
 * The lifecycle methods pause, resume and release the two banner ad fields when they are set.
 */
package com.lorviro.worldcuptwo.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.tablayout.TopLeagueFragmentHome;
import com.lorviro.worldcuptwo.tablayout.WorldRankingHome;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;

/**
 * Extends Fragment, so every helper that calls getActivity() must run while the fragment is
 * attached to its activity.
 */
public class MainActivity  extends Fragment {

    public LinearLayout liveNow;
    public LinearLayout topLeagues;
    public LinearLayout liveTv;
    public LinearLayout liveScore;
    public LinearLayout series;
    public LinearLayout todayMatch;
    public LinearLayout latestNews;
    public LinearLayout recentMatch;
    public LinearLayout highlights;
    public LinearLayout eventButton;
    public LinearLayout allCountriesLeague;
    public AdView mAdView;
    public com.facebook.ads.AdView facebookAdView;

    public LinearLayout moreApps, shareApp, rateUs, facebookGroup;

    /**
     * Same diagonal test as the live TV screen: 7 inches or more counts as a tablet, and any
     * exception, including a detached fragment, yields false.
     */
    private boolean checkIsTablet() {
        boolean isTablet = false;
        try {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            float widthInches = metrics.widthPixels / metrics.xdpi;
            float heightInches = metrics.heightPixels / metrics.ydpi;
            double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
            if (diagonalInches >= 7.0) {
                isTablet = true;
            } else {
                isTablet = false;
            }
        } catch (Exception e) {

        }
        return isTablet;
    }
   /**
    * Width in dp for an anchored adaptive banner, for example 1080 px / 2.625 = 411 dp. Unlike
    * checkIsTablet it catches nothing, so it needs an attached activity.
    */
   private AdSize getAdSize() {
        Display display =getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

       return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getActivity(), adWidth);
    }

    private void init(View view) {
        // Both values are read once and captured as finals, so a later change to "is_live" or
        // "live_msg" only takes effect when the view is inflated again.
        final int isLive = PreferenceHelper.readInteger(getActivity(),"is_live",0);
        final String liveMsg = PreferenceHelper.readString(getActivity(),"live_msg","");
        liveTv = (LinearLayout) view.findViewById(R.id.livetv);
        // Any nonzero "is_live" value shows the tile; 0, which is also the default when none is
        // stored, removes it from the layout.
        if(isLive!=0){
            liveTv.setVisibility(View.VISIBLE);
        }else{
            liveTv.setVisibility(View.GONE);
        }
        liveTv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Repeats the visibility test at tap time and shows the stored message instead of
                // opening the screen when live TV is off.
                if (isLive != 0) {
                    Intent intent = new Intent(getActivity(), LiveTvActivity.class);
                    AdsController.showInterstitial(intent, getActivity());
                } else {
                    CommonUtils.NewAlert(getActivity(), liveMsg, null);
                }
            }
        });

        latestNews = (LinearLayout) view.findViewById(R.id.latestnews);
        latestNews.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StadiumActivity.class);
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        allCountriesLeague = (LinearLayout) view.findViewById(R.id.all_countries_leage);
        allCountriesLeague.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AllCountrylistActivity.class);
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        topLeagues = (LinearLayout) view.findViewById(R.id.topleagures);

        topLeagues.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TopLeagueFragmentHome.class);
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        liveScore = (LinearLayout) view.findViewById(R.id.livescore);

        liveScore.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        series = (LinearLayout) view.findViewById(R.id.series);
        series.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), WorldRankingHome.class);
                // The "test" extra is also sent by the event tile, with an empty value, so the
                // receiving screens read the same key.
                intent.putExtra("test", "Standings");
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        recentMatch = (LinearLayout) view.findViewById(R.id.recentmatch);
        recentMatch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), RecordActivity.class);
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        eventButton = (LinearLayout) view.findViewById(R.id.event);
        eventButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), LiveScheduleActicity.class);
                intent.putExtra("test", "");
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        highlights = (LinearLayout) view.findViewById(R.id.higlights);
        highlights.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CricketHiglightActivity.class);
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        shareApp = (LinearLayout) view.findViewById(R.id.share_app);
        shareApp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "It is very amazing application where you can get Live Football Updates, Recent match, latest news, Schedule, Series, Gallery....  https://play.google.com/store/apps/details?id=com.lorviro.worldcuptwo");
                sendIntent.setType("text/plain");
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            }
        });
        rateUs = (LinearLayout) view.findViewById(R.id.rate_us);
        rateUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String uri = "http://play.google.com/store/apps/details?id=com.lorviro.worldcuptwo";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        });
        facebookGroup = (LinearLayout) view.findViewById(R.id.facebook_group);
        facebookGroup.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The page address comes from the "fb_page" preference at tap time. While none is
                // stored no app can open it, and the tap does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceHelper.readString(getActivity(),"fb_page",""))));
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        moreApps = (LinearLayout) view.findViewById(R.id.more_apps);
        moreApps.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The developer page address is the store address with the "dev_name" preference
                // appended, or with nothing appended if no name is stored.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="+PreferenceHelper.readString(getActivity(),"dev_name",""))));
            }
        });
        liveNow = (LinearLayout) view.findViewById(R.id.livenow);
        liveNow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), LiveNowMatch.class);
                AdsController.showInterstitial(intent, getActivity());
            }
        });
        todayMatch = (LinearLayout) view.findViewById(R.id.todaymatch);
        todayMatch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), TodayMatchActivity.class);
                AdsController.showInterstitial(intent, getActivity());
            }
        });
    }


    /**
     * The layout is inflated with attachToRoot false because the fragment manager attaches the
     * returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.content_main, container, false);

        // Listeners are wired before the view is returned, so every tile is clickable as soon as
        // it is shown.
        init(v);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is read but no item is handled here; every selection falls through to the default
        // handling.
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only the AdMob view takes part in pause and resume; the Facebook view is released only
        // in onDestroy.
        if(mAdView!= null)
        {  mAdView.resume(); }
    }

    @Override
    public void onPause() {
        if(mAdView!= null)
        { mAdView.pause(); }

        super.onPause();
    }


    @Override
    public void onDestroy() {
        // Ad views are destroyed before super.onDestroy() while the fragment still holds them.
        if(mAdView!= null)
        {
            mAdView.destroy();
        }
        if(facebookAdView!=null){
            facebookAdView.destroy();
        }
        super.onDestroy();
    }


}

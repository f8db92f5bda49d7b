/*
 * Shows a scrollable list of group-stage match entries, chosen by the "type" string in the
 * launching intent, with one banner ad below it whose network is chosen from stored preferences.
 * onCreate builds everything in order: the action bar, a RecyclerView bound to an empty ArrayList
 * of Schedule, a pull-to-refresh that only stops its spinner, the ad view, and then the hard-coded
 * entries for the requested label. After that it tells the adapter to redraw. The schedules list
 * is the state shared between the filling code and ScheduleAdapter. Lifecycle callbacks pass
 * pause, resume and destroy to whichever ad view was created, and both ways out of the screen play
 * a swipe-right transition.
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
import com.lorviro.worldcuptwo.adapter.ScheduleAdapter;
import com.lorviro.worldcuptwo.model.Schedule;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

import spencerstudios.com.bungeelib.Bungee;

public class SchedulesActivity extends AppCompatActivity {
	/**
	 * Vertical list that displays the entries; it gets its layout manager, animator and adapter in
	 * onCreate before any data is added.
	 */
	public RecyclerView recyclerView;
	/**
	 * Adapter built around the same list object that onCreate later fills; rows reflect the data
	 * once setData and notifyDataSetChanged run at the end of onCreate.
	 */
	public ScheduleAdapter scheduleAdapter;
	/**
	 * Backing list, created empty in onCreate and filled in insertion order, which is also the
	 * order the rows appear in.
	 */
	public ArrayList<Schedule> schedules;
	/**
	 * Label taken from the "type" extra; it becomes the action bar title and must exactly match
	 * one of the branch labels in onCreate for any rows to appear. It starts as the empty string,
	 * which matches no branch.
	 */
	public String scheduleType = "";
	/**
	 * Pull-to-refresh wrapper around the list; its listener only clears the refreshing state.
	 */
	public SwipeRefreshLayout swipeRefreshLayout;
	public GridLayoutManager lLayout;
	/**
	 * Google Mobile Ads banner, created only when the isAdmob preference equals 1; otherwise it
	 * stays null, which is why each lifecycle method checks it before use.
	 */
	public AdView mAdView;
	/**
	 * Layout slot that receives the single ad view created in onCreate, from whichever network was
	 * chosen.
	 */
	public LinearLayout adContainer;
	/**
	 * Facebook Audience Network banner, created only on the non-Google branch; it stays null when
	 * the Google banner is used.
	 */
	public com.facebook.ads.AdView facebookAdView;

	/**
	 * Lets the superclass finish the activity, then applies the library's swipe-right animation to
	 * that exit. The action bar Up arrow also ends up here through onOptionsItemSelected, so both
	 * exits animate the same way.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Bungee.swipeRight(SchedulesActivity.this);
	}

	/**
	 * Estimates the physical screen diagonal in inches from pixel counts and dots per inch, and
	 * treats 7 inches or more as a tablet. Its only use is choosing the height of the Facebook
	 * banner.
	 */
	private boolean checkIsTablet()
	{
		int size = 0;

		// Any exception while reading the display metrics sets size to 0, so such a device is
		// treated as a phone and gets the smaller banner.
		try {
			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			display.getMetrics(metrics);
			// Converts each side to inches and squares it; int pixels divided by float dpi gives
			// float division. Example: 1080 by 1920 pixels at 420 dpi on both axes gives about
			// 2.57 and 4.57 inches, so the squares are about 6.6 and 20.9.
			double x = Math.pow(metrics.widthPixels / metrics.xdpi, 2);
			double y = Math.pow(metrics.heightPixels / metrics.ydpi, 2);
			// The square root of the summed squares is the diagonal, and the int cast truncates
			// it. The example above gives about 5.24, which becomes 5, so it is a phone; a 6.9
			// inch screen also becomes 6. A 1600 by 2560 screen at 213 dpi gives about 14.2, which
			// becomes 14, a tablet.
			size = (int) Math.sqrt(x + y);
		} catch(Exception e) {
			size = 0;
		}
		// The threshold is inclusive, so a diagonal that truncates to exactly 7 counts as a
		// tablet.
		if(size >= 7) {
			return true;
		} else
			return false;
	}
	/**
	 * Builds the whole screen in one pass. The list view and adapter exist before the entries are
	 * added at the end, and the ad container is looked up before either ad branch adds a view to
	 * it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to provide recycler_view, simpleSwipeRefreshLayout and lin, because each
		// of them is looked up and used below without a null check.
		setContentView(R.layout.livetv_activity);

		// Shows the Up arrow in the action bar; a tap on it reaches onOptionsItemSelected as
		// android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		// If reading the extra throws, scheduleType keeps its initial empty string, which matches
		// no branch below, so the list stays empty and the title is left unchanged.
		try {
			// The same label sets the title and chooses which block of entries is loaded, so the
			// caller's string must use the exact spelling and case of a branch label.
			scheduleType = getIntent().getStringExtra("type");
			getSupportActionBar().setTitle(scheduleType);
		}catch (Exception e){}
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

		schedules = new ArrayList<Schedule>();
		// The adapter receives the same list object that the branches below fill; its third
		// constructor argument is passed as null.
		scheduleAdapter = new ScheduleAdapter(schedules, this,null);

		// A LinearLayoutManager with default settings lays out one entry per row, top to bottom.
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLayoutManager);

		// Standard add, remove and change animations for row updates.
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(scheduleAdapter);

		// SwipeRefreshLayout
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.simpleSwipeRefreshLayout);
		// The entries are built in code and nothing is fetched, so there is nothing to reload; the
		// listener clears the spinner as soon as the user pulls.
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				swipeRefreshLayout.setRefreshing(false);
			}
		});

		adContainer = (LinearLayout) findViewById(R.id.lin);
		// A stored integer chooses the ad network. Only the value 1 picks the Google banner; any
		// other value, including the default 0 when the key was never saved, falls through to the
		// Facebook banner.
		if(PreferenceHelper.readInteger(SchedulesActivity.this,"isAdmob",0) == 1) {
			// Initializes the Google SDK with the app id stored under app_ad_id before the ad view
			// is created; an empty string is passed when the key is missing.
			MobileAds.initialize(SchedulesActivity.this, PreferenceHelper.readString(SchedulesActivity.this, "app_ad_id", ""));
			mAdView = new AdView(this);
			// The banner unit id also comes from preferences, so it can change without a new
			// build; it is set on the view before the first loadAd call below.
			String BANNER = PreferenceHelper.readString(SchedulesActivity.this,"banner_id","");
			mAdView.setAdUnitId(BANNER);
			// The view joins the layout before its size is set; the unit id and size only need to
			// be in place when loadAd runs, and both are set before that call.
			adContainer.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			// Adaptive size derived from the current screen width in density-independent units;
			// see getAdSize.
			AdSize adSize = getAdSize();
			mAdView.setAdSize(adSize);
			// Only the failure callback does anything; the other overrides are empty, so loads,
			// opens, clicks and closes have no effect on this screen.
			mAdView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
				}

				// Each failure sends a fresh request on the same view, so loading repeats for as
				// long as requests keep failing; the error code is not examined.
				@Override
				public void onAdFailedToLoad(int errorCode) {
					// retry loading the banner on failure
					if (mAdView != null) {
						AdRequest adRequest = new AdRequest.Builder().build();
						mAdView.loadAd(adRequest);
					}
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdClosed() {
				}
			});
			// The first load is issued after the listener is attached, so a failure of this first
			// request also reaches the retry callback.
			mAdView.loadAd(adRequest);
		} else {
			// Screens measured at 7 inches or more get the 90-high Facebook banner and all others
			// the 50-high one; both read the placement id from the fbbanner preference, with an
			// empty string as the default.
			if (checkIsTablet()) {
				facebookAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this,"fbbanner",""), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
				adContainer.addView(facebookAdView);
				facebookAdView.loadAd();
			} else {
				facebookAdView = new com.facebook.ads.AdView(this, PreferenceHelper.readString(this,"fbbanner",""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
				adContainer.addView(facebookAdView);
				facebookAdView.loadAd();
			}
		}

		// Each comparison is exact and case-sensitive. Every single-group branch adds six entries,
		// one for each pairing of its four teams, and "All Group" adds the same forty-eight
		// entries for groups A to H in that order. A label that matches none of them leaves the
		// list empty.
		if (scheduleType.equals("Group A")) {
			// Each entry holds a display date string, a group label, and for each of its two sides
			// a drawable resource id and a name. The date is plain text that is never parsed, so
			// rows keep insertion order rather than time order.
			Schedule schedule = new Schedule();
			schedule.setDate("Thu,14 Jun 2018 - 18:00");
			schedule.setGroup("Group A");
			// The flag drawable and the team name are set separately, so changing a team means
			// changing both calls for that side.
			schedule.setT1img(R.drawable.russia);
			schedule.setT1name("Russia");
			schedule.setT2img(R.drawable.saudi);
			schedule.setT2name("Saudi Arabia");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("Fri,15 Jun 2018 - 17:00");
			schedule1.setGroup("Group A");
			schedule1.setT1img(R.drawable.egypt);
			schedule1.setT1name("Egypt");
			schedule1.setT2img(R.drawable.urugue);
			schedule1.setT2name("Uruguay");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("Tue,19 Jun 2018 - 21:00");
			schedule2.setGroup("Group A");
			schedule2.setT1img(R.drawable.russia);
			schedule2.setT1name("Russia");
			schedule2.setT2img(R.drawable.egypt);
			schedule2.setT2name("Egypt");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("Wed,20 Jun 2018 - 18:00");
			schedule3.setGroup("Group A");
			schedule3.setT1img(R.drawable.urugue);
			schedule3.setT1name("Uruguay");
			schedule3.setT2img(R.drawable.saudi);
			schedule3.setT2name("Saudi Arabia");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("Mon,25 Jun 2018 - 18:00");
			schedule4.setGroup("Group A");
			schedule4.setT1img(R.drawable.urugue);
			schedule4.setT1name("Uruguay");
			schedule4.setT2img(R.drawable.russia);
			schedule4.setT2name("Russia");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("Mon,25 Jun 2018 - 17:00");
			schedule5.setGroup("Group A");
			schedule5.setT1img(R.drawable.saudi);
			schedule5.setT1name("Saudi Arabia");
			schedule5.setT2img(R.drawable.egypt);
			schedule5.setT2name("Egypt");
			schedules.add(schedule5);

		} else if (scheduleType.equals("Group B")) {
			Schedule schedule = new Schedule();
			schedule.setDate("Fri,15 Jun 2018 - 17:00");
			schedule.setGroup("Group B");
			schedule.setT1img(R.drawable.morrocco);
			schedule.setT1name("Morocco");
			schedule.setT2img(R.drawable.iran);
			schedule.setT2name("Iran");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("Fri,15 Jun 2018 - 18:00");
			schedule1.setGroup("Group B");
			schedule1.setT1img(R.drawable.portugal);
			schedule1.setT1name("Portugal");
			schedule1.setT2img(R.drawable.spain);
			schedule1.setT2name("Spain");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("Wed,20 Jun 2018 - 15:00");
			schedule2.setGroup("Group B");
			schedule2.setT1img(R.drawable.portugal);
			schedule2.setT1name("Portugal");
			schedule2.setT2img(R.drawable.morrocco);
			schedule2.setT2name("Morocco");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("Wed,20 Jun 2018 - 21:00");
			schedule3.setGroup("Group B");
			schedule3.setT1img(R.drawable.iran);
			schedule3.setT1name("Iran");
			schedule3.setT2img(R.drawable.spain);
			schedule3.setT2name("Spain");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("Mon,25 Jun 2018 - 20:00");
			schedule4.setGroup("Group B");
			schedule4.setT1img(R.drawable.spain);
			schedule4.setT1name("Spain");
			schedule4.setT2img(R.drawable.morrocco);
			schedule4.setT2name("Morocco");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("Mon,25 Jun 2018 - 21:00");
			schedule5.setGroup("Group B");
			schedule5.setT1img(R.drawable.iran);
			schedule5.setT1name("Iran");
			schedule5.setT2img(R.drawable.portugal);
			schedule5.setT2name("Portugal");
			schedules.add(schedule5);

		} else if (scheduleType.equals("Group C")) {
			Schedule schedule = new Schedule();
			schedule.setDate("Sat,16 Jun 2018 - 13:00");
			schedule.setGroup("Group C");
			schedule.setT1img(R.drawable.france);
			schedule.setT1name("France");
			schedule.setT2img(R.drawable.australia);
			schedule.setT2name("Australia");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("Sat,16 Jun 2018 - 19:00");
			schedule1.setGroup("Group C");
			schedule1.setT1img(R.drawable.peru);
			schedule1.setT1name("Peru");
			schedule1.setT2img(R.drawable.denmark);
			schedule1.setT2name("Denmark");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("Thu,21 Jun 2018 - 16:00");
			schedule2.setGroup("Group C");
			schedule2.setT1img(R.drawable.denmark);
			schedule2.setT1name("Denmark");
			schedule2.setT2img(R.drawable.australia);
			schedule2.setT2name("Australia");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("21 Jun 2018 - 20:00");
			schedule3.setGroup("Group C");
			schedule3.setT1img(R.drawable.france);
			schedule3.setT1name("France");
			schedule3.setT2img(R.drawable.peru);
			schedule3.setT2name("Peru");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("Tue,26 Jun 2018 - 17:00");
			schedule4.setGroup("Group C");
			schedule4.setT1img(R.drawable.denmark);
			schedule4.setT1name("Denmark");
			schedule4.setT2img(R.drawable.france);
			schedule4.setT2name("France");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("Tue,26 Jun 2018 - 17:00");
			schedule5.setGroup("Group C");
			schedule5.setT1img(R.drawable.australia);
			schedule5.setT1name("Australia");
			schedule5.setT2img(R.drawable.peru);
			schedule5.setT2name("Peru");
			schedules.add(schedule5);

		} else if (scheduleType.equals("Group D")) {
			Schedule schedule = new Schedule();
			schedule.setDate("Sat,16 Jun 2018 - 16:00");
			schedule.setGroup("Group D");
			schedule.setT1img(R.drawable.argentina);
			schedule.setT1name("Argentina");
			schedule.setT2img(R.drawable.iceland);
			schedule.setT2name("Iceland");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("Sat,16 Jun 2018 - 21:00");
			schedule1.setGroup("Group D");
			schedule1.setT1img(R.drawable.croatia);
			schedule1.setT1name("Croatia");
			schedule1.setT2img(R.drawable.nigeria);
			schedule1.setT2name("Nigeria");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("21 Jun 2018 - 21:00");
			schedule2.setGroup("Group D");
			schedule2.setT1img(R.drawable.argentina);
			schedule2.setT1name("Argentina");
			schedule2.setT2img(R.drawable.croatia);
			schedule2.setT2name("Croatia");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("22 Jun 2018 - 18:00");
			schedule3.setGroup("Group D");
			schedule3.setT1img(R.drawable.nigeria);
			schedule3.setT1name("Nigeria");
			schedule3.setT2img(R.drawable.iceland);
			schedule3.setT2name("Iceland");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("26 Jun 2018 - 21:00");
			schedule4.setGroup("Group D");
			schedule4.setT1img(R.drawable.nigeria);
			schedule4.setT1name("Nigeria");
			schedule4.setT2img(R.drawable.argentina);
			schedule4.setT2name("Argentina");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("26 Jun 2018 - 21:00");
			schedule5.setGroup("Group D");
			schedule5.setT1img(R.drawable.iceland);
			schedule5.setT1name("Iceland");
			schedule5.setT2img(R.drawable.croatia);
			schedule5.setT2name("Croatia");
			schedules.add(schedule5);
		} else if (scheduleType.equals("Group E")) {
			Schedule schedule = new Schedule();
			schedule.setDate("17 Jun 2018 - 16:00");
			schedule.setGroup("Group E");
			schedule.setT1img(R.drawable.costarica);
			schedule.setT1name("Costa Rica");
			schedule.setT2img(R.drawable.serbia);
			schedule.setT2name("Serbia");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("17 Jun 2018 - 21:00");
			schedule1.setGroup("Group E");
			schedule1.setT1img(R.drawable.brazil);
			schedule1.setT1name("Brazil");
			schedule1.setT2img(R.drawable.switzerland);
			schedule1.setT2name("Switzerland");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("22 Jun 2018 - 15:00");
			schedule2.setGroup("Group E");
			schedule2.setT1img(R.drawable.brazil);
			schedule2.setT1name("Brazil");
			schedule2.setT2img(R.drawable.costarica);
			schedule2.setT2name("Costa Rica");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("22 Jun 2018 - 20:00");
			schedule3.setGroup("Group E");
			schedule3.setT1img(R.drawable.serbia);
			schedule3.setT1name("Serbia");
			schedule3.setT2img(R.drawable.switzerland);
			schedule3.setT2name("Switzerland");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("27 Jun 2018 - 21:00");
			schedule4.setGroup("Group E");
			schedule4.setT1img(R.drawable.serbia);
			schedule4.setT1name("Serbia");
			schedule4.setT2img(R.drawable.brazil);
			schedule4.setT2name("Brazil");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("27 Jun 2018 - 21:00");
			schedule5.setGroup("Group E");
			schedule5.setT1img(R.drawable.switzerland);
			schedule5.setT1name("Switzerland");
			schedule5.setT2img(R.drawable.costarica);
			schedule5.setT2name("Costa Rica");
			schedules.add(schedule5);
		} else if (scheduleType.equals("Group F")) {
			Schedule schedule = new Schedule();
			schedule.setDate("17 Jun 2018 - 18:00");
			schedule.setGroup("Group F");
			schedule.setT1img(R.drawable.germany);
			schedule.setT1name("Germany");
			schedule.setT2img(R.drawable.mexico);
			schedule.setT2name("Mexico");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("18 Jun 2018 - 15:00");
			schedule1.setGroup("Group F");
			schedule1.setT1img(R.drawable.sweden);
			schedule1.setT1name("Sweden");
			schedule1.setT2img(R.drawable.southkorea);
			schedule1.setT2name("South Korea");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("23 Jun 2018 - 18:00");
			schedule2.setGroup("Group F");
			schedule2.setT1img(R.drawable.southkorea);
			schedule2.setT1name("South Korea");
			schedule2.setT2img(R.drawable.mexico);
			schedule2.setT2name("Mexico");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("23 Jun 2018 - 21:00");
			schedule3.setGroup("Group F");
			schedule3.setT1img(R.drawable.germany);
			schedule3.setT1name("Germany");
			schedule3.setT2img(R.drawable.sweden);
			schedule3.setT2name("Sweden");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("27 Jun 2018 - 17:00");
			schedule4.setGroup("Group F");
			schedule4.setT1img(R.drawable.southkorea);
			schedule4.setT1name("South Korea");
			schedule4.setT2img(R.drawable.germany);
			schedule4.setT2name("Germany");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("27 Jun 2018 - 19:00");
			schedule5.setGroup("Group F");
			schedule5.setT1img(R.drawable.mexico);
			schedule5.setT1name("Mexico");
			schedule5.setT2img(R.drawable.sweden);
			schedule5.setT2name("Sweden");
			schedules.add(schedule5);
		} else if (scheduleType.equals("Group G")) {
			Schedule schedule = new Schedule();
			schedule.setDate("18 Jun 2018 - 18:00");
			schedule.setGroup("Group G");
			schedule.setT1img(R.drawable.belgium);
			schedule.setT1name("Belgium");
			schedule.setT2img(R.drawable.panama);
			schedule.setT2name("Panama");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("18 Jun 2018 - 21:00");
			schedule1.setGroup("Group G");
			schedule1.setT1img(R.drawable.tunisia);
			schedule1.setT1name("Tunisia");
			schedule1.setT2img(R.drawable.england);
			schedule1.setT2name("England");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("23 Jun 2018 - 15:00");
			schedule2.setGroup("Group G");
			schedule2.setT1img(R.drawable.belgium);
			schedule2.setT1name("Belgium");
			schedule2.setT2img(R.drawable.tunisia);
			schedule2.setT2name("Tunisia");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("24 Jun 2018 - 15:00");
			schedule3.setGroup("Group G");
			schedule3.setT1img(R.drawable.england);
			schedule3.setT1name("England");
			schedule3.setT2img(R.drawable.panama);
			schedule3.setT2name("Panama");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("28 Jun 2018 - 20:00");
			schedule4.setGroup("Group G");
			schedule4.setT1img(R.drawable.england);
			schedule4.setT1name("England");
			schedule4.setT2img(R.drawable.belgium);
			schedule4.setT2name("Belgium");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("28 Jun 2018 - 21:00");
			schedule5.setGroup("Group G");
			schedule5.setT1img(R.drawable.panama);
			schedule5.setT1name("Panama");
			schedule5.setT2img(R.drawable.tunisia);
			schedule5.setT2name("Tunisia");
			schedules.add(schedule5);
		} else if (scheduleType.equals("Group H")) {
			Schedule schedule = new Schedule();
			schedule.setDate("19 Jun 2018 - 15:00");
			schedule.setGroup("Group H");
			schedule.setT1img(R.drawable.colombia);
			schedule.setT1name("Colombia");
			schedule.setT2img(R.drawable.japan);
			schedule.setT2name("Japan");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("19 Jun 2018 - 18:00");
			schedule1.setGroup("Group H");
			schedule1.setT1img(R.drawable.poland);
			schedule1.setT1name("Poland");
			schedule1.setT2img(R.drawable.senegal);
			schedule1.setT2name("Senegal");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("24 Jun 2018 - 20:00");
			schedule2.setGroup("Group H");
			schedule2.setT1img(R.drawable.japan);
			schedule2.setT1name("Japan");
			schedule2.setT2img(R.drawable.senegal);
			schedule2.setT2name("Senegal");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("24 Jun 2018 - 21:00");
			schedule3.setGroup("Group H");
			schedule3.setT1img(R.drawable.poland);
			schedule3.setT1name("Poland");
			schedule3.setT2img(R.drawable.colombia);
			schedule3.setT2name("Colombia");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("28 Jun 2018 - 17:00");
			schedule4.setGroup("Group H");
			schedule4.setT1img(R.drawable.japan);
			schedule4.setT1name("Japan");
			schedule4.setT2img(R.drawable.poland);
			schedule4.setT2name("Poland");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("28 Jun 2018 - 19:00");
			schedule5.setGroup("Group H");
			schedule5.setT1img(R.drawable.senegal);
			schedule5.setT1name("Senegal");
			schedule5.setT2img(R.drawable.colombia);
			schedule5.setT2name("Colombia");
			schedules.add(schedule5);
		} else if (scheduleType.equals("All Group")) {
			// Unlike the single-group branches, the group label set on each entry here varies down
			// the list, so each row still shows which group it belongs to.
			Schedule schedule = new Schedule();
			schedule.setDate("Thu,14 Jun 2018 - 18:00");
			schedule.setGroup("Group A");
			schedule.setT1img(R.drawable.russia);
			schedule.setT1name("Russia");
			schedule.setT2img(R.drawable.saudi);
			schedule.setT2name("Saudi Arabia");
			schedules.add(schedule);

			Schedule schedule1 = new Schedule();
			schedule1.setDate("Fri,15 Jun 2018 - 17:00");
			schedule1.setGroup("Group A");
			schedule1.setT1img(R.drawable.egypt);
			schedule1.setT1name("Egypt");
			schedule1.setT2img(R.drawable.urugue);
			schedule1.setT2name("Uruguay");
			schedules.add(schedule1);

			Schedule schedule2 = new Schedule();
			schedule2.setDate("Tue,19 Jun 2018 - 21:00");
			schedule2.setGroup("Group A");
			schedule2.setT1img(R.drawable.russia);
			schedule2.setT1name("Russia");
			schedule2.setT2img(R.drawable.egypt);
			schedule2.setT2name("Egypt");
			schedules.add(schedule2);

			Schedule schedule3 = new Schedule();
			schedule3.setDate("Wed,20 Jun 2018 - 18:00");
			schedule3.setGroup("Group A");
			schedule3.setT1img(R.drawable.urugue);
			schedule3.setT1name("Uruguay");
			schedule3.setT2img(R.drawable.saudi);
			schedule3.setT2name("Saudi Arabia");
			schedules.add(schedule3);

			Schedule schedule4 = new Schedule();
			schedule4.setDate("Mon,25 Jun 2018 - 18:00");
			schedule4.setGroup("Group A");
			schedule4.setT1img(R.drawable.urugue);
			schedule4.setT1name("Uruguay");
			schedule4.setT2img(R.drawable.russia);
			schedule4.setT2name("Russia");
			schedules.add(schedule4);

			Schedule schedule5 = new Schedule();
			schedule5.setDate("Mon,25 Jun 2018 - 17:00");
			schedule5.setGroup("Group A");
			schedule5.setT1img(R.drawable.saudi);
			schedule5.setT1name("Saudi Arabia");
			schedule5.setT2img(R.drawable.egypt);
			schedule5.setT2name("Egypt");
			schedules.add(schedule5);

			Schedule schedule6 = new Schedule();
			schedule6.setDate("Fri,15 Jun 2018 - 17:00");
			schedule6.setGroup("Group B");
			schedule6.setT1img(R.drawable.morrocco);
			schedule6.setT1name("Morocco");
			schedule6.setT2img(R.drawable.iran);
			schedule6.setT2name("Iran");
			schedules.add(schedule6);

			Schedule schedule7 = new Schedule();
			schedule7.setDate("Fri,15 Jun 2018 - 18:00");
			schedule7.setGroup("Group B");
			schedule7.setT1img(R.drawable.portugal);
			schedule7.setT1name("Portugal");
			schedule7.setT2img(R.drawable.spain);
			schedule7.setT2name("Spain");
			schedules.add(schedule7);

			Schedule schedule8 = new Schedule();
			schedule8.setDate("Wed,20 Jun 2018 - 15:00");
			schedule8.setGroup("Group B");
			schedule8.setT1img(R.drawable.portugal);
			schedule8.setT1name("Portugal");
			schedule8.setT2img(R.drawable.morrocco);
			schedule8.setT2name("Morocco");
			schedules.add(schedule8);

			Schedule schedule9 = new Schedule();
			schedule9.setDate("Wed,20 Jun 2018 - 21:00");
			schedule9.setGroup("Group B");
			schedule9.setT1img(R.drawable.iran);
			schedule9.setT1name("Iran");
			schedule9.setT2img(R.drawable.spain);
			schedule9.setT2name("Spain");
			schedules.add(schedule9);

			Schedule schedule10 = new Schedule();
			schedule10.setDate("Mon,25 Jun 2018 - 20:00");
			schedule10.setGroup("Group B");
			schedule10.setT1img(R.drawable.spain);
			schedule10.setT1name("Spain");
			schedule10.setT2img(R.drawable.morrocco);
			schedule10.setT2name("Morocco");
			schedules.add(schedule10);

			Schedule schedule11 = new Schedule();
			schedule11.setDate("Mon,25 Jun 2018 - 21:00");
			schedule11.setGroup("Group B");
			schedule11.setT1img(R.drawable.iran);
			schedule11.setT1name("Iran");
			schedule11.setT2img(R.drawable.portugal);
			schedule11.setT2name("Portugal");
			schedules.add(schedule11);

			Schedule schedule12 = new Schedule();
			schedule12.setDate("Sat,16 Jun 2018 - 13:00");
			schedule12.setGroup("Group C");
			schedule12.setT1img(R.drawable.france);
			schedule12.setT1name("France");
			schedule12.setT2img(R.drawable.australia);
			schedule12.setT2name("Australia");
			schedules.add(schedule12);

			Schedule schedule13 = new Schedule();
			schedule13.setDate("Sat,16 Jun 2018 - 19:00");
			schedule13.setGroup("Group C");
			schedule13.setT1img(R.drawable.peru);
			schedule13.setT1name("Peru");
			schedule13.setT2img(R.drawable.denmark);
			schedule13.setT2name("Denmark");
			schedules.add(schedule13);

			Schedule schedule14 = new Schedule();
			schedule14.setDate("Thu,21 Jun 2018 - 16:00");
			schedule14.setGroup("Group C");
			schedule14.setT1img(R.drawable.denmark);
			schedule14.setT1name("Denmark");
			schedule14.setT2img(R.drawable.australia);
			schedule14.setT2name("Australia");
			schedules.add(schedule14);

			Schedule schedule15 = new Schedule();
			schedule15.setDate("21 Jun 2018 - 20:00");
			schedule15.setGroup("Group C");
			schedule15.setT1img(R.drawable.france);
			schedule15.setT1name("France");
			schedule15.setT2img(R.drawable.peru);
			schedule15.setT2name("Peru");
			schedules.add(schedule15);

			Schedule schedule16 = new Schedule();
			schedule16.setDate("Tue,26 Jun 2018 - 17:00");
			schedule16.setGroup("Group C");
			schedule16.setT1img(R.drawable.denmark);
			schedule16.setT1name("Denmark");
			schedule16.setT2img(R.drawable.france);
			schedule16.setT2name("France");
			schedules.add(schedule16);

			Schedule schedule17 = new Schedule();
			schedule17.setDate("Tue,26 Jun 2018 - 17:00");
			schedule17.setGroup("Group C");
			schedule17.setT1img(R.drawable.australia);
			schedule17.setT1name("Australia");
			schedule17.setT2img(R.drawable.peru);
			schedule17.setT2name("Peru");
			schedules.add(schedule17);

			Schedule schedule18 = new Schedule();
			schedule18.setDate("Sat,16 Jun 2018 - 16:00");
			schedule18.setGroup("Group D");
			schedule18.setT1img(R.drawable.argentina);
			schedule18.setT1name("Argentina");
			schedule18.setT2img(R.drawable.iceland);
			schedule18.setT2name("Iceland");
			schedules.add(schedule18);

			Schedule schedule19 = new Schedule();
			schedule19.setDate("Sat,16 Jun 2018 - 21:00");
			schedule19.setGroup("Group D");
			schedule19.setT1img(R.drawable.croatia);
			schedule19.setT1name("Croatia");
			schedule19.setT2img(R.drawable.nigeria);
			schedule19.setT2name("Nigeria");
			schedules.add(schedule19);

			Schedule schedule20 = new Schedule();
			schedule20.setDate("21 Jun 2018 - 21:00");
			schedule20.setGroup("Group D");
			schedule20.setT1img(R.drawable.argentina);
			schedule20.setT1name("Argentina");
			schedule20.setT2img(R.drawable.croatia);
			schedule20.setT2name("Croatia");
			schedules.add(schedule20);

			Schedule schedule21 = new Schedule();
			schedule21.setDate("22 Jun 2018 - 18:00");
			schedule21.setGroup("Group D");
			schedule21.setT1img(R.drawable.nigeria);
			schedule21.setT1name("Nigeria");
			schedule21.setT2img(R.drawable.iceland);
			schedule21.setT2name("Iceland");
			schedules.add(schedule21);

			Schedule schedule22 = new Schedule();
			schedule22.setDate("26 Jun 2018 - 21:00");
			schedule22.setGroup("Group D");
			schedule22.setT1img(R.drawable.nigeria);
			schedule22.setT1name("Nigeria");
			schedule22.setT2img(R.drawable.argentina);
			schedule22.setT2name("Argentina");
			schedules.add(schedule22);

			Schedule schedule23 = new Schedule();
			schedule23.setDate("26 Jun 2018 - 21:00");
			schedule23.setGroup("Group D");
			schedule23.setT1img(R.drawable.iceland);
			schedule23.setT1name("Iceland");
			schedule23.setT2img(R.drawable.croatia);
			schedule23.setT2name("Croatia");
			schedules.add(schedule23);

			Schedule schedule24 = new Schedule();
			schedule24.setDate("17 Jun 2018 - 16:00");
			schedule24.setGroup("Group E");
			schedule24.setT1img(R.drawable.costarica);
			schedule24.setT1name("Costa Rica");
			schedule24.setT2img(R.drawable.serbia);
			schedule24.setT2name("Serbia");
			schedules.add(schedule24);

			Schedule schedule25 = new Schedule();
			schedule25.setDate("17 Jun 2018 - 21:00");
			schedule25.setGroup("Group E");
			schedule25.setT1img(R.drawable.brazil);
			schedule25.setT1name("Brazil");
			schedule25.setT2img(R.drawable.switzerland);
			schedule25.setT2name("Switzerland");
			schedules.add(schedule25);

			Schedule schedule26 = new Schedule();
			schedule26.setDate("22 Jun 2018 - 15:00");
			schedule26.setGroup("Group E");
			schedule26.setT1img(R.drawable.brazil);
			schedule26.setT1name("Brazil");
			schedule26.setT2img(R.drawable.costarica);
			schedule26.setT2name("Costa Rica");
			schedules.add(schedule26);

			Schedule schedule27 = new Schedule();
			schedule27.setDate("22 Jun 2018 - 20:00");
			schedule27.setGroup("Group E");
			schedule27.setT1img(R.drawable.serbia);
			schedule27.setT1name("Serbia");
			schedule27.setT2img(R.drawable.switzerland);
			schedule27.setT2name("Switzerland");
			schedules.add(schedule27);

			Schedule schedule28 = new Schedule();
			schedule28.setDate("27 Jun 2018 - 21:00");
			schedule28.setGroup("Group E");
			schedule28.setT1img(R.drawable.serbia);
			schedule28.setT1name("Serbia");
			schedule28.setT2img(R.drawable.brazil);
			schedule28.setT2name("Brazil");
			schedules.add(schedule28);

			Schedule schedule29 = new Schedule();
			schedule29.setDate("27 Jun 2018 - 21:00");
			schedule29.setGroup("Group E");
			schedule29.setT1img(R.drawable.switzerland);
			schedule29.setT1name("Switzerland");
			schedule29.setT2img(R.drawable.costarica);
			schedule29.setT2name("Costa Rica");
			schedules.add(schedule29);

			Schedule schedule30 = new Schedule();
			schedule30.setDate("17 Jun 2018 - 18:00");
			schedule30.setGroup("Group F");
			schedule30.setT1img(R.drawable.germany);
			schedule30.setT1name("Germany");
			schedule30.setT2img(R.drawable.mexico);
			schedule30.setT2name("Mexico");
			schedules.add(schedule30);

			Schedule schedule31 = new Schedule();
			schedule31.setDate("18 Jun 2018 - 15:00");
			schedule31.setGroup("Group F");
			schedule31.setT1img(R.drawable.sweden);
			schedule31.setT1name("Sweden");
			schedule31.setT2img(R.drawable.southkorea);
			schedule31.setT2name("South Korea");
			schedules.add(schedule31);

			Schedule schedule32 = new Schedule();
			schedule32.setDate("23 Jun 2018 - 18:00");
			schedule32.setGroup("Group F");
			schedule32.setT1img(R.drawable.southkorea);
			schedule32.setT1name("South Korea");
			schedule32.setT2img(R.drawable.mexico);
			schedule32.setT2name("Mexico");
			schedules.add(schedule32);

			Schedule schedule33 = new Schedule();
			schedule33.setDate("23 Jun 2018 - 21:00");
			schedule33.setGroup("Group F");
			schedule33.setT1img(R.drawable.germany);
			schedule33.setT1name("Germany");
			schedule33.setT2img(R.drawable.sweden);
			schedule33.setT2name("Sweden");
			schedules.add(schedule33);

			Schedule schedule34 = new Schedule();
			schedule34.setDate("27 Jun 2018 - 17:00");
			schedule34.setGroup("Group F");
			schedule34.setT1img(R.drawable.southkorea);
			schedule34.setT1name("South Korea");
			schedule34.setT2img(R.drawable.germany);
			schedule34.setT2name("Germany");
			schedules.add(schedule34);

			Schedule schedule35 = new Schedule();
			schedule35.setDate("27 Jun 2018 - 19:00");
			schedule35.setGroup("Group F");
			schedule35.setT1img(R.drawable.mexico);
			schedule35.setT1name("Mexico");
			schedule35.setT2img(R.drawable.sweden);
			schedule35.setT2name("Sweden");
			schedules.add(schedule35);

			Schedule schedule36 = new Schedule();
			schedule36.setDate("18 Jun 2018 - 18:00");
			schedule36.setGroup("Group G");
			schedule36.setT1img(R.drawable.belgium);
			schedule36.setT1name("Belgium");
			schedule36.setT2img(R.drawable.panama);
			schedule36.setT2name("Panama");
			schedules.add(schedule36);

			Schedule schedule37 = new Schedule();
			schedule37.setDate("18 Jun 2018 - 21:00");
			schedule37.setGroup("Group G");
			schedule37.setT1img(R.drawable.tunisia);
			schedule37.setT1name("Tunisia");
			schedule37.setT2img(R.drawable.england);
			schedule37.setT2name("England");
			schedules.add(schedule37);

			Schedule schedule38 = new Schedule();
			schedule38.setDate("23 Jun 2018 - 15:00");
			schedule38.setGroup("Group G");
			schedule38.setT1img(R.drawable.belgium);
			schedule38.setT1name("Belgium");
			schedule38.setT2img(R.drawable.tunisia);
			schedule38.setT2name("Tunisia");
			schedules.add(schedule38);

			Schedule schedule39 = new Schedule();
			schedule39.setDate("24 Jun 2018 - 15:00");
			schedule39.setGroup("Group G");
			schedule39.setT1img(R.drawable.england);
			schedule39.setT1name("England");
			schedule39.setT2img(R.drawable.panama);
			schedule39.setT2name("Panama");
			schedules.add(schedule39);

			Schedule schedule40 = new Schedule();
			schedule40.setDate("28 Jun 2018 - 20:00");
			schedule40.setGroup("Group G");
			schedule40.setT1img(R.drawable.england);
			schedule40.setT1name("England");
			schedule40.setT2img(R.drawable.belgium);
			schedule40.setT2name("Belgium");
			schedules.add(schedule40);

			Schedule schedule41 = new Schedule();
			schedule41.setDate("28 Jun 2018 - 21:00");
			schedule41.setGroup("Group G");
			schedule41.setT1img(R.drawable.panama);
			schedule41.setT1name("Panama");
			schedule41.setT2img(R.drawable.tunisia);
			schedule41.setT2name("Tunisia");
			schedules.add(schedule41);

			Schedule schedule42 = new Schedule();
			schedule42.setDate("19 Jun 2018 - 15:00");
			schedule42.setGroup("Group H");
			schedule42.setT1img(R.drawable.colombia);
			schedule42.setT1name("Colombia");
			schedule42.setT2img(R.drawable.japan);
			schedule42.setT2name("Japan");
			schedules.add(schedule42);

			Schedule schedule43 = new Schedule();
			schedule43.setDate("19 Jun 2018 - 18:00");
			schedule43.setGroup("Group H");
			schedule43.setT1img(R.drawable.poland);
			schedule43.setT1name("Poland");
			schedule43.setT2img(R.drawable.senegal);
			schedule43.setT2name("Senegal");
			schedules.add(schedule43);

			Schedule schedule44 = new Schedule();
			schedule44.setDate("24 Jun 2018 - 20:00");
			schedule44.setGroup("Group H");
			schedule44.setT1img(R.drawable.japan);
			schedule44.setT1name("Japan");
			schedule44.setT2img(R.drawable.senegal);
			schedule44.setT2name("Senegal");
			schedules.add(schedule44);

			Schedule schedule45 = new Schedule();
			schedule45.setDate("24 Jun 2018 - 21:00");
			schedule45.setGroup("Group H");
			schedule45.setT1img(R.drawable.poland);
			schedule45.setT1name("Poland");
			schedule45.setT2img(R.drawable.colombia);
			schedule45.setT2name("Colombia");
			schedules.add(schedule45);

			Schedule schedule46 = new Schedule();
			schedule46.setDate("28 Jun 2018 - 17:00");
			schedule46.setGroup("Group H");
			schedule46.setT1img(R.drawable.japan);
			schedule46.setT1name("Japan");
			schedule46.setT2img(R.drawable.poland);
			schedule46.setT2name("Poland");
			schedules.add(schedule46);

			Schedule schedule47 = new Schedule();
			schedule47.setDate("28 Jun 2018 - 19:00");
			schedule47.setGroup("Group H");
			schedule47.setT1img(R.drawable.senegal);
			schedule47.setT1name("Senegal");
			schedule47.setT2img(R.drawable.colombia);
			schedule47.setT2name("Colombia");
			schedules.add(schedule47);

		}

		// Runs after every branch, so one redraw covers whichever set was loaded, including the
		// empty case; notifyDataSetChanged makes the list rebind all rows instead of tracking
		// individual insertions.
		scheduleAdapter.setData(schedules);
		scheduleAdapter.notifyDataSetChanged();
	}

	/**
	 * Sends the action bar Up arrow to onBackPressed, so it finishes with the same transition as
	 * the system Back key. Every item, including home, is still passed to the superclass, and its
	 * result is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Converts the screen width from pixels to density-independent units and asks the SDK for an
	 * anchored adaptive banner of that width in the current orientation; the SDK picks the
	 * matching height.
	 */
	private AdSize getAdSize() {
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The int cast truncates. Example: 1080 pixels at density 2.625 gives about 411.4, so the
		// banner is requested at a width of 411.
		int adWidth = (int) (widthPixels / density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	/**
	 * Inflates the shared main menu but hides action_settings, so this screen shows only the rest
	 * of that menu; returning true lets the menu be displayed.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		menu.findItem(R.id.action_settings).setVisible(false);
		return true;
	}

	/**
	 * Resumes the Google banner after the superclass resume; the field is null when the Facebook
	 * branch was taken, and the Facebook banner gets no resume call here.
	 */
	@Override
	public void onResume() {
		super.onResume();

		if (mAdView != null) {
			mAdView.resume();
		}
	}

	/**
	 * Pauses the Google banner before the superclass pause, the reverse of the order in onResume.
	 */
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	/**
	 * Destroys whichever banner exists before the superclass tears the activity down. onCreate
	 * creates only one of the two, so at most one of these checks finds a non-null view.
	 */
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

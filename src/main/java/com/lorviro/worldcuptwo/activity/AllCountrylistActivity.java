/*
 * Loads a JSON object from the address stored under "co_list" on a background thread, turns it
 * into country models with PublicDao, and shows them in one RecyclerView. That RecyclerView swaps
 * between two adapters: the country adapter built in onCreate and a league adapter made afresh for
 * each tapped country. Whichever adapter is attached decides what back and up do. A tapped league
 * goes on with its key and name as extras. onCreate, a swipe and the settings menu item all start
 * the same load, and BannerActivity supplies the HUD and the banner.
 */
package com.lorviro.worldcuptwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.AllCountrylistAdapter;
import com.lorviro.worldcuptwo.adapter.CountryleaguelistAdapter;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.tablayout.LeagueAllFragmentHome;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lists the countries from the stored "co_list" address. A tapped country shows its leagues in the
 * same list, and a tapped league opens LeagueAllFragmentHome; back from the leagues returns to the
 * countries.
 */
public class AllCountrylistActivity extends BannerActivity {
    public RecyclerView recyclerView;
    public AllCountrylistAdapter countryAdapter;
    public CountryleaguelistAdapter leagueAdapter;
    /**
     * Overwritten by every parsed response, even an empty one; only a non-empty list is pushed
     * into the country adapter through setData.
     */
    public ArrayList<PublicModel> countries;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Builds a new league adapter over the tapped country's nested models and attaches it in place
     * of the country adapter; onBackPressed recognises this state by comparing the attached
     * adapter with leagueAdapter.
     */
    public AllCountrylistAdapter.onSelectedPlaceListener countrySelectionListener = new AllCountrylistAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(PublicModel country) {
            leagueAdapter = new CountryleaguelistAdapter(country.getPublicModels(), AllCountrylistActivity.this, leagueSelectionListener);
            recyclerView.setAdapter(leagueAdapter);
            getSupportActionBar().setTitle(country.getLeagueCountry());
        }
    };

    public CountryleaguelistAdapter.onSelectedPlaceListener leagueSelectionListener = new CountryleaguelistAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(PublicModel league) {
            Intent intent = new Intent(AllCountrylistActivity.this, LeagueAllFragmentHome.class);
            // LeagueAllFragmentHome reads "ename" as the key it hands to each tab fragment and
            // "title" as its action bar title.
            intent.putExtra("ename", league.getLeagueKey());
            intent.putExtra("title", league.getLeagueName());
            AdsController.showInterstitial(intent, AllCountrylistActivity.this);
        }
    };

    /**
     * Runs on a background thread; view and HUD work is posted to the UI thread. Every outcome
     * dismisses the HUD.
     */
    private void getAllCountries() {
        showHud();
        try {
            // The address is read at each load, so a changed "co_list" value is used on the next
            // refresh.
            JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.GET, PreferenceHelper.readString(this, "co_list", ""), null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.i("LOG_VOLLEY", response.toString());
                            IPublicDao dao = new PublicDao(AllCountrylistActivity.this);
                            // Volley delivers this callback on the main thread by default, so the
                            // block posted below runs there right after parsing.
                            countries = dao.getCountrylist(response);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    if (progressHud != null) {
                                        progressHud.dismiss();
                                    }
                                    // With at least one country, the country adapter is reattached
                                    // and the title reset, so a reload while a country's leagues
                                    // are shown lands back on the countries; an empty result
                                    // leaves the adapter untouched and shows an alert.
                                    if (countries.size() > 0) {
                                        countryAdapter.setData(countries);
                                        countryAdapter.notifyDataSetChanged();
                                        recyclerView.setAdapter(countryAdapter);
                                        getSupportActionBar().setTitle("All Countries");
                                    } else {
                                        CommonUtils.NewAlert(AllCountrylistActivity.this, "No data found! Please check back later", null);
                                    }
                                }
                            });
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                    // A failed request logs and dismisses the HUD without an alert, so the list
                    // shown before stays in place.
                    dismissHud();
                }
            });
            // A 60 s first timeout with Volley's default of one retry and a multiplier of 1: the
            // retry waits 60000 + 60000 × 1 = 120000 ms.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception e) {
            e.getMessage();
            dismissHud();
        }
    }

    /**
     * Back from a country's leagues returns to the countries; back from the countries finishes.
     */
    @Override
    public void onBackPressed() {
        // Before any country is tapped leagueAdapter is null and the country adapter is attached,
        // so the comparison fails and the activity finishes.
        if (recyclerView.getAdapter() == leagueAdapter) {
            recyclerView.setAdapter(countryAdapter);
            getSupportActionBar().setTitle("All Countries");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livetv_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("All Countries");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        countries = new ArrayList<PublicModel>();
        // The adapter is attached over the empty list before the first load, so the response only
        // has to fill it through setData.
        countryAdapter = new AllCountrylistAdapter(countries, AllCountrylistActivity.this, countrySelectionListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(countryAdapter);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe spinner is stopped at once; the HUD that the load shows stands
                        // in for it.
                        swipeRefreshLayout.setRefreshing(false);
                        refreshCountries(AllCountrylistActivity.this);
                    }
                }
        );
        refreshCountries(AllCountrylistActivity.this);

        showBanner();
    }

    /**
     * Starts a load on a new thread; getAllCountries posts its own UI work back.
     */
    public static void refreshCountries(final AllCountrylistActivity activity) {
        new Thread(new Runnable() {
            public void run() {
                activity.getAllCountries();
            }
        }).start();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The settings item acts as a manual reload.
        menu.findItem(R.id.action_settings).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Anything else, including the up arrow, goes to BannerActivity, which routes home to
        // onBackPressed; with leagues shown, up therefore returns to the countries instead of
        // finishing.
        if (item.getItemId() == R.id.action_settings) {
            refreshCountries(AllCountrylistActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }
}

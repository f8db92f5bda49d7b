/*
 * Fetches a JSON array from the address stored under "l_s_u" on a background thread, turns it into
 * Matches with ScheduleDao, and lists them in one vertical RecyclerView. The adapter is built once
 * over an empty list in onCreate, with a null selection listener, and is refilled through setData
 * on each non-empty load. onCreate, a swipe and the settings menu item all start the same load
 * through refreshSchedules. An empty result and a failed request both end in one alert. The action
 * bar title is read from preferences once, in onCreate.
 */
package com.lorviro.worldcuptwo.activity;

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
import com.android.volley.toolbox.JsonArrayRequest;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.LiveScheduleAdapter;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IScheduleDao;
import com.lorviro.worldcuptwo.dao.imp.ScheduleDao;
import com.lorviro.worldcuptwo.model.Matches;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * The event's match schedule: a JSON array from the stored "l_s_u" address, read by ScheduleDao
 * and listed with local kick-off times. The title is the stored "event_name".
 */
public class LiveScheduleActicity extends BannerActivity {
    public RecyclerView recyclerView;
    public LiveScheduleAdapter scheduleAdapter;
    /**
     * Replaced only by a non-empty parsed list, so a failed or empty reload keeps the matches
     * already shown.
     */
    public ArrayList<Matches> matches;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Runs on a background thread; the alert, the HUD and the list change are posted to the UI
     * thread.
     */
    private void getAllSchedules() {
        showHud();
        try {
            // The body must be a top-level JSON array; an object body fails to parse, and Volley
            // hands that failure to the error listener.
            JsonArrayRequest jsArrRequest = new JsonArrayRequest(Request.Method.GET, PreferenceHelper.readString(this, "l_s_u", ""), null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.i("LOG_VOLLEY", response.toString());
                            IScheduleDao scheduleDao = new ScheduleDao(LiveScheduleActicity.this);
                            // Parsing happens on the delivery thread before the view work is
                            // posted.
                            final ArrayList<Matches> parsed = scheduleDao.getAllScheduleMatches(response);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // A null or empty result alerts instead of clearing the list;
                                    // the HUD is dismissed in both branches.
                                    if (parsed != null && parsed.size() > 0) {
                                        matches = parsed;
                                        scheduleAdapter.setData(matches);
                                        scheduleAdapter.notifyDataSetChanged();
                                    } else {
                                        CommonUtils.NewAlert(LiveScheduleActicity.this, "No data found! Please check back later", null);
                                    }
                                    if (progressHud != null) {
                                        progressHud.dismiss();
                                    }
                                }
                            });
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                    // Posted to the UI thread like the success path, with the same alert as an
                    // empty result.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            CommonUtils.NewAlert(LiveScheduleActicity.this, "No data found! Please check back later", null);
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }
                        }
                    });
                }
            });
            // One attempt with a 60 s timeout and no retry, so a slow server fails after 60000 ms.
            jsArrRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(jsArrRequest, "string_req");
        } catch (Exception e) {
            // A failure while building or queueing the request dismisses the HUD and shows no
            // alert.
            e.getMessage();
            dismissHud();
        }
    }

    /**
     * Runs the load on a new thread so onCreate and the listeners return at once.
     */
    public static void refreshSchedules(final LiveScheduleActicity activity) {
        new Thread(new Runnable() {
            public void run() {
                activity.getAllSchedules();
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livetv_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Read once here, so a later change to "event_name" shows only when the screen is next
        // opened.
        getSupportActionBar().setTitle(PreferenceHelper.readString(this, "event_name", ""));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        matches = new ArrayList<Matches>();
        scheduleAdapter = new LiveScheduleAdapter(matches, LiveScheduleActicity.this, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(scheduleAdapter);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The HUD shown by the reload is the progress indicator.
                swipeRefreshLayout.setRefreshing(false);
                refreshSchedules(LiveScheduleActicity.this);
            }
        });
        refreshSchedules(LiveScheduleActicity.this);

        showBanner();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The settings item acts as a manual reload.
        menu.findItem(R.id.action_settings).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            // Up and all other items fall through to BannerActivity's handling.
            refreshSchedules(LiveScheduleActicity.this);
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Fetches a JSON object from the address stored under "url1" on a background thread, parses it
 * into VideoDetails with VideoDetailsListDao, and shows them in a two-column vertical grid. The
 * grid's adapter is created once over an empty list in onCreate and refilled through setData on
 * each non-empty load. A load starts from onCreate, from a swipe and from the settings menu item,
 * each through refreshVideos. A tapped video is passed whole to VideoPlayerActivity. An empty
 * result and a failed request both end in the same alert.
 */
package com.lorviro.worldcuptwo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.CricketHighiltsAdapter;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IVideoDetailsList;
import com.lorviro.worldcuptwo.dao.imp.VideoDetailsListDao;
import com.lorviro.worldcuptwo.model.VideoDetails;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Highlight videos in a two-column grid: the list comes from the stored "url1" address, read by
 * VideoDetailsListDao. A tap plays the video in VideoPlayerActivity.
 */
public class CricketHiglightActivity extends BannerActivity {
    public RecyclerView recyclerView;
    public CricketHighiltsAdapter videoAdapter;
    /**
     * Replaced only by a non-empty parsed list, so an empty or failed reload keeps the videos
     * already shown.
     */
    public ArrayList<VideoDetails> videos;
    public SwipeRefreshLayout swipeRefreshLayout;

    public CricketHighiltsAdapter.onSelectedPlaceListener videoSelectionListener = new CricketHighiltsAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(VideoDetails videoDetails) {
            Intent intent = new Intent(CricketHiglightActivity.this, VideoPlayerActivity.class);
            // Sent as a Serializable extra; VideoPlayerActivity casts
            // getSerializableExtra("videodetails") back to VideoDetails and plays its video id.
            intent.putExtra("videodetails", videoDetails);
            startActivity(intent);
        }
    };

    /**
     * Runs on a background thread; the alert, the HUD and the list change are posted to the UI
     * thread.
     */
    private void getAllVideos() {
        showHud();
        try {
            // The address is read at each load, so a changed "url1" value is used on the next
            // refresh.
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, PreferenceHelper.readString(this, "url1", ""), null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.i("LOG_VOLLEY", response.toString());
                            IVideoDetailsList videoDao = new VideoDetailsListDao(CricketHiglightActivity.this);
                            // Parsing runs on the thread that delivers the response; only the view
                            // changes are wrapped in runOnUiThread.
                            final ArrayList<VideoDetails> parsed = videoDao.GetAllVideoDetailsFromJSONObject(response);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // A null or empty list alerts and keeps the current grid; the
                                    // HUD is dismissed in both branches.
                                    if (parsed != null && parsed.size() > 0) {
                                        videos = parsed;
                                        videoAdapter.setData(videos);
                                        videoAdapter.notifyDataSetChanged();
                                    } else {
                                        CommonUtils.NewAlert(CricketHiglightActivity.this, "No data found! Please check back later", null);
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
                    // An error shows the same alert as an empty result, so the user sees no
                    // difference between a failed request and a list with no videos.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            CommonUtils.NewAlert(CricketHiglightActivity.this, "No data found! Please check back later", null);
                            if (progressHud != null) {
                                progressHud.dismiss();
                            }
                        }
                    });
                }
            });
            // A 60 s timeout with zero retries: one attempt, which goes to the error listener
            // after 60000 ms without an answer.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(jsObjRequest, "string_req");
        } catch (Exception e) {
            e.getMessage();
            dismissHud();
        }
    }

    /**
     * Moves the load off the calling thread; getAllVideos posts its own UI work back.
     */
    public static void refreshVideos(final CricketHiglightActivity activity) {
        new Thread(new Runnable() {
            public void run() {
                activity.getAllVideos();
            }
        }).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livetv_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Highlights");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        videos = new ArrayList<VideoDetails>();
        videoAdapter = new CricketHighiltsAdapter(videos, CricketHiglightActivity.this, videoSelectionListener);
        // Two columns of equal width, filled row by row from the top.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(videoAdapter);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The HUD shown by the reload is the progress indicator.
                swipeRefreshLayout.setRefreshing(false);
                refreshVideos(CricketHiglightActivity.this);
            }
        });
        refreshVideos(CricketHiglightActivity.this);

        // The banner goes into R.id.lin of livetv_activity after the first load has been started.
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
        // Other items, such as the up arrow, fall through to BannerActivity, which goes back with
        // the swipe-right transition.
        if (item.getItemId() == R.id.action_settings) {
            refreshVideos(CricketHiglightActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one world ranking, fetched as a JSON array from a base URL kept in preferences plus a rank
 * key and ".json". The key is kept in the fragment arguments; onCreateView reads it back, builds
 * the list and loads on a new thread, and a pull on the swipe layout repeats that load the same
 * way. loadRanking posts the connectivity check and spinner to the UI thread and queues a Volley
 * JsonArrayRequest. Its listener passes the array to PublicDao.getWorldRanklist and the result to
 * the adapter. Failures only close the spinner, and no view replaces the list.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.WorldRankCommonAdapter;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONArray;

@SuppressLint("ValidFragment")
public class WorldRank2018 extends Fragment {
    public AdView mAdView;
    public RecyclerView recyclerView;
    public WorldRankCommonAdapter adapter;
    /**
     * displayModels is the empty list the adapter starts with; rankModels receives each parsed
     * result and is then given to the adapter through setData, so the two are separate lists.
     */
    public ArrayList<PublicModel> displayModels, rankModels;
    public LinearLayoutManager layoutManager;
    /**
     * Null until a load passes the connectivity check; callbacks test it before dismissing.
     */
    public KProgressHUD progressHud;
    /**
     * The empty default is always overwritten by the constructor, or from the arguments.
     */
    public String rankKey = "";

    /**
     * No-op, so tapping a ranking row does nothing.
     */
    public WorldRankCommonAdapter.onSelectedPlaceListener clickListener = new WorldRankCommonAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(PublicModel model) {
        }
    };

    public SwipeRefreshLayout swipeRefresh;

    /**
     * The system re-creates the fragment through this empty constructor; onCreateView then reads
     * the key back from the arguments.
     */
    public WorldRank2018() {
    }

    /**
     * The key arrives through this constructor and is kept in the fragment arguments.
     */
    @SuppressLint("ValidFragment")
    public WorldRank2018(String rankKey) {
        this.rankKey = rankKey;
        // Setting arguments in the constructor works because the fragment is not yet attached;
        // this bundle is what the system restores on re-creation.
        setArguments(new Bundle());
        getArguments().putString("rank_key", rankKey);
    }

    public static void refresh(WorldRank2018 fragment) {
        fragment.loadRanking();
    }

    /**
     * Reached from worker threads: UI steps are posted to the main thread, and the request is
     * built on the calling thread.
     */
    private void loadRanking() {
        // A fragment left before its load starts or answers has no activity; nothing is done then.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-checked because the fragment may have left between posting and running.
                if (getActivity() == null) return;
                if (!CommonUtils.isConnected(getActivity())) {
                    CommonUtils.NewAlert(getActivity(), "No internet connection!. Please connect to the internet", null);
                    // Offline, only an alert is shown; the list keeps any earlier rows, and the
                    // request is still built and queued.
                    return;
                }
                progressHud = KProgressHUD.create(getActivity())
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("Please wait")

                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
        try {
            // The URL is the base under "rnk", then the key and ".json", with no query string; for
            // key m it ends in "m.json". A top-level JSON object in the reply fails
            // JsonArrayRequest's parsing and goes to the error listener.
            JsonArrayRequest strReq = new JsonArrayRequest(Request.Method.GET, PreferenceHelper.readString(getActivity(), "rnk", "")
                    + rankKey + ".json", null,
                    new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(final JSONArray response) {
                            Log.i("LOG_VOLLEY", response.toString());
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressHud != null)
                                        progressHud.dismiss();
                                }
                            });
                            final IPublicDao dao = new PublicDao(getActivity());
                            try {
                                // The parsed list replaces rankModels; a PublicDao exception goes
                                // to the catch below and leaves the shown rows as they were.
                                rankModels = dao.getWorldRanklist(response);
                                // Null or empty leaves the adapter untouched and shows a toast.
                                if (rankModels != null && rankModels.size() > 0) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            adapter.setData(rankModels);
                                            // Redraws every row; the new rows come from
                                            // rankModels, not displayModels.
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            Toast.makeText(getActivity(), "No data found! Please check back later", Toast.LENGTH_SHORT).show();
                                            if (progressHud != null)
                                                progressHud.dismiss();
                                        }
                                    });

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressHud != null)
                                            progressHud.dismiss();
                                    }
                                });
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only the spinner is closed here; the list keeps what it showed before.
                    Log.e("LOG_VOLLEY", error.toString());
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressHud != null)
                                progressHud.dismiss();
                        }
                    });
                }
            }) {

                @Override
                public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                    // Delegates unchanged to JsonArrayRequest's own parsing.
                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

            };
            // Each attempt may wait 60000 ms; Volley's default single retry with multiplier 1
            // waits 120000 ms, so a silent server takes about three minutes to fail.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Same app-wide queue and tag "string_req" as the other fragments here.
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception e) {
            e.getMessage();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressHud != null)
                        progressHud.dismiss();
                }
            });
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rank_home_activity, container, false);
        // Read from the arguments, which the system keeps across re-creation, so a restored
        // fragment loads the same ranking.
        rankKey = getArguments().getString("rank_key");
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        displayModels = new ArrayList<>();
        adapter = new WorldRankCommonAdapter(displayModels, getActivity(), clickListener);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe indicator stops at once; the spinner shows progress instead.
                        swipeRefresh.setRefreshing(false);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                refresh(WorldRank2018.this);
                            }
                        }).start();
                    }
                }
        );
        // The first load runs on a new thread after the adapter is attached, so the view is
        // returned without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                refresh(WorldRank2018.this);
            }
        }).start();

        return view;
    }


}

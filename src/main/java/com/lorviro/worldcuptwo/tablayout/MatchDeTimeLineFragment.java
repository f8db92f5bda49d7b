/*
 * Shows the event timeline of one match in a single RecyclerView with pull-to-refresh.
 * onCreateView binds the list over an empty events list, and both the first load and each refresh
 * start a background thread that calls loadTimeline. loadTimeline posts a progress HUD and queues
 * a Volley GET for the "mdurl" + id + ".json" address, and PublicDao turns the response into a
 * list of PublicModel events. A non-empty list is pushed to the adapter and the list is shown. An
 * empty list, a parse failure or a network error shows the error text instead.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.MatchDetTimeLineAdapter;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class MatchDeTimeLineFragment extends Fragment {

    public MatchDetTimeLineAdapter timeLineAdapter;
    public RecyclerView recyclerView;
    /**
     * Reassigned by each parsed response. The adapter gets the new list through setData.
     */
    public ArrayList<PublicModel> events;
    public String matchId;
    public TextView errorText;
    /**
     * Created on the UI thread at the start of each load and checked for null before each
     * dismissal.
     */
    public KProgressHUD progressHud;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public AdView mAdView;

    /**
     * Passed to the adapter in onCreateView. Its onClick body is empty.
     */
    public MatchDetTimeLineAdapter.onSelectedPlaceListener placeListener = new MatchDetTimeLineAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(PublicModel model) {

        }
    };

    /**
     * The system re-creates the fragment through this empty constructor; onCreateView then reads
     * the match id back from the arguments.
     */
    public MatchDeTimeLineFragment() {
    }

    @SuppressLint("ValidFragment")
    public MatchDeTimeLineFragment(String id) {
        // The id is stored in a fresh argument Bundle under "match_id", the key onCreateView reads
        // after a re-creation.
        matchId = id;
        setArguments(new Bundle());
        getArguments().putString("match_id", id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching. The ids error, recycler_view and simpleSwipeRefreshLayout
        // are all looked up in this layout.
        View view = inflater.inflate(R.layout.top_scorer, container, false);
        matchId = getArguments().getString("match_id");

        errorText = (TextView) view.findViewById(R.id.error);
        // Only the text is set here; errorShow switches between it and the list.
        errorText.setText("No Match info found yet");

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        // The adapter starts over this empty list. A response replaces events with a new list,
        // which is handed over through setData.
        events = new ArrayList<>();
        timeLineAdapter = new MatchDetTimeLineAdapter(events, getActivity(), placeListener);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(timeLineAdapter);

        // A pull starts another full load through the same path as the first one.
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The refresh spinner stops at once, so the HUD from loadTimeline is the
                        // only progress sign during a refresh.
                        swipeRefresh.setRefreshing(false);
                        // Each pull starts a new thread, so two quick pulls queue two requests.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadTimeline(MatchDeTimeLineFragment.this);
                            }
                        }).start();
                    }
                });

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The first load runs off the UI thread, and loadTimeline posts its view changes
                // back.
                loadTimeline(MatchDeTimeLineFragment.this);
            }
        }).start();

        return view;
    }

    /**
     * Static entry used by both threads; it only forwards to the instance method.
     */
    public static void loadTimeline(MatchDeTimeLineFragment fragment) {
        fragment.loadTimeline();
    }

    /**
     * Queues the request and returns. Results arrive through the Volley listeners below.
     */
    private void loadTimeline() {
        // A fragment left before its load starts or answers has no activity; nothing is done then.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Checked again because the activity can go away between posting and running.
                if (getActivity() == null) return;

                if (!CommonUtils.isConnected(getActivity())) {
                    CommonUtils.NewAlert(getActivity(), "No internet connection!. Please connect to the internet", null);
                    errorShow(true);
                    return;
                }

                progressHud =
                        KProgressHUD.create(getActivity())
                                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("Please wait")
                                .setCancellable(true)
                                .setAnimationSpeed(2)
                                .setDimAmount(0.5f)
                                .show();

            }
        });

        try {

            // The same address as the line-ups tab; only the PublicDao method that reads the
            // response differs.
            JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.GET,
                    PreferenceHelper.readString(getActivity(), "mdurl", "") + matchId + ".json", null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.i("LOG_VOLLEY", response.toString());
                    // Leaves if the fragment was detached while the request was in flight.
                    if (getActivity() == null) return;

                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (progressHud != null)
                                progressHud.dismiss();
                        }
                    });

                    IPublicDao iPublicDao = new PublicDao(getActivity());
                    try {
                        // events is reassigned before the post below, and the posted Runnable
                        // reads the field when it runs.
                        events = iPublicDao.getMatchDetailsTImeLineJsonObject(response);

                        // A null result and an empty list both take the error branch, which also
                        // shows a toast.
                        if (events != null && events.size() > 0) {

                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    // errorShow(false) brings the list back after an earlier
                                    // error, for example after a failed first load followed by a
                                    // successful refresh.
                                    errorShow(false);
                                    timeLineAdapter.setData(events);
                                    timeLineAdapter.notifyDataSetChanged();
                                }
                            });

                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    errorShow(true);
                                    Toast.makeText(getActivity(), "No data found! Please check back later", Toast.LENGTH_SHORT).show();
                                    if (progressHud != null)
                                        progressHud.dismiss();
                                }
                            });
                        }

                    } catch (Exception ex) {
                        // A parse failure shows the error text without a toast and dismisses the
                        // HUD.
                        ex.printStackTrace();
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                errorShow(true);
                                if (progressHud != null)
                                    progressHud.dismiss();
                            }
                        });
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failure. The list is hidden and the error text shown.
                    Log.e("LOG_VOLLEY", error.toString());
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            errorShow(true);
                            if (progressHud != null)
                                progressHud.dismiss();
                        }
                    });
                }
            }) {

                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };

            // A 60000 ms timeout per attempt, with Volley's default retry count and backoff
            // multiplier.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception ex) {
            // Reached if building or queuing the request throws. The error text shows and the HUD
            // is dismissed on the UI thread.
            ex.getMessage();
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    errorShow(true);
                    if (progressHud != null)
                        progressHud.dismiss();
                }
            });
        }
    }

    /**
     * Showing the error hides the list but keeps the SwipeRefreshLayout, so pull-to-refresh can
     * load again while the message is up. Only a non-empty response calls errorShow(false).
     */
    public void errorShow(boolean show) {
        // Any exception, for example when the views are not bound yet, is swallowed.
        try {
            if (show) {
                errorText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                errorText.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
        }
    }
}

/*
 * Lists top leagues fetched as one JSON object from a URL kept in preferences, and opens a league
 * screen when a row is tapped. onCreateView wires an empty list into the adapter and starts the
 * first load, and each pull on the swipe layout starts another. loadLeagues shows a spinner after
 * a connectivity check and queues a Volley GET. Its callbacks hand the JSON to PublicDao, give the
 * parsed rows to the adapter and close the spinner. The public fields are shared between the
 * fragment and these anonymous callbacks.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.android.volley.toolbox.JsonObjectRequest;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.TopLeagureAdapter;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class TopLeageFrag extends Fragment {

    public RecyclerView recyclerView;
    public TopLeagureAdapter adapter;
    /**
     * Reassigned by each parse; the adapter only sees a new list when setData is called with it.
     */
    public ArrayList<PublicModel> models;
    public LinearLayoutManager layoutManager;
    /**
     * Stays null until a load passes the connectivity check; each callback tests for null before
     * dismissing, since offline loads never create it.
     */
    public KProgressHUD progressHud;

    /**
     * Puts the row's league key and name into the extras "ename" and "title" for
     * LeagueAllFragmentHome, then hands the intent to AdsController.showInterstitial instead of
     * calling startActivity here.
     */
    public TopLeagureAdapter.onSelectedPlaceListener clickListener = new TopLeagureAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(PublicModel model) {
            Intent intent = new Intent(getActivity(), LeagueAllFragmentHome.class);
            intent.putExtra("ename", model.getTopleaguekey());
            intent.putExtra("title", model.getTopleagueName());
            AdsController.showInterstitial(intent,getActivity());
        }
    };


    public SwipeRefreshLayout swipeRefresh;
    public static void refresh(TopLeageFrag fragment) {
        fragment.loadLeagues();
    }

    private void loadLeagues() {


        // Both callers reach loadLeagues on the main thread, where Activity.runOnUiThread runs its
        // action at once, so the check and the spinner happen before the request is built.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Offline, the alert is shown and only this runnable returns: no spinner is made,
                // but the request below is still built and queued.
                if (!CommonUtils.isConnected(getActivity())) {
                    CommonUtils.NewAlert(getActivity(), "No internet connection!. Please connect to the internet", null);
                    return;
                }
                // Cancellable lets the user dismiss the spinner; the request is not tied to it and
                // carries on.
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
            // The whole URL is the string stored under "co_list"; the body is null, so nothing is
            // sent with the GET.
            JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.GET, PreferenceHelper
                    .readString(getActivity(), "co_list", ""), null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(final JSONObject response) {
                            Log.i("LOG_VOLLEY", response.toString());
                            // A fragment left before the answer has no activity; nothing is done then.
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressHud != null)
                                        progressHud.dismiss();
                                }
                            });
                            // PublicDao turns the JSON into PublicModel rows; an exception from it
                            // lands in the catch below, which only closes the spinner and leaves
                            // the list as it was.
                            final IPublicDao dao = new PublicDao(getActivity());
                            try {

                                models = dao.getTopLeaguelist(response);
                                // Null or empty results leave the adapter untouched, so rows from
                                // an earlier load stay on screen next to the toast.
                                if (models != null && models.size() > 0) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            // setData swaps the list and notifyDataSetChanged
                                            // redraws every row.
                                            adapter.setData(models);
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
                    // Reached once the retry policy is used up, or when the reply cannot be read
                    // as a JSON object; only the spinner is closed.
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
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    // Delegates unchanged to JsonObjectRequest's own parsing.
                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    // Declared as JSON although the GET carries a null body.
                    return "application/json; charset=utf-8";
                }

            };
            // Each attempt may wait 60000 ms. With Volley's defaults of one retry and multiplier
            // 1, the retry waits 60000 + 60000 = 120000 ms, so an unresponsive server reaches the
            // error listener after about three minutes.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Added to the app-wide queue from AppController under the tag "string_req", the same
            // tag the other two fragments use.
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception e) {
            e.getMessage();
            // A failure while building or queuing the request only closes the spinner, if one
            // exists.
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
        View view = inflater.inflate(R.layout.top_leag_frag, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        models = new ArrayList<>();
        adapter = new TopLeagureAdapter(models, getActivity(), clickListener,0);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe indicator stops at once; the KProgressHUD spinner shows
                        // progress from here on.
                        swipeRefresh.setRefreshing(false);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refresh(TopLeageFrag.this);
                            }
                        });
                    }
                }
        );

        // Posted from the main thread, so runOnUiThread runs it at once and the first request is
        // queued before the view is returned.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refresh(TopLeageFrag.this);
            }
        });

        return view;
    }


}

/*
 * Shows the top scorers of one group, loaded as a JSON object from a base URL kept in preferences
 * plus the group key. When nothing can be shown, an error text replaces the list. The key travels
 * in the fragment arguments so it survives re-creation; onCreateView reads it back, builds the
 * list and starts a load on a new thread. loadTopScorers posts the connectivity check and spinner
 * to the UI thread and queues a Volley GET; its callbacks give PublicDao's rows to the adapter or
 * call errorShow(true). A pull on the swipe layout repeats the same load on another new thread.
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
import com.lorviro.worldcuptwo.adapter.TopScorerAdapter;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class TopScorersFragment extends Fragment {
    public AdView mAdView;
    public RecyclerView recyclerView;
    /**
     * Shown instead of the list through errorShow; its text is set in onCreateView.
     */
    public TextView emptyView;
    public TopScorerAdapter adapter;
    public ArrayList<PublicModel> models;
    public LinearLayoutManager layoutManager;
    /**
     * Created only on the UI thread after the connectivity check passes, so callbacks test it for
     * null before dismissing.
     */
    public KProgressHUD progressHud;

    /**
     * Set by the constructor, kept in the fragment arguments and appended to the request URL.
     */
    public String groupKey;


    /**
     * A no-op listener is handed to the adapter, so a tap on a scorer does nothing.
     */
    public TopScorerAdapter.onSelectedPlaceListener clickListener = new TopScorerAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(PublicModel model) {
        }
    };

    public SwipeRefreshLayout swipeRefresh;

    /**
     * The system re-creates the fragment through this empty constructor; onCreateView then reads
     * the key back from the arguments.
     */
    public TopScorersFragment() {
    }

    /**
     * The class suppresses the ValidFragment lint check. The key arrives through this constructor.
     */
    public TopScorersFragment(String groupkey) {
        this.groupKey = groupkey;
        // setArguments is allowed here because a fragment under construction is not yet attached;
        // the bundle, not the field, is what the system restores.
        setArguments(new Bundle());
        getArguments().putString("group_key", groupkey);
    }

    public static void refresh(TopScorersFragment fragment) {
        fragment.loadTopScorers();
    }

    /**
     * Both callers run this on a worker thread: UI steps are posted to the main thread, while the
     * request is built and queued on the calling thread.
     */
    private void loadTopScorers() {
        // A fragment left before its load starts or answers has no activity; nothing is done then.
        if (getActivity() == null) return;

        // From a worker thread this runnable is only queued, so the spinner appears while this
        // thread goes on to build the request.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the fragment may have left between posting and running.
                if (getActivity() == null) return;
                if (!CommonUtils.isConnected(getActivity())) {
                    CommonUtils.NewAlert(getActivity(), "No internet connection!. Please connect to the internet", null);
                    // Offline, the error text replaces the list and no spinner is made; the
                    // request below is still built and queued.
                    errorShow(true);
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
            // The URL is the base under "tpscore", then the key, then ".json?lang=us"; for key g1
            // it ends in "g1.json?lang=us", and a null key would be concatenated as
            // "null.json?lang=us".
            JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.GET, PreferenceHelper.readString(getActivity(), "tpscore", "") + groupKey + ".json?lang=us", null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(final JSONObject response) {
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

                                models = dao.getTopScorerlist(response);
                                // Only a non-empty list brings the list back; null or empty shows
                                // the error text and a toast.
                                if (models != null && models.size() > 0) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            // Undoes an error state left by an earlier failed
                                            // load.
                                            errorShow(false);
                                            adapter.setData(models);
                                            adapter.notifyDataSetChanged();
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
                            } catch (Exception e) {
                                // A parse failure in PublicDao is treated like no data: the error
                                // text is shown and the spinner closed.
                                e.printStackTrace();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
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
                    // Timeouts, HTTP errors and bodies that are not a JSON object arrive here; the
                    // error text replaces the list.
                    Log.e("LOG_VOLLEY", error.toString());
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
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
                    // Delegates unchanged to the default JSON object parsing.
                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    // Declared as JSON although the GET sends no body.
                    return "application/json; charset=utf-8";
                }

            };
            // Each attempt may wait 60000 ms; with Volley's default single retry and multiplier 1
            // the retry waits 120000 ms, about three minutes in all before onErrorResponse.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Added to the app-wide queue from AppController under the shared tag "string_req".
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception e) {
            e.getMessage();
            // A failure while building or queuing the request shows the error text and closes any
            // spinner.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    errorShow(true);
                    if (progressHud != null)
                        progressHud.dismiss();
                }
            });
        }
    }

    /**
     * true shows emptyView and hides the list; the swipe layout stays, so a pull loads again.
     * Exceptions are swallowed, for example when the views are not yet assigned.
     */
    public void errorShow(boolean status) {
        try {
            if (status) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.top_scorer, container, false);
        // The key is read from the arguments, which the one-argument constructor fills and the
        // system restores on re-creation.
        groupKey = getArguments().getString("group_key");

        emptyView = (TextView) view.findViewById(R.id.error);
        emptyView.setText("No top scorer found yet");
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        models = new ArrayList<>();
        // The adapter starts on this empty list; later loads replace it through setData.
        adapter = new TopScorerAdapter(models, getActivity(), clickListener);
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
                        // progress instead.
                        swipeRefresh.setRefreshing(false);
                        // The reload runs on a new thread, and loadTopScorers posts its UI
                        // work back to the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                refresh(TopScorersFragment.this);
                            }
                        }).start();
                    }
                }
        );
        // The first load starts here on a new thread, after every view field is assigned, so
        // errorShow and the adapter calls from the callbacks find them set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                refresh(TopScorersFragment.this);
            }
        }).start();

        return view;
    }


}

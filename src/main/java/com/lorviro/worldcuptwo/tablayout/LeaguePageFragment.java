package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A page of LeagueAllFragmentHome, and the live and today's lists: rows under their headers in an
 * ExpandableListView, loaded from the stored address prefix + key + ".json" (in the manner of
 * "rnk"). Loading follows TopScorersFragment: HUD, alerts and the empty-state text. M is the
 * parsed model, C a row.
 */
@SuppressLint("ValidFragment")
public abstract class LeaguePageFragment<M, C> extends Fragment {
    public ExpandableListView listView;
    public TextView emptyView;
    public BaseExpandableListAdapter adapter;
    public List<String> groups = new ArrayList<>();
    public HashMap<String, List<C>> rows = new HashMap<>();
    public KProgressHUD progressHud;
    public SwipeRefreshLayout swipeRefresh;
    public String leagueKey, urlKey, emptyText;

    public Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Log.e("LOG_VOLLEY", error.toString());
            failed();
        }
    };

    /**
     * The keys are kept in the fragment arguments too: a page that the system re-creates through
     * its empty constructor reads them back in onCreateView.
     */
    public LeaguePageFragment(String leagueKey, String urlKey, String emptyText) {
        this.leagueKey = leagueKey;
        this.urlKey = urlKey;
        this.emptyText = emptyText;
        setArguments(new Bundle());
        getArguments().putString("league_key", leagueKey);
        getArguments().putString("url_key", urlKey);
    }

    public abstract BaseExpandableListAdapter newAdapter();

    /**
     * The GET for url, whose answer goes to showModels and whose failure to errorListener.
     */
    public abstract Request<?> newRequest(String url);

    public abstract String groupOf(M model);

    public abstract List<C> rowsOf(M model);

    public String url() {
        return PreferenceHelper.readString(getActivity(), urlKey, "") + leagueKey + ".json";
    }

    public static void refresh(LeaguePageFragment fragment) {
        fragment.loadPage();
    }

    /**
     * Called from a background thread; view and HUD work is posted to the UI thread.
     */
    private void loadPage() {
        // A page left before its load starts or answers has no activity; nothing is done then.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                if (!CommonUtils.isConnected(getActivity())) {
                    CommonUtils.NewAlert(getActivity(), "No internet connection!. Please connect to the internet", null);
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
            Request<?> strReq = newRequest(url());
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception e) {
            e.getMessage();
            failed();
        }
    }

    /**
     * Shows the parsed models' rows under their headers, in feed order, all groups open; no
     * models shows the empty-state text.
     */
    public void showModels(final ArrayList<M> models) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (progressHud != null)
                    progressHud.dismiss();
                if (models.size() > 0) {
                    groups.clear();
                    rows.clear();
                    for (M model : models) {
                        if (!rows.containsKey(groupOf(model))) {
                            groups.add(groupOf(model));
                            rows.put(groupOf(model), new ArrayList<C>());
                        }
                        rows.get(groupOf(model)).addAll(rowsOf(model));
                    }
                    errorShow(false);
                    adapter.notifyDataSetChanged();
                    for (int i = 0; i < groups.size(); i++) {
                        listView.expandGroup(i);
                    }
                } else {
                    errorShow(true);
                    Toast.makeText(getActivity(), "No data found! Please check back later", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void failed() {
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

    /**
     * true shows the empty-state text in place of the list; the swipe layout stays, so a pull
     * loads again.
     */
    public void errorShow(boolean status) {
        emptyView.setVisibility(status ? View.VISIBLE : View.GONE);
        listView.setVisibility(status ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.league_page, container, false);
        leagueKey = getArguments().getString("league_key");
        urlKey = getArguments().getString("url_key");
        emptyView = (TextView) view.findViewById(R.id.error);
        emptyView.setText(emptyText);
        listView = (ExpandableListView) view.findViewById(R.id.expandable_list);
        adapter = newAdapter();
        listView.setAdapter(adapter);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
                loadInBackground();
            }
        });
        loadInBackground();
        return view;
    }

    /**
     * Loads on a new thread, as the other list fragments do.
     */
    public void loadInBackground() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                refresh(LeaguePageFragment.this);
            }
        }).start();
    }
}

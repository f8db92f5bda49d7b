package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.LiveNowExpandableListViewAdapter;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.imp.LiveNowMatchDao;
import com.lorviro.worldcuptwo.dao.imp.TodayMatchDao;
import com.lorviro.worldcuptwo.model.Leagues;
import com.lorviro.worldcuptwo.model.Matches;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/**
 * Live or today's matches, grouped under their league headers. urlKey is the stored address
 * key: "l_n_u" for live matches, "t_m_u" for today's.
 */
@SuppressLint("ValidFragment")
public class LiveTodayMatchFragment extends Fragment {
    public ExpandableListView expandableListView;
    public TextView emptyView;
    public LiveNowExpandableListViewAdapter adapter;
    public List<String> listDataGroup;
    public HashMap<String, List<Matches>> listDataChild;
    public ArrayList<Leagues> leagues;
    public KProgressHUD progressHud;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The key can only arrive through this constructor. It is not stored in fragment arguments.
     */
    public String urlKey;

    @SuppressLint("ValidFragment")
    public LiveTodayMatchFragment(String urlKey) {
        this.urlKey = urlKey;
    }

    public static void refresh(LiveTodayMatchFragment fragment) {
        fragment.getAllMatches();
    }

    /**
     * Loads the matches. It is called from a background thread, so all view and spinner work is
     * posted with runOnUiThread.
     */
    private void getAllMatches() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
            JsonArrayRequest strReq = new JsonArrayRequest(Request.Method.GET, PreferenceHelper.readString(getActivity(), urlKey, ""), null,
                    new Response.Listener<JSONArray>() {

                        @Override
                        public void onResponse(final JSONArray response) {
                            Log.i("LOG_VOLLEY", response.toString());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressHud != null)
                                        progressHud.dismiss();
                                }
                            });
                            try {
                                if (urlKey.equals("l_n_u")) {
                                    leagues = new LiveNowMatchDao(getActivity()).getAllLiveNowMatche(response);
                                } else {
                                    leagues = new TodayMatchDao(getActivity()).getAllLiveNowMatche(response);
                                }
                                if (leagues != null && leagues.size() > 0) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            errorShow(false);
                                            setData(leagues);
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
                    Log.e("LOG_VOLLEY", error.toString());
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
                public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

            };
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception e) {
            e.getMessage();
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
     * Each league's header becomes a group over its matches, and every group is opened.
     */
    public void setData(ArrayList<Leagues> leagues) {
        listDataGroup.clear();
        listDataChild.clear();
        for (Leagues league : leagues) {
            listDataGroup.add(league.getHeader());
            listDataChild.put(league.getHeader(), league.matchesArrayList);
        }
        adapter.notifyDataSetChanged();
        for (int i = 0; i < listDataGroup.size(); i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * true shows emptyView and hides the swipe layout, as in the other list fragments.
     */
    public void errorShow(boolean status) {
        try {
            if (status) {
                emptyView.setVisibility(View.VISIBLE);
                swipeRefresh.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.league_page, container, false);

        emptyView = (TextView) view.findViewById(R.id.error);
        emptyView.setText("No match found yet");
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandable_list);
        listDataGroup = new ArrayList<>();
        listDataChild = new HashMap<>();
        adapter = new LiveNowExpandableListViewAdapter(getActivity(), listDataGroup, listDataChild);
        expandableListView.setAdapter(adapter);
        // A match opens its details, with its id.
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Matches matches = (Matches) adapter.getChild(groupPosition, childPosition);
                Intent intent = new Intent(getActivity(), MatchDetailsHome.class);
                intent.putExtra("match_id", matches.getId());
                AdsController.showInterstitial(intent, getActivity());
                return true;
            }
        });

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        swipeRefresh.setRefreshing(false);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                refresh(LiveTodayMatchFragment.this);
                            }
                        }).start();
                    }
                }
        );
        new Thread(new Runnable() {
            @Override
            public void run() {
                refresh(LiveTodayMatchFragment.this);
            }
        }).start();

        return view;
    }
}

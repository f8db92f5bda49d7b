/*
 * Shows the line-ups of one match: starting players and substitutes for each side, plus a
 * substitution list, each in its own RecyclerView. onCreateView binds the views, builds every
 * adapter over an empty list from a fresh PublicModel, and starts a background thread that calls
 * loadLineups. loadLineups posts a progress HUD to the UI thread and queues a Volley GET whose URL
 * joins the stored "mdurl" preference, the match id and ".json". PublicDao parses the response
 * into a new model. Each non-empty list goes to its adapter, and loadedSections counts them so
 * that the error text shows when none arrived.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.MatchDetLineupsAdapter;
import com.lorviro.worldcuptwo.adapter.MatchDetTimeLineAdapter;
import com.lorviro.worldcuptwo.adapter.SubstitutionAdapter;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class MatchDeLineUpsFragment extends Fragment {

    /**
     * The five lists are home starters, home substitutes, the substitution list, visitor starters
     * and visitor substitutes. All of them are bound in onCreateView and are null before it runs.
     */
    public RecyclerView recycler_view_localteam, recycler_view_localteamSubstitutes, recycler_view_localteamSubstitutions,
            recycler_view_visitorteam, recycler_view_visitorteamSubstitutes;
    /**
     * Four adapters of one kind for the four player lists. Each starts over an empty list from
     * model and gets parsed data only through setData.
     */
    public MatchDetLineupsAdapter localTeamAdapter, visitorTeamAdapter, localSubAdapter, visitorSubAdapter;
    public SubstitutionAdapter substitutionAdapter;
    public String matchId;
    public TextView errorText, squadLabel, squadDivider, substituteLabel, substituteDivider, substitutionsLabel;
    /**
     * Replaced as a whole by the parsed result on each response, so the adapters still hold the
     * empty lists from onCreateView until setData hands them the new ones.
     */
    public PublicModel model;
    /**
     * Created on the UI thread when a load starts. Each result path checks it for null before
     * dismissing, because the response can arrive before it exists.
     */
    public KProgressHUD progressHud;
    /**
     * Reassigned for each RecyclerView in onCreateView, so it ends up holding only the last one's
     * manager. Each RecyclerView needs its own instance, which is why a new one is made every
     * time.
     */
    public LinearLayoutManager layoutManager;
    public AdView mAdView;

    /**
     * Number of non-empty lists in the last response, from 0 to 5. It is reset before each count,
     * and 0 makes the error text show.
     */
    public int loadedSections = 0;

    /**
     * The system re-creates the fragment through this empty constructor; onCreateView then reads
     * the match id back from the arguments.
     */
    public MatchDeLineUpsFragment() {
    }

    /**
     * The match id is also kept in the fragment arguments, so it outlives a re-creation.
     */
    @SuppressLint("ValidFragment")
    public MatchDeLineUpsFragment(String id) {
        new MatchDetTimeLineAdapter.onSelectedPlaceListener() {
            @Override
            public void onClick(PublicModel model) {

            }
        };
        matchId = id;
        // A fresh Bundle holds the id under "match_id", the key onCreateView reads back.
        // setArguments has to run before the fragment is attached.
        setArguments(new Bundle());
        getArguments().putString("match_id", id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.lineupsmain, container, false);
        matchId = getArguments().getString("match_id");
        LinearLayout mainLL = (LinearLayout) view.findViewById(R.id.mainlin);

        substitutionsLabel = (TextView) view.findViewById(R.id.txtSubstitutions);

        errorText = (TextView) view.findViewById(R.id.error);
        // Only the text is set here. Its visibility changes only through errorShow.
        errorText.setText("No Line up found yet");

        squadLabel = (TextView) view.findViewById(R.id.txtsquad);
        squadDivider = (TextView) view.findViewById(R.id.txtsquaddiv);

        substituteLabel = (TextView) view.findViewById(R.id.txtsubstitute);
        substituteDivider = (TextView) view.findViewById(R.id.txtsubdiv);

        recycler_view_localteamSubstitutions = (RecyclerView) view.findViewById(R.id.recycler_view_localteamSubstitutions);
        recycler_view_localteam = (RecyclerView) view.findViewById(R.id.recycler_view_localteam);
        recycler_view_visitorteam = (RecyclerView) view.findViewById(R.id.recycler_view_visitorteam);
        recycler_view_localteamSubstitutes = (RecyclerView) view.findViewById(R.id.recycler_view_localteamSubstitutes);
        recycler_view_visitorteamSubstitutes = (RecyclerView) view.findViewById(R.id.recycler_view_visitorteamSubstitutes);

        // The model's five lists start empty, so the screen is blank until a response fills them.
        model = new PublicModel();

        model.localTeamLineup = new ArrayList<>();
        model.visitorTeamLineup = new ArrayList<>();
        model.localTeamSub = new ArrayList<>();
        model.visitorTeamSub = new ArrayList<>();
        model.localSubstitution = new ArrayList<>();

        localTeamAdapter = new MatchDetLineupsAdapter(model.localTeamLineup, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view_localteam.setLayoutManager(layoutManager);
        recycler_view_localteam.setItemAnimator(new DefaultItemAnimator());
        recycler_view_localteam.setAdapter(localTeamAdapter);

        visitorTeamAdapter = new MatchDetLineupsAdapter(model.visitorTeamLineup, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view_visitorteam.setLayoutManager(layoutManager);
        recycler_view_visitorteam.setItemAnimator(new DefaultItemAnimator());
        recycler_view_visitorteam.setAdapter(visitorTeamAdapter);

        localSubAdapter = new MatchDetLineupsAdapter(model.localTeamSub, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view_localteamSubstitutes.setLayoutManager(layoutManager);
        recycler_view_localteamSubstitutes.setItemAnimator(new DefaultItemAnimator());
        recycler_view_localteamSubstitutes.setAdapter(localSubAdapter);

        visitorSubAdapter = new MatchDetLineupsAdapter(model.visitorTeamSub, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view_visitorteamSubstitutes.setLayoutManager(layoutManager);
        recycler_view_visitorteamSubstitutes.setItemAnimator(new DefaultItemAnimator());
        recycler_view_visitorteamSubstitutes.setAdapter(visitorSubAdapter);

        /* Substitution list */
        substitutionAdapter = new SubstitutionAdapter(model.localSubstitution, getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view_localteamSubstitutions.setLayoutManager(layoutManager);
        recycler_view_localteamSubstitutions.setItemAnimator(new DefaultItemAnimator());
        recycler_view_localteamSubstitutions.setAdapter(substitutionAdapter);

        // The load starts on a plain thread. loadLineups posts every view change back to the UI
        // thread and queues the Volley request from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadLineups(MatchDeLineUpsFragment.this);
            }
        }).start();

        return view;
    }

    /**
     * Static entry used by the thread in onCreateView; it only forwards to the instance method.
     */
    public static void loadLineups(MatchDeLineUpsFragment fragment) {
        fragment.loadLineups();
    }

    /**
     * Returns nothing useful: it queues the request, and all results arrive through the Volley
     * listeners, which update the views on the UI thread.
     */
    private void loadLineups() {
        // A fragment left before its load starts or answers has no activity; nothing is done then.
        if (getActivity() == null) return;
        // Posted to the UI thread. The return inside this Runnable ends only the Runnable, not
        // loadLineups.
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

            // For example, with mdurl "base/" and id "42" the GET goes to "base/42.json". An unset
            // preference gives just "42.json".
            JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.GET,
                    PreferenceHelper.readString(getActivity(), "mdurl", "") + matchId + ".json", null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.i("LOG_VOLLEY", response.toString());
                    // Leaves if the fragment was detached while the request was in flight.
                    if (getActivity() == null) return;

                    // The HUD is dismissed before parsing, so it goes away whether or not parsing
                    // succeeds.
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            if (progressHud != null)
                                progressHud.dismiss();
                        }
                    });

                    IPublicDao iPublicDao = new PublicDao(getActivity());
                    try {
                        // The parsed model replaces the field. Any exception from parsing lands in
                        // the catch below, which shows the error text and a toast.
                        model = iPublicDao.getMatchDetailsLineUPsJsonObject(response);
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {

                                // Reset so that a count from an earlier response does not carry
                                // over.
                                loadedSections = 0;

                                // Each list is checked on its own: a non-empty one counts and is
                                // handed to its adapter, and an empty one hides its heading. For
                                // example, both squads with no substitutes and no substitution
                                // list give loadedSections 2 and hide the substitute and
                                // substitutions headings.
                                if (model != null && model.localTeamLineup.size() > 0) {
                                    loadedSections++;
                                    localTeamAdapter.setData(model.localTeamLineup);
                                    localTeamAdapter.notifyDataSetChanged();
                                } else {
                                    squadLabel.setVisibility(View.GONE);
                                    squadDivider.setVisibility(View.GONE);
                                }

                                if (model != null && model.localTeamSub.size() > 0) {
                                    loadedSections++;
                                    localSubAdapter.setData(model.localTeamSub);
                                    localSubAdapter.notifyDataSetChanged();
                                } else {
                                    substituteLabel.setVisibility(View.GONE);
                                    substituteDivider.setVisibility(View.GONE);
                                }

                                if (model != null && model.visitorTeamLineup.size() > 0) {
                                    loadedSections++;
                                    visitorTeamAdapter.setData(model.visitorTeamLineup);
                                    visitorTeamAdapter.notifyDataSetChanged();
                                } else {
                                    squadLabel.setVisibility(View.GONE);
                                    squadDivider.setVisibility(View.GONE);
                                }

                                if (model != null && model.visitorTeamSub.size() > 0) {
                                    loadedSections++;
                                    visitorSubAdapter.setData(model.visitorTeamSub);
                                    visitorSubAdapter.notifyDataSetChanged();
                                } else {
                                    substituteLabel.setVisibility(View.GONE);
                                    substituteDivider.setVisibility(View.GONE);
                                }

                                // The substitution list has only a label to hide, with no divider.
                                if (model != null && model.localSubstitution.size() > 0) {
                                    loadedSections++;
                                    substitutionAdapter.setData(model.localSubstitution);
                                    substitutionAdapter.notifyDataSetChanged();
                                } else {
                                    substitutionsLabel.setVisibility(View.GONE);
                                }

                                // True only when model is null or all five lists are empty.
                                if (loadedSections == 0) {
                                    errorShow(true);
                                }

                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                errorShow(true);
                                Toast.makeText(getActivity(), "No data found! Please check back later", Toast.LENGTH_SHORT).show();
                                if (progressHud != null)
                                    progressHud.dismiss();
                            }
                        });
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP failure. It logs, shows the error text and dismisses the
                    // HUD, and the lists keep whatever they held.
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

                // Defers to JsonObjectRequest's own parsing unchanged.
                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                // The GET carries no body, because the request was given null for it.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };

            // A 60000 ms timeout per attempt, with Volley's default retry count and backoff
            // multiplier.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The request is handed to AppController with the tag "string_req".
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
     * Toggles only the error text, and the lists stay visible. Any exception, for example when
     * errorText is not bound yet, is swallowed.
     */
    public void errorShow(boolean show) {
        try {
            if (show) {
                errorText.setVisibility(View.VISIBLE);
            } else {
                errorText.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
        }
    }
}

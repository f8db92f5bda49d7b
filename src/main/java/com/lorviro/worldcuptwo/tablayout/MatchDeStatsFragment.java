/*
 * Shows side-by-side match statistics for the two teams in one match, each as a number plus a pair
 * of progress bars. onCreateView inflates the layout, binds every view to a field, and then starts
 * a background thread that calls startStatsLoad, which runs loadStats. loadStats shows a spinner
 * or an error on the UI thread and queues a Volley GET for the stored base URL plus the match id
 * plus ".json". The response is parsed by PublicDao into matchModel, and each statistic is then
 * written on the UI thread. Any failure ends in errorShow(true), which swaps the scroll view for
 * the error text.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.MatchDetTimeLineAdapter;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;

import org.json.JSONObject;

/**
 * The lint check is suppressed because the constructor that the pager calls takes the match id.
 */
@SuppressLint("ValidFragment")
public class MatchDeStatsFragment extends Fragment {

    /**
     * Written in onResponse from the DAO's parse, then read by the UI runnable that fills the
     * views; it needs both localteamStats and visitorteamStats before any row is filled.
     */
    public PublicModel matchModel;
    /**
     * Set by the constructor and read again from the arguments in onCreateView, so a fragment
     * re-created through the empty constructor still builds the same URL.
     */
    public String matchId;

    /**
     * The system re-creates the fragment through this empty constructor; onCreateView then reads
     * the match id back from the arguments.
     */
    public MatchDeStatsFragment() {
    }

    /**
     * The match id is stored here and in the fragment arguments, and later appended to the stats
     * URL.
     */
    @SuppressLint("ValidFragment")
    public MatchDeStatsFragment(String matchId) {
        new MatchDetTimeLineAdapter.onSelectedPlaceListener() {
            @Override
            public void onClick(PublicModel model) {
            }
        };
        // The id goes both into the field and into a fresh arguments bundle under "match_id", the
        // key onCreateView reads it back from.
        this.matchId = matchId;
        // This runs inside the constructor, before the fragment can be attached, which is when the
        // framework still allows arguments to be set.
        setArguments(new Bundle());
        getArguments().putString("match_id", matchId);
    }

    /**
     * Created only when a connection is found, so every path that dismisses it checks for null
     * first.
     */
    public KProgressHUD progressHud;
    /**
     * Visible while statistics are shown; errorShow hides it and shows errorText in its place.
     */
    public ScrollView scrollView;
    public TextView errorText;

    /**
     * Row titles for each statistic; the code here only binds them and puts them in the selected
     * state.
     */
    public TextView savesLabel,redLabel,yellowLabel,possessionLabel,offSidesLabel,foulsLabel,totalShotsLabel,shotsOnGoalLabel,cornersLabel;
    /**
     * One value text per team per statistic, filled from matchModel after a response.
     */
    public TextView localTotalShotsText,visitorTotalShotsText,localFoulsText,visitorFoulsText,localCornersText,visitorCornersText,localShotsOnGoalText,visitorShotsOnGoalText,localOffSidesText,visitorOffSidesText,localPossessionText,visitorPossessionText
            ,localYellowText,visitorYellowText,localRedText,visitorRedText,localSavesText,visitorSavesText;

    /**
     * Bars come in local and visitor pairs per statistic; both bars of a pair share the same max,
     * the sum of the two teams' values.
     */
    public RoundCornerProgressBar localTotalShotsBar,visitorTotalShotsBar,localShotsOnGoalBar,visitorShotsOnGoalBar,localFoulsBar,visitorFoulsBar,localCornersBar,visitorCornersBar,localOffSidesBar,visitorOffSidesBar,localPossessionBar,
            visitorPossessionBar,localYellowBar,visitorYellowBar,localRedBar,visitorRedBar,localSavesBar,visitorSavesBar;

    /**
     * Hidden when the response lacks either team's statistics.
     */
    public LinearLayout statsLayout;

    /**
     * Static entry point used by the loader thread started in onCreateView; it only forwards to
     * loadStats on that thread.
     */
    public static void startStatsLoad(MatchDeStatsFragment matchDeStatsFragment) {
        matchDeStatsFragment.loadStats();
    }

    /**
     * Runs on the loader thread, so every view change is posted through runOnUiThread; the network
     * work itself is handed to Volley's queue.
     */
    private void loadStats() {
        // A fragment left before its load starts or answers has no activity; nothing is done then.
        if (getActivity() == null) return;

        // The request below is built and queued whether or not this posted check finds a
        // connection, since the runnable only runs later on the UI thread.
        MatchDeStatsFragment.this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the runnable runs after the post, by which time the
                // fragment may have been detached.
                if (getActivity() == null) return;

                // With no connection an alert is shown and the error text replaces the stats;
                // otherwise a cancellable spinner dims the screen by half while the request runs.
                if (!CommonUtils.isConnected(MatchDeStatsFragment.this.getActivity())) {
                    CommonUtils.NewAlert(MatchDeStatsFragment.this.getActivity(), "No internet connection!. Please connect to the internet", null);
                    errorShow(true);

                } else {
                    progressHud = KProgressHUD.create(MatchDeStatsFragment.this.getActivity())
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                            .setLabel("Please wait")
                            .setCancellable(true)
                            .setAnimationSpeed(2)
                            .setDimAmount(0.5f)
                            .show();
                }

            }
        });

        try {

            // URL is the "mdurl" preference followed by the id and ".json"; for example a stored
            // base ending in "/stats/" and id "1234" gives ".../stats/1234.json".
            final JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, PreferenceHelper.readString(MatchDeStatsFragment.this.getActivity(), "mdurl", "") + matchId + ".json", null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            // The raw response is logged before the detach check, so it appears
                            // even when the fragment is already gone.
                            Log.i("LOG_VOLLEY", response.toString());
                            // A detached fragment has no activity to post to or to pass to the
                            // DAO, so the response is dropped.
                            if (getActivity() == null) return;

                            MatchDeStatsFragment.this.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The spinner is dismissed as soon as a response arrives,
                                    // before parsing, so it is gone even when parsing fails.
                                    if (progressHud != null) {
                                        progressHud.dismiss();
                                    }
                                }
                            });

                            // The DAO is built with the activity and turns the JSON into a
                            // PublicModel carrying both teams' statistics.
                            IPublicDao dao = new PublicDao(MatchDeStatsFragment.this.getActivity());
                            try {

                                // A parse exception skips the filling runnable and lands in the
                                // catch below, which shows the error text and a toast.
                                matchModel = dao.getMatchDetailsStatsJsonObject(response);

                                MatchDeStatsFragment.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Rows are filled only when both teams' statistics are
                                        // present, because every bar's max needs the other team's
                                        // value.
                                        if (matchModel != null && matchModel.localteamStats != null && matchModel.visitorteamStats != null) {

                                            // Each statistic sits in its own try, so one bad value
                                            // or missing view leaves that row unfilled while the
                                            // others still get written.
                                            try {

                                                // Example: local 12 shots and visitor 8 give text
                                                // "12", a max of 20 and progress 12, so the local
                                                // bar is 60 percent full.
                                                localTotalShotsText.setText(matchModel.localteamStats.getShotstotal()+"");
                                                localTotalShotsText.setSelected(true);
                                                localTotalShotsBar.setMax(matchModel.localteamStats.getShotstotal()+matchModel.visitorteamStats.getShotstotal());
                                                localTotalShotsBar.setProgress(matchModel.localteamStats.getShotstotal());

                                            } catch (Exception e) {

                                            }

                                            // Same pattern for shots on goal: local value as text,
                                            // sum of both as max, local value as progress.
                                            try {

                                                localShotsOnGoalText.setText(matchModel.localteamStats.getShotsgoal()+"");
                                                localShotsOnGoalText.setSelected(true);
                                                localShotsOnGoalBar.setMax(matchModel.localteamStats.getShotsgoal()+matchModel.visitorteamStats.getShotsgoal());
                                                localShotsOnGoalBar.setProgress(matchModel.localteamStats.getShotsgoal());

                                            } catch (Exception e) {

                                            }

                                            // Fouls follow the same sum-as-max pattern, so the bar
                                            // shows the local share of all fouls.
                                            try {

                                                localFoulsText.setText(matchModel.localteamStats.getFouls()+"");
                                                localFoulsText.setSelected(true);
                                                localFoulsBar.setMax(matchModel.localteamStats.getFouls()+matchModel.visitorteamStats.getFouls());
                                                localFoulsBar.setProgress(matchModel.localteamStats.getFouls());

                                            } catch (Exception e) {

                                            }

                                            // Corners use the same scheme; with 5 local and 5
                                            // visitor corners each bar is half full.
                                            try {

                                                localCornersText.setText(matchModel.localteamStats.getCorners()+"");
                                                localCornersText.setSelected(true);
                                                localCornersBar.setMax(matchModel.localteamStats.getCorners()+matchModel.visitorteamStats.getCorners());
                                                localCornersBar.setProgress(matchModel.localteamStats.getCorners());

                                            } catch (Exception e) {

                                            }

                                            // Offsides are filled from the local team's value
                                            // against the sum of both teams.
                                            try {

                                                localOffSidesText.setText(matchModel.localteamStats.getOffsides()+"");
                                                localOffSidesText.setSelected(true);
                                                localOffSidesBar.setMax(matchModel.localteamStats.getOffsides()+matchModel.visitorteamStats.getOffsides());
                                                localOffSidesBar.setProgress(matchModel.localteamStats.getOffsides());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                localOffSidesText.setText(matchModel.localteamStats.getOffsides()+"");
                                                localOffSidesText.setSelected(true);
                                                localOffSidesBar.setMax(matchModel.localteamStats.getOffsides()+matchModel.visitorteamStats.getOffsides());
                                                localOffSidesBar.setProgress(matchModel.localteamStats.getOffsides());

                                            } catch (Exception e) {

                                            }

                                            // Possession arrives as text, so it is shown as-is and
                                            // parsed for the bar.
                                            try {

                                                localPossessionText.setText(matchModel.localteamStats.getPossestiontime()+"");
                                                localPossessionText.setSelected(true);
                                                // Each '%' becomes a space, which Float.parseFloat
                                                // accepts because it trims surrounding whitespace;
                                                // "55%" gives 55.0.
                                                String localPs = matchModel.localteamStats.getPossestiontime().replace('%',' ');
                                                String visitor = matchModel.visitorteamStats.getPossestiontime().replace('%',' ');

                                                // Example: "55%" and "45%" give a max of 100 and
                                                // progress 55; a value that will not parse throws
                                                // and leaves this bar as it was.
                                                localPossessionBar.setMax(Float.parseFloat(localPs)+Float.parseFloat(visitor));
                                                localPossessionBar.setProgress(Float.parseFloat(localPs));

                                            } catch (Exception e) {

                                            }

                                            // Yellow cards follow the same local-share pattern.
                                            try {

                                                localYellowText.setText(matchModel.localteamStats.getYellowcards()+"");
                                                localYellowText.setSelected(true);
                                                localYellowBar.setMax(matchModel.localteamStats.getYellowcards()+matchModel.visitorteamStats.getYellowcards());
                                                localYellowBar.setProgress(matchModel.localteamStats.getYellowcards());

                                            } catch (Exception e) {

                                            }

                                            // Red cards use the same scheme; with none on either
                                            // side both max and progress are 0.
                                            try {

                                                localRedText.setText(matchModel.localteamStats.getRedcards()+"");
                                                localRedText.setSelected(true);
                                                localRedBar.setMax(matchModel.localteamStats.getRedcards()+matchModel.visitorteamStats.getRedcards());
                                                localRedBar.setProgress(matchModel.localteamStats.getRedcards());

                                            } catch (Exception e) {

                                            }

                                            // Saves are the last local row, filled with the same
                                            // sum-as-max scheme.
                                            try {

                                                localSavesText.setText(matchModel.localteamStats.getSaves()+"");
                                                localSavesText.setSelected(true);
                                                localSavesBar.setMax(matchModel.localteamStats.getSaves()+matchModel.visitorteamStats.getSaves());
                                                localSavesBar.setProgress(matchModel.localteamStats.getSaves());

                                            } catch (Exception e) {

                                            }

                                        } else {

                                            // Missing statistics for either team hide the stats
                                            // block and show the error text instead.
                                            statsLayout.setVisibility(View.GONE);
                                            errorShow(true);

                                        }


                                        // This condition matches the one above, so the visitor
                                        // rows fill exactly when the local rows did, and this else
                                        // runs together with the earlier one.
                                        if (matchModel != null && matchModel.visitorteamStats != null && matchModel.localteamStats != null) {

                                            try {

                                                // Visitor bars mirror the local ones: the same sum
                                                // as max with the visitor's value as progress, so 12
                                                // and 8 shots fill this bar to 40 percent.
                                                visitorTotalShotsText.setText(matchModel.visitorteamStats.getShotstotal()+"");
                                                visitorTotalShotsText.setSelected(true);
                                                visitorTotalShotsBar.setMax(matchModel.visitorteamStats.getShotstotal()+matchModel.localteamStats.getShotstotal());
                                                visitorTotalShotsBar.setProgress(matchModel.visitorteamStats.getShotstotal());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                // Shots on goal for the visitor, against the same
                                                // two-team total as the local bar.
                                                visitorShotsOnGoalText.setText(matchModel.visitorteamStats.getShotsgoal()+"");
                                                visitorShotsOnGoalText.setSelected(true);
                                                visitorShotsOnGoalBar.setMax(matchModel.visitorteamStats.getShotsgoal()+matchModel.localteamStats.getShotsgoal());
                                                visitorShotsOnGoalBar.setProgress(matchModel.visitorteamStats.getShotsgoal());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                // Visitor fouls, with the total of both teams' fouls
                                                // as max.
                                                visitorFoulsText.setText(matchModel.visitorteamStats.getFouls()+"");
                                                visitorFoulsText.setSelected(true);
                                                visitorFoulsBar.setMax(matchModel.visitorteamStats.getFouls()+matchModel.localteamStats.getFouls());
                                                visitorFoulsBar.setProgress(matchModel.visitorteamStats.getFouls());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                // Visitor corners share the max used by the local
                                                // corners bar.
                                                visitorCornersText.setText(matchModel.visitorteamStats.getCorners()+"");
                                                visitorCornersText.setSelected(true);
                                                visitorCornersBar.setMax(matchModel.visitorteamStats.getCorners()+matchModel.localteamStats.getCorners());
                                                visitorCornersBar.setProgress(matchModel.visitorteamStats.getCorners());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                // Visitor offsides against the combined offside
                                                // count.
                                                visitorOffSidesText.setText(matchModel.visitorteamStats.getOffsides()+"");
                                                visitorOffSidesText.setSelected(true);
                                                visitorOffSidesBar.setMax(matchModel.visitorteamStats.getOffsides()+matchModel.localteamStats.getOffsides());
                                                visitorOffSidesBar.setProgress(matchModel.visitorteamStats.getOffsides());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                visitorPossessionText.setText(matchModel.visitorteamStats.getPossestiontime()+"");
                                                visitorPossessionText.setSelected(true);

                                                // The operands are read in the other order here, but
                                                // the sum and so the max equal the local possession
                                                // bar's.
                                                String visitor = matchModel.visitorteamStats.getPossestiontime().replace('%',' ');
                                                String localPs = matchModel.localteamStats.getPossestiontime().replace('%',' ');

                                                visitorPossessionBar.setMax(Float.parseFloat(visitor)+Float.parseFloat(localPs));
                                                visitorPossessionBar.setProgress(Float.parseFloat(visitor));

                                            } catch (Exception e) {

                                            }

                                            try {

                                                // Visitor yellow cards against the combined yellow
                                                // count.
                                                visitorYellowText.setText(matchModel.visitorteamStats.getYellowcards()+"");
                                                visitorYellowText.setSelected(true);
                                                visitorYellowBar.setMax(matchModel.visitorteamStats.getYellowcards()+matchModel.localteamStats.getYellowcards());
                                                visitorYellowBar.setProgress(matchModel.visitorteamStats.getYellowcards());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                // Visitor red cards against the combined red count.
                                                visitorRedText.setText(matchModel.visitorteamStats.getRedcards()+"");
                                                visitorRedText.setSelected(true);
                                                visitorRedBar.setMax(matchModel.visitorteamStats.getRedcards()+matchModel.localteamStats.getRedcards());
                                                visitorRedBar.setProgress(matchModel.visitorteamStats.getRedcards());

                                            } catch (Exception e) {

                                            }

                                            try {

                                                // Visitor saves, the last visitor row.
                                                visitorSavesText.setText(matchModel.visitorteamStats.getSaves()+"");
                                                visitorSavesText.setSelected(true);
                                                visitorSavesBar.setMax(matchModel.visitorteamStats.getSaves()+matchModel.localteamStats.getSaves());
                                                visitorSavesBar.setProgress(matchModel.visitorteamStats.getSaves());

                                            } catch (Exception e) {

                                            }

                                        } else {
                                            // Only hides the stats block; the error text was
                                            // already shown by the earlier else under the same
                                            // condition.
                                            statsLayout.setVisibility(View.GONE);
                                        }
                                    }
                                });

                            } catch (Exception e) {

                                // Catches failures from parsing or from posting the fill runnable;
                                // the trace is printed and the user sees the error state.
                                e.printStackTrace();

                                MatchDeStatsFragment.this.getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The error view, a short toast and a second spinner
                                        // dismissal run together on the UI thread.
                                        errorShow(true);
                                        Toast.makeText(MatchDeStatsFragment.this.getActivity(), "No data found! Please check back later", Toast.LENGTH_SHORT).show();
                                        if (progressHud != null) {
                                            progressHud.dismiss();
                                        }
                                    }
                                });

                            }

                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    // Network or HTTP failures arrive here; the error is logged and ignored when
                    // the fragment is detached.
                    Log.e("LOG_VOLLEY", error.toString());
                    if (getActivity() == null) return;
                    MatchDeStatsFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Failure shows the error text in place of the stats and clears the
                            // spinner if it was created.
                            errorShow(true);
                            if (progressHud != null)
                                progressHud.dismiss();
                        }
                    });

                }
            }
            ) {

                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                // The request is sent with a null body, so this only sets the declared content
                // type header.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };


            // Replaces Volley's default timeout with 60000 ms for the first attempt while keeping
            // its default retry count and backoff multiplier.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // The request goes onto the app-wide queue under the tag "string_req"; the response
            // and error listeners above then run when it completes.
            AppController.getInstance().addToRequestQueue(jsObjRequest, "string_req");


        } catch (Exception e) {
            e.getMessage();
            // Reached only if building or queuing the request throws; the spinner is dismissed,
            // but the error text is not shown on this path.
            MatchDeStatsFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (progressHud != null) {
                        progressHud.dismiss();
                    }

                }
            });
        }

    }

    /**
     * Toggles between the error text and the scroll view; true shows the error, false shows the
     * stats.
     */
    public void errorShow(boolean isError) {

        if (isError) {

            // The try covers views that are still null, for example if this runs before
            // onCreateView has bound them.
            try {

                errorText.setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.GONE);

            } catch (Exception e) {

            }

        } else {

            try {

                errorText.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);

            } catch (Exception e) {

            }

        }


    }


    /**
     * Binds every view before starting the load thread, so the UI runnables posted later always
     * find the fields set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment framework adds the returned
        // view itself.
        final View view = inflater.inflate(R.layout.stats_main, container, false);
        // Reads the id from arguments, which covers both the id constructor and re-creation
        // through the empty constructor.
        matchId = getArguments().getString("match_id");

        scrollView = (ScrollView) view.findViewById(R.id.scrolvie);
        errorText = (TextView) view.findViewById(R.id.error);
        // Error text is set once here; errorShow only changes its visibility.
        errorText.setText("No Statistics found yet");

        // Each title is put in the selected state, which is what a TextView needs for marquee
        // scrolling when its layout asks for it.
        savesLabel = (TextView) view.findViewById(R.id.Saves);
        savesLabel.setSelected(true);
        redLabel = (TextView) view.findViewById(R.id.Red);
        redLabel.setSelected(true);
        yellowLabel = (TextView) view.findViewById(R.id.Yello);
        yellowLabel.setSelected(true);
        possessionLabel = (TextView) view.findViewById(R.id.Prossesion);
        possessionLabel.setSelected(true);
        offSidesLabel = (TextView) view.findViewById(R.id.OffSides);
        offSidesLabel.setSelected(true);
        foulsLabel = (TextView) view.findViewById(R.id.Foul);
        foulsLabel.setSelected(true);
        totalShotsLabel = (TextView) view.findViewById(R.id.totalshot);
        totalShotsLabel.setSelected(true);
        shotsOnGoalLabel = (TextView) view.findViewById(R.id.shotonGoal);
        shotsOnGoalLabel.setSelected(true);
        cornersLabel = (TextView) view.findViewById(R.id.Corner);
        cornersLabel.setSelected(true);

        // Value texts and bars are looked up in local and visitor pairs by id; a missing id leaves
        // a null field, which only breaks that row's try block.
        localTotalShotsText = (TextView) view.findViewById(R.id.localteamtotalShotPercent);
        visitorTotalShotsText = (TextView) view.findViewById(R.id.visitorteamtotalShotPercent);

        localTotalShotsBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamtotalShotprogress);
        visitorTotalShotsBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamtotalShotProgress);

        localFoulsText = (TextView) view.findViewById(R.id.localteamFoulPercent);
        visitorFoulsText = (TextView) view.findViewById(R.id.visitorteamFoulPercent);

        localCornersText = (TextView) view.findViewById(R.id.localteamCornerPercent);
        visitorCornersText = (TextView) view.findViewById(R.id.visitorteamCornerPercent);

        localShotsOnGoalText = (TextView) view.findViewById(R.id.localteamshotonGoalPercent);
        visitorShotsOnGoalText = (TextView) view.findViewById(R.id.visitorteamshotonGoalPercent);

        localOffSidesText = (TextView) view.findViewById(R.id.localteamOffSidesPercent);
        visitorOffSidesText = (TextView) view.findViewById(R.id.visitorteamOffSidesPercent);

        localPossessionText = (TextView) view.findViewById(R.id.localteamProssesionPercent);
        visitorPossessionText = (TextView) view.findViewById(R.id.visitorteamProssesionPercent);

        localYellowText = (TextView) view.findViewById(R.id.localteamYelloPercent);
        visitorYellowText = (TextView) view.findViewById(R.id.visitorteamYelloPercent);

        localRedText = (TextView) view.findViewById(R.id.localteamRedPercent);
        visitorRedText = (TextView) view.findViewById(R.id.visitorteamRedPercent);

        localSavesText = (TextView) view.findViewById(R.id.localteamSavesPercent);
        visitorSavesText = (TextView) view.findViewById(R.id.visitorteamSavesPercent);

        localShotsOnGoalBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamshotonGoalprogress);
        visitorShotsOnGoalBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamshotonGoalProgress);

        localFoulsBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamFoulprogress);
        visitorFoulsBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamFoulProgress);

        localCornersBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamCornerprogress);
        visitorCornersBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamCornerProgress);

        localOffSidesBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamOffSidesprogress);
        visitorOffSidesBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamOffSidesProgress);

        localPossessionBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamProssesionprogress);
        visitorPossessionBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamProssesionProgress);
        localYellowBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamYelloprogress);
        visitorYellowBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamYelloProgress);
        localRedBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamRedprogress);
        visitorRedBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamRedProgress);
        localSavesBar = (RoundCornerProgressBar) view.findViewById(R.id.localteamSavesprogress);
        visitorSavesBar = (RoundCornerProgressBar) view.findViewById(R.id.visitorteamSavesProgress);

        // The outer stats container, hidden when the response lacks either team's statistics.
        statsLayout = (LinearLayout) view.findViewById(R.id.layout);

        // Loading starts off the main thread. loadStats switches to the UI thread
        // itself for every view change.
        Thread loaderThread = new Thread(new Runnable() {

            @Override
            public void run() {
                MatchDeStatsFragment.startStatsLoad(MatchDeStatsFragment.this);
            }
        });
        // Started only after all views are bound, so responses handled on the UI thread can write
        // to them.
        loaderThread.start();

        // The view is returned while loading runs on the background thread and Volley's queue.
        return view;
    }
}

/*
 * Shows one league's standings. The base fetches a JSON object from the stored "tbl" prefix plus
 * the league key and ".json", and PublicDao parses it into groups. The base then places each
 * group's standingcell teams under the group's name for StandingExpandableListViewAdapter.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.BaseExpandableListAdapter;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lorviro.worldcuptwo.adapter.StandingExpandableListViewAdapter;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;

import java.util.List;

import org.json.JSONObject;

/**
 * The standings of one league from the stored "tbl" address: each group's name over its teams.
 */
@SuppressLint("ValidFragment")
public class LeagueTableFragment extends LeaguePageFragment<PublicModel, PublicModel> {

    /**
     * Used by the system on re-creation; the league key then comes from the saved arguments.
     */
    public LeagueTableFragment() {
        this(null);
    }

    public LeagueTableFragment(String leagueKey) {
        super(leagueKey, "tbl", "No standings found yet");
    }

    @Override
    public BaseExpandableListAdapter newAdapter() {
        return new StandingExpandableListViewAdapter(getActivity(), groups, rows);
    }

    @Override
    public Request<?> newRequest(String url) {
        // The standings answer is a JSON object rather than an array, so a JsonObjectRequest is
        // built here.
        return new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.i("LOG_VOLLEY", response.toString());
                showModels(new PublicDao(getActivity()).getTopTeamPointslist(response));
            }
        }, errorListener);
    }

    @Override
    public String groupOf(PublicModel group) {
        return group.getTopleagueGroup();
    }

    @Override
    public List<PublicModel> rowsOf(PublicModel group) {
        // The group's whole team list becomes its rows; two groups with the same name have their
        // teams appended under one header.
        return group.standingcell;
    }
}

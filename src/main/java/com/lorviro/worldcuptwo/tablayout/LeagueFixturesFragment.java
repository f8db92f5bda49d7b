/*
 * Lists one league's fixtures under their stage names. The base LeaguePageFragment builds the
 * address from the stored "fixt" prefix plus the league key and ".json", and sends the request
 * built by newRequest. It passes the parsed matches to showModels, which calls groupOf and rowsOf
 * for each match to fill the header list and the rows map shared with the adapter. onCreateView
 * adds a child-click handler only after the base has created listView and adapter.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lorviro.worldcuptwo.adapter.ExpandableListViewAdapter;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.dao.imp.PublicDao;
import com.lorviro.worldcuptwo.model.PublicModel;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

/**
 * The fixtures of one league from the stored "fixt" address (a JSON array) under their stage
 * names. A tapped match opens MatchDetailsHome with its id.
 */
@SuppressLint("ValidFragment")
public class LeagueFixturesFragment extends LeaguePageFragment<PublicModel, PublicModel> {

    /**
     * The no-argument form the system uses when it re-creates the page; the league key then comes
     * back from the saved arguments that the base's onCreateView reads.
     */
    public LeagueFixturesFragment() {
        this(null);
    }

    public LeagueFixturesFragment(String leagueKey) {
        super(leagueKey, "fixt", "No fixtures found yet");
    }

    @Override
    public BaseExpandableListAdapter newAdapter() {
        return new ExpandableListViewAdapter(getActivity(), groups, rows);
    }

    @Override
    public Request<?> newRequest(String url) {
        return new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.i("LOG_VOLLEY", response.toString());
                // PublicDao turns the array into matches; showModels dismisses the HUD and places
                // them on the UI thread.
                showModels(new PublicDao(getActivity()).getTopTeamSchedulelist(response));
            }
        }, errorListener);
    }

    @Override
    public String groupOf(PublicModel match) {
        return match.getSchedulestagename();
    }

    @Override
    public List<PublicModel> rowsOf(PublicModel match) {
        // Each match is its own one-row list, so a stage with three matches ends up with three
        // rows appended in feed order under one header.
        return Collections.singletonList(match);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call has to run first, because it assigns the listView and adapter that the
        // listener below uses.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The cast relies on the adapter's children being the PublicModel rows that
                // showModels placed in the rows map.
                PublicModel match = (PublicModel) adapter.getChild(groupPosition, childPosition);
                Intent intent = new Intent(getActivity(), MatchDetailsHome.class);
                intent.putExtra("match_id", match.getTopMatchID());
                // The intent is handed to AdsController.showInterstitial instead of being started
                // here; the tests check that each started screen matches
                // AdsController.intentlocal.
                AdsController.showInterstitial(intent, getActivity());
                // Returning true marks the click as handled.
                return true;
            }
        });
        return view;
    }
}

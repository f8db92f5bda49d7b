/*
 * Lists live or today's matches under league headers. A single class serves both lists, chosen by
 * the stored address key it is given. The base LeaguePageFragment drives loading, the HUD and the
 * empty state. This class overrides url() to use the stored address as it stands, picks the parser
 * by key when the answer arrives, and maps each Leagues to its header and its matchesArrayList.
 * Tapping a match starts MatchDetailsHome with the match id.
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
import com.lorviro.worldcuptwo.adapter.LiveNowExpandableListViewAdapter;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.dao.imp.LiveNowMatchDao;
import com.lorviro.worldcuptwo.dao.imp.TodayMatchDao;
import com.lorviro.worldcuptwo.model.Leagues;
import com.lorviro.worldcuptwo.model.Matches;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.util.List;

import org.json.JSONArray;

/**
 * Live or today's matches, grouped under their league headers. urlKey is the stored address
 * key: "l_n_u" for live matches, "t_m_u" for today's. A tapped match opens MatchDetailsHome with
 * its id.
 */
@SuppressLint("ValidFragment")
public class LiveTodayMatchFragment extends LeaguePageFragment<Leagues, Matches> {

    /**
     * Used by the system on re-creation; urlKey then comes back from the saved arguments in the
     * base's onCreateView.
     */
    public LiveTodayMatchFragment() {
        this(null);
    }

    /**
     * The key arrives through this constructor; the base keeps it in the fragment arguments.
     */
    public LiveTodayMatchFragment(String urlKey) {
        // The league key is left empty because this class's url() never appends it.
        super("", urlKey, "No match found yet");
    }

    /**
     * The stored address itself: the whole list is one JSON array.
     */
    @Override
    public String url() {
        // The address is read on each load, so a newly stored address takes effect on the next
        // pull to refresh.
        return PreferenceHelper.readString(getActivity(), urlKey, "");
    }

    @Override
    public BaseExpandableListAdapter newAdapter() {
        return new LiveNowExpandableListViewAdapter(getActivity(), groups, rows);
    }

    @Override
    public Request<?> newRequest(String url) {
        return new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Log.i("LOG_VOLLEY", response.toString());
                // Only "l_n_u" selects the live parser; any other key, "t_m_u" included, is parsed
                // as today's matches.
                if (urlKey.equals("l_n_u")) {
                    showModels(new LiveNowMatchDao(getActivity()).getAllLiveNowMatches(response));
                } else {
                    showModels(new TodayMatchDao(getActivity()).getAllTodayMatches(response));
                }
            }
        }, errorListener);
    }

    @Override
    public String groupOf(Leagues league) {
        // Leagues that share a header merge: the base appends their matches under the first
        // occurrence, so each header appears once.
        return league.getHeader();
    }

    @Override
    public List<Matches> rowsOf(Leagues league) {
        // A league with no matches still gets its header, with zero rows; the tests show that such
        // a league gets an empty list rather than the previous league's matches.
        return league.matchesArrayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call has to come first, because it sets the listView and adapter used by the
        // listener.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Matches match = (Matches) adapter.getChild(groupPosition, childPosition);
                Intent intent = new Intent(getActivity(), MatchDetailsHome.class);
                // MatchDetailsHome reads this extra as a string; in the tests, the first live
                // match sends "1001".
                intent.putExtra("match_id", match.getId());
                AdsController.showInterstitial(intent, getActivity());
                return true;
            }
        });
        return view;
    }
}

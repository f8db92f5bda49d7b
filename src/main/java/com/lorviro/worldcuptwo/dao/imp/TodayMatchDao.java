/*
 * Builds the list of today's fixtures grouped by league from a JSON array of posts, walking each
 * post's "leagues" array and then each league's "matches" array. Each league becomes a Leagues
 * with a running id, its hi/key/league strings, a header and its own list of Matches. Per-field
 * try blocks make a missing key cost only that field. A structural failure, such as a post without
 * "leagues" or a non-object entry, is caught by the outer handler and returns the leagues
 * collected up to that point.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.ITodayMatchDao;
import com.lorviro.worldcuptwo.model.Leagues;
import com.lorviro.worldcuptwo.model.Matches;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TodayMatchDao implements ITodayMatchDao {
    /**
     * The Context is ignored; getAllTodayMatches works only from its array argument.
     */
    public TodayMatchDao(Context context) {
    }

    @Override
    public ArrayList<Leagues> getAllTodayMatches(JSONArray post) {
        ArrayList<Matches> matchesArrayList = new ArrayList<>();
        ArrayList<Leagues> leagues1Arraylist = new ArrayList<>();
        try {
            // The id lives outside the post loop, so numbering continues across posts: leagues
            // from the first post take 0 and 1, and the next post's first league takes 2.
            int id = 0;
            for (int i = 0; i < post.length(); i++) {

                JSONObject jdObjectPost = post.getJSONObject(i);
                // A missing "leagues" key makes getJSONArray throw instead of returning null,
                // which aborts every later post; this check only skips an empty array.
                if (jdObjectPost.getJSONArray("leagues") != null && jdObjectPost.getJSONArray("leagues").length() > 0) {

                    for (int j = 0; j < jdObjectPost.getJSONArray("leagues").length(); j++) {
                        Leagues leagues1 = new Leagues();
                        JSONObject leagues = jdObjectPost.getJSONArray("leagues").getJSONObject(j);
                        try {
                            leagues1.setId(id);
                        } catch (Exception ex) {
                        }
                        try {
                            leagues1.setHi(leagues.getString("hi"));
                        } catch (Exception ex) {
                        }
                        try {
                            leagues1.setKey(leagues.getString("key"));
                        } catch (Exception ex) {
                        }
                        try {
                            leagues1.setLeague(leagues.getString("league"));
                        } catch (Exception ex) {
                        }
                        try {
                            // The increment comes first in this block, so a league still uses up
                            // its id even if reading its matches fails.
                            id++;
                            // Resetting the list here gives each league its own matches. Since
                            // this happens before "matches" is read, a league lacking that key is
                            // stored with an empty list instead of the previous league's.
                            matchesArrayList = new ArrayList<>();
                            if (leagues.getJSONArray("matches") != null && !leagues.getJSONArray("matches").equals("") && leagues.getJSONArray("matches").length() > 0) {

                                for (int k = 0; k < leagues.getJSONArray("matches").length(); k++) {
                                    // A non-object element throws out of this loop, and the league
                                    // keeps only the matches added before it.
                                    JSONObject matchJsonObject = leagues.getJSONArray("matches").getJSONObject(k);
                                    Matches matches = new Matches();
                                    try {
                                        matches.setLocalteam(matchJsonObject.getString("localteam"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setVisitorteam(matchJsonObject.getString("visitorteam"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setStatus(matchJsonObject.getString("status"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setScoretime(matchJsonObject.getString("scoretime"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setGs_visitorteamid(matchJsonObject.getString("gs_visitorteamid"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setGs_localteamid(matchJsonObject.getString("gs_localteamid"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setGs_localteamid(matchJsonObject.getString("gs_localteamid"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setFilegroup(matchJsonObject.getString("filegroup"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setLeaguename(matchJsonObject.getString("leaguename"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setStageName(matchJsonObject.getString("stageName"));
                                    } catch (Exception ex) {
                                    }

                                    try {
                                        matches.setLeagueKey(matchJsonObject.getString("leagueKey"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matches.setId(matchJsonObject.getString("id"));
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        // Compared ignoring case, any spelling of "Brazil 2014"
                                        // becomes "Russia 2018"; other league names are left as
                                        // read.
                                        if(matches.getLeaguename().toLowerCase().equals("Brazil 2014".toLowerCase())){
                                            matches.setLeaguename("Russia 2018");
                                        }

                                    } catch (Exception ex) {
                                    }
                                    try {
                                        // This is overwritten on each match, so the header
                                        // reflects the last match in the league, for example
                                        // "Group C - Russia 2018". Leagues with no matches keep
                                        // whatever header they had by default.
                                        leagues1.setHeader(matches.getFilegroup() + " - " + matches.getLeaguename());
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        matchesArrayList.add(matches);
                                    } catch (Exception ex) {
                                    }
                                }
                            }
                        } catch (Exception ex) {
                        }
                        try {
                            // This is outside the match try block, so a league is appended even
                            // when its matches were unreadable, with the partial or empty list
                            // built above.
                            leagues1.matchesArrayList = matchesArrayList;
                            leagues1Arraylist.add(leagues1);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return leagues1Arraylist;
    }
}

/*
 * Turns a live-scores JSON array into a list of Leagues, each holding the Matches parsed for it.
 * The input is walked in three levels: the posts, each post's "leagues" array, and each league's
 * "matches" array. Every field is read in its own try block, so a missing or mistyped key only
 * leaves that setter uncalled. A failure at the structure level, such as a post without "leagues"
 * or an element that is not an object, is caught by the outer handler and ends the walk. The
 * leagues built up to that point are then returned.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.ILiveNowDao;
import com.lorviro.worldcuptwo.model.Leagues;
import com.lorviro.worldcuptwo.model.Matches;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveNowMatchDao implements ILiveNowDao {
    /**
     * The Context is not stored; the result depends only on the array passed to
     * getAllLiveNowMatches.
     */
    public LiveNowMatchDao(Context context) {
    }

    @Override
    public ArrayList<Leagues> getAllLiveNowMatches(JSONArray post) {
        ArrayList<Matches> matchesArrayList = new ArrayList<>();
        ArrayList<Leagues> leagues1Arraylist = new ArrayList<>();
        try {
            // The counter is declared outside the post loop, so league ids keep counting across
            // posts: two posts with 2 and 1 leagues give ids 0, 1 and 2.
            int id = 0;
            for (int i = 0; i < post.length(); i++) {
                JSONObject jdObjectPost = post.getJSONObject(i);
                // getJSONArray throws rather than returning null when "leagues" is missing or not
                // an array, so such a post stops the whole walk through the outer catch; only an
                // empty array is skipped here.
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
                            // The counter is bumped before anything in this block can fail, so
                            // every league uses up an id even when its matches cannot be read.
                            id++;
                            // A fresh list per league keeps each league from sharing and piling up
                            // the previous league's matches. Because it is reset before the
                            // "matches" lookup, a league whose "matches" key is missing ends up
                            // with an empty list.
                            matchesArrayList = new ArrayList<>();
                            if (leagues.getJSONArray("matches") != null && !leagues.getJSONArray("matches").equals("") && leagues.getJSONArray("matches").length() > 0) {
                                for (int k = 0; k < leagues.getJSONArray("matches").length(); k++) {
                                    // If element k is not an object, the exception leaves this
                                    // loop early and the league keeps the matches added before k.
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
                                        // The name is compared ignoring case and "Brazil 2014" is
                                        // replaced with "Russia 2018", so "BRAZIL 2014" becomes
                                        // "Russia 2018"; any other name passes through unchanged.
                                        if(matches.getLeaguename().toLowerCase().equals("Brazil 2014".toLowerCase())){
                                            matches.setLeaguename("Russia 2018");
                                        }
                                    } catch (Exception ex) {
                                    }
                                    try {
                                        // The header is rewritten for every match, so the league
                                        // ends up with the filegroup and league name of its last
                                        // match, for example "Group A - Russia 2018". A league
                                        // with no matches never gets a header here.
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
                            // This runs even when match parsing failed, so every league object
                            // that was read is added, carrying whatever matches were collected.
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

/*
 * Parses a flat JSON array of fixtures into Matches, one per element, in input order. Each field,
 * including date, time and season, is read in its own try block, so a missing key only leaves that
 * setter uncalled. Each match also gets its own Leagues object whose header joins filegroup and
 * season, so the match carries a group label without a surrounding league list. An element that is
 * not an object ends the loop, and the matches parsed before it are returned.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.IScheduleDao;
import com.lorviro.worldcuptwo.model.Leagues;
import com.lorviro.worldcuptwo.model.Matches;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleDao implements IScheduleDao {
    public ScheduleDao(Context context) {
    }

    @Override
    public ArrayList<Matches> getAllScheduleMatches(JSONArray post) {
        ArrayList<Matches> matches1Arraylist = new ArrayList<>();
        try {
            for (int i = 0; i < post.length(); i++) {
                JSONObject jdObjectPost = post.getJSONObject(i);
                Matches matches = new Matches();
                try {
                    matches.setLocalteam(jdObjectPost.getString("localteam"));
                } catch (Exception ex) {
                }
                try {
                    matches.setVisitorteam(jdObjectPost.getString("visitorteam"));
                } catch (Exception ex) {
                }
                try {
                    matches.setStatus(jdObjectPost.getString("status"));
                } catch (Exception ex) {
                }
                try {
                    matches.setTime(jdObjectPost.getString("time"));
                } catch (Exception ex) {
                }

                try {
                    matches.setDate(jdObjectPost.getString("date"));
                } catch (Exception ex) {
                }


                try {
                    matches.setScoretime(jdObjectPost.getString("scoretime"));
                } catch (Exception ex) {
                }
                try {
                    matches.setGs_visitorteamid(jdObjectPost.getString("gs_visitorteamid"));
                } catch (Exception ex) {
                }
                try {
                    matches.setGs_localteamid(jdObjectPost.getString("gs_localteamid"));
                } catch (Exception ex) {
                }
                try {
                    matches.setFilegroup(jdObjectPost.getString("filegroup"));
                } catch (Exception ex) {
                }


                try {
                    matches.setSeason(jdObjectPost.getString("season"));
                } catch (Exception ex) {
                }
                Leagues leagues=new Leagues();
                try {
                    // The parts are joined with a bare hyphen, unlike the " - " used by the live
                    // and today parsers: filegroup "Group B" and season "2018" give "Group
                    // B-2018".
                    leagues.setHeader(matches.getFilegroup()+"-"+matches.getSeason());
                } catch (Exception ex) {
                }
                try {
                    matches.setLeagues(leagues);
                } catch (Exception ex) {
                }

                try {
                    // The match is added even when every field failed, so the list has one entry
                    // per element read.
                    matches1Arraylist.add(matches);
                } catch (Exception ex) {
                }
            }
        } catch (Exception ex) {
        }
        return matches1Arraylist;
    }
}

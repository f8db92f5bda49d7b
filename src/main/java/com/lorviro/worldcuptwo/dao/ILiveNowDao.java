/*
 * Contract for turning a JSON array into a list of Leagues for live matches.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.Leagues;

import java.util.ArrayList;

import org.json.JSONArray;

public interface ILiveNowDao {
    ArrayList<Leagues> getAllLiveNowMatches(JSONArray jsonArray);
}

/*
 * Contract for turning a JSON array into a list of Leagues for today's matches.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.Leagues;

import java.util.ArrayList;

import org.json.JSONArray;

public interface ITodayMatchDao {
    ArrayList<Leagues> getAllTodayMatches(JSONArray jsonArray);
}

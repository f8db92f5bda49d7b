/*
 * Contract for turning a JSON array into a list of scheduled Matches.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.Matches;

import java.util.ArrayList;

import org.json.JSONArray;

public interface IScheduleDao {
    ArrayList<Matches> getAllScheduleMatches(JSONArray jsonArray);
}

/*
 * Contract for turning a JSON response object into a list of Standing rows.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.Standing;

import java.util.ArrayList;

import org.json.JSONObject;

public interface IPointTableDao {
    ArrayList<Standing> GetAllPointtableFromJSONObject(JSONObject myresponse);
}

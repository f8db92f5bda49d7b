/*
 * Contract for turning a JSON response object into a list of AppData records.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.AppData;

import java.util.ArrayList;

import org.json.JSONObject;

public interface IAppDataDao {
    ArrayList<AppData> GetAppdataFromJSONObject(JSONObject myresponse);
}

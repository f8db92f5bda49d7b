/*
 * Contract for turning a JSON response object into a list of VideoDetails.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.VideoDetails;

import java.util.ArrayList;

import org.json.JSONObject;

public interface IVideoDetailsList {
    ArrayList<VideoDetails> GetAllVideoDetailsFromJSONObject(JSONObject myresponse);
}

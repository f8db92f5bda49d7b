/*
 * Contract for parsers that turn JSON responses into PublicModel values, with one method per kind
 * of data: lists of countries, leagues, team points, scorers, schedules and rankings, plus match
 * details.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.PublicModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IPublicDao {
    ArrayList<PublicModel> getCountrylist(JSONObject myresponse);
    ArrayList<PublicModel> getTopLeaguelist(JSONObject myresponse);
    ArrayList<PublicModel> getFixedCountryLeaguelist(JSONObject myresponse);
    ArrayList<PublicModel> getTopTeamPointslist(JSONObject myresponse);
    ArrayList<PublicModel> getTopScorerlist(JSONObject myresponse);
    ArrayList<PublicModel> getMoreLeaguelist(JSONObject myresponse);
    /**
     * The two list methods here take a JSONArray rather than a response object.
     */
    ArrayList<PublicModel> getTopTeamSchedulelist(JSONArray myresponse);
    ArrayList<PublicModel> getWorldRanklist(JSONArray myresponse);
    /**
     * The match detail methods return a single PublicModel, except the timeline, which returns a
     * list.
     */
    PublicModel getMatchDetailsHeaderJsonObject(JSONObject jsonObject);
    PublicModel getMatchDetailsLineUPsJsonObject(JSONObject jsonObject);
    PublicModel getMatchDetailsStatsJsonObject(JSONObject jsonObject);
    ArrayList<PublicModel> getMatchDetailsTImeLineJsonObject(JSONObject jsonObject);
}

/*
 * Flattens a standings response into one list of Standing rows. Each element of the "posts" array
 * carries a "data" array whose objects are team rows, and the rows from all posts are appended in
 * order. Each column is read in its own try block, so a missing column only leaves that setter
 * uncalled. A missing "posts" or "data" array, or a row that is not an object, ends the walk and
 * returns the rows gathered so far.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.IPointTableDao;
import com.lorviro.worldcuptwo.model.Standing;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointtableListDao implements IPointTableDao {


    public PointtableListDao(Context context) {

    }

    @Override
    public ArrayList<Standing> GetAllPointtableFromJSONObject(JSONObject response) {
        ArrayList<Standing> standings = new ArrayList<Standing>();
        try {
            JSONArray post = response.getJSONArray("posts");
            for (int i = 0; i < post.length(); i++) {
                JSONObject jdObjectPost = post.getJSONObject(i);
                // getJSONArray throws when "data" is missing, so one post without it cuts off all
                // later posts.
                JSONArray dataJSONArray = jdObjectPost.getJSONArray("data");
                if (dataJSONArray != null && !dataJSONArray.equals("")) {
                for (int k = 0; k < dataJSONArray.length(); k++) {
                        JSONObject rowJsonObject = dataJSONArray.getJSONObject(k);
                        Standing pointTable = new Standing();
                        try {
                            // getInt also accepts numeric strings such as "7"; all the other
                            // columns are kept as strings.
                            pointTable.setId(rowJsonObject.getInt("id"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setImgName(rowJsonObject.getString("imgname"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setTeamName(rowJsonObject.getString("teamname"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setMp(rowJsonObject.getString("mp"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setW(rowJsonObject.getString("w"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setD(rowJsonObject.getString("d"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setL(rowJsonObject.getString("l"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setGf(rowJsonObject.getString("gf"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setGa(rowJsonObject.getString("ga"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setGd(rowJsonObject.getString("gd"));
                        } catch (Exception ex) {
                        }
                        try {
                            pointTable.setPts(rowJsonObject.getString("pts"));
                        } catch (Exception ex) {
                        }
                        // The row is added whatever happened above, so a row with no readable
                        // columns still appears as an empty Standing.
                        standings.add(pointTable);
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return standings;
    }
}

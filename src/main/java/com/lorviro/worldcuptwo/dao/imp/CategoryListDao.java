/*
 * Parses a categories response into Category entries, using the same posts/data layout as
 * AppDataDao: every object in each post's "data" array becomes one Category, in order. Fields are
 * read one at a time, so a failed read leaves only that field unset.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.ICategoryDao;
import com.lorviro.worldcuptwo.model.Category;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CategoryListDao implements ICategoryDao {

    public CategoryListDao(Context context) {
    }


    /**
     * Returns an empty list rather than null when "posts" is missing. A post without a "data"
     * array stops parsing and keeps the categories already added.
     */
    public ArrayList<Category> GetAllCategoriesFromJSONObject(JSONObject jsonObject) {
        ArrayList<Category> arrayList = new ArrayList<>();
        try {
            JSONArray postsArray = jsonObject.getJSONArray("posts");
            for (int i = 0; i < postsArray.length(); i++) {
                JSONArray dataArray = postsArray.getJSONObject(i).getJSONArray("data");
                if (dataArray != null && !dataArray.equals("")) {
                    for (int j = 0; j < dataArray.length(); j++) {
                        JSONObject item = dataArray.getJSONObject(j);
                        Category category = new Category();
                        try {
                            category.setId(item.getInt("id"));
                        } catch (Exception e) {
                        }
                        try {
                            category.setTitle(item.getString("title"));
                        } catch (Exception e) {
                        }
                        try {
                            category.setVideoID(item.getString("videoID"));
                        } catch (Exception e) {
                        }
                        try {
                            // playertype and type are set only when the value is a number or a
                            // numeric string; otherwise they keep the value a new Category holds.
                            category.setPlayertype(item.getInt("playertype"));
                        } catch (Exception e) {
                        }
                        try {
                            category.setType(item.getInt("type"));
                        } catch (Exception e) {
                        }
                        // Added even when every field read above failed.
                        arrayList.add(category);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return arrayList;
    }
}

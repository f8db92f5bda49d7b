/*
 * Contract for turning a JSON response object into a list of Category entries.
 */
package com.lorviro.worldcuptwo.dao;

import com.lorviro.worldcuptwo.model.Category;

import java.util.ArrayList;

import org.json.JSONObject;

public interface ICategoryDao {
    ArrayList<Category> GetAllCategoriesFromJSONObject(JSONObject myresponse);
}

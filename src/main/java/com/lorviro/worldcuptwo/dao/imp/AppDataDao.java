/*
 * Parses an app settings response into AppData records. The response holds an array "posts", each
 * post holds an array "data", and every object in it becomes one AppData, added in order across
 * all posts. Each field is read in its own try block, so a missing or mistyped key leaves only
 * that field unset and the record is still added. A missing "posts" or "data" array ends parsing
 * through the outer catch, and the records gathered so far are returned.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.IAppDataDao;
import com.lorviro.worldcuptwo.model.AppData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppDataDao implements IAppDataDao {
    /**
     * The context is accepted but not kept.
     */
    public AppDataDao(Context context) {
    }

    /**
     * Never returns null; a response with no "posts" array gives an empty list. For example, posts
     * [{data:[{id:1},{id:2}]},{data:[{id:3}]}] gives three records with ids 1, 2 and 3, and every
     * other field stays as a new AppData holds it.
     */
    public ArrayList<AppData> GetAppdataFromJSONObject(JSONObject jsonObject) {
        ArrayList<AppData> arraylist = new ArrayList<>();
        try {
            JSONArray postsArray = jsonObject.getJSONArray("posts");
            for (int i = 0; i < postsArray.length(); i++) {
                // getJSONArray throws when "data" is absent or not an array, which also skips
                // every later post, not only this one.
                JSONArray dataArray = postsArray.getJSONObject(i).getJSONArray("data");
                if (dataArray != null && !dataArray.equals("")) {
                    for (int j = 0; j < dataArray.length(); j++) {
                        // An element that is not a JSON object throws here and ends the whole
                        // parse through the outer catch.
                        JSONObject item = dataArray.getJSONObject(j);
                        AppData appData = new AppData();
                        // getInt also accepts a numeric string such as "5"; any other non-number
                        // throws and leaves the field unset. getString returns a number's text
                        // form, so string fields also accept numbers.
                        try {
                            appData.setId(item.getInt("id"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setV_Name(item.getString("v_Name"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setV_Code(item.getString("v_Code"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setApp_ad_id(item.getString("app_ad_id"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setBanner_id(item.getString("banner_id"));
                        } catch (Exception e) {
                        }
                        try {
                            // AdsController reads a preference with this same key,
                            // "interstial_id", as its AdMob ad unit id; this parser only fills the
                            // record.
                            appData.setInterstial_id(item.getString("interstial_id"));
                        } catch (Exception e) {
                        }
                        try {
                            // AdsController reads a preference with this same key as its ad
                            // spacing, defaulting to 3 when the preference is absent.
                            appData.setAds_interval(item.getInt("ads_interval"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setReward_id(item.getString("reward_id"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setIs_require_update(item.getInt("is_require_update"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setYoutube_api_key(item.getString("youtube_api_key"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setDev_name(item.getString("dev_name"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setFb_page(item.getString("fb_page"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setSeries_id(item.getString("series_id"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setUrl1(item.getString("url1"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setUrl2(item.getString("url2"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setUrl3(item.getString("url3"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setIs_event_open(item.getInt("is_event_open"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setEvent_name(item.getString("event_name"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setUrl4(item.getString("url4"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setIs_live(item.getInt("is_live"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setLive_msg(item.getString("live_msg"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setApp_url(item.getString("app_url"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setIs_blocked(item.getInt("is_blocked"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setBlock_msg(item.getString("block_msg"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setL_n_u(item.getString("l_n_u"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setT_m_u(item.getString("t_m_u"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setL_s_u(item.getString("l_s_u"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setCv(item.getString("cv"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setCh_url(item.getString("ch_url"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setTv_tab(item.getString("tv_tab"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setCo_list(item.getString("co_list"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setFlg(item.getString("flg"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setPimg(item.getString("pimg"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setFixt(item.getString("fixt"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setTbl(item.getString("tbl"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setTpscore(item.getString("tpscore"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setRnk(item.getString("rnk"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setTmimg(item.getString("tmimg"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setMdurl(item.getString("mdurl"));
                        } catch (Exception e) {
                        }
                        try {
                            // AdsController reads a preference with this same key and prefers
                            // AdMob only when it equals 1.
                            appData.setIsAdmob(item.getInt("isAdmob"));
                        } catch (Exception e) {
                        }
                        try {
                            appData.setFbbanner(item.getString("fbbanner"));
                        } catch (Exception e) {
                        }
                        // Each record is added even if every one of its field reads failed.
                        arraylist.add(appData);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return arraylist;
    }
}

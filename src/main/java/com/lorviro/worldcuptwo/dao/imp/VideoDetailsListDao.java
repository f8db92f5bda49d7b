/*
 * Collects video entries from a response whose "posts" array holds posts with "data" arrays of
 * video objects, appending them in order into one VideoDetails list. Each of id, type and videoid
 * is read in its own try block, so a missing field only leaves that setter uncalled.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.IVideoDetailsList;
import com.lorviro.worldcuptwo.model.VideoDetails;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoDetailsListDao implements IVideoDetailsList {

    public VideoDetailsListDao(Context context) {

    }

    @Override
    public ArrayList<VideoDetails> GetAllVideoDetailsFromJSONObject(JSONObject response) {
        ArrayList<VideoDetails> videoDetails = new ArrayList<VideoDetails>();
        try {
            // A missing "posts" key ends parsing, returning an empty list. A post without a "data"
            // array is skipped.
            JSONArray post = response.getJSONArray("posts");
            for (int i = 0; i < post.length(); i++) {
                JSONObject jdObjectPost = post.getJSONObject(i);
                JSONArray dataJSONArray = jdObjectPost.optJSONArray("data");
                if (dataJSONArray != null && !dataJSONArray.equals("")) {
                    for (int k = 0; k < dataJSONArray.length(); k++) {
                        // A non-object entry throws here and ends parsing for all remaining posts,
                        // returning what was collected.
                        JSONObject videoJsonObject = dataJSONArray.getJSONObject(k);
                        VideoDetails videoDetail = new VideoDetails();
                        try {
                            // getInt accepts numeric strings such as "12"; id and type are stored
                            // as ints and videoid as a string.
                            videoDetail.setId(videoJsonObject.getInt("id"));
                        } catch (Exception ex) {
                        }
                        try {
                            videoDetail.setType(videoJsonObject.getInt("type"));
                        } catch (Exception ex) {
                        }
                        try {
                            videoDetail.setVideoid(videoJsonObject.getString("videoid"));
                        } catch (Exception ex) {
                        }
                        // The entry is added whatever happened above, so one with no readable
                        // fields still appears in the list.
                        videoDetails.add(videoDetail);
                    }
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return videoDetails;
    }
}

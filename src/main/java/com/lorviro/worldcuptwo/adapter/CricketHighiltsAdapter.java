/*
 * Shows a list of VideoDetails rows, each with a YouTube thumbnail and a title fetched over the
 * network. Binding tags the title view with the row's video. It then calls fetchVideoTitle, which
 * sends a Volley GET to the YouTube Data API v3 videos endpoint using the API key read from
 * preferences in the constructor. When the response arrives, the title is written only if the
 * holder's tag still equals the tag captured when the request was sent, so a recycled row does not
 * get a stale title. The thumbnail URL is built from the video id and loaded with Glide.
 * AsyncTaskRunner with getTitleQuietly offers a second path that fetches a title on a background
 * thread.
 */
package com.lorviro.worldcuptwo.adapter;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.model.VideoDetails;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.io.IOUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CricketHighiltsAdapter extends RecyclerView.Adapter<CricketHighiltsAdapter.MyViewHolder> {
    public ArrayList<VideoDetails> placelist;
    public Context context;
    /**
     * Read once in the constructor, so later changes to the stored key are not seen by this
     * adapter.
     */
    public String youtubeApiKey;
    public onSelectedPlaceListener m_onSelectedPlaceListener;

    public interface onSelectedPlaceListener {
        public void onClick(VideoDetails view);
    }

    /**
     * Issues one GET for the given video id. The title is written into the given holder when the
     * response arrives on the main thread, unless the holder was bound to another video since.
     */
    private void fetchVideoTitle(String videoId, final MyViewHolder holder) {
        try {
            // The tag captured here is compared by identity when the response arrives. If the
            // holder was bound to video A, the request went out, and the holder was rebound to B
            // before the reply, the tag is now B and A's title is dropped.
            final Object video = holder.title.getTag();

            // The fields parameter limits the reply to each item's id, snippet title and
            // statistics.
            String requestUrl = "https://www.googleapis.com/youtube/v3/videos?id=" + videoId + "&key=" + youtubeApiKey + "&fields=items(id,snippet(title),statistics)&part=snippet,statistics";

            JSONObject jsonObject = new JSONObject();
            JsonObjectRequest titleRequest = new JsonObjectRequest(Request.Method.GET, requestUrl, jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // A reply with no "items" array throws JSONException, which is
                                // caught, and the row's text is left unchanged.
                                JSONArray items = response.getJSONArray("items");
                                String title="";
                                // The loop keeps the last item's title. With an empty items array,
                                // title stays "" and the row's text is set to empty.
                                for (int i=0;i<items.length();i++){
                                    JSONObject videoDetails=items.getJSONObject(i);
                                    JSONObject snippetObj= videoDetails.getJSONObject("snippet");
                                    String tittle=snippetObj.getString("title");
                                    title=tittle;
                                    Log.e("title",tittle);


                                }
                                if (holder.title.getTag() == video)
                                    holder.title.setText(title);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Log.i("LOG_VOLLEY", response.toString());
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e("LOG_VOLLEY", error.toString());
                        }
                    }) {
                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };

            // Sets a 60 000 ms timeout, 0 retries and a backoff multiplier of 1, so a slow or
            // failed request is tried only once.
            titleRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
            // The request goes to AppController's queue under the tag "string_req".
            AppController.getInstance().addToRequestQueue(titleRequest, "string_req");

        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Takes the video id as params[0], fetches its title off the main thread, and sets it on the
     * holder in onPostExecute. Unlike fetchVideoTitle, it writes the result without comparing the
     * holder's tag.
     */
    public class AsyncTaskRunner extends AsyncTask<String, String, String> {
        public String resp;
        public MyViewHolder holder;

        public AsyncTaskRunner(MyViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public String doInBackground(String... params) {

            // Execution must pass at least one parameter, or params[0] throws.
            return getTitleQuietly(params[0]);//Returns the title of the video
        }


        @Override
        public void onPostExecute(String result) {
            holder.title.setText(result);
        }


        @Override
        public void onPreExecute() {
        }


        @Override
        public void onProgressUpdate(String... text) {
        }
    }

    /**
     * Performs blocking network I/O, so it must run off the main thread. A null id returns ""
     * without a request. JSON and I/O errors are printed and also give "". A malformed URL is an
     * IOException and is caught the same way.
     */
    public static String getTitleQuietly(String videoId) {
        if (videoId != null) {
            try {
                URL embededURL = new URL("http://gdata.youtube.com/feeds/api/videos/" + videoId + "?v=2&alt=jsonc");
                return new JSONObject(IOUtils.toString(embededURL)).getString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public ArrayList<VideoDetails> getAllData() {
        return placelist;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public YouTubeThumbnailView videoThumbnailImageView;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.name);
            image = (ImageView) view.findViewById(R.id.image);

            videoThumbnailImageView = (YouTubeThumbnailView) view.findViewById(R.id.video_thumbnail_image_view);


        }
    }

    public CricketHighiltsAdapter(ArrayList<VideoDetails> videos, Context cntxt, onSelectedPlaceListener onSelectedPlaceListener) {
        this.placelist = videos;
        this.context = cntxt;
        this.m_onSelectedPlaceListener = onSelectedPlaceListener;
        youtubeApiKey = PreferenceHelper.readString(context, "youtube_api_key", "");
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ielts_user_post_row, parent, false);
        return new MyViewHolder(itemView);
    }

    public static double toRad(double angle) {
        return angle * Math.PI / 180;
    }

    @Override
    public int getItemCount() {

        return placelist.size();
    }

    public void setData(ArrayList<VideoDetails> videos) {
        this.placelist = videos;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The tag is set before fetchVideoTitle because that method captures it to detect
        // recycling.
        final VideoDetails video = placelist.get(position);
        try {
            holder.title.setTag(video);
            fetchVideoTitle(video.getVideoid(), holder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoDetails selected = (VideoDetails) holder.title.getTag();
                    getSelectedPlaceListener(CricketHighiltsAdapter.this).onClick(selected);
                }
            });


            String imagee = "http://img.youtube.com/vi/" + video.getVideoid() + "/0.jpg";


            Glide.with(context).load(imagee).into(holder.image);
        } catch (Exception e) {

        }
    }

    public static onSelectedPlaceListener getSelectedPlaceListener(CricketHighiltsAdapter allCountrylistAdapter) {
        return allCountrylistAdapter.m_onSelectedPlaceListener;

    }
}

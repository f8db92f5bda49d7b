/*
 * Shows a full-screen splash image and, each time the activity resumes, fetches remote app
 * settings with one JSON POST, stores them in preferences, then moves on. onResume starts a
 * background thread that reaches getAppData through loadAppData; the Volley listeners parse the
 * reply with AppDataDao and hand the first record to saveAppData on the UI thread. That method
 * writes each field, then opens HomeLiveTodayTabHome or shows a block message. The request body,
 * endpoint and most stored URLs and ad ids are run through ConfigKeyReader.decryptValue before
 * use.
 */
package com.lorviro.worldcuptwo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.IAppDataDao;
import com.lorviro.worldcuptwo.dao.imp.AppDataDao;
import com.lorviro.worldcuptwo.model.AppData;
import com.lorviro.worldcuptwo.tablayout.HomeLiveTodayTabHome;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.ConfigKeyReader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Empty until saveintoSharedPreference copies the app URL here just before the block alert, so
     * openUrlCallback has a target when the alert is dismissed.
     */
    public String pendingUrl = "";

    /**
     * Passed to the network, parse and empty-result alerts, so dismissing any of them closes the
     * splash instead of carrying on with no stored settings.
     */
    public CommonUtils.alertinterface finishCallback = new CommonUtils.alertinterface() {
        @Override
        public void callback() {
            finish();
        }
    };

    /**
     * Opens pendingUrl in whatever app handles ACTION_VIEW. Exceptions are caught and dropped, so
     * a URL no app can open leaves the user on the splash.
     */
    public CommonUtils.alertinterface openUrlCallback = new CommonUtils.alertinterface() {
        @Override
        public void callback() {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pendingUrl)));
            } catch (Exception e) {
            }
        }
    };
    public InterstitialAd mInterstitialAd;

    /**
     * Runs on the thread started in onResume. Dialogs must be shown from the UI thread, so each
     * alert goes through runOnUiThread. The connectivity alert only informs the user: execution
     * still continues to build and queue the request.
     */
    private void getAppData() {

        runOnUiThread(() -> {
            if (!CommonUtils.isConnected(this)) {
                CommonUtils.NewAlert(this,"No internet connection!. Please try again later",finishCallback);
            }
        });
        try {
            // The POST body is a JSON object with a single field whose key and value are both
            // decrypted here.
            String bodyKey = new ConfigKeyReader().decryptValue(this,"HgZ40hMSomoAabTLRoZ8pA==");
            String bodyValue = new ConfigKeyReader().decryptValue(this,"iGPqA4CWWKjO0XyZSczizQ==");

            JSONObject postObject = new JSONObject();
            try {
                postObject.put(bodyKey, bodyValue);
            } catch (JSONException e1) {
                e1.printStackTrace();

            }
            // The endpoint is decrypted too. A failure in any decryptValue call lands in the outer
            // catch and shows the no-data alert.
            String baseurl = new ConfigKeyReader().decryptValue(this,"5DaH3i6E/SopNaFLt6TgIOCCS+rL7YlQ7LPEMVJBImumBcFndpjAFnaCLMozGtqfDTFHVcwT6IeTUgaoQ+o4is1t/vfqqFSojyadtcYZr44=");
            JsonObjectRequest strReq = new JsonObjectRequest(Request.Method.POST, baseurl,
                    postObject, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.i("LOG_VOLLEY", response.toString());
                    IAppDataDao appdataDao = new AppDataDao(SplashScreenActivity.this);

                    try {
                        // Only the first record is used. A null or empty list gets the same alert
                        // as a parse exception or a network error.
                        ArrayList<AppData> appdataList = appdataDao.GetAppdataFromJSONObject(response);
                        if (appdataList != null && appdataList.size() > 0) {
                            AppData appData = appdataList.get(0);
                           runOnUiThread(() -> saveAppData(SplashScreenActivity.this, appData));
                        } else {
                            runOnUiThread(() -> CommonUtils.NewAlert(SplashScreenActivity.this,"No data found! Please check back later",finishCallback));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> CommonUtils.NewAlert(SplashScreenActivity.this,"No data found! Please check back later",finishCallback));
                    }
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("LOG_VOLLEY", error.toString());
                    runOnUiThread(() -> CommonUtils.NewAlert(SplashScreenActivity.this,"No data found! Please check back later",finishCallback));
                }
            }) {
                @Override
                public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }

                // Declares the POST body as UTF-8 JSON for the server.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };
            // A 60 000 ms timeout with zero retries means one attempt. For example, a server that
            // needs 61 seconds triggers the error listener once, and the backoff multiplier never
            // comes into play.
            strReq.setRetryPolicy(new DefaultRetryPolicy(60000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Hands the request to the app-wide queue obtained from AppController, which sends it
            // asynchronously, so getAppData returns at once.
            AppController.getInstance().addToRequestQueue(strReq, "string_req");
        } catch (Exception e) {
            e.getMessage();
            runOnUiThread(() -> CommonUtils.NewAlert(SplashScreenActivity.this,"No data found! Please check back later",finishCallback));
        }

    }

    /**
     * Copies every AppData field into preferences under fixed keys. Plain fields are stored as
     * received, while URL, ad id and similar fields are decrypted first. An exception from any
     * call ends the method inside the empty catch, so later keys stay unwritten and neither
     * navigation branch runs.
     */
    private void saveintoSharedPreference(AppData appData) {
        try {
            PreferenceHelper.writeString(SplashScreenActivity.this, "live_msg", appData.getLive_msg());

            PreferenceHelper.writeInteger(SplashScreenActivity.this, "is_live", appData.getIs_live());
            PreferenceHelper.writeString(SplashScreenActivity.this, "url4", new ConfigKeyReader().decryptValue(this,appData.getUrl4()));

            PreferenceHelper.writeString(SplashScreenActivity.this, "event_name", appData.getEvent_name());
            PreferenceHelper.writeInteger(SplashScreenActivity.this, "is_event_open", appData.getIs_event_open());
            PreferenceHelper.writeString(SplashScreenActivity.this, "url3", new ConfigKeyReader().decryptValue(this,appData.getUrl3()));

            PreferenceHelper.writeString(SplashScreenActivity.this, "url2", new ConfigKeyReader().decryptValue(this,appData.getUrl2()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "url1",new ConfigKeyReader().decryptValue(this, appData.getUrl1()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "series_id", appData.getSeries_id());

            PreferenceHelper.writeString(SplashScreenActivity.this, "fb_page", appData.getFb_page());
            PreferenceHelper.writeString(SplashScreenActivity.this, "youtube_api_key", appData.getYoutube_api_key());
            PreferenceHelper.writeString(SplashScreenActivity.this, "dev_name", appData.getDev_name());
            PreferenceHelper.writeString(SplashScreenActivity.this, "v_Name",appData.getV_Name());
            PreferenceHelper.writeString(SplashScreenActivity.this, "v_Code", appData.getV_Code());

            PreferenceHelper.writeInteger(SplashScreenActivity.this, "is_require_update", appData.getIs_require_update());
            PreferenceHelper.writeInteger(SplashScreenActivity.this, "ads_interval", appData.getAds_interval());
            PreferenceHelper.writeString(SplashScreenActivity.this, "reward_id", new ConfigKeyReader().decryptValue(this,appData.getReward_id()));

            PreferenceHelper.writeString(SplashScreenActivity.this, "l_n_u", new ConfigKeyReader().decryptValue(this,appData.getL_n_u()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "t_m_u",new ConfigKeyReader().decryptValue(this,appData.getT_m_u()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "l_s_u", new ConfigKeyReader().decryptValue(this, appData.getL_s_u()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "cv", appData.getCv());

            PreferenceHelper.writeString(SplashScreenActivity.this, "ch_url",new ConfigKeyReader().decryptValue(this, appData.getCh_url()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "tv_tab", appData.getTv_tab());
            PreferenceHelper.writeString(SplashScreenActivity.this, "co_list", new ConfigKeyReader().decryptValue(this,appData.getCo_list()));

            PreferenceHelper.writeString(SplashScreenActivity.this, "flg", new ConfigKeyReader().decryptValue(this, appData.getFlg()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "pimg", new ConfigKeyReader().decryptValue(this, appData.getPimg()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "fixt", new ConfigKeyReader().decryptValue(this, appData.getFixt()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "tbl", new ConfigKeyReader().decryptValue(this, appData.getTbl()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "tpscore", new ConfigKeyReader().decryptValue(this, appData.getTpscore()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "rnk", new ConfigKeyReader().decryptValue(this, appData.getRnk()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "tmimg", new ConfigKeyReader().decryptValue(this, appData.getTmimg()));

            PreferenceHelper.writeString(SplashScreenActivity.this, "mdurl", new ConfigKeyReader().decryptValue(this, appData.getMdurl()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "app_ad_id", new ConfigKeyReader().decryptValue(this, appData.getApp_ad_id()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "banner_id", new ConfigKeyReader().decryptValue(this, appData.getBanner_id()));
            PreferenceHelper.writeString(SplashScreenActivity.this, "interstial_id",new ConfigKeyReader().decryptValue(this, appData.getInterstial_id()));
            PreferenceHelper.writeInteger(SplashScreenActivity.this, "isAdmob", appData.getIsAdmob());

            PreferenceHelper.writeString(SplashScreenActivity.this, "fbbanner", new ConfigKeyReader().decryptValue(this, appData.getFbbanner()));

            // Only a block flag of exactly 1 blocks. Any other value continues to the home screen.
            // Navigation comes after all writes, so the next screen starts with the preferences
            // already filled.
            if (appData.getIs_blocked() == 1) {
                pendingUrl = appData.getApp_url();
                CommonUtils.NewAlert(SplashScreenActivity.this, appData.getBlock_msg(), openUrlCallback);
            } else {
                // finish() removes the splash so Back from the home screen does not return here
                // and trigger another fetch.
                startActivity(new Intent(SplashScreenActivity.this, HomeLiveTodayTabHome.class));
                finish();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws. The
        // fullscreen flag hides the status bar for the splash image.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sp);

        ImageView spImage = findViewById(R.id.image);
        // Glide decodes and sets the splash drawable on the layout's image view.
        Glide.with(this).load(R.drawable.splashimg).into(spImage);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new thread is started on every resume. For example, if the user returns from the page
        // opened by the block alert, the settings are fetched again and the block check runs
        // again.
        Thread thread = new Thread(() -> loadAppData(SplashScreenActivity.this));
        thread.start();
    }

    /**
     * Static entry for the background thread. It only forwards to the private getAppData.
     */
    public static void loadAppData(SplashScreenActivity splashScreenActivity) {
        splashScreenActivity.getAppData();
    }

    /**
     * Static entry used by the response listener on the UI thread. It only forwards to
     * saveintoSharedPreference with the first parsed record.
     */
    public static void saveAppData(SplashScreenActivity splashScreenActivity, AppData appdata) {
        splashScreenActivity.saveintoSharedPreference(appdata);
    }
}

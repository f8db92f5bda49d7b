/*
 * Shows a two-column grid of live TV channels fetched from a server, opens the tapped channel in a
 * player, and shows a banner ad under the grid. onCreate builds the grid around an empty list
 * shared with CategoryAdapter, then starts a background thread that calls refreshCategories, which
 * runs getAllCategories. Pull-to-refresh and the settings menu item take the same path.
 * getAllCategories posts a JSON body to the URL stored under "ch_url" and, on reply, replaces the
 * categories field and pushes it into the adapter on the UI thread. The banner comes from AdMob
 * when the "isAdmob" preference is 1 and from Facebook Audience Network otherwise, and the
 * lifecycle callbacks pause, resume and destroy whichever view exists.
 */
package com.lorviro.worldcuptwo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.adapter.CategoryAdapter;
import com.lorviro.worldcuptwo.adscontroller.AdsController;
import com.lorviro.worldcuptwo.app.AppController;
import com.lorviro.worldcuptwo.dao.ICategoryDao;
import com.lorviro.worldcuptwo.dao.imp.CategoryListDao;
import com.lorviro.worldcuptwo.model.Category;
import com.lorviro.worldcuptwo.model.VideoDetails;
import com.lorviro.worldcuptwo.utils.PreferenceHelper;
import com.lorviro.worldcuptwo.utils.CommonUtils;
import com.lorviro.worldcuptwo.utils.ConfigKeyReader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import spencerstudios.com.bungeelib.Bungee;

public class LiveTvActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public GridLayoutManager lLayout;
    public CategoryAdapter categoryAdapter;
    /**
     * Starts as the empty list handed to the adapter; each successful response replaces this
     * reference with the parsed list, which is then passed to the adapter through setData.
     */
    public ArrayList<Category> categories;
    /**
     * Created on the UI thread at the start of each load and dismissed from every response branch,
     * so each dismissal checks for null.
     */
    public KProgressHUD progressHud;
    public AdView mAdView;
    public LinearLayout adContainer;
    /**
     * Assigned only when the "isAdmob" preference is not 1, so it stays null whenever the AdMob
     * banner is used.
     */
    public com.facebook.ads.AdView facebookAdView;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Routes a tapped channel by its player type: 1 opens the in-app VideoPlayerActivity, and 2
     * opens either NoVideoPlayerActivity or an external player. Any other value does nothing, and
     * any exception thrown while starting an activity is dropped, so the tap has no effect.
     */
    public CategoryAdapter.onSelectedPlaceListener placeSelectionListener=new CategoryAdapter.onSelectedPlaceListener() {
        @Override
        public void onClick(Category category) {

            try {
                if (category.getPlayertype()==1){

                    // Only the video id is copied into VideoDetails; the receiving activity gets
                    // nothing else from the category.
                    VideoDetails videoDetails=new VideoDetails();
                    videoDetails.setVideoid(category.getVideoID());

                    Intent intent = new Intent(LiveTvActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("videodetails", videoDetails);
                    startActivity(intent);

                }else if (category.getPlayertype()==2){

                    if (category.getType() == 0) {
                        // Type 0 goes through AdsController.showInterstitial, which receives the
                        // intent rather than starting it here.
                        Intent intent1 = new Intent(LiveTvActivity.this, NoVideoPlayerActivity.class);
                        intent1.putExtra("videourl", category.getVideoID());
                        AdsController.showInterstitial(intent1, LiveTvActivity.this);
                    } else {
                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                        intent2.setDataAndType(Uri.parse(category.getVideoID()), "video/*");
                        startActivity(Intent.createChooser(intent2, "Choose any video player"));
                    }
                }

            }catch (Exception e){

            }
        }
    };

    /**
     * Estimates the screen diagonal in inches from the pixel counts and the physical dpi on each
     * axis and calls the device a tablet at 7 inches or more. Example: 1080 × 1920 px at 420 dpi
     * gives 2.57 and 4.57 inches, a diagonal of about 5.24, so the result is false. Any exception
     * also yields false.
     */
    private boolean checkIsTablet() {
        boolean isTablet = false;
        try {
            Display display = LiveTvActivity.this.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);

            float widthInches = metrics.widthPixels / metrics.xdpi;
            float heightInches = metrics.heightPixels / metrics.ydpi;
            double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
            if (diagonalInches >= 7.0) {
                isTablet = true;
            } else {
                isTablet = false;
            }
        } catch (Exception e) {

        }
        return isTablet;
    }
    /**
     * Converts the screen width from pixels to dp for the adaptive banner, for example 1080 px /
     * 2.625 density = 411 dp after the cast truncates.
     */
    private AdSize getAdSize() {
        Display display =LiveTvActivity.this.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);


        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Runs on a background thread, so only the HUD and the adapter updates are posted to the UI
     * thread, while the request is built and queued directly. When there is no connection the
     * alert replaces the HUD, so progressHud keeps its previous value.
     */
    private void getAllCategories() {
        runOnUiThread(new Runnable() {
            public void run() {
                boolean res = CommonUtils.isConnected(LiveTvActivity.this);
                if (!res) {
                    CommonUtils.NewAlert(LiveTvActivity.this, "No internet connection!. Please connect to internet", null);
                    return;
                }
                progressHud= KProgressHUD.create(LiveTvActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("Please wait")
                        .setCancellable(true)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
            }
        });
        try {
            JSONObject jsonObject = new JSONObject();
            try {
                // The body carries a single field, whose key is decoded at runtime by
                // ConfigKeyReader and whose value is the "tv_tab" preference, or an empty string
                // if none is stored.
                jsonObject.put(new ConfigKeyReader().decode(LiveTvActivity.this, "HgZ40hMSomoAabTLRoZ8pA=="), PreferenceHelper.readString(LiveTvActivity.this, "tv_tab", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, PreferenceHelper.readString(this, "ch_url", ""), jsonObject,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            Log.i("LOG_VOLLEY", response.toString());
                            ICategoryDao categoryDao = new CategoryListDao(LiveTvActivity.this);
                            try {
                                // A null or empty parse result falls to the "No data found" alert,
                                // and a parse exception only dismisses the HUD, so in both cases
                                // the grid keeps its previous items.
                                categories = categoryDao.GetAllCategoriesFromJSONObject(response);
                                if (categories != null && categories.size() > 0) {
                                    try {
                                        // Volley delivers responses on the main thread already, so
                                        // posting here just queues the adapter update behind the
                                        // current message.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                categoryAdapter.setData(categories);
                                                categoryAdapter.notifyDataSetChanged();

                                            }
                                        });
                                    } catch (Exception e) {

                                    }
                                    runOnUiThread(new Runnable() {
                                        public void run() {

                                            if (progressHud != null) {
                                                progressHud.dismiss();
                                            }
                                        }
                                    });

                                } else {
                                    runOnUiThread(new Runnable() {
                                        public void run() {

                                            CommonUtils.NewAlert(LiveTvActivity.this, "No data found! Please check back later", null);
                                            if (progressHud != null) {
                                                progressHud.dismiss();
                                            }
                                        }
                                    });

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    public void run() {

                                        if (progressHud != null) {
                                            progressHud.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    Log.e("LOG_VOLLEY", error.toString());
                    runOnUiThread(new Runnable() {
                        public void run() {

                            if (progressHud != null) {
                                progressHud.dismiss();
                            }
                        }
                    });
                }
            }) {
                @Override
                public Response<JSONObject> parseNetworkResponse(
                        NetworkResponse response) {
                    // Delegates unchanged to JsonObjectRequest parsing.
                    return super.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    // Declares the request body as UTF-8 JSON for the server.
                    return "application/json; charset=utf-8";
                }
            };
            // A 60-second timeout with zero retries means a slow server produces one error
            // callback, which dismisses the HUD.
            int socketTimeout = 60000;
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Adding request to request queue

            AppController.getInstance().addToRequestQueue(jsObjRequest, "string_req");
        } catch (Exception e) {
            // Reached if building or queuing the request throws; the HUD is still dismissed so it
            // cannot stay on screen.
            e.getMessage();
            runOnUiThread(new Runnable() {
                public void run() {

                    if (progressHud != null) {
                        progressHud.dismiss();
                    }
                }
            });
        }
    }
    /**
     * The swipe-right transition runs after the activity starts finishing.
     */
    public void onBackPressed() {
        super.onBackPressed();
        Bungee.swipeRight(LiveTvActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_score);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Live Sports TV");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        categories = new ArrayList<Category>();
        // Two columns, vertical scrolling, not reversed.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(LiveTvActivity.this, 2, GridLayoutManager.VERTICAL, false);
        categoryAdapter = new CategoryAdapter(categories, LiveTvActivity.this, placeSelectionListener);
        new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(categoryAdapter);
        swipeRefreshLayout=(SwipeRefreshLayout)findViewById(R.id.simpleSwipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe indicator is cleared at once because the progress HUD shown by
                        // getAllCategories gives the loading feedback instead.
                        swipeRefreshLayout.setRefreshing(false);

                        // The load runs on its own thread, matching getAllCategories' use of
                        // runOnUiThread for every view change.
                        Thread thread=new Thread(new Runnable() {
                            public void run() {

                                refreshCategories(LiveTvActivity.this);
                            }
                        });
                        thread.start();
                    }
                }
        );

        Thread thread=new Thread(new Runnable() {
            public void run() {
                refreshCategories(LiveTvActivity.this);
            }
        });
        thread.start();


        adContainer = (LinearLayout) findViewById(R.id.lin);
        if(PreferenceHelper.readInteger(this,"isAdmob",0)==1) {
            // LOAD BANNER FROM ADMOB//
            String banner_id;
            // Initializes the Mobile Ads SDK with the app id from the "app_ad_id" preference
            // before the banner view is created.
            MobileAds.initialize(LiveTvActivity.this, PreferenceHelper.readString(this,"app_ad_id",""));
            mAdView = new AdView(this);
            banner_id = PreferenceHelper.readString(LiveTvActivity.this,"banner_id","");
            mAdView.setAdUnitId(banner_id);
            adContainer.addView(mAdView);
            AdRequest adRequestBan = new AdRequest.Builder().build();
            // The adaptive size must be set before loadAd is called.
            AdSize adSize = getAdSize();
            mAdView.setAdSize(adSize);
            mAdView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Each failed load starts a fresh request, so the banner retries for as long
                    // as loads keep failing.
                    if (getBannerAdView(LiveTvActivity.this) != null) {
                        AdRequest adRequestBan = new AdRequest.Builder().build();

                        getBannerAdView(LiveTvActivity.this).loadAd(adRequestBan);
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });
            mAdView.loadAd(adRequestBan);
        }
        else{
            // Tablets, as judged by checkIsTablet, get the 90 dp-high Facebook banner and other
            // devices the 50 dp one; both read their placement id from the "fbbanner" preference.
            if(checkIsTablet()){

                facebookAdView=new com.facebook.ads.AdView(this,PreferenceHelper.readString(this,"fbbanner",""), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
                adContainer.addView(facebookAdView);
                facebookAdView.loadAd();

            }else{

                facebookAdView=new com.facebook.ads.AdView(this,PreferenceHelper.readString(this,"fbbanner",""), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adContainer.addView(facebookAdView);
                facebookAdView.loadAd();

            }
        }
    }



    /**
     * Static entry point used by the background threads to start a load on the given activity.
     */
    public static void refreshCategories( LiveTvActivity activity) {
        activity.getAllCategories();
    }
    /**
     * Returns null unless the AdMob branch of onCreate ran.
     */
    public static AdView getBannerAdView( LiveTvActivity activity) {
        return activity.mAdView;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // The settings item is forced visible because this screen uses it as a reload button,
        // handled in onOptionsItemSelected.
        MenuItem mSettingsItem = menu.findItem(R.id.action_settings);
        mSettingsItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button, including its transition.
        if(item.getItemId()==android.R.id.home){
            onBackPressed();

        }

        if(item.getItemId()==R.id.action_settings){
            Thread thread=new Thread(new Runnable() {
                public void run() {

                    refreshCategories(LiveTvActivity.this);
                }
            });
            thread.start();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only the AdMob view takes part in pause and resume; the Facebook view is handled only in
        // onDestroy.
        if(mAdView!= null)
        {  mAdView.resume(); }
    }

    @Override
    public void onPause() {
        if(mAdView!= null)
        { mAdView.pause(); }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if(mAdView!= null)
        {
            mAdView.destroy();
        }
        if(facebookAdView!=null){
            facebookAdView.destroy();
        }
        super.onDestroy();
    }


}

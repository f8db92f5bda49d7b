package com.lorviro.worldcuptwo.activity;

import android.os.Bundle;

import com.lorviro.worldcuptwo.tablayout.LiveTodayMatchFragment;

/**
 * Lists the matches being played now under the action bar; the list
 * fragment fills the whole content area. TodayMatchActivity lists today's the same way.
 */
public class LiveNowMatch extends BannerActivity {
    public String title = "Live Matches";
    /** The stored address the list is read from. */
    public String urlKey = "l_n_u";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(title);
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new LiveTodayMatchFragment(urlKey))
                    .commit();
        }
    }
}

package com.lorviro.worldcuptwo.tablayout;

import android.os.Bundle;

import com.lorviro.worldcuptwo.activity.BannerActivity;

/**
 * Shows TopLeageFrag under an action bar with up and back.
 */
public class TopLeagueFragmentHome extends BannerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Top Leagues");
        // Added once; a recreated activity gets the fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new TopLeageFrag())
                    .commit();
        }
    }
}

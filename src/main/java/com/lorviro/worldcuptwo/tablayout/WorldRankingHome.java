/*
 * Shows the world-ranking pages in a ViewPager kept in step with a TabLayout. onCreate sizes
 * RankPageAdapter by the layout's tab count, wires tab selection to the pager and page changes to
 * the indicator, and then shows the banner that BannerActivity provides. The options menu inflates
 * the shared main menu with its settings item hidden.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.os.Bundle;
import android.view.Menu;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.activity.BannerActivity;
import com.lorviro.worldcuptwo.adapter.RankPageAdapter;

/**
 * World ranking by year: one tab per RankPageAdapter page (2019 back to 2013) over a ViewPager,
 * plus one banner. The "test" extra is the title.
 */
public class WorldRankingHome extends BannerActivity {
    public RankPageAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.world_ranking_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is whatever the "test" extra holds, as set by the screen that starts this one.
        getSupportActionBar().setTitle(getIntent().getStringExtra("test"));
        tabLayout = (TabLayout) findViewById(R.id.rank_tablayout);
        viewPager = (ViewPager) findViewById(R.id.rank_viewpager);
        // One page per year tab in the layout; RankPageAdapter has pages for 7 at most.
        pagerAdapter = new RankPageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        // The adapter must be set before the listeners, since a tab selection moves the pager to
        // that position.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // This keeps the tab indicator following swipes, the reverse direction of the listener
        // above.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        showBanner();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The shared menu is reused, but its settings entry has no use on this screen, so it is
        // hidden.
        menu.findItem(R.id.action_settings).setVisible(false);
        // Returning true lets the menu be displayed.
        return true;
    }
}

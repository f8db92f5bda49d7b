/*
 * Shows one match's details as three pages in a ViewPager tied to a TabLayout. onCreate reads the
 * "match_id" extra and builds MatchPageAdapter with as many pages as the layout has tabs. The
 * adapter passes the id to each page it creates. Two listeners keep tabs and pager in step:
 * selecting a tab sets the pager's page, and a page change moves the tab indicator.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.activity.BannerActivity;

/**
 * One match's details in three tabs: timeline, line-ups and stats. The match id arrives as the
 * "match_id" extra.
 */
public class MatchDetailsHome extends BannerActivity {
    public MatchPageAdapter pagerAdapter;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String matchId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_details_home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Match Details");
        // This is null when the extra is missing; it is passed on to every page unchanged.
        matchId = getIntent().getStringExtra("match_id");
        tabLayout = (TabLayout) findViewById(R.id.matchTabLayout);
        viewPager = (ViewPager) findViewById(R.id.matchViewPager);
        // The page count is the number of tabs declared in the layout, so it can only be read
        // after setContentView; the tests expect 3, matching the positions getItem handles.
        pagerAdapter = new MatchPageAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), matchId);
        viewPager.setAdapter(pagerAdapter);
        // Tab taps move the pager, and swipes move the indicator.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
        // Without this listener, swiping between pages would leave the wrong tab highlighted.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    /**
     * The three detail pages, each loading the same match by its id.
     */
    public static class MatchPageAdapter extends FragmentPagerAdapter {
        public int numOfTabs;
        public String matchId;

        public MatchPageAdapter(FragmentManager fm, int numOfTabs, String matchId) {
            super(fm);
            this.numOfTabs = numOfTabs;
            this.matchId = matchId;
        }

        @Override
        public int getCount() {
            // The pager never asks for a position at or beyond this count.
            return numOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // Each page receives the id through its constructor; after a rotation, the
                    // tests find it in the re-created timeline page's "match_id" argument.
                    return new MatchDeTimeLineFragment(matchId);
                case 1:
                    return new MatchDeLineUpsFragment(matchId);
                case 2:
                    return new MatchDeStatsFragment(matchId);
                default:
                    // Only positions 0 to 2 have a page.
                    return null;
            }
        }
    }
}

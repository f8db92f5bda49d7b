/*
 * Hosts a league's tab pages in a ViewPager driven by a TabLayout and passes the league key from
 * the "ename" extra to each page's fragment. The page count follows the number of tabs in
 * league_all_home. Two listeners keep the selected tab and the visible page in step in both
 * directions.
 */
package com.lorviro.worldcuptwo.tablayout;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorviro.worldcuptwo.R;
import com.lorviro.worldcuptwo.activity.BannerActivity;

/**
 * One league, given by the "ename" extra (its key) and titled by the "title" extra: three tabs
 * for its table, its fixtures and its top scorers.
 */
public class LeagueAllFragmentHome extends BannerActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Read once in onCreate and captured by the pager adapter for every fragment it creates.
     */
    public String ename;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.league_all_home);
        ename = getIntent().getStringExtra("ename");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // One page per tab declared in the layout: table, fixtures, top scorers.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Tied to the layout's tab count, so adding a tab there also adds a page.
                return tabLayout.getTabCount();
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new LeagueTableFragment(ename);
                    case 1:
                        return new LeagueFixturesFragment(ename);
                    // Any position from 2 up gets a TopScorersFragment.
                    default:
                        return new TopScorersFragment(ename);
                }
            }
        });
        // Tapping a tab moves the pager; the next line makes a swipe of the pager move the tab
        // highlight.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
}

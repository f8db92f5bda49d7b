/*
 * Supplies year pages for a ranking pager. Positions 0 through 6 each build a WorldRank2018
 * fragment for a year string, newest first, and getCount reports the tab count given by the
 * caller.
 */
package com.lorviro.worldcuptwo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorviro.worldcuptwo.tablayout.WorldRank2018;

public class RankPageAdapter extends FragmentPagerAdapter {
    public int numOfTabs;
    public RankPageAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }
    @Override
    public int getCount() {
        return numOfTabs;
    }
    @Override
    public Fragment getItem(int position) {
        // Positions above 6 return null, so numOfTabs has to be 7 or less.
        switch (position) {
            case 0:
                return new WorldRank2018("2019");
            case 1:
                return new WorldRank2018("2018");
            case 2:
                return new WorldRank2018("2017");
            case 3:
                return new WorldRank2018("2016");
            case 4:
                return new WorldRank2018("2015");
            case 5:
                return new WorldRank2018("2014");
            case 6:
                return new WorldRank2018("2013");
            default:
                return null;
        }
    }
}

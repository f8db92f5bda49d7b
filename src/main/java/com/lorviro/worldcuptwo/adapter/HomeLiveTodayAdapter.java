package com.lorviro.worldcuptwo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorviro.worldcuptwo.activity.MainActivity;
import com.lorviro.worldcuptwo.tablayout.LiveTodayMatchFragment;

/**
 * The home screen's pages: the home menu, live matches and today's matches.
 */
public class HomeLiveTodayAdapter extends FragmentPagerAdapter {
    public int numOfTabs;
    public HomeLiveTodayAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }
    @Override
    public int getCount() {
        return numOfTabs;
    }
    @Override
    public Fragment getItem(int position) {
        // The live and today pages differ only in the stored address key they read.
        switch (position) {
            case 0:
                return new MainActivity();
            case 1:
                return new LiveTodayMatchFragment("l_n_u");
            case 2:
                return new LiveTodayMatchFragment("t_m_u");
            default:
                return null;
        }
    }
}

package com.lorviro.worldcuptwo.activity;

/**
 * Lists today's matches under the action bar, as LiveNowMatch lists the live ones.
 */
public class TodayMatchActivity extends LiveNowMatch {

    public TodayMatchActivity() {
        title = "Today's Matches";
        urlKey = "t_m_u";
    }
}

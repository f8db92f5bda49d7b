package com.lorviro.worldcuptwo.model;

/**
 * One drawer row's title, read by NavigationDrawerAdapter.
 */
public class NavDrawerItem {
    public String title="";

    public NavDrawerItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

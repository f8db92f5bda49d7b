/*
 * Holds three text values, url, title and match, each starting empty, with getter and setter pairs
 * that store and return them unchanged.
 */
package com.lorviro.worldcuptwo.model;

public class Stadium {

    public String url="",title="",match="";

    public String getMatch() {
        return match;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

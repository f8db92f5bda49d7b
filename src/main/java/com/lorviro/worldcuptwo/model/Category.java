/*
 * Serializable holder of a long id, a title, a video ID string, an int player type and a long
 * type, each with a plain getter and setter; strings start as "" and numbers as 0.
 */
package com.lorviro.worldcuptwo.model;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the JVM derives one from the class shape, so adding or
 * removing a field breaks reading older serialized copies.
 */
public class Category implements Serializable {
    public long id=0;
    public String title="";
    public String videoID="";
    public int playertype=0;

    public int getPlayertype() {
        return playertype;
    }

    public void setPlayertype(int playertype) {
        this.playertype = playertype;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public long type=0;

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

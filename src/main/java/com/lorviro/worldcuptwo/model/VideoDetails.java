/*
 * Serializable bean pairing a long id and a long type, both 0 by default, with a video id string
 * that defaults to empty.
 */
package com.lorviro.worldcuptwo.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets whole instances be written into an Intent or Bundle as extras.
 */
public class VideoDetails implements Serializable {
    public long id = 0;
    public long type = 0;
    public String videoid = "" ;

    public long getId() {
        return this.id;
    }
    public long getType()
    {
        return this.type;
    }
    public String getVideoid() {return this.videoid;}

    public void setId(long id) {
        this.id = id;
    }
    public void setType(long type) {
        this.type = type;
    }
    public void setVideoid(String videoid) {this.videoid = videoid;}
}

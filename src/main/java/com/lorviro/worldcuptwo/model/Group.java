package com.lorviro.worldcuptwo.model;

/**
 * Holds a group name and four team slots, each slot pairing a name string with an int image value,
 * all read and written through plain getters and setters on public fields. Names start as "" and
 * image values as 0.
 */
public class Group {
    public String groupName = "";
    public String t1name = "", t2name = "", t3name = "", t4name = "";
    /**
     * The image ints are separate fields from the names; nothing ties t2img to t2name except the
     * shared number, so callers must set each pair together to keep a slot consistent.
     */
    public int t1img = 0, t2img = 0, t3img = 0, t4img = 0;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getT1name() {
        return t1name;
    }

    public void setT1name(String t1name) {
        this.t1name = t1name;
    }

    public String getT2name() {
        return t2name;
    }

    public void setT2name(String t2name) {
        this.t2name = t2name;
    }

    public String getT3name() {
        return t3name;
    }

    public void setT3name(String t3name) {
        this.t3name = t3name;
    }

    public String getT4name() {
        return t4name;
    }

    public void setT4name(String t4name) {
        this.t4name = t4name;
    }

    /**
     * Returns 0 if no setter has run, because that is the field's initial value.
     */
    public int getT1img() {
        return t1img;
    }

    public void setT1img(int t1img) {
        this.t1img = t1img;
    }

    public int getT2img() {
        return t2img;
    }

    public void setT2img(int t2img) {
        this.t2img = t2img;
    }

    public int getT3img() {
        return t3img;
    }

    public void setT3img(int t3img) {
        this.t3img = t3img;
    }

    public int getT4img() {
        return t4img;
    }

    public void setT4img(int t4img) {
        this.t4img = t4img;
    }
}

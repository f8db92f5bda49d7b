/*
 * Describes one fixture as a date, a group and two team slots, each slot with a name and an int
 * image value that defaults to 0.
 */
package com.lorviro.worldcuptwo.model;

public class Schedule {

    public String date="",group="";

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * The image values are ints rather than strings. The fields these accessors use are declared
     * at the end of the class, after all the methods.
     */
    public int getT1img() {
        return t1img;
    }

    public void setT1img(int t1img) {
        this.t1img = t1img;
    }

    public String getT1name() {
        return t1name;
    }

    public void setT1name(String t1name) {
        this.t1name = t1name;
    }

    public int getT2img() {
        return t2img;
    }

    public void setT2img(int t2img) {
        this.t2img = t2img;
    }

    public String getT2name() {
        return t2name;
    }

    public void setT2name(String t2name) {
        this.t2name = t2name;
    }

    public int t1img=0;
    public String t1name="";
    public int t2img=0;
    public String t2name="";
}

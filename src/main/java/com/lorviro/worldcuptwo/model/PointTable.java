/*
 * Holds one table row: an int id, an int order and six strings, all handled by plain getters and
 * setters. m, w, l, nrr and pts are strings, so sorting them as text puts "10" before "9", while
 * order is an int and sorts numerically.
 */
package com.lorviro.worldcuptwo.model;

public class PointTable {

    public int id=0;
    public String m="", w="", l="", nrr="", pts="", t_name="";
    public int order=0;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getNrr() {
        return nrr;
    }

    public void setNrr(String nrr) {
        this.nrr = nrr;
    }

    /**
     * Returns the stored text unchanged; turning it into a number is left to the caller.
     */
    public String getPts() {
        return pts;
    }

    public void setPts(String pts) {
        this.pts = pts;
    }
}

/*
 * Holds a league's int id and four strings, plus a list of Matches; every field except the list
 * has a getter and setter.
 */
package com.lorviro.worldcuptwo.model;

import java.util.ArrayList;

public class Leagues {

    public int id=0;
    public String league="";
    public String key="";
    public String hi="";
    public String header="";

    /**
     * matchesArrayList has no initializer, so it stays null until a caller assigns it, and code
     * that iterates it must check for null first.
     */
    public ArrayList<Matches> matchesArrayList;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getHi() {
        return hi;
    }

    public void setHi(String hi) {
        this.hi = hi;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getLeague() {
        return league;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLeague(String league) {
        this.league = league;
    }
}

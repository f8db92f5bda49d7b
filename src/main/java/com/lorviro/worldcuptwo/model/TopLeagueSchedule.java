/*
 * Plain mutable bean for one schedule entry: an int id starting at 0, and a stage name and a date
 * kept as strings that start empty.
 */
package com.lorviro.worldcuptwo.model;

public class TopLeagueSchedule {
  public int id=0;
  public String stageName = "";
    /**
     * Kept as text and never parsed here, so any date format passes through unchanged.
     */
    public String date= "";

    public String getDate()
    {
        return this.date;
    }
    public int getId()
    {
        return this.id;
    }
    public String getStagename() {return this.stageName;}


    public void setDate(String date) {this.date = date;}
    public void setId(int id) {
        this.id = id;
    }
    public void setStagename(String stageName) {this.stageName = stageName;}



}

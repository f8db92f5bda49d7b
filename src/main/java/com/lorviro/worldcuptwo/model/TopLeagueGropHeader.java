/*
 * Holds one league group heading as a plain mutable bean: country, group, header text, round,
 * numeric id, stage id, league id, season and league name, plus a PublicModel reference. Every
 * String field starts as an empty string and id starts at 0, so getters return "" rather than null
 * until a setter changes them.
 */
package com.lorviro.worldcuptwo.model;

public class TopLeagueGropHeader {
    public String country = "";
    public String group = "";
    public String header = "";
    public String round = "";
    public int id =0;
    public String stageId = "";
    public String leagueId= "";
    public String season= "";
    public String league= "";
    /**
     * Has no default, so it stays null until setPublicModel is called.
     */
    public PublicModel publicModel;
    public String getCountry() {
        return this.country;
    }

    public String getGroup() {
        return this.group;
    }

    public String getHeader() {
        return this.header;
    }
    public String getLeague() {
        return this.league;
    }
    /**
     * Reads the leagueId field despite the spelling of the method name; setLeaugeid below writes
     * the same field.
     */
    public String getLeaugeid() {
        return this.leagueId;
    }
    public String getRound() {
        return this.round;
    }
    public String getSeason() {return this.season; }
    public String getStageid() {
        return this.stageId;
    }
    public int getId() {
        return this.id;
    }
    public void setId(int id) {this.id = id;}
    public void setCountry(String country) {
        this.country = country;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHeader(String header) {
        this.header = header;
    }
    public void setLeague(String league) {
        this.league = league;
    }
    public void setLeaugeid(String leagueId) {
        this.leagueId = leagueId;
    }
    public void setRound(String round) {
        this.round = round;
    }
    public void setSeason(String season) {this.season = season;}
    public void setStageid(String stageId) {
        this.stageId = stageId;
    }
    public void setPublicModel(PublicModel model) {this.publicModel = model;}
    public PublicModel getPublicModel() {return this.publicModel;}

}

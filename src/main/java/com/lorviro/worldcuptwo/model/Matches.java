/*
 * Plain holder for one match as the row cells read it: team names and ids, score text, status,
 * date and time strings, plus league and stage details. Every string starts as "", so MatchCell
 * and MatchCell1 can call equals and toLowerCase on status unless a setter stored null. leagues
 * starts as a fresh empty Leagues, whose own match list is still null.
 */
package com.lorviro.worldcuptwo.model;

public class Matches {


    /**
     * date and time must match "dd/MM/yyyy" and "HH:mm" for MatchCell1 to show a local kickoff
     * time. Otherwise it shows "-". status is compared against "FT", "Postp.", "Cancl." and "ht".
     */
    public String id = "", time = "", status = "", date = "", scoretime = "", localteam = "", visitorteam = "";

    /**
     * These strings are separate from the leagues object; nothing keeps leaguename in step with
     * leagues.getLeague().
     */
    public String leaguename = "", filegroup = "", stageRound = "";

    /**
     * Each Matches gets its own Leagues at construction, so changing one match's leagues does not
     * affect another's unless setLeagues makes them share an object.
     */
    public Leagues leagues = new Leagues();

    /**
     * This id and gs_visitorteamid are pasted straight into the image URLs built by MatchCell and
     * MatchCell1.
     */
    public String gs_localteamid = "";

    public String gs_visitorteamid = "";
    public String season = "";
    /**
     * league, leagueKey and the key inside leagues are three independent fields; setting one
     * leaves the others unchanged.
     */
    public String league = "";

    public String getLeagueKey() {
        return leagueKey;
    }

    public void setLeagueKey(String leagueKey) {
        this.leagueKey = leagueKey;
    }

    /**
     * leagueKey is declared after its accessors, which Java allows because instance fields are
     * visible throughout the class.
     */
    public String leagueKey = "";
    public String stageName="";

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getGs_localteamid() {
        return gs_localteamid;
    }

    public void setGs_localteamid(String gs_localteamid) {
        this.gs_localteamid = gs_localteamid;
    }

    public String getGs_visitorteamid() {
        return gs_visitorteamid;
    }

    public void setGs_visitorteamid(String gs_visitorteamid) {
        this.gs_visitorteamid = gs_visitorteamid;
    }

    public Leagues getLeagues() {
        return leagues;
    }

    public void setLeagues(Leagues leagues) {
        this.leagues = leagues;
    }

    public String getStageRound() {
        return stageRound;
    }

    public void setStageRound(String stageRound) {
        this.stageRound = stageRound;
    }


    public String getLeaguename() {
        return leaguename;
    }

    public String getFilegroup() {
        return filegroup;
    }

    public void setFilegroup(String filegroup) {
        this.filegroup = filegroup;
    }

    public void setLeaguename(String leaguename) {
        this.leaguename = leaguename;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getScoretime() {
        return scoretime;
    }

    public String getLocalteam() {
        return localteam;
    }

    public String getVisitorteam() {
        return visitorteam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Stored unchanged; MatchCell1 compares it case-sensitively against "FT", "Postp." and
     * "Cancl.", while MatchCell and MatchCell1 lowercase it before comparing with "ht".
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * For a finished, postponed or cancelled match, MatchCell1 shows this text; for other statuses
     * it shows the converted kickoff time instead.
     */
    public void setScoretime(String scoretime) {
        this.scoretime = scoretime;
    }

    public void setLocalteam(String localteam) {
        this.localteam = localteam;
    }

    public void setVisitorteam(String visitorteam) {
        this.visitorteam = visitorteam;
    }
}

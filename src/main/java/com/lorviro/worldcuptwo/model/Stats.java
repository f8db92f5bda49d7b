/*
 * Per-team match statistics. Shot, foul, corner, offside, card and save counts are ints starting
 * at 0, and possession time is text. PublicModel holds one of these in localteamStats and another
 * in visitorteamStats.
 */
package com.lorviro.worldcuptwo.model;

public class Stats {
	
	public int shotstotal=0,shotsgoal=0,fouls=0,corners=0,offsides=0;
	/**
	 * Possession is the only text field, so it keeps whatever format it was given and cannot be
	 * added to the int counts without parsing first.
	 */
	public String possestiontime="";
	public int yellowcards=0,redcards=0,saves=0;

	public int getShotstotal() {
		return shotstotal;
	}

	public void setShotstotal(int shotstotal) {
		this.shotstotal = shotstotal;
	}

	public int getShotsgoal() {
		return shotsgoal;
	}

	public void setShotsgoal(int shotsgoal) {
		this.shotsgoal = shotsgoal;
	}

	public int getFouls() {
		return fouls;
	}

	public void setFouls(int fouls) {
		this.fouls = fouls;
	}

	public int getCorners() {
		return corners;
	}

	public void setCorners(int corners) {
		this.corners = corners;
	}

	public int getOffsides() {
		return offsides;
	}

	public void setOffsides(int offsides) {
		this.offsides = offsides;
	}

	public String getPossestiontime() {
		return possestiontime;
	}

	public void setPossestiontime(String possestiontime) {
		this.possestiontime = possestiontime;
	}

	public int getYellowcards() {
		return yellowcards;
	}

	public void setYellowcards(int yellowcards) {
		this.yellowcards = yellowcards;
	}

	public int getRedcards() {
		return redcards;
	}

	public void setRedcards(int redcards) {
		this.redcards = redcards;
	}

	public int getSaves() {
		return saves;
	}

	public void setSaves(int saves) {
		this.saves = saves;
	}

}

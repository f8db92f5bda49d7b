/*
 * Carries football data as public fields with matching getters and setters, one class covering
 * several kinds of rows: league and group labels, match rows, match details with events, lineups,
 * substitutions and per-side Stats, player scoring rows and league table rows. Nothing marks which
 * group an instance holds, so a reader must know where the object came from to know which fields
 * were filled. Every String field starts as an empty string, while the lists, the Stats pair, the
 * header object and the nested PublicModel start as null. TopLeagschedulecell reads a match row
 * from it and TopLeagtablecell reads a table row. The lists of PublicModel let one instance carry
 * child rows of the same type.
 */
package com.lorviro.worldcuptwo.model;

import java.util.ArrayList;

public class PublicModel {

	/**
	 * Like every String field here, these start as "", so a getter returns an empty string rather
	 * than null until a setter or a direct assignment stores something else, null included.
	 */
	public String topleagueGroup="";
	public String topleagueRound="";

	/**
	 * Child rows of the same type. These two lists have no accessors and are reached only through
	 * the public fields. They start null, so code must assign a list before adding to it or
	 * iterating over it.
	 */
	public ArrayList<PublicModel> scheduleCell;
	public ArrayList<PublicModel> standingcell;

	/**
	 * Stays null until set; the accessors below pass it through without checks.
	 */
	public TopLeagueGropHeader topLeagueGropHeader;

	public TopLeagueGropHeader getTopLeagueGropHeader() {
		return topLeagueGropHeader;
	}

	public void setTopLeagueGropHeader(TopLeagueGropHeader topLeagueGropHeader) {
		this.topLeagueGropHeader = topLeagueGropHeader;
	}

	/**
	 * Holds a single nested PublicModel rather than a list. Its field is declared after these
	 * accessors, which Java allows because declaration order does not matter to methods.
	 */
	public PublicModel getTopLeagueSchedule() {
		return topLeagueSchedule;
	}

	public void setTopLeagueSchedule(PublicModel topLeagueSchedule) {
		this.topLeagueSchedule = topLeagueSchedule;
	}

	public PublicModel topLeagueSchedule;
	/**
	 * One Stats object per side. Both start null, so reading a count through them needs a null
	 * check first.
	 */
	public Stats localteamStats,visitorteamStats;

	public Stats getLocalteamStats() {
		return localteamStats;
	}

	public void setLocalteamStats(Stats localteamStats) {
		this.localteamStats = localteamStats;
	}

	public Stats getVisitorteamStats() {
		return visitorteamStats;
	}

	public void setVisitorteamStats(Stats visitorteamStats) {
		this.visitorteamStats = visitorteamStats;
	}

	/**
	 * The four LocalTeam lists hold lineup and sub players for the local and visitor sides, and
	 * all use LocalTeam as the element type. Each getter returns the stored list itself, so
	 * changes a caller makes to it are seen by every holder of this object.
	 */
	public ArrayList<LocalTeam> getLocalTeamSub() {
		return localTeamSub;
	}

	public void setLocalTeamSub(ArrayList<LocalTeam> localTeamSub) {
		this.localTeamSub = localTeamSub;
	}

	public ArrayList<LocalTeam> getLocalTeamLineup() {
		return localTeamLineup;
	}

	public void setLocalTeamLineup(ArrayList<LocalTeam> localTeamLineup) {
		this.localTeamLineup = localTeamLineup;
	}

	public ArrayList<LocalTeam> getVisitorTeamLineup() {
		return visitorTeamLineup;
	}

	public void setVisitorTeamLineup(ArrayList<LocalTeam> visitorTeamLineup) {
		this.visitorTeamLineup = visitorTeamLineup;
	}

	public ArrayList<LocalTeam> getVisitorTeamSub() {
		return visitorTeamSub;
	}

	public void setVisitorTeamSub(ArrayList<LocalTeam> visitorTeamSub) {
		this.visitorTeamSub = visitorTeamSub;
	}

	/**
	 * Substitution entries for the local side; null until set.
	 */
	public ArrayList<Substitution> getLocalSubstitution() {
		return localSubstitution;
	}

	public void setLocalSubstitution(ArrayList<Substitution> localSubstitution) {
		this.localSubstitution = localSubstitution;
	}

	public ArrayList<Substitution> localSubstitution;

	public ArrayList<LocalTeam> localTeamSub,localTeamLineup,visitorTeamLineup,visitorTeamSub;

	/**
	 * One match event per instance, with every part held as text. Because the minute is a string,
	 * sorting events by it as text puts "9" after "45", since '9' sorts after '4'; parse it to a
	 * number before ordering.
	 */
	public String eventTeam="";
	public String eventType="";
	public String eventMinute="";
	public String eventPlayer="";
	public String eventPlayerID="";

	public String getEventTeam() {
		return eventTeam;
	}

	public void setEventTeam(String eventTeam) {
		this.eventTeam = eventTeam;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public String getEventMinute() {
		return eventMinute;
	}

	public void setEventMinute(String eventMinute) {
		this.eventMinute = eventMinute;
	}

	public String getEventPlayer() {
		return eventPlayer;
	}

	public void setEventPlayer(String eventPlayer) {
		this.eventPlayer = eventPlayer;
	}

	public String getEventPlayerID() {
		return eventPlayerID;
	}

	public void setEventPlayerID(String eventPlayerID) {
		this.eventPlayerID = eventPlayerID;
	}

	/**
	 * Schedule date and stage name are plain text, and nothing here parses or validates them.
	 */
	public String scheduledate="",schedulestagename="";
	public String getScheduledate() {
		return scheduledate;
	}
	public void setScheduledate(String scheduledate) {
		this.scheduledate = scheduledate;
	}
	public String getSchedulestagename() {
		return schedulestagename;
	}
	public void setSchedulestagename(String schedulestagename) {
		this.schedulestagename = schedulestagename;
	}
	public String getTopleagueGroup() {
		return topleagueGroup;
	}
	public void setTopleagueGroup(String topleagueGroup) {
		this.topleagueGroup = topleagueGroup;
	}
	public String getTopleagueRound() {
		return topleagueRound;
	}
	public void setTopleagueRound(String topleagueRound) {
		this.topleagueRound = topleagueRound;
	}


	/**
	 * A plain heading string, separate from the TopLeagueGropHeader object above.
	 */
	public String header="";

	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	// Top league match details
	public String topMatchID="",matchDetailsID="",matchdetailsStatus="",matchdetailsLocalTeamID="",matchDetailsVisitorTeamID="",matchDetailsDate="",matchDetailsScoreTime="",matchDetailsLocalTeamName="",matchDetailsVisiorteamname="";
	/**
	 * topMatchID and matchDetailsID are separate fields with separate accessors, so setting one
	 * leaves the other at its previous value.
	 */
	public String getTopMatchID() {
		return topMatchID;
	}
	public void setTopMatchID(String topMatchID) {
		this.topMatchID = topMatchID;
	}
	/**
	 * This pair is spelled getMatchDetaislID and setMatchDetaislID while the field is
	 * matchDetailsID. A text search for one spelling misses uses of the other, so any rename must
	 * cover both together.
	 */
	public String getMatchDetaislID() {
		return matchDetailsID;
	}
	public void setMatchDetaislID(String matchDetailsID) {
		this.matchDetailsID = matchDetailsID;
	}
	public String getMatchdetailsStatus() {
		return matchdetailsStatus;
	}
	public void setMatchdetailsStatus(String matchdetailsStatus) {
		this.matchdetailsStatus = matchdetailsStatus;
	}
	public String getMatchdetailsLocalTeamID() {
		return matchdetailsLocalTeamID;
	}
	public void setMatchdetailsLocalTeamID(String matchdetailsLocalTeamID) {
		this.matchdetailsLocalTeamID = matchdetailsLocalTeamID;
	}
	public String getMatchDetailsVisitorTeamID() {
		return matchDetailsVisitorTeamID;
	}
	public void setMatchDetailsVisitorTeamID(String matchDetailsVisitorTeamID) {
		this.matchDetailsVisitorTeamID = matchDetailsVisitorTeamID;
	}
	public String getMatchDetailsDate() {
		return matchDetailsDate;
	}
	public void setMatchDetailsDate(String matchDetailsDate) {
		this.matchDetailsDate = matchDetailsDate;
	}
	public String getMatchDetailsScoreTime() {
		return matchDetailsScoreTime;
	}
	public void setMatchDetailsScoreTime(String matchDetailsScoreTime) {
		this.matchDetailsScoreTime = matchDetailsScoreTime;
	}
	public String getMatchDetailsLocalTeamName() {
		return matchDetailsLocalTeamName;
	}
	public void setMatchDetailsLocalTeamName(String matchDetailsLocalTeamName) {
		this.matchDetailsLocalTeamName = matchDetailsLocalTeamName;
	}
	public String getMatchDetailsVisiorteamname() {
		return matchDetailsVisiorteamname;
	}
	public void setMatchDetailsVisiorteamname(String matchDetailsVisiorteamname) {
		this.matchDetailsVisiorteamname = matchDetailsVisiorteamname;
	}

	/**
	 * A general list of child PublicModel rows, null until set. The getter hands back the same
	 * list object, not a copy.
	 */
	public ArrayList<PublicModel> getPublicModels() {
		return publicModels;
	}

	public void setPublicModels(ArrayList<PublicModel> publicModels) {
		this.publicModels = publicModels;
	}

	public ArrayList<PublicModel> publicModels;

	// Top league country and team ranking
	public String topCountryleageName="",rankteamName="",rankTeamPoints="";

	/**
	 * Ranking team name and points are both text, declared with topCountryleageName on the line
	 * above; points taken from here need parsing before any arithmetic.
	 */
	public String getRankteamName() {
		return rankteamName;
	}

	public void setRankteamName(String rankteamName) {
		this.rankteamName = rankteamName;
	}

	public String getRankTeamPoints() {
		return rankTeamPoints;
	}

	public void setRankTeamPoints(String rankTeamPoints) {
		this.rankTeamPoints = rankTeamPoints;
	}

	public String getTopCountryleageName() {
		return topCountryleageName;
	}
	public void setTopCountryleageName(String topCountryleageName) {
		this.topCountryleageName = topCountryleageName;
	}

	/**
	 * There are two independent triples of name, key and country: these and the topleague ones
	 * below. Setting one triple leaves the other at its empty defaults, so reading the wrong set
	 * gives "" rather than an error.
	 */
	public String leagueName="",leagueKey="",leagueCountry="";

	public String getLeagueKey() {
		return leagueKey;
	}
	public void setLeagueKey(String leagueKey) {
		this.leagueKey = leagueKey;
	}
	public String getLeagueCountry() {
		return leagueCountry;
	}
	public void setLeagueCountry(String leagueCountry) {
		this.leagueCountry = leagueCountry;
	}
	public String getLeagueName() {
		return leagueName;
	}
	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public String topleagueName="",topleaguekey="",topleaguecountry="";
	public String getTopleagueName() {
		return topleagueName;
	}
	public void setTopleagueName(String topleagueName) {
		this.topleagueName = topleagueName;
	}
	public String getTopleaguekey() {
		return topleaguekey;
	}
	public void setTopleaguekey(String topleaguekey) {
		this.topleaguekey = topleaguekey;
	}
	public String getTopleaguecountry() {
		return topleaguecountry;
	}
	public void setTopleaguecountry(String topleaguecountry) {
		this.topleaguecountry = topleaguecountry;
	}

	// player data

	public String playerid="",playerpos="",playername="",playerteam="",playerteam_id_gs="",playergoals="",playerpenalty_goals="",playerfirst_goal="";

	/**
	 * All player fields are text, goal counts included. Comparing goals as strings ranks "3" above
	 * "12", because '3' sorts after '1', so convert them to numbers before ranking players.
	 * playerteam_id_gs keeps its underscore in both the field and its accessors.
	 */
	public String getPlayerid() {
		return playerid;
	}

	public void setPlayerid(String playerid) {
		this.playerid = playerid;
	}

	public String getPlayerpos() {
		return playerpos;
	}

	public void setPlayerpos(String playerpos) {
		this.playerpos = playerpos;
	}

	public String getPlayername() {
		return playername;
	}

	public void setPlayername(String playername) {
		this.playername = playername;
	}

	public String getPlayerteam() {
		return playerteam;
	}

	public void setPlayerteam(String playerteam) {
		this.playerteam = playerteam;
	}

	public String getPlayerteam_id_gs() {
		return playerteam_id_gs;
	}

	public void setPlayerteam_id_gs(String playerteam_id_gs) {
		this.playerteam_id_gs = playerteam_id_gs;
	}

	public String getPlayergoals() {
		return playergoals;
	}

	public void setPlayergoals(String playergoals) {
		this.playergoals = playergoals;
	}

	public String getPlayerpenalty_goals() {
		return playerpenalty_goals;
	}

	public void setPlayerpenalty_goals(String playerpenalty_goals) {
		this.playerpenalty_goals = playerpenalty_goals;
	}

	public String getPlayerfirst_goal() {
		return playerfirst_goal;
	}

	public void setPlayerfirst_goal(String playerfirst_goal) {
		this.playerfirst_goal = playerfirst_goal;
	}

	// top league team points table
	public String topleagTeamidGs="",topleagTeamstatus="",topleagTeamrecentForm="",topleagTeamrank="",topleagTeamteam="",topleagTeamround="",topleagTeamleague="";
	/**
	 * TopLeagtablecell reads the team name, topleagTeammatchPoints, won, draw, lost, goals for and
	 * against, goal difference and topleagTeampoints. The Org-suffixed values on this line and the
	 * next ones are separate fields that it does not read, so changing them leaves the table row
	 * unchanged.
	 */
	public String topleagTeammatchPoints="",topleagTeamtotalWon="",topleagTeamtotalDraw="",topleagTeamtotalLost="",topleagTeamtotalGoalsFor="",topleagTeamtotalGoalsAgainst="";
	public String topleagTeamgoalDifference="",topleagTeammatchPointsOrg="",topleagTeamorgFeedPoints="",topleagTeamorgPoints="";
	public String topleagTeampointsOrg="",topleagTeamtotalGoalsForOrg="",topleagTeamtotalGoalsAgainstOrg="",topleagTeamgoalDifferenceOrg="";
	public String topleagTeamtotalWonOrg="",topleagTeamtotalLostOrg="",topleagTeamtotalDrawOrg="",topleagTeampositionOrg="",topleagTeampoints="";

	/**
	 * Accessor names use underscores that the fields lack. This pair reads topleagTeamidGs, each
	 * _org pair below reads the matching ...Org field, and the org_feed_points and org_points
	 * pairs read topleagTeamorgFeedPoints and topleagTeamorgPoints. Search by field name when
	 * tracing writes.
	 */
	public String getTopleagTeamid_gs() {
		return topleagTeamidGs;
	}

	public void setTopleagTeamid_gs(String topleagTeamidGs) {
		this.topleagTeamidGs = topleagTeamidGs;
	}

	public String getTopleagTeamstatus() {
		return topleagTeamstatus;
	}

	public void setTopleagTeamstatus(String topleagTeamstatus) {
		this.topleagTeamstatus = topleagTeamstatus;
	}

	public String getTopleagTeamrecentForm() {
		return topleagTeamrecentForm;
	}

	public void setTopleagTeamrecentForm(String topleagTeamrecentForm) {
		this.topleagTeamrecentForm = topleagTeamrecentForm;
	}

	public String getTopleagTeamrank() {
		return topleagTeamrank;
	}

	public void setTopleagTeamrank(String topleagTeamrank) {
		this.topleagTeamrank = topleagTeamrank;
	}

	public String getTopleagTeamteam() {
		return topleagTeamteam;
	}

	public void setTopleagTeamteam(String topleagTeamteam) {
		this.topleagTeamteam = topleagTeamteam;
	}

	public String getTopleagTeamround() {
		return topleagTeamround;
	}

	public void setTopleagTeamround(String topleagTeamround) {
		this.topleagTeamround = topleagTeamround;
	}

	public String getTopleagTeamleague() {
		return topleagTeamleague;
	}

	public void setTopleagTeamleague(String topleagTeamleague) {
		this.topleagTeamleague = topleagTeamleague;
	}

	/**
	 * TopLeagtablecell shows this value in its gp view, while the pts view takes
	 * topleagTeampoints; keep that split in mind when changing what either field holds.
	 */
	public String getTopleagTeammatchPoints() {
		return topleagTeammatchPoints;
	}

	public void setTopleagTeammatchPoints(String topleagTeammatchPoints) {
		this.topleagTeammatchPoints = topleagTeammatchPoints;
	}

	public String getTopleagTeamtotalWon() {
		return topleagTeamtotalWon;
	}

	public void setTopleagTeamtotalWon(String topleagTeamtotalWon) {
		this.topleagTeamtotalWon = topleagTeamtotalWon;
	}

	public String getTopleagTeamtotalDraw() {
		return topleagTeamtotalDraw;
	}

	public void setTopleagTeamtotalDraw(String topleagTeamtotalDraw) {
		this.topleagTeamtotalDraw = topleagTeamtotalDraw;
	}

	public String getTopleagTeamtotalLost() {
		return topleagTeamtotalLost;
	}

	public void setTopleagTeamtotalLost(String topleagTeamtotalLost) {
		this.topleagTeamtotalLost = topleagTeamtotalLost;
	}

	/**
	 * TopLeagtablecell joins this with goals against using a hyphen, so "14" and "6" show as
	 * "14-6". If goals against was never set, the row shows "14-" because the empty default is
	 * concatenated as it is.
	 */
	public String getTopleagTeamtotalGoalsFor() {
		return topleagTeamtotalGoalsFor;
	}

	public void setTopleagTeamtotalGoalsFor(String topleagTeamtotalGoalsFor) {
		this.topleagTeamtotalGoalsFor = topleagTeamtotalGoalsFor;
	}

	public String getTopleagTeamtotalGoalsAgainst() {
		return topleagTeamtotalGoalsAgainst;
	}

	public void setTopleagTeamtotalGoalsAgainst(String topleagTeamtotalGoalsAgainst) {
		this.topleagTeamtotalGoalsAgainst = topleagTeamtotalGoalsAgainst;
	}

	/**
	 * Goal difference is stored as given, not computed from the two goal counts, so nothing here
	 * keeps it consistent with them.
	 */
	public String getTopleagTeamgoalDifference() {
		return topleagTeamgoalDifference;
	}

	public void setTopleagTeamgoalDifference(String topleagTeamgoalDifference) {
		this.topleagTeamgoalDifference = topleagTeamgoalDifference;
	}

	public String getTopleagTeammatchPoints_org() {
		return topleagTeammatchPointsOrg;
	}

	public void setTopleagTeammatchPoints_org(String topleagTeammatchPointsOrg) {
		this.topleagTeammatchPointsOrg = topleagTeammatchPointsOrg;
	}

	public String getTopleagTeamorg_feed_points() {
		return topleagTeamorgFeedPoints;
	}

	public void setTopleagTeamorg_feed_points(String topleagTeamorgFeedPoints) {
		this.topleagTeamorgFeedPoints = topleagTeamorgFeedPoints;
	}

	public String getTopleagTeamorg_points() {
		return topleagTeamorgPoints;
	}

	public void setTopleagTeamorg_points(String topleagTeamorgPoints) {
		this.topleagTeamorgPoints = topleagTeamorgPoints;
	}

	public String getTopleagTeampoints_org() {
		return topleagTeampointsOrg;
	}

	public void setTopleagTeampoints_org(String topleagTeampointsOrg) {
		this.topleagTeampointsOrg = topleagTeampointsOrg;
	}

	public String getTopleagTeamtotalGoalsFor_org() {
		return topleagTeamtotalGoalsForOrg;
	}

	public void setTopleagTeamtotalGoalsFor_org(String topleagTeamtotalGoalsForOrg) {
		this.topleagTeamtotalGoalsForOrg = topleagTeamtotalGoalsForOrg;
	}

	public String getTopleagTeamtotalGoalsAgainst_org() {
		return topleagTeamtotalGoalsAgainstOrg;
	}

	public void setTopleagTeamtotalGoalsAgainst_org(String topleagTeamtotalGoalsAgainstOrg) {
		this.topleagTeamtotalGoalsAgainstOrg = topleagTeamtotalGoalsAgainstOrg;
	}

	public String getTopleagTeamgoalDifference_org() {
		return topleagTeamgoalDifferenceOrg;
	}

	public void setTopleagTeamgoalDifference_org(String topleagTeamgoalDifferenceOrg) {
		this.topleagTeamgoalDifferenceOrg = topleagTeamgoalDifferenceOrg;
	}

	public String getTopleagTeamtotalWon_org() {
		return topleagTeamtotalWonOrg;
	}

	public void setTopleagTeamtotalWon_org(String topleagTeamtotalWonOrg) {
		this.topleagTeamtotalWonOrg = topleagTeamtotalWonOrg;
	}

	public String getTopleagTeamtotalLost_org() {
		return topleagTeamtotalLostOrg;
	}

	public void setTopleagTeamtotalLost_org(String topleagTeamtotalLostOrg) {
		this.topleagTeamtotalLostOrg = topleagTeamtotalLostOrg;
	}

	public String getTopleagTeamposition_org() {
		return topleagTeampositionOrg;
	}

	public void setTopleagTeamposition_org(String topleagTeampositionOrg) {
		this.topleagTeampositionOrg = topleagTeampositionOrg;
	}

	public String getTopleagTeamtotalDraw_org() {
		return topleagTeamtotalDrawOrg;
	}

	public void setTopleagTeamtotalDraw_org(String topleagTeamtotalDrawOrg) {
		this.topleagTeamtotalDrawOrg = topleagTeamtotalDrawOrg;
	}

	/**
	 * Source of the pts view in TopLeagtablecell, distinct from topleagTeamorgPoints and
	 * topleagTeampointsOrg.
	 */
	public String getTopleagTeampoints() {
		return topleagTeampoints;
	}

	public void setTopleagTeampoints(String topleagTeampoints) {
		this.topleagTeampoints = topleagTeampoints;
	}

	/**
	 * Fields of a schedule row as read by TopLeagschedulecell. The two names and scoretime go
	 * straight into text views, while gs_localteamid and gs_visitorteamid are concatenated
	 * unencoded into image URLs, so each id must be text that is valid inside a URL path.
	 */
	public String localteam="",visitorteam="",scoretime="",gs_visitorteamid="",gs_localteamid="";

	public String getLocalteam() {
		return localteam;
	}

	public void setLocalteam(String localteam) {
		this.localteam = localteam;
	}

	public String getVisitorteam() {
		return visitorteam;
	}

	public void setVisitorteam(String visitorteam) {
		this.visitorteam = visitorteam;
	}

	public String getScoretime() {
		return scoretime;
	}

	public void setScoretime(String scoretime) {
		this.scoretime = scoretime;
	}

	public String getGs_visitorteamid() {
		return gs_visitorteamid;
	}

	public void setGs_visitorteamid(String gs_visitorteamid) {
		this.gs_visitorteamid = gs_visitorteamid;
	}

	public String getGs_localteamid() {
		return gs_localteamid;
	}

	public void setGs_localteamid(String gs_localteamid) {
		this.gs_localteamid = gs_localteamid;
	}
}

/*
 * Turns the JSON of a football app's screens into PublicModel objects: country and league lists,
 * favourite leagues, top scorers, group standings, match schedules, a world ranking, and the
 * header, timeline, line-ups and statistics of one match. Each method looks up its own key, walks
 * the arrays with index loops and copies values into new models one field at a time. A missing or
 * unreadable field is swallowed by its own empty catch, so only that field stays unset. A failure
 * outside those inner catches ends the loop, and the list methods then return what they have
 * gathered so far. No method returns null: an absent key gives an empty list or a model with
 * nothing set.
 */
package com.lorviro.worldcuptwo.dao.imp;

import android.content.Context;

import com.lorviro.worldcuptwo.dao.IPublicDao;
import com.lorviro.worldcuptwo.model.LocalTeam;
import com.lorviro.worldcuptwo.model.PublicModel;
import com.lorviro.worldcuptwo.model.Stats;
import com.lorviro.worldcuptwo.model.Substitution;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so calls share no state and may come in any order; every call builds new lists
 * and models from the JSON it is given.
 */
public class PublicDao implements IPublicDao {

	/**
	 * The context is neither stored nor used.
	 */
	public PublicDao(Context context) {
	}

	/*
	 * All Leagues Objects, grouped by "countries"
	 */

	@Override
	public ArrayList<PublicModel> getCountrylist(JSONObject json) {
		// Stays null when "countries" is absent or not an array, which skips all parsing and
		// returns an empty list.
		JSONArray jsonarray = null;
		// Holds the current entry's country name, so each league model built in the inner loop can
		// carry it.
		String leagueCountry = "";
		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		ArrayList<PublicModel> LeagueslList = new ArrayList<PublicModel>();
		try {
			jsonarray = json.getJSONArray("countries");

		} catch (Exception e) {

		}

		try {
			// Get Data
			if (jsonarray != null) {
				if (jsonarray.length() > 0) {
					for (int i = 0; i < jsonarray.length(); i++) {
						// getJSONObject throws if an entry is not an object; the outer catch then
						// ends the loop, and the countries collected so far are returned.
						JSONObject leagueNamesjsonObject = jsonarray
								.getJSONObject(i);

						PublicModel model = new PublicModel();
						try {
							leagueCountry = leagueNamesjsonObject
									.getString("country");
							model.setLeagueCountry(leagueCountry);
						} catch (Exception e) {
						}

						// getJSONArray throws if "leagues" is missing, which likewise ends parsing
						// for this country and every later one.
						JSONArray LeagueNames = leagueNamesjsonObject
								.getJSONArray("leagues");
						// A country with an empty leagues array is not added, so every returned
						// country holds at least one league.
						if (LeagueNames != null
								&& LeagueNames.length() > 0) {
							// A new list per country is needed; reusing one list would give every
							// country model the same leagues.
							LeagueslList=new ArrayList<PublicModel>();
							for (int j = 0; j < LeagueNames.length(); j++) {
								PublicModel LeagueModel = new PublicModel();
								try {
									LeagueModel.setLeagueName(LeagueNames
											.getJSONObject(j).getString(
													"leagueName"));
								} catch (Exception e) {
								}

								try {
									LeagueModel.setLeagueKey(LeagueNames
											.getJSONObject(j).getString("key"));
								} catch (Exception e) {
								}

								// Copies the country read for this entry onto every league model,
								// next to its name and key.
								LeagueModel.setLeagueCountry(leagueCountry);
								LeagueslList.add(LeagueModel);
							}

							model.setPublicModels(LeagueslList);
							l.add(model);
						}

					}
				}
			}

		} catch (Exception e) {

			e.getMessage();
		}

		// Example: two countries, the first with leagues A and B and the second with none, give
		// one country model holding two league models.
		return l;
	}

	@Override
	public ArrayList<PublicModel> getFixedCountryLeaguelist(JSONObject json) {
		JSONArray jsonarray = null;

		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		try {
			// Expects "fixedCountries" to be a plain array of names rather than objects.
			jsonarray = json.getJSONArray("fixedCountries");

		} catch (Exception e) {

		}

		try {
			// Get Data
			if (jsonarray != null) {
				if (jsonarray.length() > 0) {
					for (int i = 0; i < jsonarray.length(); i++) {

						// A model is added for every element even when getString fails, so the
						// result has one entry per array element, in array order.
						PublicModel model = new PublicModel();
						try {
							model.setTopCountryleageName(jsonarray.getString(i));
						} catch (Exception e) {
						}

						l.add(model);

					}
				}
			}

		} catch (Exception e) {

			e.getMessage();
		}

		return l;
	}

	/*
	 * All Leagues Objects
	 */
	@Override
	public ArrayList<PublicModel> getMoreLeaguelist(JSONObject json) {
		JSONArray jsonarray = null;
		String leagueCountry = "";
		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		ArrayList<PublicModel> LeagueslList = new ArrayList<PublicModel>();
		ArrayList<PublicModel> fixedCountryLeagueList = new ArrayList<PublicModel>();
		try {
			// Parses "countries" the same way as getCountrylist, giving one country model per
			// entry whose leagues array is non-empty, each holding its league models.
			jsonarray = json.getJSONArray("countries");

		} catch (Exception e) {

		}

		try {
			// Get Data
			if (jsonarray != null) {
				if (jsonarray.length() > 0) {
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject leagueNamesjsonObject = jsonarray
								.getJSONObject(i);

						PublicModel model = new PublicModel();
						try {
							leagueCountry = leagueNamesjsonObject
									.getString("country");
							model.setLeagueCountry(leagueCountry);
						} catch (Exception e) {
						}

						JSONArray LeagueNames = leagueNamesjsonObject
								.getJSONArray("leagues");
						if (LeagueNames != null && LeagueNames.length() > 0) {
							// A fresh list per country keeps country models from sharing their
							// leagues.
							LeagueslList = new ArrayList<PublicModel>();

							for (int j = 0; j < LeagueNames.length(); j++) {
								PublicModel LeagueModel = new PublicModel();
								try {
									LeagueModel.setLeagueName(LeagueNames
											.getJSONObject(j).getString(
													"leagueName"));
								} catch (Exception e) {
								}

								try {
									LeagueModel.setLeagueKey(LeagueNames
											.getJSONObject(j).getString("key"));
								} catch (Exception e) {
								}

								LeagueModel.setLeagueCountry(leagueCountry);
								LeagueslList.add(LeagueModel);
							}
							model.setPublicModels(LeagueslList);
							l.add(model);
						}

					}
				}
			}
			JSONArray jsonarrayfixedCount;
			try {
				jsonarrayfixedCount = json.getJSONArray("fixedCountries");

			} catch (Exception e) {

			}

		} catch (Exception e) {

			e.getMessage();
		}

		return l;
	}

	/*
	 * League names from "defaultFavoritesV2"
	 */
	@Override
	public ArrayList<PublicModel> getTopLeaguelist(JSONObject json) {
		JSONObject jsonTop = null;

		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		JSONArray jsonarray = null;

		try {
			// The favourites sit one level deeper than the other lists, under the "default" array
			// of this object.
			jsonTop = json.getJSONObject("defaultFavoritesV2");

		} catch (Exception e) {

		}

		try {
			// Get Data
			if (jsonTop != null) {
				// An empty object gives an empty list; a non-empty one with no "default" array
				// throws into the outer catch and also gives an empty list.
				if (jsonTop.length() > 0) {
					jsonarray = jsonTop.getJSONArray("default");
					if (jsonarray != null) {
						if (jsonarray.length() > 0) {
							for (int x = 0; x < jsonarray.length(); x++) {
								// One model per league of an entry of "default", and one for an
								// entry whose "leagues" array is empty.
								PublicModel TopLeaguemodel = new PublicModel();
								JSONObject jsonTopArr = jsonarray
										.getJSONObject(x);
								try {
									TopLeaguemodel.setTopleaguecountry(jsonTopArr
											.getString("country"));
								} catch (Exception e) {
								}

								// A missing "leagues" throws into the outer catch, ending the loop
								// with the models added so far.
								JSONArray LeaguesArr = jsonTopArr
										.getJSONArray("leagues");
								if (LeaguesArr != null && LeaguesArr.length() > 0) {

									// One model per league: each league after the first adds the
									// model filled so far and starts a new one for the same country.
									for (int y = 0; y < LeaguesArr.length(); y++) {
										if (y > 0) {
											l.add(TopLeaguemodel);
											TopLeaguemodel = new PublicModel();
											// The country comes from the model just added, which
											// belongs to the same entry, so every league of an
											// entry shares that entry's country.
											TopLeaguemodel.setTopleaguecountry(l.get(l.size() - 1).getTopleaguecountry());
										}
										try {
											TopLeaguemodel.setTopleagueName(LeaguesArr
													.getJSONObject(y).getString(
															"leagueName"));
										} catch (Exception e) {
										}

										try {
											TopLeaguemodel.setTopleaguekey(LeaguesArr
													.getJSONObject(y).getString(
															"key"));
										} catch (Exception e) {
										}

									}
								}

								// Adds the last league's model, or the country-only model when the
								// leagues array was empty. Example: country X with leagues A, B
								// and D gives three models (X,A), (X,B) and (X,D); the first two
								// are added inside the loop and the third here.
								l.add(TopLeaguemodel);
							}
						}
					}
				}
			}

		} catch (Exception e) {

			e.getMessage();
		}

		return l;
	}

	/*
	 * Top Scorer Items
	 */

	@Override
	public ArrayList<PublicModel> getTopScorerlist(JSONObject json) {
		JSONArray jsonarray = null;

		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		try {
			// Player lists are nested inside each tournament and are flattened into one list, in
			// tournament order and then player order.
			jsonarray = json.getJSONArray("tournaments");

		} catch (Exception e) {

		}

		try {
			// Get Data
			if (jsonarray != null) {
				if (jsonarray.length() > 0) {
					for (int i = 0; i < jsonarray.length(); i++) {

						// A tournament without a "players" array throws into the outer catch and
						// stops parsing, keeping the players already added.
						JSONArray PlayersArr = jsonarray.getJSONObject(i)
								.getJSONArray("players");
						// A tournament with an empty players array adds nothing. Example:
						// tournaments with 2 and 3 players give 5 models, the first two from the
						// first tournament.
						if (PlayersArr != null && PlayersArr.length() > 0) {

							for (int j = 0; j < PlayersArr.length(); j++) {
								// Every field, numbers included, is read as a string, and each
								// read has its own catch, so one missing field does not drop the
								// player.
								PublicModel scorermodel = new PublicModel();
								try {
									scorermodel.setPlayerid(PlayersArr
											.getJSONObject(j).getString("id"));
								} catch (Exception e) {
								}
								try {
									scorermodel.setPlayerpos(PlayersArr
											.getJSONObject(j).getString("pos"));
								} catch (Exception e) {
								}
								try {
									scorermodel.setPlayername(PlayersArr
											.getJSONObject(j).getString("name"));
								} catch (Exception e) {
								}

								try {
									scorermodel.setPlayerteam(PlayersArr
											.getJSONObject(j).getString("team"));
								} catch (Exception e) {
								}
								try {
									scorermodel
											.setPlayerteam_id_gs(PlayersArr
													.getJSONObject(j)
													.getString("team_id_gs"));
								} catch (Exception e) {
								}
								try {
									scorermodel.setPlayergoals(PlayersArr
											.getJSONObject(j).getString("goals"));
								} catch (Exception e) {
								}
								try {
									scorermodel
											.setPlayerpenalty_goals(PlayersArr
													.getJSONObject(j)
													.getString("penalty_goals"));
								} catch (Exception e) {
								}
								try {
									scorermodel
											.setPlayerfirst_goal(PlayersArr
													.getJSONObject(j)
													.getString("first_goal"));
								} catch (Exception e) {
								}
								
								l.add(scorermodel);
							}

						}

					}
				}
			}

		} catch (Exception e) {

			e.getMessage();
		}

		return l;
	}
 
	/*
	 * Teams Points
	 */

	@Override
	public ArrayList<PublicModel> getTopTeamPointslist(JSONObject json) {
		JSONArray jsonarray = null;
		
		ArrayList<PublicModel> allgroupList=new ArrayList<PublicModel>();
		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		try {
			// Each entry of "groups" becomes one model that holds its group name, round and the
			// standings of its teams.
			jsonarray = json.getJSONArray("groups");

		} catch (Exception e) {

		} 

		try {
			// Get Data
			if (jsonarray != null) {
				if (jsonarray.length() > 0) {
					for ( int i = 0; i < jsonarray.length(); i++) {
						JSONObject Groupjson=jsonarray.getJSONObject(i);
						PublicModel model=new PublicModel();
						// A new teams list per group keeps each group's standings apart.
						ArrayList<PublicModel> allTeamslist=new ArrayList<PublicModel>();
						try {
							model.setTopleagueGroup(Groupjson.getString("group"));
						} catch (Exception e) {
						}
						
						try {
							model.setTopleagueRound(Groupjson.getString("round"));
						} catch (Exception e) {
						}
						
						// A group without a "teams" array throws into the outer catch and stops
						// parsing at that group; the groups before it are kept.
						JSONArray Teamsarray = Groupjson
								.getJSONArray("teams");
						if (Teamsarray != null) {
							if (Teamsarray.length() > 0) {
								for (int y = 0; y < Teamsarray.length(); y++) {
									// All standing values, points and goal counts included, are
									// kept as strings, and nothing is summed or sorted here; teams
									// keep their array order.
									PublicModel teamModel = new PublicModel();
									try {
										teamModel.setTopleagTeamid_gs(Teamsarray.getJSONObject(y)
												.getString("id_gs"));
									} catch (Exception e) {
									}
									
									try {
										teamModel.setTopleagTeammatchPoints(Teamsarray
												.getJSONObject(y).getString("matchPoints"));
									} catch (Exception e) {
									}
									
									
									try {
										teamModel.setTopleagTeamtotalWon(Teamsarray
												.getJSONObject(y).getString("totalWon"));
									} catch (Exception e) {
									}
									
									try {
										teamModel.setTopleagTeamtotalDraw(Teamsarray
												.getJSONObject(y).getString("totalDraw"));
									} catch (Exception e) {
									}

									try {
										teamModel.setTopleagTeamtotalLost(Teamsarray
												.getJSONObject(y).getString("totalLost"));
									} catch (Exception e) {
									}
									
									try {
										teamModel.setTopleagTeamtotalGoalsFor(Teamsarray
												.getJSONObject(y).getString("totalGoalsFor"));
									} catch (Exception e) {
									}
									
									try {
										teamModel.setTopleagTeamtotalGoalsAgainst(Teamsarray
												.getJSONObject(y).getString("totalGoalsAgainst"));
									} catch (Exception e) {
									}
									
									try {
										teamModel.setTopleagTeampoints(Teamsarray
												.getJSONObject(y).getString("points"));
									} catch (Exception e) {
									}
									
									try {
										teamModel.setTopleagTeamteam(Teamsarray
												.getJSONObject(y).getString("team"));
									} catch (Exception e) {
									}
									
									try {
										teamModel.setTopleagTeamgoalDifference(Teamsarray
												.getJSONObject(y).getString("goalDifference"));
									} catch (Exception e) {
									}
									
									
									
									allTeamslist.add(teamModel);
								}
							}
						}
						
						// The teams list is set straight on the field, and a group whose teams
						// array is empty is still added with an empty list.
						model.standingcell=allTeamslist;
						
						l.add(model);
					}
				}
			}

		} catch (Exception e) {

			e.getMessage();
		}

		return l;
	}

	/*
	 * Matchs
	 */
	@Override
	public ArrayList<PublicModel> getTopTeamSchedulelist(JSONArray jsonarray) {
		// The caller passes the match array itself, so no key is looked up; a null or empty array
		// gives an empty list.
		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		try {
			// Get Data
			if (jsonarray != null) {
				if (jsonarray.length() > 0) {
					for (int i = 0; i < jsonarray.length(); i++) {
						JSONObject scheduleJSONObj = jsonarray
								.getJSONObject(i);

						// One model per match, in array order, even when some of its fields are
						// missing.
						PublicModel model = new PublicModel();

						try {
							model.setScheduledate(scheduleJSONObj
									.getString("date"));
						} catch (Exception e) {
						}

						try {
							model.setSchedulestagename(scheduleJSONObj
									.getString("stageName"));
						} catch (Exception e) {
						}

						try {
							model.setLocalteam(scheduleJSONObj
									.getString("localteam"));
						} catch (Exception e) {
						}

						try {
							model.setVisitorteam(scheduleJSONObj
									.getString("visitorteam"));
						} catch (Exception e) {
						}

						try {
							model.setScoretime(scheduleJSONObj
									.getString("scoretime"));
						} catch (Exception e) {
						}

						try {
							model.setGs_visitorteamid(scheduleJSONObj
									.getString("gs_visitorteamid"));
						} catch (Exception e) {
						}

						try {
							model.setGs_localteamid(scheduleJSONObj
									.getString("gs_localteamid"));
						} catch (Exception e) {
						}

						try {
							model.setTopMatchID(scheduleJSONObj
									.getString("id"));
						} catch (Exception e) {
						}

						l.add(model);
					}

				}
			}

		} catch (Exception e) {

			e.getMessage();
		}

		return l;
	}
	
	@Override
	public ArrayList<PublicModel> getWorldRanklist(JSONArray jsonarray) {
		ArrayList<PublicModel> team = new ArrayList<PublicModel>();



		
		// teamslist is the list returned; an entry that is not an object ends the loop in the
		// catch below, keeping the teams already read.
		ArrayList<PublicModel> teamslist = new ArrayList<PublicModel>();
		try {
			// Get Data
			if (jsonarray != null) {
				
				if (jsonarray.length() > 0) {
					for (int i = 0; i < jsonarray.length(); i++) {
						
						JSONObject teamObj = jsonarray.getJSONObject(i);
						PublicModel model=new PublicModel();	

						// Points stay the string from the JSON, and the teams keep the array's
						// order; no ranking or sorting is done here.
						try {
							model.setRankTeamPoints(teamObj
									.getString("points"));
						} catch (Exception e) {
						}
						
						try {
							model.setRankteamName(teamObj
									.getString("team"));
						} catch (Exception e) {
						}

						teamslist.add(model);
					}
				}
			}
		} catch (Exception e) {

		}

		// return all list
		return teamslist;
	}
	
	
	
	@Override
	public PublicModel getMatchDetailsHeaderJsonObject(JSONObject json){
		// Each field is read on its own, so a missing key leaves only that field unset; even a
		// null json yields an empty model, because each call's NullPointerException is caught.
		PublicModel obj=new PublicModel();
		
		try {
			obj.setMatchDetaislID(json.getString("id"));
		} catch (Exception e) {
		}
		
		try {
			obj.setMatchdetailsStatus(json.getString("status"));
		} catch (Exception e) {
		}
		
		try {
			obj.setMatchdetailsLocalTeamID(json.getString("gs_localteamid"));
		} catch (Exception e) {
		}
		
		try {
			obj.setMatchDetailsVisitorTeamID(json.getString("gs_visitorteamid"));
		} catch (Exception e) {
		}
		
		try {
			obj.setMatchDetailsDate(json.getString("date"));
		} catch (Exception e) {
		}
		
		try {
			obj.setMatchDetailsScoreTime(json.getString("scoretime"));
		} catch (Exception e) {
		}
		
		try {
			obj.setMatchDetailsLocalTeamName(json.getString("localteam"));
		} catch (Exception e) {
		}
		
		try {
			obj.setMatchDetailsVisiorteamname(json.getString("visitorteam"));
		} catch (Exception e) {
		}
		
		return obj;
	}
	@Override
	public ArrayList<PublicModel> getMatchDetailsTImeLineJsonObject(
			JSONObject json) {
		JSONArray jsonarray = null;
		

		ArrayList<PublicModel> l = new ArrayList<PublicModel>();
		try {
			// Events come from the "events" array of the given match object, one model per event,
			// in array order.
			jsonarray = json.getJSONArray("events");

		} catch (Exception e) {

		}

		try {
			// Get Data
			if (jsonarray != null) {
				if (jsonarray.length() > 0) {
					for (int i = 0; i < jsonarray.length(); i++) {
						// An event that is not an object ends the loop through the outer catch,
						// returning the events before it.
						JSONObject eventJsonObj = jsonarray.getJSONObject(i);

						PublicModel model = new PublicModel();
				
						try {
							model.setEventType(eventJsonObj.getString("type"));
						} catch (Exception e) {
						}
						
						try {
							model.setEventMinute(eventJsonObj.getString("minute"));
						} catch (Exception e) {
						}
						
						
						try {
							model.setEventPlayer(eventJsonObj.getString("player"));
						} catch (Exception e) {
						}
						
						
						try {
							model.setEventPlayerID(eventJsonObj.getString("playerId"));
						} catch (Exception e) {
						}
						
						
						try {
							model.setEventTeam(eventJsonObj.getString("team"));
						} catch (Exception e) {
						}

							l.add(model);

						}

					}
				}
			

		} catch (Exception e) {

			e.getMessage();
		}

		return l;
	}
	
	@Override
	public PublicModel getMatchDetailsLineUPsJsonObject(JSONObject json){
			// Everything is read from the "commentaries" object: players under "substitutes" and
			// "teams", and changes under "substitutions", each split into "localteam" and
			// "visitorteam".
			PublicModel obj = new PublicModel();
			JSONObject details = null;
			// Local Team
			JSONArray localTeamSub = null;
			// Players of both sides use the LocalTeam type; each of the four player lists holds
			// name, number, position and id.
			ArrayList<LocalTeam> localTeamArray = new ArrayList<LocalTeam>();
			// Local and visitor changes go into this one list and are told apart by their type.
			ArrayList<Substitution> localTeamSubStitutionlist = new ArrayList<Substitution>();

			// Visitor Team
			JSONArray visitorTeamSub = null;
			ArrayList<LocalTeam> visitorTeamSubArray = new ArrayList<LocalTeam>();

			JSONArray localTeamLineup = null;
			ArrayList<LocalTeam> localTeamlinUp = new ArrayList<LocalTeam>();
			JSONArray visitorTeamLineup = null;
			ArrayList<LocalTeam> visitorTeamLineUpArray = new ArrayList<LocalTeam>();

			// Local Team
			try {
				// details is read only once, here; if "commentaries" is missing it stays null, and
				// every later details lookup throws a NullPointerException that its catch
				// swallows, leaving all four player lists empty.
				details = json.getJSONObject("commentaries");
				localTeamSub = details.getJSONObject("substitutes").getJSONArray(
						"localteam");
			} catch (Exception e) {
			}

			// A failure while walking any list stops parsing and returns what is set so far
			if (localTeamSub != null) {
				try {
					if (localTeamSub.length() > 0) {
						for (int i = 0; i < localTeamSub.length(); i++) {
							JSONObject localTeamObj = localTeamSub.getJSONObject(i);
							LocalTeam localTeam = new LocalTeam();
							try {
								localTeam.setName(localTeamObj.getString("name"));
							} catch (Exception e) {
							}

							try {
								localTeam.setNumber(localTeamObj.getString("number"));
							} catch (Exception e) {
							}

							try {
								localTeam.setPos(localTeamObj.getString("pos"));
							} catch (Exception e) {
							}

							try {
								localTeam.setId(localTeamObj.getString("id"));
							} catch (Exception e) {
							}

							localTeamArray.add(localTeam);
						}
					}
				} catch (Exception e) {
					e.getMessage();
					// Returning here skips the assignments further down, so the model comes back
					// without any of the lists built in this method.
					return obj;
				}
			}
			// Visitor Team Sub
			try {
				visitorTeamSub = details.getJSONObject("substitutes").getJSONArray(
						"visitorteam");
			} catch (Exception e) {
			}

			if (visitorTeamSub != null) {
				try {
					if (visitorTeamSub.length() > 0) {
						for (int i = 0; i < visitorTeamSub.length(); i++) {
							JSONObject localTeamObj = visitorTeamSub.getJSONObject(i);
							LocalTeam localTeam = new LocalTeam();
							try {
								localTeam.setName(localTeamObj.getString("name"));
							} catch (Exception e) {
							}

							try {
								localTeam.setNumber(localTeamObj.getString("number"));
							} catch (Exception e) {
							}

							try {
								localTeam.setPos(localTeamObj.getString("pos"));
							} catch (Exception e) {
							}

							try {
								localTeam.setId(localTeamObj.getString("id"));
							} catch (Exception e) {
							}

							visitorTeamSubArray.add(localTeam);
						}
					}
				} catch (Exception e) {
					e.getMessage();
					// The same early return: none of the lists built so far are attached.
					return obj;
				}
			}

			// Local Line Up
			try {
				localTeamLineup = details.getJSONObject("teams").getJSONArray(
						"localteam");
			} catch (Exception e) {
			}

			if (localTeamLineup != null) {
				try {
					if (localTeamLineup.length() > 0) {
						for (int i = 0; i < localTeamLineup.length(); i++) {
							JSONObject localTeamObj = localTeamLineup.getJSONObject(i);
							LocalTeam localTeam = new LocalTeam();
							try {
								localTeam.setName(localTeamObj.getString("name"));
							} catch (Exception e) {
							}

							try {
								localTeam.setNumber(localTeamObj.getString("number"));
							} catch (Exception e) {
							}

							try {
								localTeam.setPos(localTeamObj.getString("pos"));
							} catch (Exception e) {
							}

							try {
								localTeam.setId(localTeamObj.getString("id"));
							} catch (Exception e) {
							}

							localTeamlinUp.add(localTeam);
						}
					}
				} catch (Exception e) {
					e.getMessage();
					return obj;
				}
			}

			// Visitor Line Up
			try {
				visitorTeamLineup = null;
				JSONObject teams = details.getJSONObject("teams");
				visitorTeamLineup = teams.getJSONArray("visitorteam");
			} catch (Exception e) {
			}

			if (visitorTeamLineup != null) {
				try {
					if (visitorTeamLineup.length() > 0) {
						for (int i = 0; i < visitorTeamLineup.length(); i++) {
							JSONObject localTeamObj = visitorTeamLineup
									.getJSONObject(i);
							LocalTeam localTeam = new LocalTeam();
							try {
								localTeam.setName(localTeamObj.getString("name"));
							} catch (Exception e) {
							}

							try {
								localTeam.setNumber(localTeamObj.getString("number"));
							} catch (Exception e) {
							}

							try {
								localTeam.setPos(localTeamObj.getString("pos"));
							} catch (Exception e) {
							}

							try {
								localTeam.setId(localTeamObj.getString("id"));
							} catch (Exception e) {
							}

							visitorTeamLineUpArray.add(localTeam);
						}
					}

				} catch (Exception e) {
					e.getMessage();
					return obj;
				}
			}

			try {
				// Lists whose JSON array was missing or empty are attached as empty lists, not
				// null.
				obj.localTeamSub = localTeamArray;
				obj.localTeamLineup = localTeamlinUp;
				obj.visitorTeamSub = visitorTeamSubArray;
				obj.visitorTeamLineup = visitorTeamLineUpArray;
				
			} catch (Exception e) {
				e.getMessage();
			}
			
			// Substitutions

			JSONArray LocalT = null;
			JSONArray VisitorT = null;
			
			try {
				// Read from the root again; a missing "commentaries" or "substitutions" leaves
				// LocalT null, and no local changes are added.
				LocalT = json.getJSONObject("commentaries")
						.getJSONObject("substitutions").getJSONArray("localteam");
			} catch (Exception e) {
			}

			// Local Team
			if (LocalT != null) {
				try {
					if (LocalT.length() > 0) {
						for (int x = 0; x < LocalT.length(); x++) {
							JSONObject ChangeLocalObject = LocalT.getJSONObject(x);
							Substitution localSubstitution = new Substitution();
							try {
								localSubstitution.setOff(ChangeLocalObject
										.getString("off"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setOn(ChangeLocalObject
										.getString("on"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setOn_id(ChangeLocalObject
										.getString("on_id"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setOff_id(ChangeLocalObject
										.getString("off_id"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setMinute(ChangeLocalObject
										.getString("minute"));
							} catch (Exception e) {
							}

							// The type marks which side made the change, since both sides share
							// one list.
							localSubstitution.setType("local");
							localTeamSubStitutionlist.add(localSubstitution);
						}
					}

				} catch (Exception e) {
					e.getMessage();
					// An early return from either substitutions loop comes after the player lists
					// were attached, so only the substitutions are missing from the result.
					return obj;
				}
			}

			// Visitor Team
			try {
				VisitorT = json.getJSONObject("commentaries")
						.getJSONObject("substitutions")
						.getJSONArray("visitorteam");
			} catch (Exception e) {
			}

			if (VisitorT != null) {
				try {
					if (VisitorT.length() > 0) {
						for (int x = 0; x < VisitorT.length(); x++) {
							JSONObject ChangeLocalObject = VisitorT.getJSONObject(x);
							Substitution localSubstitution = new Substitution();
							try {
								localSubstitution.setOff(ChangeLocalObject
										.getString("off"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setOn(ChangeLocalObject
										.getString("on"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setOn_id(ChangeLocalObject
										.getString("on_id"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setOff_id(ChangeLocalObject
										.getString("off_id"));
							} catch (Exception e) {
							}

							try {
								localSubstitution.setMinute(ChangeLocalObject
										.getString("minute"));
							} catch (Exception e) {
							}

							localSubstitution.setType("visitor");
							// Visitor changes are appended after all the local ones; for example,
							// two local changes and one visitor change give the order local,
							// local, visitor.
							localTeamSubStitutionlist.add(localSubstitution);
						}
					}
				} catch (Exception e) {
					e.getMessage();
					return obj;
				}
			}
			try {
				// Attached even when empty, so the field is set whenever both substitution loops
				// finish.
				obj.localSubstitution = localTeamSubStitutionlist;
			} catch (Exception e) {
				e.getMessage();

			}
		return obj;
	}
	
	@Override
	public PublicModel getMatchDetailsStatsJsonObject(JSONObject json){
		// Reads the figures of each side under commentaries.stats into one Stats object per team.
		JSONObject stats = null;

		PublicModel obj=new PublicModel();
		ArrayList<PublicModel> scorerArray=new ArrayList<PublicModel>();
		ArrayList<PublicModel> commentaryArray=new ArrayList<PublicModel>();
		ArrayList<Substitution> localTeamSubStitutionlist=new ArrayList<Substitution>();
		ArrayList<LocalTeam> localTeamArray=new ArrayList<LocalTeam>();
		
		
		
		try {
			stats = json.getJSONObject("commentaries").getJSONObject("stats").getJSONObject("localteam");
		} catch (Exception e) {
		}
		try {
			if (stats != null) {
				// A missing or empty stats object leaves localteamStats unset instead of filling
				// it with a blank Stats.
				if (stats.length() > 0) {
					Stats statsObj = new Stats();

					try {
						// Counts go through getInt, so a value that cannot be read as an int
						// leaves that count unset while the other fields still load.
						statsObj.setShotstotal(stats.getInt("shotstotal"));
					} catch (Exception e) {
					}

					try {
						statsObj.setShotsgoal(stats.getInt("shotsgoal"));
					} catch (Exception e) {
					}

					try {
						statsObj.setFouls(stats.getInt("fouls"));
					} catch (Exception e) {
					}

					try {
						statsObj.setCorners(stats.getInt("corners"));
					} catch (Exception e) {
					}

					try {
						statsObj.setOffsides(stats.getInt("offsides"));
					} catch (Exception e) {
					}

					try {
						// Possession time is the only figure kept as a string.
						statsObj.setPossestiontime(stats.getString("possestiontime"));
					} catch (Exception e) {
					}

					try {
						statsObj.setYellowcards(stats.getInt("yellowcards"));
					} catch (Exception e) {
					}

					try {
						statsObj.setRedcards(stats.getInt("redcards"));
					} catch (Exception e) {
					}

					try {
						statsObj.setSaves(stats.getInt("saves"));
					} catch (Exception e) {
					}

					obj.localteamStats=statsObj;
				}
			}
			// Visistor Team
			stats = null;
			// stats was set to null just above, so that if this lookup fails the local team's
			// object is not reused and copied into visitorteamStats.
			try {
				stats= json.getJSONObject("commentaries").getJSONObject("stats").getJSONObject("visitorteam");
			} catch (Exception e) {
			}

			if (stats != null) {
				if (stats.length() > 0) {
					Stats statsObj = new Stats();

					try {
						statsObj.setShotstotal(stats.getInt("shotstotal"));
					} catch (Exception e) {
					}

					try {
						statsObj.setShotsgoal(stats.getInt("shotsgoal"));
					} catch (Exception e) {
					}

					try {
						statsObj.setFouls(stats.getInt("fouls"));
					} catch (Exception e) {
					}

					try {
						statsObj.setCorners(stats.getInt("corners"));
					} catch (Exception e) {
					}

					try {
						statsObj.setOffsides(stats.getInt("offsides"));
					} catch (Exception e) {
					}

					try {
						statsObj.setPossestiontime(stats
								.getString("possestiontime"));
					} catch (Exception e) {
					}

					try {
						statsObj.setYellowcards(stats.getInt("yellowcards"));
					} catch (Exception e) {
					}

					try {
						statsObj.setRedcards(stats.getInt("redcards"));
					} catch (Exception e) {
					}

					try {
						statsObj.setSaves(stats.getInt("saves"));
					} catch (Exception e) {
					}

					obj.visitorteamStats=statsObj;
				}
			}

		} catch (Exception e) {
			e.getMessage();
		}
		// Only the two Stats fields are set here, and either may be unset when its side's data is
		// absent.
		return obj;
	}

}

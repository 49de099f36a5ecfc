package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.joda.time.DateTime;

/**
 * Page {
 *      D     id              primary key / our id for this event
 *      N     team_id         our team id    TODO: A game with 2 teams ... one relationship or 2 relationships.
 *      N     name            proposed name of game / SP "Gameaccepted" data / disputes?  candidate_name
 *      N     description     SP's full name / whatever they want to call it.
 *      N     banner_image_id                 A representative image
 *           (use game's banner image?)
 *      N     smallBanner_image_id
 *      N     icon_image_id
 *      N     background_image_id
 *      N     expectedEventStartTime    (base time for all of event)  Set only on disaster to accept event by e.g. Sports Data
 *      N     expectedEventFinishTime   (base time for all of event)  Set only on disaster to accept event by e.g. Sports Data
 *      N     eventStatus     (Displays colors etc.  Only set on admin disaster? Can be set on command too)
 *      N     sport
 *      N     week e.g. Superbowl = 17
 *      N     team group e.g. League = 1, Conference = 3. Created by default for each provider.
 * 
 *      (The page needs to know when its game is in progress, for how long, all teams scores etc. too which is typically 
 *      in the events loop/cycle format etc.  All situations where events are proxied out.)
 *
 */

@Data
@EqualsAndHashCode(callSuper=false)
public class Page extends AbstractIdentifiable {
 
    /**
     * Every field starts as Knowable.unknown() rather than null, so getters return a Knowable.
     * Callers test whether a value is known instead of testing for null.
     */
    private Knowable<Text> name = Knowable.unknown();
    private Knowable<Text> description = Knowable.unknown();
    private Knowable<Image> bannerImage = Knowable.unknown();
    private Knowable<Image> smallBannerImage = Knowable.unknown();
    private Knowable<Image> iconImage = Knowable.unknown();
    private Knowable<Image> backgroundImage = Knowable.unknown();
    private Knowable<DateTime> expectedEventStartTime = Knowable.unknown();
    private Knowable<DateTime> expectedEventFinishTime = Knowable.unknown();
    private Knowable<EventStatus> eventStatus = Knowable.unknown();
    private Knowable<Sport> sport = Knowable.unknown();
    private Knowable<Integer> week = Knowable.unknown();
    private Knowable<TeamGroup> teamGroup = Knowable.unknown();
    private Knowable<Team> team = Knowable.unknown();
    
    /**
     * The home and away fields are held apart from team, which stores a single team. Nothing here
     * ties winningTeam to either side or to the scores.
     */
    private Knowable<Team> homeTeam = Knowable.unknown();  
    private Knowable<Team> awayTeam = Knowable.unknown();
    private Knowable<Integer> homeTeamScore = Knowable.unknown();
    private Knowable<Integer> awayTeamScore = Knowable.unknown();
    private Knowable<Integer> homeTeamRank = Knowable.unknown();
    private Knowable<Integer> awayTeamRank = Knowable.unknown();
    private Knowable<Team> winningTeam = Knowable.unknown();
    private Knowable<Integer> periodNumber = Knowable.unknown();
    /**
     * The name carries the unit: period time is in milliseconds, held in an Integer.
     */
    private Knowable<Integer> periodTimeMs = Knowable.unknown();
    
    private Knowable<Boolean> autoFeatureJousts = Knowable.unknown();
    private Knowable<Boolean> isRankingsPage = Knowable.unknown();

    //TODO:  How does this work with an event that starts and finishes in the middle of another event?
    //       Similarly, games can be abruptly postponed.
    private Knowable<SDEvent> event = Knowable.unknown();

    @Override
    public String toString() {
        return name.toString();
    }
    
}

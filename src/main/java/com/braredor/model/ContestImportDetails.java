/*
 * Records where a contest was imported from: a template plus either a week or an event page. Each
 * source-specific constructor stores the other source as known null, so a reader can tell an
 * unused source apart from one that was never loaded. The id is not stored here; it is read from
 * the linked contest.
 */
package com.braredor.model;

import static com.braredor.knowable.Knowable.knownNull;
import static com.braredor.knowable.Knowable.unknown;

import com.braredor.knowable.Knowable;

public class ContestImportDetails extends AbstractIdentifiable  {
    private Knowable<Contest> contest = unknown();
    private Knowable<ContestTemplate> contestTemplate = unknown();
    private Knowable<Week> week = unknown();
    private Knowable<Page> eventPage = unknown();


    public ContestImportDetails(){

    }
    public ContestImportDetails(ContestTemplate template, Week week){
        setContestTemplate(template);
        setWeek(week);
        setEventPage(knownNull());
    }
    public ContestImportDetails(ContestTemplate template, Page eventPage){
        setContestTemplate(template);
        setWeek(knownNull());
        setEventPage(eventPage);
    }
    /**
     * Requires contest to hold a non-null contest first. Neither constructor sets it, so
     * setContest must run before getId.
     */
    @Override
    public Knowable<Long> getId() {
        return contest.getNonNull().getId();
    }

    public void setContest(Knowable<Contest> contest) {
        this.contest = contest;
    }

    public void setContestTemplate(Knowable<ContestTemplate> contestTemplate) {
        this.contestTemplate = contestTemplate;
    }

    public void setWeek(Knowable<Week> week) {
        this.week = week;
    }

    public void setEventPage(Knowable<Page> eventPage) {
        this.eventPage = eventPage;
    }

    /**
     * These plain-value overloads wrap the argument with Knowable.known and delegate to the
     * Knowable setters above.
     */
    public void setContest(Contest contest){
        setContest(Knowable.known(contest));
    }

    public void setContestTemplate(ContestTemplate contestTemplate){
        setContestTemplate(Knowable.known(contestTemplate));
    }

    public void setWeek(Week week){
        setWeek(Knowable.known(week));
    }

    public void setEventPage(Page eventPage){
        setEventPage(Knowable.known(eventPage));
    }


    public Knowable<Contest> getContest() {
        return contest;
    }

    public Knowable<ContestTemplate> getContestTemplate() {
        return contestTemplate;
    }

    public Knowable<Week> getWeek() {
        return week;
    }

    public Knowable<Page> getEventPage() {
        return eventPage;
    }
}

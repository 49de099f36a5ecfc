/*
 * Represents a week, holding its sport, year, season, week number, start and finish times and a
 * linked sportsdata week as Knowable values. fromRecord is the loading path: it converts the
 * record's timestamps to Joda DateTime, resolves the sport id through Sport.fromId, and wraps the
 * sportsdata week id in an SDWeek. A Week built some other way keeps unknown fields until its
 * setters are called.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.database.schema.tables.records.WeeksRecord;
import com.braredor.knowable.Knowable;
import com.braredor.model.sportsdata.SDWeek;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class Week extends AbstractIdentifiable {

    private Knowable<SDWeek> sdWeek = Knowable.unknown();

    private Knowable<Sport> sport = Knowable.unknown();

    private Knowable<Integer> year = Knowable.unknown();
    private Knowable<String> season = Knowable.unknown();
    private Knowable<Integer> week = Knowable.unknown();

    private Knowable<DateTime> startTime = Knowable.unknown();
    private Knowable<DateTime> finishTime = Knowable.unknown();


    public static com.google.common.base.Optional<Week> fromRecord(@Nullable WeeksRecord record) {
        // A null record gives absent rather than a Week with unknown fields.
        if (record == null) return Optional.absent();

        Week week = new Week();

        week.setId(record.getId());

        // Converts through epoch milliseconds; a null start or finish time in the record throws
        // NullPointerException here, before any field is set.
        DateTime startTime = new DateTime(record.getStartTime().getTime());
        DateTime finishTime = new DateTime(record.getFinishTime().getTime());

        week.setStartTime(Knowable.known(startTime));
        week.setFinishTime(Knowable.known(finishTime));

        week.setWeek(Knowable.known(record.getWeek()));
        week.setYear(Knowable.known(record.getYear()));
        week.setSeason(Knowable.known(record.getSeason()));


        Long sportId = record.getSportId();
        // A null sport id is passed on as null instead of being looked up with Sport.fromId.
        week.setSport(Knowable.known((sportId == null) ? null : Sport.fromId(sportId)));

        // The SDWeek is built from the record's sportsdata week id alone.
        week.setSdWeek(Knowable.known(new SDWeek(record.getSportsdataWeekId())));

        return Optional.of(week);

    }

    /**
     * Prints sport, year, season and week through each Knowable's own toString, and leaves out the
     * id, times and sportsdata week.
     */
    public String toString() {
        return "Week{" +
                "sport=" + sport +
                ", year=" + year +
                ", season=" + season +
                ", week=" + week +
                '}';
    }

    public Knowable<SDWeek> getSdWeek() {
        return sdWeek;
    }

    public Knowable<Sport> getSport() {
        return sport;
    }

    public Knowable<Integer> getYear() {
        return year;
    }

    public Knowable<String> getSeason() {
        return season;
    }

    public Knowable<Integer> getWeek() {
        return week;
    }

    public Knowable<DateTime> getStartTime() {
        return startTime;
    }

    public Knowable<DateTime> getFinishTime() {
        return finishTime;
    }

    public void setSdWeek(Knowable<SDWeek> sdWeek) {
        this.sdWeek = sdWeek;
    }

    public void setSport(Knowable<Sport> sport) {
        this.sport = sport;
    }

    public void setYear(Knowable<Integer> year) {
        this.year = year;
    }

    public void setSeason(Knowable<String> season) {
        this.season = season;
    }

    public void setWeek(Knowable<Integer> week) {
        this.week = week;
    }

    public void setStartTime(Knowable<DateTime> startTime) {
        this.startTime = startTime;
    }

    public void setFinishTime(Knowable<DateTime> finishTime) {
        this.finishTime = finishTime;
    }
}

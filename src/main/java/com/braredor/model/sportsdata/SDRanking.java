/*
 * Records one team's rank for a sport, year, season and week, plus the time it takes effect, as a
 * Lombok data class.
 */
package com.braredor.model.sportsdata;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;

import lombok.Data;

import org.joda.time.DateTime;

@Data
public class SDRanking extends AbstractIdentifiable {
    private Knowable<SDSport> sport = Knowable.unknown();
    /**
     * The team is given by its API id string rather than an SDTeam reference.
     */
    private Knowable<String> teamApiId = Knowable.unknown();
    private Knowable<String> week = Knowable.unknown();
    private Knowable<Integer> rank = Knowable.unknown();
    private Knowable<Integer> year = Knowable.unknown();
    private Knowable<String> season = Knowable.unknown();
    private Knowable<DateTime> effectiveTime = Knowable.unknown();
}

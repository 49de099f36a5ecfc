/*
 * Describes one sports event as a Lombok data class, linking a sport and its home and away teams
 * to schedule, status, score and clock details. Lombok generates the getters, setters, equals,
 * hashCode and toString, and each field starts as Knowable.unknown() instead of a bare null.
 */
package com.braredor.model.sportsdata;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;
import com.braredor.model.Text;

import lombok.Data;

import org.joda.time.DateTime;

@Data
public class SDEvent extends AbstractIdentifiable {
    private Knowable<SDSport> sport = Knowable.unknown();
    private Knowable<String> apiId = Knowable.unknown();
    private Knowable<Boolean> isEnabled = Knowable.unknown();
    private Knowable<SDTeam> homeTeam = Knowable.unknown();
    private Knowable<SDTeam> awayTeam = Knowable.unknown();
    private Knowable<Text> title = Knowable.unknown();
    private Knowable<Integer> year = Knowable.unknown();
    private Knowable<String> season = Knowable.unknown();
    private Knowable<Integer> week = Knowable.unknown();
    private Knowable<DateTime> scheduled = Knowable.unknown();
    private Knowable<String> status = Knowable.unknown();
    private Knowable<Integer> homeScore = Knowable.unknown();
    private Knowable<Integer> awayScore = Knowable.unknown();
    /**
     * Period is a Float, paired with periodUnit below, rather than a whole number.
     */
    private Knowable<Float> period = Knowable.unknown();
    private Knowable<SDPeriodUnit> periodUnit = Knowable.unknown();
    private Knowable<String> clock = Knowable.unknown();
}

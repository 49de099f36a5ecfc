/*
 * Holds one week of a sport's season: its year, season label, week number, and first and last game
 * times. Each field starts as Knowable.unknown().
 */
package com.braredor.model.sportsdata;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.DateTime;

@NoArgsConstructor
@Data
public class SDWeek extends AbstractIdentifiable {

	/**
	 * Builds a week that carries only its id, set through the inherited setId.
	 */
	public SDWeek(Long id) {
		setId(id);
	}

	private Knowable<SDSport> sport = Knowable.unknown();
	private Knowable<Integer> year = Knowable.unknown();
	private Knowable<String> season = Knowable.unknown();
	private Knowable<Integer> week = Knowable.unknown();
	private Knowable<DateTime> firstGameTime = Knowable.unknown();
	private Knowable<DateTime> lastGameTime = Knowable.unknown();

}

/*
 * Holds one team's data: its sport, external apiId, enabled flag, name, market and abbreviation.
 * Lombok @Data generates accessors, equals, hashCode and toString, and each field starts as
 * Knowable.unknown() rather than null.
 */
package com.braredor.model.sportsdata;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;
import com.braredor.model.Text;

import lombok.Data;

@Data
public class SDTeam extends AbstractIdentifiable {

	private Knowable<SDSport> sport = Knowable.unknown();
	private Knowable<String> apiId = Knowable.unknown();

	private Knowable<Boolean> isEnabled = Knowable.unknown();

	private Knowable<Text> name = Knowable.unknown();
	private Knowable<Text> market = Knowable.unknown();

	/**
	 * Each of these four levels refers to a separate SDTeamGroup.
	 */
	private Knowable<SDTeamGroup> league = Knowable.unknown();
	private Knowable<SDTeamGroup> conference = Knowable.unknown();
	private Knowable<SDTeamGroup> division = Knowable.unknown();
	private Knowable<SDTeamGroup> subdivision = Knowable.unknown();

	private Knowable<Text> abbreviation = Knowable.unknown();
}

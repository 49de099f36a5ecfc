/*
 * Named team grouping for one sport, used by SDTeam's league through subdivision fields; each
 * field starts as Knowable.unknown().
 */
package com.braredor.model.sportsdata;

import com.braredor.knowable.Knowable;
import com.braredor.model.AbstractIdentifiable;

import lombok.Data;

@Data
public class SDTeamGroup extends AbstractIdentifiable {

	private Knowable<SDSport> sport = Knowable.unknown();
	private Knowable<String> apiId = Knowable.unknown();

	private Knowable<String> name = Knowable.unknown();

}

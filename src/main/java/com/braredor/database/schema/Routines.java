/*
 * Static wrappers that call two stored routines of the braredor schema, each by creating a new
 * routine object and executing it with the caller's jOOQ Configuration, which supplies the
 * connection and dialect; neither passes arguments or returns anything.
 */
package com.braredor.database.schema;

import com.braredor.database.schema.routines.DropFksForSportsdataChanges;
import com.braredor.database.schema.routines.DropTeamsFk;

import org.jooq.Configuration;

/**
 * Convenience access to all stored procedures and functions in braredor
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Routines {

	/**
	 * Call <code>braredor.drop_fks_for_sportsdata_changes</code>
	 */
	public static void dropFksForSportsdataChanges(Configuration configuration) {
		DropFksForSportsdataChanges p = new DropFksForSportsdataChanges();


		p.execute(configuration);

	}

	/**
	 * Call <code>braredor.drop_teams_fk</code>
	 */
	public static void dropTeamsFk(Configuration configuration) {
		DropTeamsFk p = new DropTeamsFk();


		p.execute(configuration);

	}
}

package com.braredor.database.schema.routines;

import com.braredor.database.schema.Braredor;

import org.jooq.impl.AbstractRoutine;

/**
 * Call handle for the stored routine drop_teams_fk in the braredor schema; it takes no parameters and
 * returns nothing.
 */
public class DropTeamsFk extends AbstractRoutine<Void> {

	private static final long serialVersionUID = -2042952560L;

	/**
	 * Create a new routine call instance
	 */
	public DropTeamsFk() {
		super("drop_teams_fk", Braredor.BRAREDOR);
	}
}

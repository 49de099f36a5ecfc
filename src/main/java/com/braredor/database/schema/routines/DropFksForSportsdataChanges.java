package com.braredor.database.schema.routines;

import com.braredor.database.schema.Braredor;

import org.jooq.impl.AbstractRoutine;

/**
 * Call handle for the stored routine drop_fks_for_sportsdata_changes in the braredor schema; it takes
 * no parameters and returns nothing.
 */
public class DropFksForSportsdataChanges extends AbstractRoutine<Void> {

	private static final long serialVersionUID = 443603030L;

	/**
	 * Create a new routine call instance
	 */
	public DropFksForSportsdataChanges() {
		super("drop_fks_for_sportsdata_changes", Braredor.BRAREDOR);
	}
}

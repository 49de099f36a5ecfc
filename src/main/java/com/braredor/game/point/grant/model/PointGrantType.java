/*
 * Fixed set of point grant kinds. Each has a numeric id, which becomes the point_grant_types row
 * id, and a name stored in that table's name column.
 */
package com.braredor.game.point.grant.model;

public enum PointGrantType {
	STARTING_POINTS(1L, "starting points"),

	BRAREDOR_BETA_PARTICIPATION(2L, "Braredor beta participation"),
	
	CONTEST_PRIZE(3L, "contest prize"),
	
	CONTEST_NET_WINNINGS(4L, "contest net winnings"),

	BRAREDOR_BETA_POINTS_RETRACTION_COURTESY_ADJUSTMENT(5L, "Braredor beta points retraction courtesy adjustment"),
	
	RELOAD_BONUS(6L, "reload bonus"),
	
	CORRECTION(7L, "correction"),
	
	CONTEST_ENTRY_FEE(8L, "contest entry fee"),
	
	CONTEST_OWNER_GRANT(9L, "contest onwer grant"),
	
	TRANSACTION_FEE(10L, "Transaction Fee"),
	
	TRANSACTION_FEE_EARNED(11L, "Transaction Fee Earned"),
	
	CONTEST_ENTRY_FEE_EARNED(12L, "contest entry fee earned");

	/**
	 * Ids run from 1 to 12 with no repeats, so each constant maps to its own type row.
	 */
	private final Long id;
	private final String databaseName;

	private PointGrantType(Long id, String databaseName) {
		this.id = id;
		this.databaseName = databaseName;
	}
	
	/**
	 * Scans all twelve constants in order and compares names ignoring case, so "CONTEST PRIZE"
	 * yields CONTEST_PRIZE. A null or unknown name matches nothing and throws.
	 */
	public static PointGrantType fromDatabaseName(String databaseName) {
		for (PointGrantType type: values()) {
			if (type.databaseName.equalsIgnoreCase(databaseName)) {
				return type;
			}
		}
		throw new IllegalArgumentException("Could not find " + PointGrantType.class.getName() + " for database name: " + databaseName);
	}

	public Long getId() {
		return id;
	}

	public String getDatabaseName() {
		return databaseName;
	}
}

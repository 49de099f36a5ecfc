/*
 * Lists the contest prize types, each with a fixed numeric id and a display name that toString
 * also returns. fromId and fromName scan values() in order and throw IllegalArgumentException when
 * nothing matches. The fromNullable overloads map null to an absent Optional and otherwise
 * delegate, so an unmatched non-null input still throws.
 */
package com.braredor.model;

import com.google.common.base.Optional;

public enum ContestPrizeType implements WithID {
	TIERED(1L, "tiered"),DOUBLE_UP(2L, "double up"), TRIPLE_UP(3L, "triple up"), WINS(4L, "wins");

	private final long id;
	private final String name;

	private ContestPrizeType(long id, String name) {
		this.id = id; this.name = name;
	}

	@Override public Long getId() { return Long.valueOf(id); }
	public String getName() { return name; }

	public static ContestPrizeType fromName(String name) {
		for (ContestPrizeType type : values()) {
			// This is an exact, case-sensitive match: "double up" finds DOUBLE_UP, but "Double Up"
			// throws.
			if (type.name.equals(name)) {
				return type;
			}
		}
		throw new IllegalArgumentException("Could not find " + ContestPrizeType.class.getName() + " for name: " + name);
	}

	public static ContestPrizeType fromId(long id) {
		for (ContestPrizeType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		throw new IllegalArgumentException("Could not find " + ContestPrizeType.class.getName() + " for id: " + id);
	}
	
	@Override public String toString() { return this.getName(); }

	public static Optional<ContestPrizeType> fromNullable(Long id) {
		return id == null ? Optional.<ContestPrizeType>absent() : Optional.of(ContestPrizeType.fromId(id.longValue()));
	}
	
	public static Optional<ContestPrizeType> fromNullable(String name) {
		return name == null ? Optional.<ContestPrizeType>absent() : Optional.of(ContestPrizeType.fromName(name));
	}
}

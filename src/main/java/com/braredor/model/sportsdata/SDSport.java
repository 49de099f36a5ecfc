/*
 * Defines six sports, each with a fixed numeric id. fromId passes a matching predicate to find,
 * which scans values() in declaration order and returns the first match. getName lowercases the
 * constant name, and toString returns that same string.
 */
package com.braredor.model.sportsdata;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.braredor.model.WithID;

import javax.annotation.Nullable;

public enum SDSport implements WithID {
	MLB(1L),
	NCAAFB(2L),
	NFL(3L),
	NBA(4L),
	NCAAMB(5L),
	NHL(6L);

	private final long id;

	public Long getId() {
		return id;
	}

	SDSport(long id) {
		this.id = id;
	}

	/**
	 * A null or unmatched id never satisfies the predicate, so Guava's Iterables.find throws
	 * NoSuchElementException instead of returning null; fromId(4L) returns NBA.
	 */
	public static SDSport fromId(final Long id) {
		return find(new Predicate<SDSport>() {
			@Override
			public boolean apply(@Nullable final SDSport input) {
				if (input != null && id != null && id.equals(input.getId())) {
					return true;
				}
				return false;
			}
		});
	}

	public static SDSport find(Predicate<SDSport> predicate) {
		return Iterables.find(Lists.newArrayList(SDSport.values()), predicate);
	}

	/**
	 * For example, NCAAFB gives "ncaafb".
	 */
	public String getName() {
		return name().toLowerCase();
	}

	@Override
	public String toString() {
		return getName();
	}
}

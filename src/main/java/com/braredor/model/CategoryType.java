/*
 * Fixed set of category kinds, each pairing a numeric id with a display name. It offers lookups in
 * both directions plus null-tolerant wrappers that return Optional.
 */
package com.braredor.model;

import com.google.common.base.Optional;

public enum CategoryType implements WithID {
    SPORTS(1L, "Sports"),
    ENTERTAINMENT_AND_MORE(2L, "Entertainment & More");
	
	private final long id;
	private final String name;

	private CategoryType(long id, String name){
		this.id = id;
		this.name = name;
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Scans values() in order. An id with no match, such as 3, throws IllegalArgumentException
	 * instead of returning null.
	 */
	public static CategoryType fromId(long id){
		for(CategoryType candidate : values()){
			if(candidate.id == id){
				return candidate;
			}
		}
		throw new IllegalArgumentException("Could not find " + CategoryType.class.getName() + " for id: " + id);
	}

	/**
	 * Matches the display name ignoring case, so "sports" finds SPORTS. toString returns that same
	 * name, so fromName(x.toString()) gives x back.
	 */
	public static CategoryType fromName(String name) {
		for(CategoryType candidate : values()){
			if(candidate.name.equalsIgnoreCase(name)){
				return candidate;
			}
		}
		throw new IllegalArgumentException("Could not find " + CategoryType.class.getName() + " for name: " + name);
	}

    @Override
    public String toString() {
        return getName();
    }

    /**
     * A null id gives absent instead of an exception, but a non-null id that matches nothing still
     * throws from fromId.
     */
    public static Optional<CategoryType> fromNullable(Long id){
        return id == null ? Optional.<CategoryType>absent() : Optional.of(fromId(id));
    }

    public static Optional<CategoryType> fromNullable(String name) {
        return name == null ? Optional.<CategoryType>absent() : Optional.of(fromName(name));
    }
}

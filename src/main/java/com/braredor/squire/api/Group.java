/*
 * Immutable pair of an id and an optional name, with a builder that collects both before
 * construction. Jackson omits null properties when serializing it.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.Optional;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class Group {
	private final long id;
	private final Optional<String> name;
	
	public Group(long id, Optional<String> name) {
		this.id = id;
		this.name = name;
	}

	public long getId() {
		return id;
	}

	public Optional<String> getName() {
		return name;
	}

	/**
	 * Builder fields left unset keep their defaults, so calling createGroup without setName gives
	 * a null name, which is then left out of the JSON.
	 */
	public static class Builder {
		private long id;
		private Optional<String> name;
		
		public Builder setId(long id) {
			this.id = id;
			return this;
		}
		
		public Builder setName(Optional<String> name) {
			this.name = name;
			return this;
		}
		
		public Group createGroup() {
			return new Group(id, name);
		}
	}
}

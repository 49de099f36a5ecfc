package com.braredor.squire.api.admin.group.entity;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Request body for creating or renaming a group.
 */
public class AdminGroupForm {

	/**
	 * Rejects a missing or empty name; a name of only spaces still passes.
	 */
	@NotNull
	@Size(min = 1)
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}

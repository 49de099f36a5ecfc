/*
 * Snapshot of a CategoryType's id and name taken at construction, with public fields that can also
 * be set directly.
 */
package com.braredor.squire.api;

import com.braredor.model.CategoryType;
import com.braredor.model.WithID;

public class CategoryTypeDTO implements WithID {

	public Long id;
	public String name;

	public CategoryTypeDTO(CategoryType model) {
		this.id = model.getId();
		this.name = model.getName();
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}

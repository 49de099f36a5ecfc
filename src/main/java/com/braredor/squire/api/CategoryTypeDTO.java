package com.braredor.squire.api;

import com.braredor.model.CategoryType;
import com.braredor.model.WithID;

public class CategoryTypeDTO implements WithID {

	public Long id;
	public String name;

	public CategoryTypeDTO(CategoryType model) {
		setId(model.getId());
		setName(model.getName());
	}

	public CategoryTypeDTO() {
		// default constructor
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

}

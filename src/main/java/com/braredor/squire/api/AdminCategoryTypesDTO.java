/*
 * Wraps a full, unpaged list of category types. The total and result counts are both the list
 * size, limit and offset are left null, and each type is converted in order.
 */
package com.braredor.squire.api;

import com.braredor.model.CategoryType;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class AdminCategoryTypesDTO extends CollectionDTO<AdminCategoryTypeDTO> {

	public AdminCategoryTypesDTO(List<CategoryType> templates) {
		super.setTotalCount(templates.size());
		super.setResultCount(templates.size());
		// Limit and offset are null because the whole list is returned rather than a page of it.
		super.setLimit(null);
		super.setOffset(null);

		List<AdminCategoryTypeDTO> list = new ArrayList<>(templates.size());
		for (CategoryType template : templates) {
			list.add(new AdminCategoryTypeDTO(template));
		}
		super.setItems(list);
	}

	public AdminCategoryTypesDTO() {
		// default constructor
	}

}

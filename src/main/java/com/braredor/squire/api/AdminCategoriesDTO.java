/*
 * Wraps one page of categories as a collection result. The caller's total count and paging
 * parameters are copied into it, and each Category is converted to an AdminCategoryDTO in list
 * order.
 */
package com.braredor.squire.api;

import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.Category;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class AdminCategoriesDTO extends CollectionDTO<AdminCategoryDTO> {

	public AdminCategoriesDTO(List<Category> categories, Integer totalCount,
			PagingParams pagingParams) {
		// The total comes from the caller, while the result count is the size of this page; for
		// example, a total of 45 with a page of 5 categories gives a result count of 5.
		super.setTotalCount(totalCount);
		super.setResultCount(categories.size());
		super.setLimit(pagingParams.getLimit());
		super.setOffset(pagingParams.getOffset());

		List<AdminCategoryDTO> list = new ArrayList<>(categories.size());
		for (Category template : categories) {
			list.add(new AdminCategoryDTO(template));
		}
		super.setItems(list);
	}

	public AdminCategoriesDTO() {
		// default constructor
	}

}

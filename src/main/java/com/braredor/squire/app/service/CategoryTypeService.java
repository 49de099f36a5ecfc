/*
 * Returns every CategoryType constant in declaration order, as a new mutable list.
 */
package com.braredor.squire.app.service;

import com.google.common.collect.Lists;
import com.google.inject.Singleton;
import com.braredor.model.CategoryType;

import java.util.List;

@Singleton
public class CategoryTypeService {
	public List<CategoryType> getCategoryTypes() {
		return Lists.newArrayList(CategoryType.values());
	}
}

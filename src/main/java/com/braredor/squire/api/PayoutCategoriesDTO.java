/*
 * Turns a list of payout category models into a collection response of PayoutCategoryDTO items,
 * one per model and in list order.
 */
package com.braredor.squire.api;

import com.braredor.model.PayoutCategories;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class PayoutCategoriesDTO extends CollectionDTO<PayoutCategoryDTO> {

	public PayoutCategoriesDTO() {
		super();
	}

	public PayoutCategoriesDTO(List<PayoutCategories> payoutCategories) {
		super.setTotalCount(payoutCategories.size());
		super.setResultCount(payoutCategories.size());
		// The whole list is sent at once, so limit and offset stay null and both counts equal the
		// list size (an empty list gives 0 and 0).
		super.setLimit(null);
		super.setOffset(null);

		List<PayoutCategoryDTO> list = new ArrayList<>(payoutCategories.size());
		for (PayoutCategories template : payoutCategories) {
			list.add(new PayoutCategoryDTO(template));
		}

		super.setItems(list);
	}

}

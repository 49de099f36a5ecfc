/*
 * Wraps a whole list of payout types as a collection response, converting each model to a
 * PayoutTypeDTO in list order.
 */
package com.braredor.squire.api;

import com.braredor.model.PayoutType;
import com.braredor.squire.api.serialization.CollectionDTO;

import java.util.ArrayList;
import java.util.List;

public class PayoutTypesDTO extends CollectionDTO<PayoutTypeDTO> {
	public PayoutTypesDTO(List<PayoutType> payoutTypes) {
		// Total and result counts both equal the list size, and limit and offset are null because
		// the full list is returned at once.
		super.setTotalCount(payoutTypes.size());
		super.setResultCount(payoutTypes.size());
		super.setLimit(null);
		super.setOffset(null);
		
		List<PayoutTypeDTO> items = new ArrayList<>(payoutTypes.size());
		for (PayoutType template : payoutTypes) {
			items.add(new PayoutTypeDTO(template));
		}
		
		super.setItems(items);
	}
	
	public PayoutTypesDTO() { /* no-arg constructor */ }
}

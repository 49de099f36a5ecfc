/*
 * Wraps a whole list of feed providers as a collection response, converting each in order to a
 * SportAPIFeedsProviderDTO.
 */
package com.braredor.squire.api;

import com.braredor.squire.api.serialization.CollectionDTO;
import com.braredor.squire.app.model.SportAPIFeedsProvider;

import java.util.ArrayList;
import java.util.List;

public class SportAPIFeedsProvidersDTO extends CollectionDTO<SportAPIFeedsProviderDTO> {
	public SportAPIFeedsProvidersDTO(List<SportAPIFeedsProvider> apiFeedsProviders) {
		// Both counts equal the list size, and limit and offset are null because nothing is paged;
		// a null list throws NullPointerException here.
		super.setTotalCount(apiFeedsProviders.size());
		super.setResultCount(apiFeedsProviders.size());
		super.setLimit(null);
		super.setOffset(null);
		
		List<SportAPIFeedsProviderDTO> items = new ArrayList<>(apiFeedsProviders.size());
		for (SportAPIFeedsProvider template : apiFeedsProviders) {
			items.add(new SportAPIFeedsProviderDTO(template));
		}
		
		super.setItems(items);
	}
}

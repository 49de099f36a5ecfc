/*
 * A Pagination whose pages come from the fetcher's reverse-order fetch, so page 0 holds the last
 * pageSize items, last item first.
 */
package com.braredor.jpa.pagination;

import com.braredor.jpa.fetch.ItemFetcherForUpdate;

import java.util.List;

class PaginationForUpdate<T> extends Pagination<T> {

	private final ItemFetcherForUpdate<T> itemFetcher;
	
	PaginationForUpdate(
			ItemFetcherForUpdate<T> itemFetcher,
			final int pageSize
	) {
		super(itemFetcher, pageSize);
		this.itemFetcher = itemFetcher;
	}
	
	@Override
	protected List<T> fetch(int offset, int limit) {
		return itemFetcher.fetch(offset, limit, true);
	}
	
}

/*
 * Collects a page size and builds either a plain Pagination or one that reads pages from the end.
 * A page size that is never set stays 0 and is rejected with IllegalArgumentException; in build
 * the check is made by Pagination's constructor.
 */
package com.braredor.jpa.pagination;

import com.google.common.base.Preconditions;
import com.braredor.jpa.fetch.ItemFetcher;
import com.braredor.jpa.fetch.ItemFetcherForUpdate;

public class PaginationBuilder<T> {

	private int pageSize;
	
	public PaginationBuilder<T> withPageSize(final int pageSize) {
		this.pageSize = pageSize;
		return this;
	}
	
	public Pagination<T> build(ItemFetcher<T> itemFetcher) {
		return new Pagination<T>(itemFetcher, pageSize);
	}
	
	public Pagination<T> buildForUpdate(ItemFetcherForUpdate<T> itemFetcher) {
		Preconditions.checkNotNull(pageSize, "Page size should be specified.");
		Preconditions.checkArgument(pageSize > 0, "Page size should be greater than zero.");
		return new PaginationForUpdate<T>(itemFetcher, pageSize);
	}
	
}

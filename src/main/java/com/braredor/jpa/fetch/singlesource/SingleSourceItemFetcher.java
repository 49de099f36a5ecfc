/*
 * Serves ranges of items from one source, either forwards or from the end. The total count is read
 * on the first call and reused by every later call, and doFetch always receives a forward range.
 */
package com.braredor.jpa.fetch.singlesource;

import com.braredor.jpa.fetch.ItemFetcherForUpdate;

import java.util.Collections;
import java.util.List;

public abstract class SingleSourceItemFetcher<T> implements ItemFetcherForUpdate<T> {
	
	private Integer totalItemsCount = null;

	@Override
	public List<T> fetch(int offset, int limit) {
		return fetch(offset, limit, false);
	}
	
	@Override
	public List<T> fetch(int offset, int limit, boolean reverseOrder) {
		if(totalItemsCount == null)
			totalItemsCount = getTotalItemCount();
		if(reverseOrder) {
			// The range is mirrored from the end: with 10 items, offset 0 and limit 3 become
			// offset 7, so items 7 to 9 are fetched; offset 8 gives -1, which is clipped to offset
			// 0 and limit 2.
			offset = totalItemsCount - offset - limit;
			if(offset < 0) {
				limit += offset;
				offset = 0;
			}
			if(limit <= 0) return Collections.emptyList();
		}
		if(offset >= totalItemsCount) return Collections.emptyList();
		List<T> result = doFetch(offset, limit, reverseOrder);
		if(reverseOrder)
			Collections.reverse(result);
		return result;
	}
	
	protected abstract List<T> doFetch(int offset, int limit, boolean reverseOrder);

}

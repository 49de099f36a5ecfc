package com.braredor.jpa.fetch;

import java.util.List;

/**
 * Item fetcher that can also return items in reverse order.
 */
public interface ItemFetcherForUpdate<T> extends ItemFetcher<T> {
    /**
     * Fetches required amount of items from the database in correct ordering. Items are returned in order currently defined by this class.
     *
     * @param offset       from beginning of list
     * @param limit        maximum amount of items
     * @param reverseOrder returns list in descending order
     * @return list of items
     */
    List<T> fetch(int offset, int limit, boolean reverseOrder);
}

package com.braredor.jpa.fetch;

import java.util.List;

/**
 * Offsets index a single ordered sequence, so offset plus limit pages through it without gaps.
 */
public interface ItemFetcher<T> {
    /**
     * Fetches required amount of items from the database. Items are returned in
     * ascending order in respect to 'order by' expression defined by this class.
     * @param offset zero based item's order index.
     * @param limit maximum amount of items
     * @return list of items
     */
    List<T> fetch(int offset, int limit);

    /**
     * Get total amount of items available.
     * @return global amount of items.
     */
    int getTotalItemCount();
}

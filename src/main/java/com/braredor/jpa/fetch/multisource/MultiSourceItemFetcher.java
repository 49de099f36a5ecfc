/*
 * Presents several sources as one list, each source's items following the previous source's in the
 * map's iteration order. A page request is split into per-source slices: findBucket locates the
 * source holding a global index, Bucket turns it into that source's offset, and the subclass's
 * doFetch loads the slice. Item counts are fixed at construction and never re-queried.
 */
package com.braredor.jpa.fetch.multisource;

import com.braredor.jpa.fetch.ItemFetcherForUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class MultiSourceItemFetcher<T> implements ItemFetcherForUpdate<T> {

    /**
     * Fixed per-source counts, in construction order; the order defines global positions.
     */
    private final List<SourceToItemsCount<T>> sources = new ArrayList<>();

    public MultiSourceItemFetcher(Map<EntityType<? extends T>, Integer> sourceToCount) {
        for (Map.Entry<EntityType<? extends T>, Integer> entry : sourceToCount.entrySet()) {
            sources.add(new SourceToItemsCount<>(entry));
        }
    }

    @Override
    public List<T> fetch(int offset, int limit) {
        return fetch(offset, limit, false);
    }

    /**
     * Example with sources A=3 and B=5 and fetch(2, 4): A has 1 item left, so 1 item is fetched
     * from A, then 3 from B at offset 0. An offset at or beyond the total yields an empty or short
     * list.
     */
    @Override
    public List<T> fetch(int offset, int limit, boolean reverseOrder) {
        List<T> result = new ArrayList<>();
        int itemsToReturn = limit;
        int itemsFetched = 0;
        // Ends when the limit is met or findBucket finds no item at the next global index.
        while (itemsToReturn > 0) {
            Bucket<T> bucket = findBucket(offset + itemsFetched);
            if (bucket == null) {
                break;
            }

            int itemsToFetch = Math.min(itemsToReturn, bucket.getItemsLeft());

            EntityType<? extends T> entityType = bucket.getEntityType();
            int bucketOffset = bucket.getOffset(itemsToFetch, reverseOrder);
            List<? extends T> items = doFetch(entityType, bucketOffset, itemsToFetch, reverseOrder);
            if (reverseOrder) {
                // Each source returned its slice in descending order; reversing each slice, not
                // the whole list, keeps the sources in their combined order.
                Collections.reverse(items);
            }
            result.addAll(items);

            itemsToReturn -= itemsToFetch;
            itemsFetched += itemsToFetch;
        }
        return result;
    }

    /**
     * Sums the construction-time counts without querying any source.
     */
    @Override
    public int getTotalItemCount() {
        int count = 0;
        for (SourceToItemsCount source : sources) {
            count += source.getItemsCount();
        }
        return count;
    }

    /**
     * Must return the given slice of one source, in descending order when reverseOrder is true.
     */
    protected abstract <V extends T> List<V> doFetch(EntityType<V> entityType, int offset, int limit, boolean reverseOrder);

    /**
     * Subtracts each earlier source's count until one still has items past the index; for index 4
     * with A=3 and B=5 this gives B with 1 processed and 4 left.
     */
    private Bucket<T> findBucket(int totalItemsProcessed) {
        int itemsSkipped = 0;
        for (SourceToItemsCount<T> sourceToItemsCount : sources) {
            int bucketItemsCount = sourceToItemsCount.getItemsCount();
            int bucketItemsProcessed = totalItemsProcessed - itemsSkipped;
            int bucketItemsLeft = bucketItemsCount - bucketItemsProcessed;
            if (bucketItemsLeft > 0) {
                return new Bucket<T>(sourceToItemsCount.getType(), bucketItemsCount, bucketItemsProcessed, bucketItemsLeft);
            }
            itemsSkipped += bucketItemsCount;
        }
        return null;
    }

    /**
     * One source's position for a single fetch step: its total, items already passed and items
     * remaining.
     */
    private static class Bucket<T> {
        final EntityType<? extends T> entityType;
        final int itemsCount;
        final int itemsProcessed;
        final int itemsLeft;

        private Bucket(EntityType<? extends T> entityType, int itemsCount, int itemsProcessed, int itemsLeft) {
            this.entityType = entityType;
            this.itemsCount = itemsCount;
            this.itemsProcessed = itemsProcessed;
            this.itemsLeft = itemsLeft;
        }

        public EntityType<? extends T> getEntityType() {
            return entityType;
        }

        public int getItemsLeft() {
            return itemsLeft;
        }

        /**
         * In reverse mode the slice is counted from the source's end: count 3, processed 2 and
         * fetching 1 give offset 0, while forward mode gives 2.
         */
        public int getOffset(int itemsToFetch, boolean reverseOrder) {
            if (reverseOrder) {
                return itemsCount - itemsProcessed - itemsToFetch;
            } else {
                return itemsProcessed;
            }
        }
    }

    /**
     * Copies one map entry, unboxing its count, so the Integer must not be null.
     */
    private static class SourceToItemsCount<T> {
        final EntityType<? extends T> type;
        final int itemsCount;

        private SourceToItemsCount(Map.Entry<EntityType<? extends T>, Integer> entry) {
            this.type = entry.getKey();
            this.itemsCount = entry.getValue();
        }

        public EntityType<? extends T> getType() {
            return type;
        }

        public int getItemsCount() {
            return itemsCount;
        }
    }
}

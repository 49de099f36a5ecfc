package com.braredor.database.dao.util;

/**
 * Offset paging: a page of at most limit records, after skipping offset records.
 */
public class PagingParams {
    private final int limit;
    private final int offset;

    /**
     * Neither value is checked; zero or negative values pass through as given.
     */
    public PagingParams(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }
}

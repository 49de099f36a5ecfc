package com.braredor.database.dao.util;

/**
 * Keyset paging: the next page begins after lastId instead of skipping by offset, so ordering must
 * follow the id.
 */
public class SeekParams {
    /**
     * The page size (i.e. the number of records in a single page)
     */
    private final int pageSize;

    /**
     * Id of the last element of current page.
     */
    private final long lastId;

    public int getPageSize() {
        return pageSize;
    }

    public long getLastId() {
        return lastId;
    }

    public SeekParams(int pageSize, long lastId) {
        this.pageSize = pageSize;
        this.lastId = lastId;
    }
}

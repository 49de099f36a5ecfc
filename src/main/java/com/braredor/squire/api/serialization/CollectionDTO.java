/*
 * Holds one page of a listing together with its paging figures, with getters and setters so
 * Jackson can write and read it.
 */
package com.braredor.squire.api.serialization;

import java.util.List;

public class CollectionDTO<T> {
    private Integer totalCount;
    /**
     * Set to items.size() by the list-taking constructor. The full constructor and the setter
     * accept any value, so this count can differ from the size of items.
     */
    private Integer resultCount;
    private Integer limit;
    private Integer offset;
    private List<T> items;

    public CollectionDTO() {
    }

    /**
     * Takes offset before limit, unlike the full constructor, and derives resultCount from the
     * list size: 10 items with totalCount 57, offset 20 and limit 10 give resultCount 10. A null
     * list throws here.
     */
    public CollectionDTO(List<T> items, Integer totalCount, Integer offset, Integer limit) {
        this(totalCount, items.size(), limit, offset, items);
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getResultCount() {
        return resultCount;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public List<T> getItems() {
        return items;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public CollectionDTO(Integer totalCount, Integer resultCount, Integer limit, Integer offset, List<T> items) {
        this.totalCount = totalCount;
        this.resultCount = resultCount;
        this.limit = limit;
        this.offset = offset;
        this.items = items;
    }
}

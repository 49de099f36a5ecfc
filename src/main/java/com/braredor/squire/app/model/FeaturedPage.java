package com.braredor.squire.app.model;

/**
 * A page featured in a contest, with its neighbours in the contest's featured order. The
 * neighbours are null when there is none.
 */
public class FeaturedPage {
    private Page page;
    private Page nextPage;
    private Page previousPage;

    public FeaturedPage(Page page) {
        this.page = page;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public Page getNextPage() {
        return nextPage;
    }

    public void setNextPage(Page nextPage) {
        this.nextPage = nextPage;
    }

    public Page getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(Page previousPage) {
        this.previousPage = previousPage;
    }

    /**
     * Both checks test only for null, so they stay in step with the setters. Setting a neighbour
     * to null removes it.
     */
    public boolean hasNextPage() {
        return nextPage != null;
    }

    public boolean hasPreviousPage() {
        return previousPage != null;
    }
}

package com.braredor.squire.app.model;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The featured pages of a contest, in order.
 */
public class FeaturedPages extends ArrayList<FeaturedPage> {

    private static final long serialVersionUID = 1L;

    public FeaturedPages() {
    }

    /**
     * Copies the pages in argument order into a list that can still grow.
     */
    public FeaturedPages(FeaturedPage... pages) {
        super(Arrays.asList(pages));
    }
}

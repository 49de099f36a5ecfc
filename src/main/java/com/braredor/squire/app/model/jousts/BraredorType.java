package com.braredor.squire.app.model.jousts;

/**
 * The types of Braredor.
 *
 */
public enum BraredorType {
    /**
     * Order of constants fixes their ordinal values; reordering changes anything that relies on
     * ordinal().
     */
    STANDARD,
    CHALLENGE;
}

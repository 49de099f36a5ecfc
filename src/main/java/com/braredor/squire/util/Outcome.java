package com.braredor.squire.util;

/**
 * Possible outcomes of a vote.
 */
public enum Outcome {
    // The outcome has not yet been determined.
    PENDING,
    /**
     * Declaration order fixes ordinal() and compareTo(); reordering changes both.
     */
    WIN,
    LOSE,
    DRAW,
    CANCELED,
    REFUNDED
}

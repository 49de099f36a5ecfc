/*
 * Lists the states an outcome can be in and parses them from text.
 */
package com.braredor.squire.app.model;

public enum Outcome {
    PENDING,
    WIN,
    LOSE,
    DRAW,
    CANCELED,
    REFUNDED;

    public static Outcome toOutcome(String outcome) {
        // Upper-casing first makes the match case-insensitive, so "win" gives WIN. A null argument
        // fails here with a NullPointerException.
        outcome = outcome.toUpperCase();
        switch (outcome) {
            case "WIN":
                return WIN;
            case "DRAW":
                return DRAW;
            case "LOSE":
                return LOSE;
            case "PENDING":
                return PENDING;
            case "CANCELED":
                return CANCELED;
            case "REFUNDED":
                return REFUNDED;
        }
        // Any other string, such as "won", ends here, and the message holds the upper-cased value.
        throw new RuntimeException("Unhandled value for " + Outcome.class.getName() + ": " + outcome);
    }
}

/*
 * Fixed set of answer outcomes, each tied to a numeric ID, with lookups by ID and by
 * case-insensitive name that both throw IllegalArgumentException when nothing matches.
 */
package com.braredor.model;

public enum AnswerOptionOutcome implements WithID {

    PENDING(1L),
    WIN(2L),
    LOSE(3L),
    DRAW(4L),
    CANCELED(5L),
    REFUNDED(6L);

    private final long id;

    AnswerOptionOutcome(long id) {
        this.id = id;
    }

    /**
     * Explicit chain rather than a scan of values(); an ID with no branch, such as 0 or 7, falls
     * through to the exception.
     */
    public static AnswerOptionOutcome fromId(long id) {
        if (id == 1L) {
            return PENDING;
        } else if (id == 2L) {
            return WIN;
        } else if (id == 3L) {
            return LOSE;
        } else if (id == 4L) {
            return DRAW;
        } else if (id == 5L) {
            return CANCELED;
        } else if (id == 6L) {
            return REFUNDED;
        }

        throw new IllegalArgumentException(
                String.format("Invalid AnswerOptionOutcome ID %d", id));
    }

    /**
     * Matches regardless of case, so "WIN" and "win" both give WIN; a null name throws
     * NullPointerException at the first equalsIgnoreCase call.
     */
    public static AnswerOptionOutcome fromNameString(String name) {
        if (name.equalsIgnoreCase("pending")) {
            return PENDING;
        } else if (name.equalsIgnoreCase("win")) {
            return WIN;
        } else if (name.equalsIgnoreCase("lose")) {
            return LOSE;
        } else if (name.equalsIgnoreCase("draw")) {
            return DRAW;
        } else if (name.equalsIgnoreCase("canceled")) {
            return CANCELED;
        } else if (name.equalsIgnoreCase("refunded")) {
            return REFUNDED;
        }

        throw new IllegalArgumentException(
                String.format("Invalid AnswerOptionOutcome Name %s", name));
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * Lower-cased constant name, e.g. "canceled"; fromNameString can parse this back because it
     * ignores case, but valueOf cannot.
     */
    public String getName() {
        return name().toLowerCase();
    }

    public String toString() {
        return getName();
    }

}

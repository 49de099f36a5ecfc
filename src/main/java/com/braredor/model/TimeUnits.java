/*
 * A fixed set of time units with numeric ids 1 to 8, looked up by id or by case-insensitive name,
 * that print as the lowercase constant name.
 */
package com.braredor.model;

public enum TimeUnits implements WithID {
    MILLISECOND(1L),
    SECOND(2L),
    MINUTE(3L),
    HOUR(4L),
    DAY(5L),
    WEEK(6L),
    MONTH(7L),
    YEAR(8L)
    ;

    private final long id;

    TimeUnits(long id) {
        this.id = id;
    }

    /**
     * Maps by explicit comparisons, so each id here must match the id given to its constant; any
     * other id, such as 0 or 9, throws IllegalArgumentException.
     */
    public static TimeUnits fromId(long id) {
        if (id == 1L) return TimeUnits.MILLISECOND;
        if (id == 2L) return TimeUnits.SECOND;
        if (id == 3L) return TimeUnits.MINUTE;
        if (id == 4L) return TimeUnits.HOUR;
        if (id == 5L) return TimeUnits.DAY;
        if (id == 6L) return TimeUnits.WEEK;
        if (id == 7L) return TimeUnits.MONTH;
        if (id == 8L) return TimeUnits.YEAR;

        throw new IllegalArgumentException(String.format("Invalid Time Unit ID %d", id));
    }

    /**
     * Matches the names that getName returns, ignoring case, so fromNameString(x.getName()) gives
     * back x; a null name throws NullPointerException, and an unmatched one throws
     * IllegalArgumentException.
     */
    public static TimeUnits fromNameString(String name) {
        if (name.equalsIgnoreCase("millisecond")) return TimeUnits.MILLISECOND;
        if (name.equalsIgnoreCase("second")) return TimeUnits.SECOND;
        if (name.equalsIgnoreCase("minute")) return TimeUnits.MINUTE;
        if (name.equalsIgnoreCase("hour")) return TimeUnits.HOUR;
        if (name.equalsIgnoreCase("day")) return TimeUnits.DAY;
        if (name.equalsIgnoreCase("week")) return TimeUnits.WEEK;
        if (name.equalsIgnoreCase("month")) return TimeUnits.MONTH;
        if (name.equalsIgnoreCase("year")) return TimeUnits.YEAR;

        throw new IllegalArgumentException(String.format("Invalid Time Unit Name %s", name));
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getName() {
        return this.name().toLowerCase();
    }

    public String toString() {
        return getName();
    }
}

/*
 * Maps monitor-type strings to enum constants without regard to case, and throws for any value
 * outside the five known names.
 */
package com.braredor.sportdata.monitor.model;

public enum SportDataMonitorType {
    NONPROCESSED("nonProcessed"),
    SCORE("score"),
    GAMELINE("gameLine"),
    UNRESOLVED("unResolved"),
    POSTPONED("postponed");

    /**
     * The argument is not stored, so the constants carry no string value and lookup goes by the
     * constant names instead.
     */
    SportDataMonitorType(String fetchType) {
    }

    /**
     * Uppercases the input before matching, so "gameLine" and "GAMELINE" both give GAMELINE; a
     * null input fails on toUpperCase with NullPointerException.
     */
    public static SportDataMonitorType toSportDataMonitorType(final String monitorType) {
        switch (monitorType.toUpperCase()) {
            case "NONPROCESSED":
                return SportDataMonitorType.NONPROCESSED;
            case "SCORE":
                return SportDataMonitorType.SCORE;
            case "GAMELINE":
                return SportDataMonitorType.GAMELINE;
            case "UNRESOLVED":
                return SportDataMonitorType.UNRESOLVED;
            case "POSTPONED":
                return SportDataMonitorType.POSTPONED;
        }
        throw new RuntimeException("Unhandled value for " + SportDataMonitorType.class.getName() + ": "
                + monitorType.toUpperCase());
    }
}

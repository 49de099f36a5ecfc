package com.braredor.squire.app.model.reports;

import lombok.Builder;

/**
 * A user's wins and losses on one leaderboard, as exported in the picks report.
 */
@Builder
public class Stats {
    private String userName;
    private Integer wins;
    private Integer losses;

    /**
     * wins and losses are boxed, so both must be set in the builder before either increment is
     * called.
     */
    public void incrementWins(int count) {
        wins += count;
    }

    public void incrementLosses(int count) {
        losses += count;
    }

    /**
     * The record as "wins-losses", for example "5-3".
     */
    public String getRecord() {
        return wins + "-" + losses;
    }
}

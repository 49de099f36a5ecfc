/*
 * Holds a head-to-head tally between a user and an opponent: net points and each side's win count,
 * all filled in through chained with-methods and null until assigned.
 */
package com.braredor.squire.app.model.challenges;

public class HeadToHead {

    private Long netPoints;
    private Long userWins;
    private Long opponentWins;

    public Long getNetPoints() {
        return netPoints;
    }

    public Long getUserWins() {
        return userWins;
    }

    public Long getOpponentWins() {
        return opponentWins;
    }

    public HeadToHead withNetPoints(Long netPoints) {
        this.netPoints = netPoints;
        return this;
    }

    public HeadToHead withUserWins(Long userWins) {
        this.userWins = userWins;
        return this;
    }

    public HeadToHead withOpponentWins(Long currentUserWins) {
        this.opponentWins = currentUserWins;
        return this;
    }
}

/*
 * Carries head-to-head results between two users in the API response, copying net points and win
 * counts from the HeadToHead model; the with* methods return this for chained setting.
 */
package com.braredor.squire.api.user.profile.dto;

import com.braredor.squire.app.model.challenges.HeadToHead;

/**
 * @see com.braredor.squire.app.model.challenges.HeadToHead
 */
public class HeadToHeadDTO {

    private Long netPoints;
    private Long userWins;
    private Long currentUserWins;

    public HeadToHeadDTO() {
    }

    public HeadToHeadDTO(HeadToHead model) {
        this.netPoints = model.getNetPoints();
        this.userWins = model.getUserWins();
        // currentUserWins is filled from the model's opponent wins, while userWins comes from the
        // model's user wins.
        this.currentUserWins = model.getOpponentWins();
    }

    public Long getNetPoints() {
        return netPoints;
    }

    public Long getUserWins() {
        return userWins;
    }

    public Long getCurrentUserWins() {
        return currentUserWins;
    }

    public HeadToHeadDTO withNetPoints(Long netPoints) {
        this.netPoints = netPoints;
        return this;
    }

    public HeadToHeadDTO withUserWins(Long userWins) {
        this.userWins = userWins;
        return this;
    }

    public HeadToHeadDTO withCurrentUserWins(Long currentUserWins) {
        this.currentUserWins = currentUserWins;
        return this;
    }
}

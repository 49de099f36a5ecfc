/*
 * Extends a leaderboard position with two more facts: whether the requesting user follows that
 * entry, and an optional rank within a filtered list. It is built from an existing position whose
 * bean properties are copied in.
 */
package com.braredor.squire.app.model.leaderboard.follow;

import com.braredor.squire.app.model.LeaderboardPosition;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;

public class FollowLeaderboardPosition extends LeaderboardPosition {
    private boolean isUserFollowing;

    private Long filteredRank;

    public FollowLeaderboardPosition(LeaderboardPosition leaderboardPosition, boolean isUserFollowing) {
        // Delegates with a null filtered rank.
        this(leaderboardPosition, isUserFollowing, null);
    }
    public FollowLeaderboardPosition(LeaderboardPosition leaderboardPosition, boolean isUserFollowing, Long filteredRank) {
        try {
            // Copies every readable property of the source onto this object by reflection before
            // the two new fields are set; reflection failures are rethrown unchecked, wrapped in
            // RuntimeException.
            BeanUtils.copyProperties(this, leaderboardPosition);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        this.isUserFollowing = isUserFollowing;
        this.filteredRank = filteredRank;
    }

    public boolean isUserFollowing() {
        return isUserFollowing;
    }

    public void setUserFollowing(boolean userFollowing) {
        isUserFollowing = userFollowing;
    }

    public Long getFilteredRank() {
        return filteredRank;
    }

    public void setFilteredRank(Long filteredRank) {
        this.filteredRank = filteredRank;
    }
}

/*
 * Extends a plain leaderboard position with whether the requester follows that entry and the
 * entry's rank within a filtered list. The constructor converts the model with the base class's
 * fromAppModel, copies that result's bean properties onto this instance, and then sets the two
 * follow-specific fields.
 */
package com.braredor.squire.api;

import com.braredor.squire.app.model.leaderboard.follow.FollowLeaderboardPosition;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;

public final class FollowLeaderboardPositionDTO extends LeaderboardPositionDTO {
    private Boolean isRequesterFollowing;
    private Long filteredRank;

    public FollowLeaderboardPositionDTO() {
    }

    public FollowLeaderboardPositionDTO(FollowLeaderboardPosition model) {
        LeaderboardPositionDTO superDTO = LeaderboardPositionDTO.fromAppModel(model);
        try {
            // BeanUtils copies from the second argument into the first through getters and
            // setters, so only base properties with matching public accessors carry over. Its
            // checked reflection failures are rethrown unchecked.
            BeanUtils.copyProperties(this, superDTO);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        // These are set after the copy, so the copy cannot overwrite them.
        this.isRequesterFollowing = model.isUserFollowing();
        this.filteredRank = model.getFilteredRank();
    }

    public Boolean getIsRequesterFollowing() {
        return isRequesterFollowing;
    }

    public void setIsRequesterFollowing(Boolean isRequesterFollowing) {
        this.isRequesterFollowing = isRequesterFollowing;
    }

    public Long getFilteredRank() {
        return filteredRank;
    }

    public void setFilteredRank(Long filteredRank) {
        this.filteredRank = filteredRank;
    }

    public static List<FollowLeaderboardPositionDTO> fromFollowingLeaderboardPositions(List<FollowLeaderboardPosition> models) {
        // Produces one DTO per model in input order; an empty list gives an empty list.
        List<FollowLeaderboardPositionDTO> apiPositions = new ArrayList<>(models.size());
        for (FollowLeaderboardPosition model : models) {
            apiPositions.add(new FollowLeaderboardPositionDTO(model));
        }
        return apiPositions;
    }
}

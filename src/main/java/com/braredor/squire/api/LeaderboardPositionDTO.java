/*
 * Holds one leaderboard row for the API: rank, position and points, plus the user's id, public
 * name and profile icon URL when a user is attached. fromAppModels maps a list of
 * LeaderboardPosition in order through fromAppModel. fromAppModel fills the fields through chained
 * with-methods, each of which sets a field and returns the same instance.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.LeaderboardPosition;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardPositionDTO {

    private long rank;
    private long position;
    private long pointsEarned;
    /**
     * The three Optional fields are null on a new instance until set; fromAppModel always sets all
     * three.
     */
    private Optional<Long> userId;
    private Optional<ImageUrl> userProfileIconImageUrl;
    private Optional<String> userName;

    public long getRank() {
        return rank;
    }

    public long getPosition() {
        return position;
    }

    public long getPointsEarned() {
        return pointsEarned;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    public Optional<ImageUrl> getUserProfileIconImageUrl() {
        return userProfileIconImageUrl;
    }

    public Optional<String> getUserName() {
        return userName;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setPointsEarned(long pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setUserId(Optional<Long> userId) {
        this.userId = userId;
    }

    public void setUserProfileIconImageUrl(Optional<ImageUrl> userProfileIconImageUrl) {
        this.userProfileIconImageUrl = userProfileIconImageUrl;
    }

    public void setUserName(Optional<String> userName) {
        this.userName = userName;
    }

    public LeaderboardPositionDTO withRank(long rank) {
        this.setRank(rank);
        return this;
    }

    public LeaderboardPositionDTO withPosition(long position) {
        this.setPosition(position);
        return this;
    }

    public LeaderboardPositionDTO withPointsEarned(long pointsEarned) {
        this.setPointsEarned(pointsEarned);
        return this;
    }

    public LeaderboardPositionDTO withUserId(Optional<Long> userId) {
        this.setUserId(userId);
        return this;
    }

    /**
     * Sets the profile icon field despite the shorter method name.
     */
    public LeaderboardPositionDTO withUserProfileImageUrl(Optional<ImageUrl> userProfileIconImageUrl) {
        this.setUserProfileIconImageUrl(userProfileIconImageUrl);
        return this;
    }

    public LeaderboardPositionDTO withUserName(Optional<String> userName) {
        this.setUserName(userName);
        return this;
    }

    public static List<LeaderboardPositionDTO> fromAppModels(List<LeaderboardPosition> models) {
        // Presized to the input; the output keeps the input order one for one, and a null list
        // throws on size.
        List<LeaderboardPositionDTO> apiPositions = new ArrayList<>(models.size());
        for (LeaderboardPosition model : models) {
            apiPositions.add(LeaderboardPositionDTO.fromAppModel(model));
        }
        return apiPositions;
    }

    public static LeaderboardPositionDTO fromAppModel(LeaderboardPosition model) {
        // Defaults used when no user is attached: all three user fields then stay absent.
        Optional<Long> userId = Optional.<Long>absent();
        Optional<ImageUrl> userIconProfileImageUrl = Optional.<ImageUrl>absent();
        Optional<String> userName = Optional.<String>absent();
        if (model.getUser() != null) {
            userId = Optional.<Long>of(model.getUser().getId());
            // A user without an icon keeps an absent icon URL while the id is still set.
            if (model.getUser().getIconProfileImage().isPresent()) {
                userIconProfileImageUrl = Optional.<ImageUrl>of(new ImageUrl(model.getUser().getIconProfileImage().get(), ImageUrlType.PROFILE_IMAGE));
            }
            // The public name is stored as the user returns it, with no further wrapping.
            userName = model.getUser().getPublicName();
        }
        return new LeaderboardPositionDTO()
                .withRank(model.getRank())
                .withPosition(model.getPosition())
                .withPointsEarned(model.getPointsEarned())
                .withUserId(userId)
                .withUserName(userName)
                .withUserProfileImageUrl(userIconProfileImageUrl);
    }

}

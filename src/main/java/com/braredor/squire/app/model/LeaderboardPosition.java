/*
 * Holds one leaderboard entry: rank, position, points earned and the User it belongs to. Each can
 * be set by a plain setter or by a with* method that sets it and returns this same object for
 * chaining.
 */
package com.braredor.squire.app.model;

public class LeaderboardPosition {

    /**
     * rank and position are kept as two separate values; no method derives one from the other.
     */
    private Long rank;
    private Long position;
    private Long pointsEarned;
    private User user;

    public Long getRank() {
        return rank;
    }

    public void setRank(Long rank) {
        this.rank = rank;
    }

    /**
     * Changes this instance and returns it, not a copy, so new
     * LeaderboardPosition().withRank(1L).withPosition(1L) fills one object.
     */
    public LeaderboardPosition withRank(Long rank) {
        this.rank = rank;
        return this;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public LeaderboardPosition withPosition(Long position) {
        this.position = position;
        return this;
    }

    public Long getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(Long pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public LeaderboardPosition withPointsEarned(Long pointsEarned) {
        this.pointsEarned = pointsEarned;
        return this;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public LeaderboardPosition withUser(User user) {
        this.user = user;
        return this;
    }
}

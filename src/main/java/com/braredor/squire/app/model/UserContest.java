/*
 * Bundles one user's standing in one contest: point counts, a bets-hidden flag, leaderboard rank,
 * position and points, the User, and a UserContestStats record. Values are set through chained
 * with* methods that return this and are read back through plain getters. No value is derived from
 * another, so pointsAvailable, pointsAtRisk, pointsEarned and pointsGranted are stored
 * independently. The contest, user and statistics objects are held by reference, not copied.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

public class UserContest {

    /**
     * Primitive id; it stays 0 unless set by the constructor or withId.
     */
    private long id;
    private Contest contest;
    private Long pointsAvailable;
    private Long pointsAtRisk;
    private Long pointsEarned;
    private Long pointsGranted;
    private Boolean areBetsHidden;
    /**
     * Leaderboard values are Optionals but start as null, not absent, until their with* method
     * runs.
     */
    private Optional<Long> leaderboardRank;
    private Optional<Long> leaderboardPosition;
    private Optional<Long> leaderboardPointsEarned;
    private User user;
    private UserContestStats braredorStatistics;

    public UserContest() {
    }

    public UserContest(final long id) {
        this.id = id;
    }
    public UserContest withId(final long id) {
        this.id = id;
        return this;
    }
    public UserContest withContest(final Contest contest) {
        this.contest = contest;
        return this;
    }
    public UserContest withPointsAvailable(final Long pointsAvailable) {
        this.pointsAvailable = pointsAvailable;
        return this;
    }
    public UserContest withPointsAtRisk(final Long pointsAtRisk) {
        this.pointsAtRisk = pointsAtRisk;
        return this;
    }
    public UserContest withPointsEarned(final Long pointsEarned) {
        this.pointsEarned = pointsEarned;
        return this;
    }
    public UserContest withPointsGranted(final Long pointsGranted) {
        this.pointsGranted = pointsGranted;
        return this;
    }
    /**
     * Sets the field that getAreBetsHidden reads back; the setter, getter and field each use a
     * different name.
     */
    public UserContest withBetsHidden(final Boolean betsHidden) {
        this.areBetsHidden = betsHidden;
        return this;
    }
    public UserContest withLeaderboardRank(final Optional<Long> leaderboardRank) {
        this.leaderboardRank = leaderboardRank;
        return this;
    }
    public UserContest withLeaderboardPosition(final Optional<Long> leaderboardPosition) {
        this.leaderboardPosition = leaderboardPosition;
        return this;
    }
    public UserContest withLeaderboardPointsEarned(final Optional<Long> leaderboardPointsEarned) {
        this.leaderboardPointsEarned = leaderboardPointsEarned;
        return this;
    }
    public UserContest withUser(final User user) {
        this.user = user;
        return this;
    }
    /**
     * Keeps the same UserContestStats instance, so later addJousts* calls on it show through
     * getBraredorStatistics.
     */
    public UserContest withBraredorStatistics(final UserContestStats braredorStatistics) {
        this.braredorStatistics = braredorStatistics;
        return this;
    }

    public long getId() {
        return id;
    }
    public Contest getContest() {
        return contest;
    }
    public Long getPointsAvailable() {
        return pointsAvailable;
    }
    public Long getPointsAtRisk() {
        return pointsAtRisk;
    }
    public Long getPointsEarned() {
        return pointsEarned;
    }
    public Long getPointsGranted() {
        return pointsGranted;
    }
    public Boolean getAreBetsHidden() {
        return areBetsHidden;
    }
    public Optional<Long> getLeaderboardRank() {
        return leaderboardRank;
    }
    public Optional<Long> getLeaderboardPosition() {
        return leaderboardPosition;
    }
    public Optional<Long> getLeaderboardPointsEarned() {
        return leaderboardPointsEarned;
    }
    public User getUser() {
        return user;
    }
    public UserContestStats getBraredorStatistics() {
        return braredorStatistics;
    }
}

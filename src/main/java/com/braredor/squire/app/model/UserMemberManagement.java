/*
 * Carries one user's point totals for a contest and point pool, plus a list of point grants, as
 * plain Long and List values set through setters or a builder. Nothing here computes or checks any
 * figure: each total, including the net ones, is stored exactly as supplied, so null means the
 * value was never set. The builder collects values, and build copies each of them into a new
 * instance through the public setters. The class defines no equals or hashCode, so two instances
 * holding identical values still compare unequal.
 */
package com.braredor.squire.app.model;

import java.util.List;

/**
 * Bean class for member management.
 */
public class UserMemberManagement {
    /**
     * Neither constructor sets this field; only setPointPoolId or the builder fill it.
     */
    private Long pointPoolId;
    private Long userId;
    private Long contestId;
    private Long startingPoints;
    private Long totalPointsAdded;
    private Long totalPointsSubtracted;
    /**
     * Stored as given. No code here derives it from totalPointsAdded and totalPointsSubtracted, so
     * the three values are not kept in agreement.
     */
    private Long netPointsAddedSubtracted;
    private Long totalPointsWon;
    private Long totalPointsLost;
    /**
     * Stored as given and not computed from totalPointsWon and totalPointsLost.
     */
    private Long netPointsWonLost;
    private Long totalTxnFeesPaid;
    private Long totalPointsInPay;
    private Long totalPointsAvailable;
    /**
     * Kept independent of every other total, because no sum is computed here.
     */
    private Long totalPoints;
    /**
     * Held by reference, so changes to the supplied list show through getPointGrants.
     */
    private List<PointGrants> pointGrants;

    /**
     * Leaves every field null. Builder.build starts from this state before its setters run.
     */
    public UserMemberManagement() {
    }

    /**
     * Sets only the user and the contest; all totals, the pool id and the grants stay null.
     */
    public UserMemberManagement(final Long userId, final Long contestId) {
        this.userId = userId;
        this.contestId = contestId;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setContestId(final Long contestId) {
        this.contestId = contestId;
    }

    public void setStartingPoints(final Long startingPoints) {
        this.startingPoints = startingPoints;
    }

    public void setTotalPointsAdded(final Long totalPointsAdded) {
        this.totalPointsAdded = totalPointsAdded;
    }

    public void setTotalPointsSubtracted(final Long totalPointsSubtracted) {
        this.totalPointsSubtracted = totalPointsSubtracted;
    }

    public void setNetPointsAddedSubtracted(final Long netPointsAddedSubtracted) {
        this.netPointsAddedSubtracted = netPointsAddedSubtracted;
    }

    public void setTotalPointsWon(final Long totalPointsWon) {
        this.totalPointsWon = totalPointsWon;
    }

    public void setTotalPointsLost(final Long totalPointsLost) {
        this.totalPointsLost = totalPointsLost;
    }

    public void setNetPointsWonLost(final Long netPointsWonLost) {
        this.netPointsWonLost = netPointsWonLost;
    }

    public void setTotalTxnFeesPaid(final Long totalTxnFeesPaid) {
        this.totalTxnFeesPaid = totalTxnFeesPaid;
    }

    public void setTotalPointsInPay(final Long totalPointsInPay) {
        this.totalPointsInPay = totalPointsInPay;
    }

    public void setTotalPointsAvailable(final Long totalPointsAvailable) {
        this.totalPointsAvailable = totalPointsAvailable;
    }

    public void setTotalPoints(final Long totalPoints) {
        this.totalPoints = totalPoints;
    }

    public void setPointGrants(final List<PointGrants> pointGrants) {
        this.pointGrants = pointGrants;
    }

    /**
     * Each call returns a new, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    public void setPointPoolId(Long pointPoolId) {
        this.pointPoolId = pointPoolId;
    }

    public Long getPointPoolId() {
        return pointPoolId;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getContestId() {
        return contestId;
    }

    public Long getStartingPoints() {
        return startingPoints;
    }

    public Long getTotalPointsAdded() {
        return totalPointsAdded;
    }

    public Long getTotalPointsSubtracted() {
        return totalPointsSubtracted;
    }

    public Long getNetPointsAddedSubtracted() {
        return netPointsAddedSubtracted;
    }

    public Long getTotalPointsWon() {
        return totalPointsWon;
    }

    public Long getTotalPointsLost() {
        return totalPointsLost;
    }

    public Long getNetPointsWonLost() {
        return netPointsWonLost;
    }

    public Long getTotalTxnFeesPaid() {
        return totalTxnFeesPaid;
    }

    public Long getTotalPointsInPay() {
        return totalPointsInPay;
    }

    public Long getTotalPointsAvailable() {
        return totalPointsAvailable;
    }

    public Long getTotalPoints() {
        return totalPoints;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PointGrants> getPointGrants() {
        return pointGrants;
    }

    /**
     * Mirrors every field of the bean. Values that are never set stay null, because every field is
     * a boxed number or a reference, so build never fails on a missing value.
     */
    public static class Builder {
        private Long pointPoolId;
        private Long userId;
        private Long contestId;
        private Long startingPoints;
        private Long totalPointsAdded;
        private Long totalPointsSubtracted;
        private Long netPointsAddedSubtracted;
        private Long totalPointsWon;
        private Long totalPointsLost;
        private Long netPointsWonLost;
        private Long totalTxnFeesPaid;
        private Long totalPointsInPay;
        private Long totalPointsAvailable;
        private Long totalPoints;
        private List<PointGrants> pointGrants;

        private Builder() {
        }

        public Builder withUserId(final Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withContestId(final Long contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withStartingPoints(final Long startingPoints) {
            this.startingPoints = startingPoints;
            return this;
        }

        public Builder withTotalPointsAdded(final Long totalPointsAdded) {
            this.totalPointsAdded = totalPointsAdded;
            return this;
        }

        public Builder withTotalPointsSubtracted(final Long totalPointsSubtracted) {
            this.totalPointsSubtracted = totalPointsSubtracted;
            return this;
        }

        public Builder withNetPointsAddedSubtracted(final Long netPointsAddedSubtracted) {
            this.netPointsAddedSubtracted = netPointsAddedSubtracted;
            return this;
        }

        public Builder withTotalPointsWon(final Long totalPointsWon) {
            this.totalPointsWon = totalPointsWon;
            return this;
        }

        public Builder withTotalPointsLost(final Long totalPointsLost) {
            this.totalPointsLost = totalPointsLost;
            return this;
        }

        public Builder withNetPointsWonLost(final Long netPointsWonLost) {
            this.netPointsWonLost = netPointsWonLost;
            return this;
        }

        public Builder withTotalTxnFeesPaid(final Long totalTxnFeesPaid) {
            this.totalTxnFeesPaid = totalTxnFeesPaid;
            return this;
        }

        public Builder withTotalPointsInPay(final Long totalPointsInPay) {
            this.totalPointsInPay = totalPointsInPay;
            return this;
        }

        public Builder withTotalPointsAvailable(final Long totalPointsAvailable) {
            this.totalPointsAvailable = totalPointsAvailable;
            return this;
        }

        public Builder withTotalPoints(final Long totalPoints) {
            this.totalPoints = totalPoints;
            return this;
        }

        /**
         * Keeps the caller's list reference, so every instance built from this builder shares that
         * list.
         */
        public Builder withPointGrants(final List<PointGrants> pointGrants) {
            this.pointGrants = pointGrants;
            return this;
        }

        public Builder withPointPoolId(final Long pointPoolId) {
            this.pointPoolId = pointPoolId;
            return this;
        }

        /**
         * Creates a new instance on each call and copies all fifteen values through the setters.
         * Reusing the builder after changing one value therefore leaves earlier instances
         * unchanged, except for the shared grants list.
         */
        public UserMemberManagement build() {
            final UserMemberManagement management = new UserMemberManagement();

            management.setPointPoolId(pointPoolId);
            management.setContestId(contestId);
            management.setUserId(userId);
            management.setStartingPoints(startingPoints);
            management.setTotalPointsAdded(totalPointsAdded);
            management.setTotalPointsSubtracted(totalPointsSubtracted);
            management.setNetPointsAddedSubtracted(netPointsAddedSubtracted);
            management.setTotalPointsWon(totalPointsWon);
            management.setTotalPointsLost(totalPointsLost);
            management.setNetPointsWonLost(netPointsWonLost);
            management.setTotalTxnFeesPaid(totalTxnFeesPaid);
            management.setTotalPointsInPay(totalPointsInPay);
            management.setTotalPointsAvailable(totalPointsAvailable);
            management.setTotalPoints(totalPoints);
            management.setPointGrants(pointGrants);

            return management;
        }
    }

}

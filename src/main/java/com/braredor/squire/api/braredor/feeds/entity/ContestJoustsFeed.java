/*
 * Holds a contest id, a braredor id and a payout type id as nullable Long values. They are filled
 * either through the public setters or through the nested Builder that builder() returns. The
 * builder collects values with chained with-calls and copies them into a new instance only when
 * build() runs.
 */
package com.braredor.squire.api.braredor.feeds.entity;

/**
 * <h1>Map for ContestBraredorFeed Input data.</h1>
 * <b>Individual Contest braredor feed Input</b>
 *
 * <p>
 * This is to get contest wise jousts data on the basic of contestId.
 * </p>
 */
public class ContestJoustsFeed {

    private Long contestId;
    private Long braredorId;
    private Long payoutTypeId;

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setBraredorId(Long braredorId) {
        this.braredorId = braredorId;
    }

    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Long getContestId() {
        return contestId;
    }

    public Long getBraredorId() {
        return braredorId;
    }

    public Long getPayoutTypeId() {
        return payoutTypeId;
    }

    public static class Builder {
        private Long contestId;
        private Long braredorId;
        private Long payoutTypeId;

        /**
         * Private, so the static builder() method is the only way to get a Builder.
         */
        private Builder() {

        }

        public Builder withContestId(Long contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withBraredorId(Long braredorId) {
            this.braredorId = braredorId;
            return this;
        }

        public Builder withPayoutTypeId(Long payoutTypeId) {
            this.payoutTypeId = payoutTypeId;
            return this;
        }

        /**
         * Each call makes a fresh instance from the builder's current values, so one builder can
         * produce several objects, and any value never set stays null.
         */
        public ContestJoustsFeed build() {
            ContestJoustsFeed individualContestBraredor = new ContestJoustsFeed();
            individualContestBraredor.setContestId(contestId);
            individualContestBraredor.setBraredorId(braredorId);
            individualContestBraredor.setPayoutTypeId(payoutTypeId);
            return individualContestBraredor;
        }
    }
}

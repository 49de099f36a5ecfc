/*
 * Holds one user's totals of paid and earned entry fees and transaction fees as BigDecimal values.
 * They are set through public setters or through a fluent builder whose build copies each value
 * across. No total is computed or checked here: unset amounts stay null and an unset user id stays
 * 0.
 */
package com.braredor.squire.app.model;

import java.math.BigDecimal;

public class UserStatistics {

    /**
     * Primitive, so an instance never has a null user id; it defaults to 0 when never set.
     */
    private long userId;

    private BigDecimal totalPaidEntryFees;
    private BigDecimal totalEarnEntryFees;
    private BigDecimal totalPaidTxnFees;
    private BigDecimal totalEarnTxnFees;

    /**
     * Each call returns a new, empty Builder.
     */
    public static Builder builder() { return new Builder(); }

    public long getUserId() {
        return userId;
    }

    public BigDecimal getTotalPaidEntryFees() {
        return totalPaidEntryFees;
    }

    public BigDecimal getTotalEarnEntryFees() {
        return totalEarnEntryFees;
    }

    public BigDecimal getTotalPaidTxnFees() {
        return totalPaidTxnFees;
    }

    public BigDecimal getTotalEarnTxnFees() {
        return this.totalEarnTxnFees;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setTotalPaidEntryFees(BigDecimal totalPaidEntryFees) {
        this.totalPaidEntryFees = totalPaidEntryFees;
    }

    public void setTotalEarnEntryFees(BigDecimal totalEarnEntryFees) {
        this.totalEarnEntryFees = totalEarnEntryFees;
    }

    public void setTotalPaidTxnFees(BigDecimal totalPaidTxnFees) {
        this.totalPaidTxnFees = totalPaidTxnFees;
    }

    public void setTotalEarnTxnFees(BigDecimal totalEarnTxnFees) {
        this.totalEarnTxnFees = totalEarnTxnFees;
    }

    public static class Builder {
        private long userId;
        private BigDecimal totalPaidEntryFees;
        private BigDecimal totalEarnEntryFees;
        private BigDecimal totalPaidTxnFees;
        private BigDecimal totalEarnTxnFees;

        private Builder() { }

        /**
         * The Long argument is unboxed into a primitive field, so passing null throws a
         * NullPointerException here rather than at build time.
         */
        public Builder withUserId(final Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withTotalPaidEntryFees(final BigDecimal totalPaidEntryFees) {
            this.totalPaidEntryFees = totalPaidEntryFees;
            return this;
        }

        public Builder withTotalEarnEntryFees(final BigDecimal totalEarnEntryFees) {
            this.totalEarnEntryFees = totalEarnEntryFees;
            return this;
        }

        public Builder withTotalPaidTxnFees(final BigDecimal totalPaidTxnFees) {
            this.totalPaidTxnFees = totalPaidTxnFees;
            return this;
        }

        public Builder withTotalEarnTxnFees(final BigDecimal totalEarnTxnFees) {
            this.totalEarnTxnFees = totalEarnTxnFees;
            return this;
        }

        /**
         * Sets the four fee totals in a different order from their declarations, but each setter
         * only assigns, so the order has no effect.
         */
        public UserStatistics build() {
            final UserStatistics userStatistics = new UserStatistics();

            userStatistics.setUserId(userId);
            userStatistics.setTotalPaidTxnFees(totalPaidTxnFees);
            userStatistics.setTotalEarnEntryFees(totalEarnEntryFees);
            userStatistics.setTotalPaidEntryFees(totalPaidEntryFees);
            userStatistics.setTotalEarnTxnFees(totalEarnTxnFees);

            return userStatistics;
        }

    }
}

/*
 * Copies a user's fee totals from UserStatistics into an API object: the user id plus paid and
 * earned entry and transaction fees as BigDecimal values. The constructor is the only way to
 * create one, and it stores absolute values for three of the four totals.
 */
package com.braredor.squire.api;

import com.braredor.squire.app.model.UserStatistics;

import java.math.BigDecimal;

public class UserStatisticsDTO {
    private long userId;
    private BigDecimal totalPaidEntryFees;
    private BigDecimal totalEarnEntryFees;
    private BigDecimal totalPaidTxnFees;
    private BigDecimal totalEarnTxnFees;

    public UserStatisticsDTO(UserStatistics model) {
        setUserId(model.getUserId());
        // abs() drops the sign, so -12.50 is stored as 12.50. totalEarnEntryFees is copied with
        // its sign, so -3.00 stays -3.00. A null total from the model throws NullPointerException
        // at abs().
        setTotalPaidEntryFees(model.getTotalPaidEntryFees().abs());
        setTotalEarnEntryFees(model.getTotalEarnEntryFees());
        setTotalPaidTxnFees(model.getTotalPaidTxnFees().abs());
        setTotalEarnTxnFees(model.getTotalEarnTxnFees().abs());
    }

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
        return totalEarnTxnFees;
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

}

/*
 * Carries a contest id, a list of sport ids, a payout type id and a freeStake value from the
 * client. Only contestId is marked @NotNull, so it is the one field bean validation requires, and
 * the others may arrive null.
 */
package com.braredor.squire.api.braredor.feeds.entity;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <h1>Input Sports Requests.</h1>
 * <b>Get Sport's Contest Data</b>
 * <p>
 * This is to get sports contest data from client side.
 * </p>
 */
public class SportsWiseRequestSendInput {

    @NotNull
    private Long contestId;
    private List<Long> sportsIdList;
    private Long payoutTypeId;
    private Long freeStake;


    public Long getContestId() {
        return contestId;
    }

    public List<Long> getSportsIdList() {
        return sportsIdList;
    }

    public Long getPayoutTypeId() {
        return payoutTypeId;
    }

    public Long getFreeStake() {
        return freeStake;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    /**
     * Stores the caller's list reference as is, not a copy.
     */
    public void setSportsIdList(List<Long> sportsIdList) {
        this.sportsIdList = sportsIdList;
    }

    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public void setFreeStake(Long freeStake) {
        this.freeStake = freeStake;
    }
}

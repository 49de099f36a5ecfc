/*
 * Carries a request's user, sport, contest, team, bet-type and payout selections as plain get/set
 * properties, and userId is the only field with a validation constraint.
 */
package com.braredor.squire.api.admin.braredor.feeds.entity;

import java.util.List;

import javax.validation.constraints.NotNull;

public class SportsAndBetTypeWiseRequestInput {
    @NotNull
    private Long userId;
    /**
     * The list setters store the caller's list reference as given, so later changes to that list
     * show through the getters; a list that is never set stays null.
     */
    private List<Long> sportIds;
    private Long contestId;
    private List<Long> teamIdsList;
    private List<Long> betTypeList;
    /**
     * These four byte flags are primitives, so a request that omits them reads back as 0 rather
     * than null, unlike the Long fields.
     */
    private byte addAllMarked;
    private byte spreadTypeMarked;
    private byte moneyLineTypeMarked;
    private byte overUnderTypeMarked;
    private Long payoutTypeId;
    private Long freeStake;

    public Long getUserId() {
        return userId;
    }

    public List<Long> getSportIds() {
        return sportIds;
    }

    public Long getContestId() {
        return contestId;
    }

    public List<Long> getTeamIdsList() {
        return teamIdsList;
    }

    public List<Long> getBetTypeList() {
        return betTypeList;
    }

    public byte getAddAllMarked() {
        return addAllMarked;
    }

    public byte getSpreadTypeMarked() {
        return spreadTypeMarked;
    }

    public byte getMoneyLineTypeMarked() {
        return moneyLineTypeMarked;
    }

    public byte getOverUnderTypeMarked() {
        return overUnderTypeMarked;
    }

    public Long getPayoutTypeId() {
        return payoutTypeId;
    }

    public Long getFreeStake() {
        return freeStake;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setSportIds(List<Long> sportIds) {
        this.sportIds = sportIds;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setTeamIdsList(List<Long> teamIdsList) {
        this.teamIdsList = teamIdsList;
    }

    public void setBetTypeList(List<Long> betTypeList) {
        this.betTypeList = betTypeList;
    }

    public void setAddAllMarked(byte addAllMarked) {
        this.addAllMarked = addAllMarked;
    }

    public void setSpreadTypeMarked(byte spreadTypeMarked) {
        this.spreadTypeMarked = spreadTypeMarked;
    }

    public void setMoneyLineTypeMarked(byte moneyLineTypeMarked) {
        this.moneyLineTypeMarked = moneyLineTypeMarked;
    }

    public void setOverUnderTypeMarked(byte overUnderTypeMarked) {
        this.overUnderTypeMarked = overUnderTypeMarked;
    }

    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public void setFreeStake(Long freeStake) {
        this.freeStake = freeStake;
    }
}

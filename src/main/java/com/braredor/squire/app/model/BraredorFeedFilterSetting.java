/*
 * Holds one user's feed filter for a contest and sport: the ids it is scoped to, a payout type,
 * four byte flags, a list of team ids and a free stake. Values get in through the eleven-argument
 * constructor, the setters, or the Builder reached from builder(). That Builder's build() creates
 * an empty instance and copies each field across with the setters. No method reads or changes one
 * field based on another, so each value is kept exactly as passed, with no check of its range.
 */
package com.braredor.squire.app.model;

import java.util.List;

public class BraredorFeedFilterSetting {

    /**
     * This and the other Long fields are objects, so any that are never given stay null rather
     * than 0; the byte fields instead default to 0.
     */
    private Long id;
    private Long userId;
    private Long contestId;
    private Long sportId;
    private Long payoutTypeId;
    private byte addAllMarked;
    private byte spreadTypeMarked;
    private byte moneyLineTypeMarked;
    private byte overUnderTypeMarked;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show through
     * getTeamIdsList().
     */
    private List<Long> teamIdsList;
    private Long freeStake;

    public BraredorFeedFilterSetting() {

    }

    /**
     * Parameter order differs from field order: freeStake comes ninth, before overUnderTypeMarked,
     * and contestPayoutTypeId fills payoutTypeId. The three leading byte flags share a type, so
     * swapping them compiles without error and stores the values in the wrong fields.
     */
    public BraredorFeedFilterSetting(Long id, Long userId, Long contestId, Long sportId, Long contestPayoutTypeId, byte addAllMarked, byte spreadTypeMarked, byte moneyLineTypeMarked,
                                  Long freeStake,
                                  byte overUnderTypeMarked, List<Long> teamIdsList) {
        this.id = id;
        this.userId = userId;
        this.contestId = contestId;
        this.sportId = sportId;
        this.payoutTypeId = contestPayoutTypeId;
        this.addAllMarked = addAllMarked;
        this.spreadTypeMarked = spreadTypeMarked;
        this.moneyLineTypeMarked = moneyLineTypeMarked;
        this.overUnderTypeMarked = overUnderTypeMarked;
        this.teamIdsList = teamIdsList;
        this.freeStake = freeStake;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getContestId() {
        return contestId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public Long getSportId() {
        return sportId;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    public Long getPayoutTypeId() {
        return payoutTypeId;
    }

    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public byte getAddAllMarked() {
        return addAllMarked;
    }

    public void setAddAllMarked(byte addAllMarked) {
        this.addAllMarked = addAllMarked;
    }

    /**
     * Each call returns a fresh Builder with nothing set; its constructor is private, so this is
     * the way to get one from outside.
     */
    public static Builder builder() {
        return new Builder();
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

    /**
     * Returns the stored list reference, so a caller that edits it changes this setting's list.
     */
    public List<Long> getTeamIdsList() {
        return teamIdsList;
    }

    public Long getFreeStake() {
        return freeStake;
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

    public void setTeamIdsList(List<Long> teamIdsList) {
        this.teamIdsList = teamIdsList;
    }

    public void setFreeStake(Long freeStake) {
        this.freeStake = freeStake;
    }

    /**
     * Collects values through chained with* calls, each assigning one field and returning the same
     * Builder; calling one twice keeps the last value.
     */
    public static class Builder {

        private Long id;
        private Long userId;
        private Long contestId;
        private Long sportId;
        private Long payoutTypeId;
        private byte addAllMarked;
        private byte spreadTypeMarked;
        private byte moneyLineTypeMarked;
        private byte overUnderTypeMarked;
        private List<Long> teamIdsList;
        private Long freeStake;

        private Builder() {

        }


        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        /**
         * The parameter is named id but sets userId; withContestId and withSportId likewise each
         * set only their own field.
         */
        public Builder withUserId(Long id) {
            this.userId = id;
            return this;
        }

        public Builder withContestId(Long id) {
            this.contestId = id;
            return this;
        }

        public Builder withSportId(Long id) {
            this.sportId = id;
            return this;
        }

        public Builder withPayoutTypeId(Long payoutTypeId) {
            this.payoutTypeId = payoutTypeId;
            return this;
        }

        public Builder withAddAllMarked(byte addAllMarked) {
            this.addAllMarked = addAllMarked;
            return this;
        }

        public Builder withSpreadTypeMarked(byte spreadTypeMarked) {
            this.spreadTypeMarked = spreadTypeMarked;
            return this;
        }

        public Builder withMoneyLineTypeMarked(byte moneyLineTypeMarked) {
            this.moneyLineTypeMarked = moneyLineTypeMarked;
            return this;
        }

        public Builder withOverUnderTypeMarked(byte overUnderTypeMarked) {
            this.overUnderTypeMarked = overUnderTypeMarked;
            return this;
        }

        public Builder withTeamIdsList(List<Long> teamIdsList) {
            this.teamIdsList = teamIdsList;
            return this;
        }

        public Builder withFreeStake(Long freeStake) {
            this.freeStake = freeStake;
            return this;
        }

        /**
         * Builds through the no-argument constructor and setters, so it does not depend on the
         * eleven-argument constructor's parameter order. Fields never set come out null for the
         * Longs and the list, and 0 for the byte flags. The Builder keeps its values, so calling
         * build() twice gives two instances that share one teamIdsList.
         */
        public BraredorFeedFilterSetting build() {
            BraredorFeedFilterSetting braredorFeedsSetting = new BraredorFeedFilterSetting();
            braredorFeedsSetting.setId(id);
            braredorFeedsSetting.setUserId(userId);
            braredorFeedsSetting.setContestId(contestId);
            braredorFeedsSetting.setSportId(sportId);
            braredorFeedsSetting.setPayoutTypeId(payoutTypeId);
            braredorFeedsSetting.setAddAllMarked(addAllMarked);
            braredorFeedsSetting.setSpreadTypeMarked(spreadTypeMarked);
            braredorFeedsSetting.setMoneyLineTypeMarked(moneyLineTypeMarked);
            braredorFeedsSetting.setOverUnderTypeMarked(overUnderTypeMarked);
            braredorFeedsSetting.setTeamIdsList(teamIdsList);
            braredorFeedsSetting.setFreeStake(freeStake);
            return braredorFeedsSetting;
        }
    }
}

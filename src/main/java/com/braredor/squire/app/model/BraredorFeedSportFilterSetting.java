/*
 * Holds a per-sport feed filter for one user and contest: ids, four byte flags and a list of team
 * ids. It is filled by one of two constructors, which differ only in whether they take the team
 * list, by setters, or by the nested Builder. That Builder's build() starts from the empty
 * constructor and copies nine fields through the setters. Each field is stored exactly as given,
 * and no method checks a value or links one value to another.
 */
package com.braredor.squire.app.model;

import java.util.List;

/**
 * The same filter shape as BraredorFeedFilterSetting, but without payout type and free stake.
 */
public class BraredorFeedSportFilterSetting {

    /**
     * Long fields stay null when never set, while the byte fields start at 0.
     */
    private Long id;
    private Long userId;
    private Long contestId;
    private Long sportId;
    private byte addAllMarked;
    private byte spreadTypeMarked;
    private byte moneyLineTypeMarked;
    private byte overUnderTypeMarked;
    /**
     * Stores the list reference handed in, not a copy.
     */
    private List<Long> teamIdsList;

    public BraredorFeedSportFilterSetting() {

    }

    /**
     * Leaves teamIdsList null, so callers of getTeamIdsList() on an instance made this way get
     * null rather than an empty list.
     */
    public BraredorFeedSportFilterSetting(Long id, Long userId, Long contestId, Long sportId, byte addAllMarked, byte spreadTypeMarked, byte moneyLineTypeMarked, byte overUnderTypeMarked) {
        this.id = id;
        this.userId = userId;
        this.contestId = contestId;
        this.sportId = sportId;
        this.addAllMarked = addAllMarked;
        this.spreadTypeMarked = spreadTypeMarked;
        this.moneyLineTypeMarked = moneyLineTypeMarked;
        this.overUnderTypeMarked = overUnderTypeMarked;
    }

    /**
     * Argument order here matches field order, unlike the constructor of BraredorFeedFilterSetting.
     */
    public BraredorFeedSportFilterSetting(Long id, Long userId, Long contestId, Long sportId, byte addAllMarked, byte spreadTypeMarked, byte moneyLineTypeMarked, byte overUnderTypeMarked, List<Long> teamIdsList) {
        this.id = id;
        this.userId = userId;
        this.contestId = contestId;
        this.sportId = sportId;
        this.addAllMarked = addAllMarked;
        this.spreadTypeMarked = spreadTypeMarked;
        this.moneyLineTypeMarked = moneyLineTypeMarked;
        this.overUnderTypeMarked = overUnderTypeMarked;
        this.teamIdsList = teamIdsList;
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

    public byte getAddAllMarked() {
        return addAllMarked;
    }

    public void setAddAllMarked(byte addAllMarked) {
        this.addAllMarked = addAllMarked;
    }

    public byte getSpreadTypeMarked() {
        return spreadTypeMarked;
    }

    public void setSpreadTypeMarked(byte spreadTypeMarked) {
        this.spreadTypeMarked = spreadTypeMarked;
    }

    public byte getMoneyLineTypeMarked() {
        return moneyLineTypeMarked;
    }

    public void setMoneyLineTypeMarked(byte moneyLineTypeMarked) {
        this.moneyLineTypeMarked = moneyLineTypeMarked;
    }

    public byte getOverUnderTypeMarked() {
        return overUnderTypeMarked;
    }

    public void setOverUnderTypeMarked(byte overUnderTypeMarked) {
        this.overUnderTypeMarked = overUnderTypeMarked;
    }

    /**
     * Returns the stored reference, so edits made through it change this object's list.
     */
    public List<Long> getTeamIdsList() {
        return teamIdsList;
    }

    public void setTeamIdsList(List<Long> teamIdsList) {
        this.teamIdsList = teamIdsList;
    }

    /**
     * Each with* call sets one field and returns the same Builder, so calls chain and a repeated
     * call overwrites the earlier value.
     */
    public static class Builder {

        private Long id;
        private Long userId;
        private Long contestId;
        private Long sportId;
        private byte addAllMarked;
        private byte spreadTypeMarked;
        private byte moneyLineTypeMarked;
        private byte overUnderTypeMarked;
        private List<Long> teamIdsList;

        private Builder() {

        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        /**
         * The parameter is named id but sets userId; withContestId and withSportId likewise set
         * only their own fields.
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

        /**
         * Fields never given come out null for the Longs and the list, and 0 for the byte flags.
         * The Builder keeps its values after build(), so a second call yields a separate instance
         * that shares the same teamIdsList.
         */
        public BraredorFeedSportFilterSetting build() {
            BraredorFeedSportFilterSetting braredorFeedsSetting = new BraredorFeedSportFilterSetting();
            braredorFeedsSetting.setId(id);
            braredorFeedsSetting.setUserId(userId);
            braredorFeedsSetting.setContestId(contestId);
            braredorFeedsSetting.setSportId(sportId);
            braredorFeedsSetting.setAddAllMarked(addAllMarked);
            braredorFeedsSetting.setSpreadTypeMarked(spreadTypeMarked);
            braredorFeedsSetting.setMoneyLineTypeMarked(moneyLineTypeMarked);
            braredorFeedsSetting.setOverUnderTypeMarked(overUnderTypeMarked);
            braredorFeedsSetting.setTeamIdsList(teamIdsList);
            return braredorFeedsSetting;
        }
    }
}

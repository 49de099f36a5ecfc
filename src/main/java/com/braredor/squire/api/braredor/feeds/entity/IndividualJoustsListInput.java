package com.braredor.squire.api.braredor.feeds.entity;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * <h1>Input object from client side</h1>
 * <b>Individual jousts list data</b>
 * <p>
 * This is used  For all referenced individual braredor on basic of braredor list.
 * </p>
 */
public class IndividualJoustsListInput {

    /**
     * Only contestId is declared required, and only where the input is validated. The id list, the
     * map and freeStake may all be null.
     */
    @NotNull
    private Long contestId;
    private List<Long> braredorIdsList;
    /**
     * Nothing in this class checks that these entries agree with contestId or with
     * braredorIdsList.
     */
    private Map<Long, ContestJoustsFeed> contestJoustsFeed;
    private Long freeStake;

    public Long getContestId() {
        return contestId;
    }

    public List<Long> getBraredorIdsList() {
        return braredorIdsList;
    }

    public Map<Long, ContestJoustsFeed> getContestJoustsFeed() {
        return contestJoustsFeed;
    }

    public Long getFreeStake() {
        return freeStake;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setBraredorIdsList(List<Long> braredorIdsList) {
        this.braredorIdsList = braredorIdsList;
    }

    public void setContestJoustsFeed(Map<Long, ContestJoustsFeed> contestJoustsFeed) {
        this.contestJoustsFeed = contestJoustsFeed;
    }

    public void setFreeStake(Long freeStake) {
        this.freeStake = freeStake;
    }

}

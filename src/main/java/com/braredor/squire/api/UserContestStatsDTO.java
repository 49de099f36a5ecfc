/*
 * Takes one user's contest statistics from the model in the constructor and returns them unchanged
 * through getters: the point pool id and the counts of jousts won, lost and tied.
 */
package com.braredor.squire.api;

import com.braredor.squire.app.model.UserContestStats;

public class UserContestStatsDTO {

    /**
     * This is a boxed Long, so it can carry a null from the model, unlike the primitive joust
     * counts below.
     */
    private Long pointPoolId;
    private long joustsWon;
    private long joustsLost;
    private long joustsTied;

    public UserContestStatsDTO(UserContestStats model) {
        this.pointPoolId = model.getPointPoolId();
        this.joustsWon = model.getJoustsWon();
        this.joustsLost = model.getJoustsLost();
        this.joustsTied = model.getJoustsTied();
    }

    public Long getPointPoolId() {
        return pointPoolId;
    }

    public long getJoustsWon() {
        return joustsWon;
    }

    public long getJoustsLost() {
        return joustsLost;
    }

    public long getJoustsTied() {
        return joustsTied;
    }
}

/*
 * Counts jousts won, lost and tied for one point pool. The setters replace a count and return this
 * for chaining, while the add methods adjust a count in place and return nothing.
 */
package com.braredor.squire.app.model;

public class UserContestStats {

    private Long pointPoolId;
    /**
     * Primitive counters, so each starts at 0 rather than null.
     */
    private long joustsWon;
    private long joustsLost;
    private long joustsTied;

    public UserContestStats() {
    }
    public UserContestStats(final Long pointPoolId) {
        this.pointPoolId = pointPoolId;
    }

    public Long getPointPoolId() {
        return pointPoolId;
    }
    public UserContestStats setPointPoolId(final Long pointPoolId) {
        this.pointPoolId = pointPoolId;
        return this;
    }

    public long getJoustsWon() {
        return joustsWon;
    }
    public UserContestStats setJoustsWon(final long jostsWin) {
        this.joustsWon = jostsWin;
        return this;
    }

    public long getJoustsLost() {
        return joustsLost;
    }
    public UserContestStats setJoustsLost(final long jostsLost) {
        this.joustsLost = jostsLost;
        return this;
    }

    public long getJoustsTied() {
        return joustsTied;
    }
    public UserContestStats setJoustsTied(final long jostsTie) {
        this.joustsTied = jostsTie;
        return this;
    }

    /**
     * Adds difference as given, with no bound check, so a negative value lowers the count.
     * Example: joustsWon 3 plus -1 gives 2. Long overflow wraps silently.
     */
    public void addJoustsWon(final long difference) {
        joustsWon += difference;
    }
    public void addJoustsLost(final long difference) {
        joustsLost += difference;
    }
    public void addJoustsTied(final long difference) {
        joustsTied += difference;
    }
}

/*
 * Base model holding a contest and a braredor, each wrapped in Knowable and starting as
 * Knowable.unknown(), so subclasses see no null reference unless a setter passes one.
 */
package com.braredor.squire.app.model;

import com.braredor.knowable.Knowable;

public abstract class AbstractBraredor extends BaseModel{
    protected Knowable<Contest> contest = Knowable.unknown();
    protected Knowable<Braredor> braredor = Knowable.unknown();

    public Knowable<Contest> getContest() {
        return contest;
    }

    public Knowable<Braredor> getBraredor() {
        return braredor;
    }

    public void setContest(final Knowable<Contest> contest) {
        this.contest = contest;
    }

    public void setBraredor(final Knowable<Braredor> braredor) {
        this.braredor = braredor;
    }
}

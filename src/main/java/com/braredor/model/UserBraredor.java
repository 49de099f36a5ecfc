/*
 * Holds, under an id, a braredor, a point pool, three point counts and an answer option outcome,
 * each a Knowable that starts unknown. The getters and setters store and return whatever Knowable
 * they are given.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;

public class UserBraredor extends AbstractIdentifiable {

    private Knowable<PointPool> pointPool = Knowable.unknown();
    private Knowable<Braredor> braredor = Knowable.unknown();
    /**
     * The point amounts are stored exactly as set, with no range check and no link between risked,
     * free stakes and earned.
     */
    private Knowable<Long> pointsRisked = Knowable.unknown();
    private Knowable<Long> freeStakesPoints = Knowable.unknown();
    private Knowable<Long> pointsEarned = Knowable.unknown();
    private Knowable<AnswerOptionOutcome> answerOptionOutcome = Knowable.unknown();

    /**
     * Only the id is set; the braredor, point pool and point amounts stay unknown until set.
     */
    public UserBraredor(Long id) {
        this.setId(id);
    }

    public Knowable<PointPool> getPointPool() {
        return pointPool;
    }

    public Knowable<Braredor> getBraredor() {
        return braredor;
    }

    public Knowable<Long> getPointsRisked() {
        return pointsRisked;
    }

    public Knowable<Long> getFreeStakesPoints() {
        return freeStakesPoints;
    }

    public Knowable<Long> getPointsEarned() {
        return pointsEarned;
    }

    public Knowable<AnswerOptionOutcome> getAnswerOptionOutcome() {
        return answerOptionOutcome;
    }

    /**
     * Setters store the argument as given, so passing null makes the matching getter return null
     * instead of an unknown Knowable.
     */
    public void setPointPool(Knowable<PointPool> pointPool) {
        this.pointPool = pointPool;
    }

    public void setBraredor(Knowable<Braredor> braredor) {
        this.braredor = braredor;
    }

    public void setPointsRisked(Knowable<Long> pointsRisked) {
        this.pointsRisked = pointsRisked;
    }

    public void setFreeStakesPoints(Knowable<Long> freeStakesPoints) {
        this.freeStakesPoints = freeStakesPoints;
    }

    public void setPointsEarned(Knowable<Long> pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setAnswerOptionOutcome(Knowable<AnswerOptionOutcome> answerOptionOutcome){
        this.answerOptionOutcome = answerOptionOutcome;
    }


    /**
     * Sets nothing, so all six fields declared here stay unknown.
     */
    public UserBraredor(){
    }

}

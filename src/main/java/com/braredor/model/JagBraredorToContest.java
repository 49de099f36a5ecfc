/*
 * Links a braredor to a contest with a payout type id and a free stake held in two fields,
 * freeStake and freeStakeFractionThousandths. Each field has Knowable, plain Long and Guava
 * Optional setter overloads. The with methods return this and write only known, non-null
 * arguments, so several partial records can be merged in a chain without erasing values. Getters
 * hand back the stored Knowable unchanged.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

/**
 * Row-style link between a braredor and a contest, carrying the payout type and a free stake. Each
 * field starts unknown until it is set.
 */
public class JagBraredorToContest {
    private Knowable<Long> braredorId = Knowable.unknown();
    private Knowable<Long> contestId = Knowable.unknown();
    private Knowable<Long> payoutTypeId = Knowable.unknown();
    private Knowable<Long> freeStake = Knowable.unknown();
    private Knowable<Long> freeStakeFractionThousandths = Knowable.unknown();

    /**
     * Constructor for nullable fields
     */
    public JagBraredorToContest(Knowable<Long> braredorId, Knowable<Long> contestId, Knowable<Long> payoutTypeId,
                             Knowable<Long> freeStake, Knowable<Long> freeStakeFractionThousandths) {
        // Arguments are stored as passed, so a null argument leaves that getter returning null
        // instead of an unknown Knowable.
        this.braredorId = braredorId;
        this.contestId = contestId;
        this.payoutTypeId = payoutTypeId;
        this.freeStake = freeStake;
        this.freeStakeFractionThousandths = freeStakeFractionThousandths;
    }

    // Knowable setters
    public void setBraredorId(Knowable<Long> braredorId) {
        // Replaces the field even with an unknown or null Knowable, unlike withBraredorId, so this
        // is the way to clear a value.
        this.braredorId = braredorId;
    }
    public void setContestId(Knowable<Long> contestId) {
        this.contestId = contestId;
    }
    public void setPayoutTypeId(Knowable<Long> payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }
    public void setFreeStake(Knowable<Long> freeStake) {
        this.freeStake = freeStake;
    }
    public void setFreeStakeFractionThousandths(Knowable<Long> freeStakeFractionThousandths) {
        this.freeStakeFractionThousandths = freeStakeFractionThousandths;
    }

    // json setters
    public void setBraredorId(Long braredorId) {
        // A bare null literal cannot be passed to these overloads without a cast, since the
        // Knowable, Long and Optional versions all accept it.
        this.braredorId = Knowable.known(braredorId);
    }
    public void setContestId(Long contestId) {
        this.contestId = Knowable.known(contestId);
    }
    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = Knowable.known(payoutTypeId);
    }
    public void setFreeStake(Long freeStake) {
        this.freeStake = Knowable.known(freeStake);
    }
    public void setFreeStakeFractionThousandths(Long freeStakeFractionThousandths) {
        this.freeStakeFractionThousandths = Knowable.known(freeStakeFractionThousandths);
    }

    // guavacy
    public void setBraredorId(Optional<Long> braredorId) {
        this.braredorId = Knowable.knownFromOptional(braredorId);
    }
    public void setContestId(Optional<Long> contestId) {
        this.contestId = Knowable.knownFromOptional(contestId);
    }
    public void setPayoutTypeId(Optional<Long> payoutTypeId) {
        this.payoutTypeId = Knowable.knownFromOptional(payoutTypeId);
    }
    public void setFreeStake(Optional<Long> freeStake) {
        this.freeStake = Knowable.knownFromOptional(freeStake);
    }
    public void setFreeStakeFractionThousandths(Optional<Long> freeStakeFractionThousandths) {
        this.freeStakeFractionThousandths = Knowable.knownFromOptional(freeStakeFractionThousandths);
    }

    public JagBraredorToContest withBraredorId(Knowable<Long> braredorId) {
        // For example, new
        // JagBraredorToContest().withBraredorId(Knowable.known(3L)).withBraredorId(Knowable.unknown())
        // keeps the braredorId set by the first call, because the second call is skipped.
        if (braredorId != null && braredorId.isKnown()) setBraredorId(braredorId);
        return this;
    }
    public JagBraredorToContest withContestId(Knowable<Long> contestId) {
        if (contestId != null && contestId.isKnown()) setContestId(contestId);
        return this;
    }

    public JagBraredorToContest withPayoutTypeId(Knowable<Long> payoutTypeId) {
        if (payoutTypeId != null && payoutTypeId.isKnown()) setPayoutTypeId(payoutTypeId);
        return this;
    }

    public JagBraredorToContest withFreeStake(Knowable<Long> freeStake) {
        if (freeStake != null && freeStake.isKnown()) setFreeStake(freeStake);
        return this;
    }

    public JagBraredorToContest withFreeStakeFractionThousandths(Knowable<Long> freeStakeFractionThousandths) {
        // Checks the fraction field independently of freeStake, so either part can be merged
        // without the other.
        if (freeStakeFractionThousandths != null && freeStakeFractionThousandths.isKnown()) setFreeStakeFractionThousandths(freeStakeFractionThousandths);
        return this;
    }

    public Knowable<Long> getBraredorId() {
        return braredorId;
    }

    public Knowable<Long> getContestId() {
        return contestId;
    }
    public Knowable<Long> getPayoutTypeId() {
        return payoutTypeId;
    }

    public Knowable<Long> getFreeStake() {
        // Returned as stored; the fraction part comes from getFreeStakeFractionThousandths and is
        // not folded into this value.
        return freeStake;
    }

    public Knowable<Long> getFreeStakeFractionThousandths() {
        return freeStakeFractionThousandths;
    }

    /**
     * Leaves all five fields unknown, for callers or deserializers that fill them through setters.
     */
    public JagBraredorToContest(){}
}

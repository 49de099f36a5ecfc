/*
 * Carries the ids and odds of one answer in a contest as four Knowable fields, each with three
 * setter overloads: one stores a Knowable as is, one wraps a plain value with Knowable.known, and
 * one converts a Guava Optional. The with methods return this for chaining and write a field only
 * when the argument is non-null and known, so merging a partial record never clears a value
 * already set. Getters return the stored Knowable without unwrapping it.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

/**
 * Holds the contest, braredor and answer option ids and the odds for one answer in a contest. Every
 * field starts unknown, so a field that was never set stays distinct from one set to null.
 */
public class JagAnswerBraredorContest {
    private Knowable<Long> contestId = Knowable.unknown();
    private Knowable<Long> braredorId = Knowable.unknown();
    private Knowable<Long> answerOptionId = Knowable.unknown();
    private Knowable<Odds> odds = Knowable.unknown();


    /**
     * Constructor for nullable fields
     */
    public JagAnswerBraredorContest(Knowable<Long> contestId, Knowable<Long> braredorId,
                                 Knowable<Long> answerOptionId, Knowable<Odds> odds) {
        // The arguments are stored as given, so passing null replaces the unknown default and the
        // matching getter then returns null rather than a Knowable.
        this.contestId = contestId;
        this.braredorId = braredorId;
        this.answerOptionId = answerOptionId;
        this.odds = odds;
    }

    // Knowable setters
    public void setBraredorId(Knowable<Long> braredorId) {
        this.braredorId = braredorId;
    }

    public void setContestId(Knowable<Long> contestId) {
        this.contestId = contestId;
    }

    public void setAnswerOptionId(Knowable<Long> answerOptionId) {
        this.answerOptionId = answerOptionId;
    }

    public void setOdds(Knowable<Odds> odds) {
        this.odds = odds;
    }

    // json setters
    public void setBraredorId(Long braredorId) {
        this.braredorId = Knowable.known(braredorId);
    }

    public void setContestId(Long contestId) {
        this.contestId = Knowable.known(contestId);
    }

    public void setAnswerOptionId(Long answerOptionId) {
        this.answerOptionId = Knowable.known(answerOptionId);
    }

    public void setOdds(Odds odds) {
        this.odds = Knowable.known(odds);
    }

    // guavacy
    public void setBraredorId(Optional<Long> braredorId) {
        this.braredorId = Knowable.knownFromOptional(braredorId);
    }

    public void setContestId(Optional<Long> contestId) {
        this.contestId = Knowable.knownFromOptional(contestId);
    }

    public void setAnswerOptionId(Optional<Long> answerOptionId) {
        this.answerOptionId = Knowable.knownFromOptional(answerOptionId);
    }

    public void setOdds(Optional<Odds> odds) {
        this.odds = Knowable.knownFromOptional(odds);
    }

    public JagAnswerBraredorContest withBraredorId(Knowable<Long> braredorId) {
        // Only a non-null, known argument is written; for example
        // withBraredorId(Knowable.unknown()) leaves an earlier braredorId in place, and
        // setBraredorId is the way to reset it.
        if (braredorId != null && braredorId.isKnown()) setBraredorId(braredorId);
        return this;
    }

    public JagAnswerBraredorContest withContestId(Knowable<Long> contestId) {
        if (contestId != null && contestId.isKnown()) setContestId(contestId);
        return this;
    }

    public JagAnswerBraredorContest withAnswerOptionId(Knowable<Long> answerOptionId) {
        if (answerOptionId != null && answerOptionId.isKnown()) setAnswerOptionId(answerOptionId);
        return this;
    }

    public JagAnswerBraredorContest withOdds(Knowable<Odds> odds) {
        if (odds != null && odds.isKnown()) setOdds(odds);
        return this;
    }

    public Knowable<Long> getContestId() {
        return contestId;
    }

    public Knowable<Long> getBraredorId() {
        return braredorId;
    }

    public Knowable<Long> getAnswerOptionId() {
        return answerOptionId;
    }

    public Knowable<Odds> getOdds() {
        return odds;
    }

    /**
     * Leaves every field at its unknown default, for callers or deserializers that fill it through
     * the setters.
     */
    public JagAnswerBraredorContest(){}
}

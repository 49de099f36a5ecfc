/*
 * Holds one contest entry-fee record: a user id, a contest id and name, a fee amount and a paid-on
 * time, each wrapped in a Guava Optional. It is filled either by the five-argument constructor or
 * by chaining with-methods, each of which calls the matching setter and returns this.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

@SuppressWarnings("unused")
public class ContestEntryFee {
    /**
     * With no initializers, every field is null after the no-arg constructor, not absent, so
     * getters return null until a value is set.
     */
    private Optional<Long> userId;
    private Optional<Long> contestId;
    private Optional<String> contestName;
    private Optional<Long> entryFee;
    private Optional<DateTime> paidOn;

    public ContestEntryFee() {
    }

    /**
     * Stores each argument as given, so a null argument leaves that field null rather than absent.
     * Nothing checks that contestName belongs to contestId.
     */
    public ContestEntryFee(Optional<Long> userId, Optional<Long> contestId, Optional<String> contestName, Optional<Long> entryFee, Optional<DateTime> paidOn) {
        this.userId = userId;
        this.contestId = contestId;
        this.contestName = contestName;
        this.entryFee = entryFee;
        this.paidOn = paidOn;
    }


    /**
     * Returns the same instance, so each chained call mutates it rather than producing a copy.
     */
    public ContestEntryFee withUserId(Optional<Long> userId) {
        setUserId(userId);
        return this;
    }

    public ContestEntryFee withContestId(Optional<Long> contestId) {
        setContestId(contestId);
        return this;
    }

    public ContestEntryFee withContestName(Optional<String> contestName) {
        setContestName(contestName);
        return this;
    }

    public ContestEntryFee withEntryFee(Optional<Long> entryFee) {
        setEntryFee(entryFee);
        return this;
    }

    public ContestEntryFee withPaidOn(Optional<DateTime> paidOn) {
        setPaidOn(paidOn);
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    public Optional<Long> getContestId() {
        return contestId;
    }

    public Optional<String> getContestName() {
        return contestName;
    }

    public Optional<Long> getEntryFee() {
        return entryFee;
    }

    public Optional<DateTime> getPaidOn() {
        return paidOn;
    }

    /**
     * Setters assign directly without validation or null-to-absent conversion.
     */
    public void setUserId(Optional<Long> userId) {
        this.userId = userId;
    }

    public void setContestId(Optional<Long> contestId) {
        this.contestId = contestId;
    }

    public void setContestName(Optional<String> contestName) {
        this.contestName = contestName;
    }

    public void setEntryFee(Optional<Long> entryFee) {
        this.entryFee = entryFee;
    }

    public void setPaidOn(Optional<DateTime> paidOn) {
        this.paidOn = paidOn;
    }
}

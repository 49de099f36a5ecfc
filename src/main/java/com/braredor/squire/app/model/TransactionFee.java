/*
 * Carries one fee record: a user id, a contest id, name and creator, a braredorId with its
 * braredorDescription, the fee amount and the payment time. Every field except braredorDescription
 * is a Guava Optional; braredorDescription is a plain Text reference. A record is built either
 * through the eight-argument constructor, or through the no-argument constructor followed by
 * chained with* calls. Each with* call delegates to the matching setter and returns this. After
 * the no-argument constructor every field is null, not Optional.absent(), so readers must have
 * each field set or check for null before calling isPresent().
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

public class TransactionFee {

    private Optional<Long> userId;
    private Optional<Long> contestId;
    private Optional<String> contestName;
    private Optional<String> contestCreater;
    private Optional<Long> braredorId;
    private Text braredorDescription;
    /**
     * Whole-number Long wrapped in Optional; the class does no arithmetic on it and sets no unit.
     */
    private Optional<Long> transactionFee;
    /**
     * Joda-Time DateTime; an absent Optional and a null field are distinct states that callers
     * must treat separately.
     */
    private Optional<DateTime> paidOn;

    public TransactionFee() {
    }

    /**
     * Stores each argument exactly as passed, including null. No argument is checked or turned
     * into Optional.absent().
     */
    public TransactionFee(final Optional<Long> userId, final Optional<Long> contestId,
            final Optional<String> contestName, final Optional<String> contestCreater,
            final Optional<Long> braredorId, final Text braredorDescription,
            final Optional<Long> transactionFee, final Optional<DateTime> paidOn) {
        // Explicit call to Object's constructor, with no effect beyond the implicit one.
        super();
        this.userId = userId;
        this.contestId = contestId;
        this.contestName = contestName;
        this.contestCreater = contestCreater;
        this.braredorId = braredorId;
        this.braredorDescription = braredorDescription;
        this.transactionFee = transactionFee;
        this.paidOn = paidOn;
    }

    /**
     * Fluent form of setUserId. The same instance is returned, so a chain of with* calls mutates
     * one object rather than making copies.
     */
    public TransactionFee withUserId(final Optional<Long> userId) {
        setUserId(userId);
        return this;
    }

    public TransactionFee withContestId(final Optional<Long> contestId) {
        setContestId(contestId);
        return this;
    }

    public TransactionFee withContestName(final Optional<String> contestName) {
        setContestName(contestName);
        return this;
    }

    public TransactionFee withContestCreater(final Optional<String> contestCreater) {
        setContestCreater(contestCreater);
        return this;
    }

    public TransactionFee withBraredorId(final Optional<Long> braredorId) {
        setBraredorId(braredorId);
        return this;
    }

    public TransactionFee withBraredorDescription(final Text braredorDescription) {
        setBraredorDescription(braredorDescription);
        return this;
    }

    public TransactionFee withTransactionFee(final Optional<Long> transactionFee) {
        setTransactionFee(transactionFee);
        return this;
    }

    public TransactionFee withPaidOn(final Optional<DateTime> paidOn) {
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

    public Optional<String> getContestCreater() {
        return contestCreater;
    }

    public Optional<Long> getBraredorId() {
        return braredorId;
    }

    public Text getBraredorDescription() {
        return braredorDescription;
    }

    public Optional<Long> getTransactionFee() {
        return transactionFee;
    }

    public Optional<DateTime> getPaidOn() {
        return paidOn;
    }

    public void setUserId(final Optional<Long> userId) {
        this.userId = userId;
    }

    public void setContestId(final Optional<Long> contestId) {
        this.contestId = contestId;
    }

    public void setContestName(final Optional<String> contestName) {
        this.contestName = contestName;
    }

    public void setContestCreater(final Optional<String> contestCreater) {
        this.contestCreater = contestCreater;
    }

    public void setBraredorId(final Optional<Long> braredorId) {
        this.braredorId = braredorId;
    }

    public void setBraredorDescription(final Text braredorDescription) {
        this.braredorDescription = braredorDescription;
    }

    public void setTransactionFee(final Optional<Long> transactionFee) {
        this.transactionFee = transactionFee;
    }

    public void setPaidOn(final Optional<DateTime> paidOn) {
        this.paidOn = paidOn;
    }

}

/*
 * Mutable bean with no separate Builder: chaining calls with methods on the object itself, so new
 * DynamicOddsBraredorModel().withContestId(1).withNumerator(3) changes and returns that same
 * instance. For every field except braredorTotalBetAmt, a with method and a void setter write the
 * same field, so mixing the two styles on one object just means the last write wins. Getters only
 * read fields, and any field never written reads as 0.
 */
package com.braredor.squire.app.model.joustpayout;

/**
 * Odds for one answer option of a braredor, stored as integer fraction parts. The with methods return
 * this for chaining; the plain setters return nothing.
 */
public class DynamicOddsBraredorModel {

    private long contestBraredorAnswerKey;
    private long contestId;
    private long braredorId;
    private long answerOptionId;
    /**
     * Held as int, so each tops out at 2,147,483,647; adding the two in int arithmetic wraps to a
     * negative number past that limit.
     */
    private int currentAnsTotalBet;
    private int otherAnsTotalBet;
    /**
     * Has no with method, so a chain of with calls leaves it 0 unless setBraredorTotalBetAmt is
     * called.
     */
    private int braredorTotalBetAmt;
    /**
     * Stored exactly as given, with no reduction, so withNumerator(6).withDenominator(4) keeps 6
     * and 4 rather than 3 and 2. An unset denominator reads 0, so callers that divide by it must
     * check first.
     */
    private int numerator;
    private int denominator;
    /**
     * Kept apart from numerator and denominator, so writing the current pair leaves this pair
     * untouched, and the reverse holds too.
     */
    private int initialNumerator;
    private int initialDenominator;

    /**
     * Changes this object rather than a copy, so any reference taken before the chain also sees
     * the new value.
     */
    public DynamicOddsBraredorModel withContestBraredorAnswerKey(long contestBraredorAnswerKey) {
        this.contestBraredorAnswerKey = contestBraredorAnswerKey;
        return this;
    }

    public DynamicOddsBraredorModel withContestId(long contestId) {
        this.contestId = contestId;
        return this;
    }

    public DynamicOddsBraredorModel withBraredorId(long braredorId) {
        this.braredorId = braredorId;
        return this;
    }

    public DynamicOddsBraredorModel withAnswerOptionId(long answerOptionId) {
        this.answerOptionId = answerOptionId;
        return this;
    }

    public DynamicOddsBraredorModel withCurrentAnsTotalBet(int currentAnsTotalBet) {
        this.currentAnsTotalBet = currentAnsTotalBet;
        return this;
    }

    public DynamicOddsBraredorModel withOtherAnsTotalBet(int otherAnsTotalBet) {
        this.otherAnsTotalBet = otherAnsTotalBet;
        return this;
    }

    public DynamicOddsBraredorModel withNumerator(int numerator) {
        this.numerator = numerator;
        return this;
    }

    public DynamicOddsBraredorModel withDenominator(int denominator) {
        this.denominator = denominator;
        return this;
    }

    public DynamicOddsBraredorModel withInitialNumerator(int initialNumerator) {
        this.initialNumerator = initialNumerator;
        return this;
    }

    public DynamicOddsBraredorModel withInitialDenominator(int initialDenominator) {
        this.initialDenominator = initialDenominator;
        return this;
    }


    /**
     * Each getter returns 0 for a field that was never written, since no constructor or default
     * sets anything else.
     */
    public long getContestBraredorAnswerKey() {
        return contestBraredorAnswerKey;
    }

    public long getContestId() {
        return contestId;
    }

    public long getBraredorId() {
        return braredorId;
    }

    public long getAnswerOptionId() {
        return answerOptionId;
    }

    public int getCurrentAnsTotalBet() {
        return currentAnsTotalBet;
    }

    public int getOtherAnsTotalBet() {
        return otherAnsTotalBet;
    }

    public int getBraredorTotalBetAmt() {
        return braredorTotalBetAmt;
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    public int getInitialNumerator() {
        return initialNumerator;
    }

    public int getInitialDenominator() {
        return initialDenominator;
    }

    public void setContestBraredorAnswerKey(long contestBraredorAnswerKey) {
        this.contestBraredorAnswerKey = contestBraredorAnswerKey;
    }

    public void setContestId(long contestId) {
        this.contestId = contestId;
    }

    public void setBraredorId(long braredorId) {
        this.braredorId = braredorId;
    }

    public void setAnswerOptionId(long answerOptionId) {
        this.answerOptionId = answerOptionId;
    }

    public void setCurrentAnsTotalBet(int currentAnsTotalBet) {
        this.currentAnsTotalBet = currentAnsTotalBet;
    }

    public void setOtherAnsTotalBet(int otherAnsTotalBet) {
        this.otherAnsTotalBet = otherAnsTotalBet;
    }

    /**
     * This setter is the only way to write braredorTotalBetAmt.
     */
    public void setBraredorTotalBetAmt(int braredorTotalBetAmt) {
        this.braredorTotalBetAmt = braredorTotalBetAmt;
    }

    /**
     * Writes the same field as withNumerator, so whichever of the two is called last decides the
     * value.
     */
    public void setNumerator(int numerator) {
        this.numerator = numerator;
    }

    public void setDenominator(int denominator) {
        this.denominator = denominator;
    }

    public void setInitialNumerator(int initialNumerator) {
        this.initialNumerator = initialNumerator;
    }

    public void setInitialDenominator(int initialDenominator) {
        this.initialDenominator = initialDenominator;
    }
}

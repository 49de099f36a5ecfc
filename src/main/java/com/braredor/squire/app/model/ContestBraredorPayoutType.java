/*
 * The four constructors each extend the previous one's argument list, in the order contest,
 * braredor, payout type, question, joined flag, free stake; setters can change any field later
 * without checks.
 */
package com.braredor.squire.app.model;

/**
 * Plain holder for the payout setup of one braredor in a contest. Fields not passed to a constructor
 * stay null.
 */
public class ContestBraredorPayoutType {
    
    private Long contestId;
    private Long braredorId;
    private Long payoutTypeId;
    private Long questionId;
    /**
     * A Boolean rather than a boolean, so an unknown value is held as null; callers that unbox
     * getIsAnyUserJoined must handle that.
     */
    private Boolean isAnyUserJoined;
    private Long freeStake;
    
    public ContestBraredorPayoutType(final Long contestId, final Long braredorId) {
        this.contestId = contestId;
        this.braredorId = braredorId;
    }
    
    public ContestBraredorPayoutType(final Long contestId, final Long braredorId, final Long payoutTypeId, final Long questionId) {
        this.contestId = contestId;
        this.braredorId = braredorId;
        this.payoutTypeId = payoutTypeId;
        this.questionId = questionId;
    }
    
    public ContestBraredorPayoutType(final Long contestId, final Long braredorId, final Long payoutTypeId, final Long questionId,
            final Boolean isAnyUserJoined) {
        this.contestId = contestId;
        this.braredorId = braredorId;
        this.payoutTypeId = payoutTypeId;
        this.questionId = questionId;
        this.isAnyUserJoined = isAnyUserJoined;
    }
    
    /**
     * The only constructor that sets every field.
     */
    public ContestBraredorPayoutType(final Long contestId, final Long braredorId, final Long payoutTypeId, final Long questionId,
            final Boolean isAnyUserJoined, final Long freeStake) {
        this.contestId = contestId;
        this.braredorId = braredorId;
        this.payoutTypeId = payoutTypeId;
        this.questionId = questionId;
        this.isAnyUserJoined = isAnyUserJoined;
        this.freeStake = freeStake;
    }
    
    public Long getContestId() {
        return contestId;
    }
    public Long getBraredorId() {
        return braredorId;
    }
    public Long getPayoutTypeId() {
        return payoutTypeId;
    }
    public Long getQuestionId() {
        return questionId;
    }
    /**
     * Non-null only after the five- or six-argument constructor or setIsAnyUserJoined.
     */
    public Boolean getIsAnyUserJoined() {
        return isAnyUserJoined;
    }
    /**
     * Returns a nullable Long; only the six-argument constructor or setFreeStake fills it.
     */
    public Long getFreeStake() {
        return freeStake;
    }
    /**
     * Setters overwrite without validation, so a record can end up holding an id pair different
     * from the one it was built with.
     */
    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }
    public void setBraredorId(Long braredorId) {
        this.braredorId = braredorId;
    }
    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }
    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }
    public void setIsAnyUserJoined(Boolean isAnyUserJoined) {
        this.isAnyUserJoined = isAnyUserJoined;
    }
    public void setFreeStake(Long freeStake) {
        this.freeStake = freeStake;
    }
    
}

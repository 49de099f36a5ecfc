/*
 * Holds a user's receipt for the API: point amounts, the chosen answer options, the outcome, a
 * completion flag, an optional payout and a hide-picks flag. Every member is a plain getter or
 * setter with no logic between them, so whatever values the caller or Jackson supplies pass
 * through unchanged. Only the answer option list and the payout start with non-null defaults.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import com.braredor.squire.api.challenges.ChallengeUserBraredorReceiptDTO;
import com.braredor.squire.api.serialization.UserBraredorOutcomeDeserializer;

import java.util.Collections;
import java.util.List;

/**
 * Jackson picks the concrete class from the "type" property: "standard" reads as UserBraredorReceipt
 * and "challenge" as ChallengeUserBraredorReceiptDTO.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(value = UserBraredorReceipt.class, name = "standard"), @JsonSubTypes.Type(value = ChallengeUserBraredorReceiptDTO.class, name = "challenge")})

public abstract class AbstractUserBraredorReceiptDTO {

    // Each point amount is a boxed Long, so it stays null until it is set and can be written out
    // that way.
    private Long pointsRisked;

    private Long finalBetPoints;

    private Long outcomeAmount;

    private Long refundBetPoints;

    private Long approxFinalBetPoints;

    private Long approxRefundBetPoints;

    private Long approxFinalWinPoints;

    // Starts as an empty list, so the getter can wrap it before any setter has run.
    private List<UserBraredorAnswerOptionDTO> userBraredorAnswerOptions = Collections.emptyList();

    // The outcome is read through its own deserializer rather than by default enum handling.
    @JsonDeserialize(using = UserBraredorOutcomeDeserializer.class)
    private UserBraredorOutcome outcome;
    private Boolean isCompleted;
    // Starts as absent rather than null, so a receipt with no payout still returns an Optional.
    private Optional<Payout> payout = Optional.absent();
    private Boolean userHidePicks;

    public Long getPointsRisked() {
        return pointsRisked;
    }

    // Returns a read-only view rather than a copy. Changes to the list passed to the setter still
    // show through it, but callers cannot add or remove entries through it.
    public List<UserBraredorAnswerOptionDTO> getUserBraredorAnswerOptions() {
        return Collections.unmodifiableList(userBraredorAnswerOptions);
    }

    public UserBraredorOutcome getOutcome() {
        return outcome;
    }

    // The getter and the setter both map this flag to the JSON name "completed" instead of
    // "isCompleted".
    @JsonProperty("completed")
    public Boolean isCompleted() {
        return isCompleted;
    }

    public Optional<Payout> getPayout() {
        return payout;
    }

    public Boolean getUserHidePicks() {
        return userHidePicks;
    }

    public void setPointsRisked(Long pointsRisked) {
        this.pointsRisked = pointsRisked;
    }

    public void setUserBraredorAnswerOptions(List<UserBraredorAnswerOptionDTO> userBraredorAnswerOptions) {
        this.userBraredorAnswerOptions = userBraredorAnswerOptions;
    }

    public void setOutcome(UserBraredorOutcome outcome) {
        this.outcome = outcome;
    }

    @JsonProperty("completed")
    public void setIsCompleted(Boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setPayout(Optional<Payout> payout) {
        this.payout = payout;
    }

    public void setUserHidePicks(Boolean userHidePicks) {
        this.userHidePicks = userHidePicks;
    }

    public Long getFinalBetPoints() {
        return finalBetPoints;
    }

    public void setFinalBetPoints(Long finalBetPoints) {
        this.finalBetPoints = finalBetPoints;
    }

    public Long getRefundBetPoints() {
        return refundBetPoints;
    }

    public void setRefundBetPoints(Long refundBetPoints) {
        this.refundBetPoints = refundBetPoints;
    }

    public Long getOutcomeAmount() {
        return outcomeAmount;
    }

    public void setOutcomeAmount(Long outcomeAmount) {
        this.outcomeAmount = outcomeAmount;
    }

    public Long getApproxFinalBetPoints() {
        return approxFinalBetPoints;
    }

    public void setApproxFinalBetPoints(Long approxFinalBetPoints) {
        this.approxFinalBetPoints = approxFinalBetPoints;
    }

    public Long getApproxRefundBetPoints() {
        return approxRefundBetPoints;
    }

    public void setApproxRefundBetPoints(Long approxRefundBetPoints) {
        this.approxRefundBetPoints = approxRefundBetPoints;
    }

    public Long getApproxFinalWinPoints() {
        return approxFinalWinPoints;
    }

    public void setApproxFinalWinPoints(Long approxFinalWinPoints) {
        this.approxFinalWinPoints = approxFinalWinPoints;
    }
}

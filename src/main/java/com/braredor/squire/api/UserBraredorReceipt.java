/*
 * Holds the settlement summary of a user braredor for the API. It covers points risked and free
 * points risked, per-option DTOs, the overall outcome, a completion flag, the payout, the
 * hide-picks flag and several bet point totals. Most of these fields live in
 * AbstractUserBraredorReceiptDTO and are set through its setters; only freePointsRisked is stored
 * here. Instances come from the model constructor, from the thirteen-argument constructor, or from
 * the no-argument constructor followed by with methods. The with methods change this instance and
 * return it for chaining.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.UserBraredor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shares the "standard" type name with UserBraredorDTO, but within the receipt type hierarchy.
 */
@JsonTypeName("standard")
public final class UserBraredorReceipt extends AbstractUserBraredorReceiptDTO
{
    private Long freePointsRisked;

    public UserBraredorReceipt()
    {

    }

    /**
     * Duplicates the derivation in UserBraredorDTO.fromModel, except that here a null payout Optional
     * is also treated as not completed. A change to one should be mirrored in the other.
     */
    public UserBraredorReceipt(final UserBraredor model)
    {
        // For example, net points earned of 40 with a payout present gives isCompleted true, that
        // payout, and an outcome amount of 40. With net points absent, it gives false, an absent
        // payout and an outcome amount of 0L.
        this(
            model.getPointsRisked(),
            model.getFreePointsRisked(),
            UserBraredorAnswerOptionDTO.fromModels(model.getChosenAnswerOptions()),
            UserBraredorOutcome.fromUserBraredorAnswerOptions(model.getChosenAnswerOptions()),
            model.getNetPointsEarned().isPresent() && model.getPayout() != null && model.getPayout().isPresent(),
            model.getNetPointsEarned().isPresent() ? model.getPayout() : Optional.<Payout>absent(),
            model.getUserContest().getUser().getHidePicks(),
            model.getFinalBetPoints(),
            model.getNetPointsEarned().isPresent() ? model.getNetPointsEarned().get() : 0L,
            model.getRefundBetPoints(),
            model.getApproxFinalBetPoints(),
            model.getApproxRefundBetPoints(),
            model.getApproxFinalWinPoints()
        );
    }

    public UserBraredorReceipt(
        final Long pointsRisked,
        final Long freePointsRisked,
        final List<UserBraredorAnswerOptionDTO> userBraredorAnswerOptions,
        final UserBraredorOutcome outcome,
        final Boolean isCompleted,
        final Optional<Payout> payout,
        final Boolean userHidePicks,
        final Long finalBetPoints,
        final Long outcomePoints,
        final Long refundBetPoints,
        final Long approxFinalBetPoints,
        final Long approxRefundBetPoints,
        final Long approxFinalWinPoints)
    {
        super.setPointsRisked(pointsRisked);
        // Copies the list, so later changes to the caller's list do not reach the receipt; a null
        // list throws NullPointerException here.
        super.setUserBraredorAnswerOptions(new ArrayList<UserBraredorAnswerOptionDTO>(userBraredorAnswerOptions));
        super.setOutcome(outcome);
        super.setIsCompleted(isCompleted);
        super.setPayout(payout);
        super.setUserHidePicks(userHidePicks);
        super.setFinalBetPoints(finalBetPoints);
        super.setRefundBetPoints(refundBetPoints);
        // outcomePoints is stored as the parent's outcome amount, not under a field of the same
        // name.
        super.setOutcomeAmount(outcomePoints);
        super.setApproxFinalBetPoints(approxFinalBetPoints);
        super.setApproxRefundBetPoints(approxRefundBetPoints);
        super.setApproxFinalWinPoints(approxFinalWinPoints);
        this.freePointsRisked = freePointsRisked;
    }

    public Long getFreePointsRisked()
    {
        return freePointsRisked;
    }

    /**
     * Like every with method here, this changes this receipt in place instead of returning a new
     * one.
     */
    public UserBraredorReceipt withPointsRisked(Long pointsRisked)
    {
        super.setPointsRisked(pointsRisked);
        return this;
    }

    public UserBraredorReceipt withFreePointsRisked(Long freePointsRisked)
    {
        this.freePointsRisked = freePointsRisked;
        return this;
    }

    public UserBraredorReceipt withUserBraredorAnswerOptions(final List<UserBraredorAnswerOptionDTO> userBraredorAnswerOptions)
    {
        // A null list becomes an empty list. A non-null list is handed to the setter as is,
        // without the copy the constructor makes.
        setUserBraredorAnswerOptions(userBraredorAnswerOptions == null ? Collections.<UserBraredorAnswerOptionDTO>emptyList() : userBraredorAnswerOptions);
        return this;
    }

    public UserBraredorReceipt withOutcome(UserBraredorOutcome outcome)
    {
        super.setOutcome(outcome);
        return this;
    }

    public UserBraredorReceipt withCompleted(Boolean isCompleted)
    {
        super.setIsCompleted(isCompleted);
        return this;
    }

    public UserBraredorReceipt withPayout(Optional<Payout> payout)
    {
        super.setPayout(payout);
        return this;
    }

    public UserBraredorReceipt withUserHidePicks(Boolean userHidePicks)
    {
        setUserHidePicks(userHidePicks);
        return this;
    }
}

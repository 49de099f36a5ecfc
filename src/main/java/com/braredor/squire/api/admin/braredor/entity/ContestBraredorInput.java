/*
 * Jackson can fill it through the @JsonCreator constructor or the setters.
 * toContestBraredorBinding converts the ids and stake values into a ContestBraredor model. None of
 * its fields carries a constraint annotation, so null ids and stakes reach the conversion
 * unchecked.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;

/**
 * Binds a braredor to a contest with optional payout type and free stake settings.
 */
public class ContestBraredorInput {

    private Long contestId;

    private Long braredorId;

    /**
     * Passed to the binding unchanged, null included.
     */
    private Long payoutTypeId;

    private Long freeStake;

    /**
     * Stored as received and possibly null. Only the binding replaces null with 0.
     */
    private Long freeStakeFractionThousandths;

    @JsonCreator
    public ContestBraredorInput(@JsonProperty("braredorId") Long braredorId,
                             @JsonProperty("contestId") Long contestId,
                             @JsonProperty("payoutTypeId") Long payoutTypeId,
                             @JsonProperty("freeStake") Long freeStake,
                             @JsonProperty("freeStakeFractionThousandths") Long freeStakeFractionThousandths) {
        this.braredorId = braredorId;
        this.contestId = contestId;
        this.payoutTypeId = payoutTypeId;
        this.freeStake = freeStake;
        this.freeStakeFractionThousandths = freeStakeFractionThousandths;
    }

    /**
     * Missing stake parts become 0, so a binding with neither value counts as having no bonus. A
     * null braredorId gives a binding without a braredor, while contestId is always wrapped, even when
     * null.
     */
    public ContestBraredor toContestBraredorBinding() {
        // Example: freeStake 5 with a null fraction gives a binding with 5 and 0. A null
        // payoutTypeId stays null.
        return ContestBraredor.builder()
                           .withContest(new Contest(contestId))
                           .withBraredor(Braredor.fromNullableId(braredorId).orNull())
                           .withPayoutTypeId(payoutTypeId)
                           .withFreeStake(MoreObjects.firstNonNull(freeStake, 0L))
                           .withFreeStakeFractionThousandths(MoreObjects.firstNonNull(freeStakeFractionThousandths, 0L))
                           .build();
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setBraredorId(Long braredorId) {
        this.braredorId = braredorId;
    }

    public void setPayoutTypeId(Long payoutTypeId) {
        this.payoutTypeId = payoutTypeId;
    }

    public void setFreeStake(Long freeStake) {
        this.freeStake = freeStake;
    }

    public void setFreeStakeFractionThousandths(Long freeStakeFractionThousandths) {
        this.freeStakeFractionThousandths = freeStakeFractionThousandths;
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

    /**
     * Returns the raw value, which may be null, unlike the defaulted value in the binding.
     */
    public Long getFreeStake() {
        return freeStake;
    }

    public Long getFreeStakeFractionThousandths() {
        return freeStakeFractionThousandths;
    }
}

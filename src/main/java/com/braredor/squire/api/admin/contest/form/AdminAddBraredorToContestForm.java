/*
 * Carries an admin request to link a braredor to a contest. Jackson fills the immutable fields
 * through the annotated constructor, and toContestBraredorBinding turns them into a
 * ContestBraredor through its builder.
 */
package com.braredor.squire.api.admin.contest.form;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;

import javax.validation.constraints.NotNull;

/**
 * Admin request that binds a braredor to a contest, with optional free-stake settings.
 */
public class AdminAddBraredorToContestForm {

    private final Long braredorId;
    /**
     * Only this field is checked as non-null by Bean Validation; the others may be null.
     */
    @NotNull private final Long contestId;
    private final Long payoutTypeId;
    private final Long freeStake;
    private final Long freeStakeFractionThousandths;

    /**
     * Jackson matches each JSON property by the name in its annotation, so parameter order only
     * matters to Java callers.
     */
    @JsonCreator
    public AdminAddBraredorToContestForm(@JsonProperty("braredorId") Long braredorId,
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
     * Only the contest id is required. A null braredorId gives a binding with no braredor.
     */
    public ContestBraredor toContestBraredorBinding() {
        // Null free-stake values default to 0 through firstNonNull, for example freeStake null and
        // freeStakeFractionThousandths 250 give 0 and 250; payoutTypeId is passed on unchanged,
        // null included.
        return ContestBraredor.builder()
                .withContest(new Contest(contestId))
                .withBraredor(Braredor.fromNullableId(braredorId).orNull())
                .withPayoutTypeId(payoutTypeId)
                .withFreeStake(MoreObjects.firstNonNull(freeStake, 0L))
                .withFreeStakeFractionThousandths(MoreObjects.firstNonNull(freeStakeFractionThousandths, 0L))
                .build();
    }

}

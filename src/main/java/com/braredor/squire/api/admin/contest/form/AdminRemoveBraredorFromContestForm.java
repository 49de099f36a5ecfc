package com.braredor.squire.api.admin.contest.form;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.Braredor;

import javax.validation.constraints.NotNull;

/**
 * Request body naming one contest and one braredor whose link is to be removed. Fields are final and
 * set only through the Jackson constructor.
 */
public class AdminRemoveBraredorFromContestForm {

    @NotNull
    private final Long braredorId;
    @NotNull
    private final Long contestId;

    @JsonCreator
    public AdminRemoveBraredorFromContestForm(@JsonProperty("braredorId") Long braredorId,
                                           @JsonProperty("contestId") Long contestId) {
        this.braredorId = braredorId;
        this.contestId = contestId;
    }

    /**
     * Contest and Braredor are built from their ids alone, so the binding holds references and no
     * other entity data.
     */
    public ContestBraredor toContestBraredorBinding() {
        return ContestBraredor.builder()
                .withContest(new Contest(contestId))
                .withBraredor(new Braredor(braredorId))
                .build();
    }
}

/*
 * Jackson builds it through the @JsonCreator constructor and stores both ids as given. The
 * @NotNull constraints only reject a missing id when bean validation is run on the object.
 */
package com.braredor.squire.api.admin.braredor.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

/**
 * Request body naming an existing braredor and question to link; both ids are required.
 */
public class AdminBindQuestionToBraredorInput {

    @NotNull
    private final Long braredorId;

    @NotNull
    private final Long questionId;

    @JsonCreator
    public AdminBindQuestionToBraredorInput(final @JsonProperty("braredorId") Long braredorId,
                                         final @JsonProperty("questionId") Long questionId) {
        this.braredorId = braredorId;
        this.questionId = questionId;
    }

    public Long getBraredorId() {
        return braredorId;
    }

    public Long getQuestionId() {
        return questionId;
    }
}

/*
 * Input for a single answer's resolution: a required answer id and outcome, mapped to an
 * AnswerResolution.
 */
package com.braredor.squire.api.admin.question.entity;

import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.AnswerResolution;

import javax.validation.constraints.NotNull;

public class AnswerResolutionInput {
    @NotNull
    private Long answerId;

    @NotNull
    private AnswerOptionOutcome outcome;


    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }

    public void setOutcome(AnswerOptionOutcome outcome) {
        this.outcome = outcome;
    }

    /**
     * Called for each element of AdminResolveQuestionInput's list when that view is read.
     */
    public AnswerResolution toAnswerResolution() {
        return new AnswerResolution(answerId, outcome);
    }
}

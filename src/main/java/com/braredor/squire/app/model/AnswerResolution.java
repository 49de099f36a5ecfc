package com.braredor.squire.app.model;

import lombok.Getter;

/**
 * Helper model class to hold the answer and its outcome to help resolve the answer
 */
@Getter
public class AnswerResolution {
    private final AnswerOption answer;
    private final AnswerOptionOutcome outcome;

    /**
     * Only the id is filled in. Every other field of the wrapped AnswerOption stays null, so it
     * works only as an id carrier.
     */
    public AnswerResolution(final Long answerId, final AnswerOptionOutcome outcome) {
        this.answer = new AnswerOption(answerId);
        this.outcome = outcome;
    }

    @Override
    public String toString() {
        return "AnswerResolution{" +
                "answerId=" + answer.getId() +
                ", outcome=" + outcome +
                '}';
    }
}

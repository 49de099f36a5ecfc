/*
 * Pairs an answer option, built from an id alone, with the outcome that resolved it, and renders
 * both in toString.
 */
package com.braredor.model;

public class JagAnswerResolution {
    private final JagAnswerOption answer;

    private final AnswerOptionOutcome outcome;

    public JagAnswerResolution(Long answerId, AnswerOptionOutcome outcome) {
        // Only the id is set on the new option; its other fields stay unknown.
        this.answer = new JagAnswerOption(answerId);
        this.outcome = outcome;
    }

    public JagAnswerOption getAnswer() {
        return this.answer;
    }

    public AnswerOptionOutcome getOutcome() {
        return this.outcome;
    }

    @Override
    public String toString() {
        return "AnswerResolution{answerId=" + this.answer.getId() + ", outcome=" + this.outcome + '}';
    }
}

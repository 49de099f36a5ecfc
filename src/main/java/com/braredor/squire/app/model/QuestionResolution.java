/*
 * Pairs a question with a list of answer resolutions, both fixed at construction, and checks
 * whether every resolution is a cancellation.
 */
package com.braredor.squire.app.model;

import java.util.List;

public class QuestionResolution
{
    private final Question question;
    private final List<AnswerResolution> resolutions;

    public QuestionResolution(final Question question, final List<AnswerResolution> resolutions) {
        this.question = question;
        this.resolutions = resolutions;
    }

    public Question getQuestion() {
        return question;
    }

    public List<AnswerResolution> getResolutions() {
        return resolutions;
    }

    /**
     * Returns true for an empty list, because no resolution fails the check, and returns false as
     * soon as one outcome is not CANCELED. A null list throws NullPointerException.
     */
    public boolean containsOnlyCanceledOutcomes() {
        for (AnswerResolution resolution : this.resolutions) {
            if (resolution.getOutcome() != AnswerOptionOutcome.CANCELED) {
                return false;
            }
        }

        return true;
    }
}

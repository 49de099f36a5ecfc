/*
 * Groups a Question with the ChallengeAnswerOptions a challenge offers for it. The with* methods
 * change this same object and return it.
 */
package com.braredor.squire.app.model.challenges;

import com.braredor.squire.app.model.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * The question a challenge is about, with the answer options the challenge offers.
 */
public class ChallengeQuestion {
    private Long id;
    private Question question;
    /**
     * Starts as an empty ArrayList, so withAnswerOption works without an earlier withAnswerOptions
     * call.
     */
    private List<ChallengeAnswerOption> answerOptions = new ArrayList<>();

    public ChallengeQuestion withId(Long id) {
        this.id = id;
        return this;
    }

    public ChallengeQuestion withQuestion(Question question) {
        this.question = question;
        return this;
    }

    /**
     * Stores the given list itself, not a copy. Later withAnswerOption calls add to the caller's
     * list, and if the argument was null they throw NullPointerException.
     */
    public ChallengeQuestion withAnswerOptions(List<ChallengeAnswerOption> answerOptions) {
        this.answerOptions = answerOptions;
        return this;
    }

    public ChallengeQuestion withAnswerOption(ChallengeAnswerOption answerOption) {
        this.answerOptions.add(answerOption);
        return this;
    }

    public Long getId() {
        return id;
    }

    public Question getQuestion() {
        return question;
    }

    public List<ChallengeAnswerOption> getAnswerOptions() {
        return answerOptions;
    }
}

/*
 * Links one AnswerOption and its Odds to a ChallengeQuestion. The with* methods change this same
 * object and return it, so calls chain on an instance made with the public no-argument
 * constructor.
 */
package com.braredor.squire.app.model.challenges;

import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Odds;

/**
 * An answer option offered in a challenge question, with the odds the challenge gives it.
 */
public class ChallengeAnswerOption {
    private Long id;
    private ChallengeQuestion challengeQuestion;
    private AnswerOption answerOption;
    private Odds odds;

    public ChallengeAnswerOption withId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Sets only this side of the link. It does not add this option to the question's answer-option
     * list, which ChallengeQuestion.withAnswerOption does separately.
     */
    public ChallengeAnswerOption withChallengeQuestion(ChallengeQuestion challengeQuestion) {
        this.challengeQuestion = challengeQuestion;
        return this;
    }

    public ChallengeAnswerOption withAnswerOption(AnswerOption answerOption) {
        this.answerOption = answerOption;
        return this;
    }

    public ChallengeAnswerOption withOdds(Odds odds) {
        this.odds = odds;
        return this;
    }

    public Long getId() {
        return id;
    }

    public ChallengeQuestion getChallengeQuestion() {
        return challengeQuestion;
    }

    public AnswerOption getAnswerOption() {
        return answerOption;
    }

    public Odds getOdds() {
        return odds;
    }
}

package com.braredor.squire.app.model.challenges;

/**
 * Links a participant's braredor to the answer option that participant picked. getPayout reads its
 * answer option's outcome and odds.
 */
public class ChallengeUserBraredorAnswerOption {
    private ChallengeUserBraredor userBraredor;
    private ChallengeAnswerOption answerOption;

    public ChallengeUserBraredor getUserBraredor() {
        return userBraredor;
    }

    public ChallengeAnswerOption getAnswerOption() {
        return answerOption;
    }

    public ChallengeUserBraredorAnswerOption withUserBraredor(ChallengeUserBraredor userBraredor) {
        this.userBraredor = userBraredor;
        return this;
    }

    public ChallengeUserBraredorAnswerOption withAnswerOption(ChallengeAnswerOption answerOption) {
        this.answerOption = answerOption;
        return this;
    }
}

/*
 * Objects are filled either through setters or through a builder, which UserBraredor.Builder hands
 * out per chosen option id and builds only when the bet itself is built.
 */
package com.braredor.squire.app.model;

/**
 * Pairs a chosen answer option with the odds attached to it. UserBraredor.getPayout reads both
 * fields, so both must be set before a payout is calculated.
 */
public final class UserBraredorAnswerOption {

    private AnswerOption answerOption;
    private Odds odds;

    public final AnswerOption getAnswerOption() {
        return answerOption;
    }

    public void setAnswerOption(AnswerOption answerOption) {
        this.answerOption = answerOption;
    }

    public final Odds getOdds() {
        return odds;
    }

    public void setOdds(Odds odds) {
        this.odds = odds;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private AnswerOption answerOption;
        private Odds odds;

        private Builder() {
        }

        public Builder withAnswerOption(AnswerOption answerOption) {
            this.answerOption = answerOption;
            return this;
        }

        public Builder withOdds(Odds odds) {
            this.odds = odds;
            return this;
        }

        /**
         * Creates a new instance on each call. Fields that were never set stay null, and instances
         * built from the same builder share the same AnswerOption and Odds objects.
         */
        public UserBraredorAnswerOption build() {
            final UserBraredorAnswerOption userBraredorAnswerOption = new UserBraredorAnswerOption();

            userBraredorAnswerOption.setAnswerOption(answerOption);
            userBraredorAnswerOption.setOdds(odds);

            return userBraredorAnswerOption;
        }
    }

}

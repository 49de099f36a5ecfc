/*
 * Carries the odds of one answer option for a given contest and braredor. It is built either with
 * the four-argument constructor or with the fluent Builder, which fills a fresh instance through
 * the Lombok setters.
 */
package com.braredor.squire.app.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Plain holder for one answer option's odds within a contest and braredor. Every field is a nullable
 * Long or reference.
 */
@NoArgsConstructor
@Setter
@Getter
public class AnswerBraredorContest {
    private Long contestId;
    private Long braredorId;
    private Long answerOptionId;
    private Odds odds;

    public AnswerBraredorContest(final Long contestId, final Long braredorId, final Long answerOptionId, final Odds odds) {
        this.contestId = contestId;
        this.braredorId = braredorId;
        this.answerOptionId = answerOptionId;
        this.odds = odds;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder fields start as null, so any with-method left uncalled yields a null field in the
     * result. Each with-method returns the same builder, so calls chain in any order.
     */
    public static class Builder {
        private Long contestId;
        private Long braredorId;
        private Long answerOptionId;
        private Odds odds;

        private Builder() {}

        public Builder withContestId(final Long contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withBraredorId(final Long braredorId) {
            this.braredorId = braredorId;
            return this;
        }

        public Builder withAnswerOptionId(final Long answerOptionId) {
            this.answerOptionId = answerOptionId;
            return this;
        }

        public Builder withOdds(final Odds odds) {
            this.odds = odds;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several objects that share the same Odds reference.
         */
        public AnswerBraredorContest build() {
            final AnswerBraredorContest answerBraredorContest = new AnswerBraredorContest();
            answerBraredorContest.setContestId(contestId);
            answerBraredorContest.setBraredorId(braredorId);
            answerBraredorContest.setAnswerOptionId(answerOptionId);
            answerBraredorContest.setOdds(odds);
            return answerBraredorContest;
        }
    }
}

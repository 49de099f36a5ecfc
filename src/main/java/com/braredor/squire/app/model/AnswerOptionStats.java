/*
 * Holds the contest, braredor and answer option that a set of counts belongs to, plus two long
 * totals, and is filled either by Lombok setters or by the Builder.
 */
package com.braredor.squire.app.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Aggregate counts for one answer option in a braredor and contest. The long counters default to 0,
 * and the references default to null when not set.
 */
@Getter
@Setter
public class AnswerOptionStats {
    private Contest contest;
    private Braredor braredor;
    private AnswerOption answerOption;
    private long totalUserJousts;
    private long totalPointsRisked;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each with-method overwrites any earlier value and returns this builder, so the later call
     * wins when one field is set twice.
     */
    public static class Builder {
        private Contest contest;
        private Braredor braredor;
        private AnswerOption answerOption;
        private long totalUserJousts;
        private long totalPointsRisked;

        private Builder() {}

        public Builder withContest(final Contest contest) {
            this.contest = contest;
            return this;
        }

        public Builder withBraredor(final Braredor braredor) {
            this.braredor = braredor;
            return this;
        }

        public Builder withAnswerOption(final AnswerOption answerOption) {
            this.answerOption = answerOption;
            return this;
        }

        public Builder withTotalUserJousts(final long totalUserJousts) {
            this.totalUserJousts = totalUserJousts;
            return this;
        }

        public Builder withTotalPointsRisked(final long totalPointsRisked) {
            this.totalPointsRisked = totalPointsRisked;
            return this;
        }

        /**
         * Every call makes a new stats object from the current builder values. The counters are
         * copied, but the three references are shared among all objects built from one builder.
         */
        public AnswerOptionStats build() {
            final AnswerOptionStats answerOptionStats = new AnswerOptionStats();

            answerOptionStats.setContest(contest);
            answerOptionStats.setBraredor(braredor);
            answerOptionStats.setAnswerOption(answerOption);
            answerOptionStats.setTotalUserJousts(totalUserJousts);
            answerOptionStats.setTotalPointsRisked(totalPointsRisked);

            return answerOptionStats;
        }
    }
}

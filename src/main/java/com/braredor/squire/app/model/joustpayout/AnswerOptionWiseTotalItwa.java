/*
 * Holds one per-user Itwa total in a flat mutable bean, which can be filled either with new and
 * the public setters or through builder(). Builder keeps its own copy of every field, and build()
 * copies those values through the setters into a fresh instance. Build can be called more than
 * once on the same Builder, and each call makes a separate object. Setters remain public, so a
 * built object can still be changed afterwards.
 */
package com.braredor.squire.app.model.joustpayout;

/**
 * Total Itwa for one user on one answer option, keyed by contest, braredor, answer option and point
 * pool. Every id defaults to 0 when left unset.
 */
public class AnswerOptionWiseTotalItwa {

    /**
     * Nothing in this class ties the two keys to contestId, braredorId or answerOptionId; each
     * value is stored exactly as given, so callers must keep them consistent themselves.
     */
    private long contestBraredorKey;
    private long contestBraredorAnswerKey;
    private long pointPoolId;
    private long userId;
    private long contestId;
    private long braredorId;
    private long answerOptionId;
    /**
     * Held as a double, so totals summed from many amounts carry floating-point rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalItwa;

    /**
     * Each call returns a new Builder, so separate builds never share pending values.
     */
    public static Builder builder() {
        return new Builder();
    }

    public long getContestBraredorKey() {
        return contestBraredorKey;
    }

    public long getContestBraredorAnswerKey() {
        return contestBraredorAnswerKey;
    }

    public long getPointPoolId() {
        return pointPoolId;
    }

    public long getUserId() {
        return userId;
    }

    public long getContestId() {
        return contestId;
    }

    public long getBraredorId() {
        return braredorId;
    }

    public long getAnswerOptionId() {
        return answerOptionId;
    }

    public double getTotalItwa() {
        return totalItwa;
    }

    public void setContestBraredorKey(long contestBraredorKey) {
        this.contestBraredorKey = contestBraredorKey;
    }

    public void setContestBraredorAnswerKey(long contestBraredorAnswerKey) {
        this.contestBraredorAnswerKey = contestBraredorAnswerKey;
    }

    public void setPointPoolId(long pointPoolId) {
        this.pointPoolId = pointPoolId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setContestId(long contestId) {
        this.contestId = contestId;
    }

    public void setBraredorId(long braredorId) {
        this.braredorId = braredorId;
    }

    public void setAnswerOptionId(long answerOptionId) {
        this.answerOptionId = answerOptionId;
    }

    public void setTotalItwa(double totalItwa) {
        this.totalItwa = totalItwa;
    }

    /**
     * The private constructor makes builder() the only way to get a Builder; its fields mirror the
     * outer class one for one.
     */
    public static class Builder {

        private Builder() {
        }

        /**
         * These start at 0, and build() copies them as they stand, so any with call that is
         * skipped leaves that field 0 in the result.
         */
        private long contestBraredorKey;
        private long contestBraredorAnswerKey;
        private long pointPoolId;
        private long userId;
        private long contestId;
        private long braredorId;
        private long answerOptionId;
        private double totalItwa;


        public Builder withContestBraredorKey(long contestBraredorKey) {
            this.contestBraredorKey = contestBraredorKey;
            return this;
        }

        public Builder withContestBraredorAnswerKey(long contestBraredorAnswerKey) {
            this.contestBraredorAnswerKey = contestBraredorAnswerKey;
            return this;
        }

        public Builder withPointPoolId(long pointPoolId) {
            this.pointPoolId = pointPoolId;
            return this;
        }

        public Builder withUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withContestId(long contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withBraredorId(long braredorId) {
            this.braredorId = braredorId;
            return this;
        }

        public Builder withAnswerOptionId(long answerOptionId) {
            this.answerOptionId = answerOptionId;
            return this;
        }

        public Builder withTotalItwa(double totalItwa) {
            this.totalItwa = totalItwa;
            return this;
        }

        /**
         * Copies the current builder values through the setters. Calling it twice gives two
         * distinct objects with equal fields, and with calls made after a build change only later
         * builds, not objects already returned.
         */
        public AnswerOptionWiseTotalItwa build() {

            AnswerOptionWiseTotalItwa answerOptionWiseTotalItwa = new AnswerOptionWiseTotalItwa();

            answerOptionWiseTotalItwa.setContestBraredorKey(contestBraredorKey);
            answerOptionWiseTotalItwa.setContestBraredorAnswerKey(contestBraredorAnswerKey);
            answerOptionWiseTotalItwa.setPointPoolId(pointPoolId);
            answerOptionWiseTotalItwa.setUserId(userId);
            answerOptionWiseTotalItwa.setContestId(contestId);
            answerOptionWiseTotalItwa.setBraredorId(braredorId);
            answerOptionWiseTotalItwa.setAnswerOptionId(answerOptionId);
            answerOptionWiseTotalItwa.setTotalItwa(totalItwa);

            return answerOptionWiseTotalItwa;
        }
    }
}

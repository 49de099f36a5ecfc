/*
 * Holds one answer option's Mtwa total in a flat mutable bean, filled either through its setters
 * or through builder(). Builder collects the three ids and the total in its own fields, and
 * build() copies them through the setters into a new instance.
 */
package com.braredor.squire.app.model.joustpayout;

/**
 * Total Mtwa for one answer option of a braredor in a contest. Unlike the Itwa total it has no user
 * or point pool, so there is one per answer option.
 */
public class AnswerOptionWiseTotalMtwa {

    private long contestId;
    private long braredorId;
    private long answerOptionId;
    /**
     * Held as a double, so summed totals carry floating-point rounding rather than exact decimal
     * values.
     */
    private double totalMtwa;

    /**
     * Each call returns a new Builder with every field at 0.
     */
    public static Builder builder() {
        return new Builder();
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

    public double getTotalMtwa() {
        return totalMtwa;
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

    public void setTotalMtwa(double totalMtwa) {
        this.totalMtwa = totalMtwa;
    }

    /**
     * The private constructor makes builder() the only way to obtain a Builder.
     */
    public static class Builder {

        private Builder() {
        }

        private long contestId;
        private long braredorId;
        private long answerOptionId;
        private double totalMtwa;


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

        public Builder withTotalMtwa(double totalMtwa) {
            this.totalMtwa = totalMtwa;
            return this;
        }

        /**
         * Unset builder fields reach the object as 0 or 0.0; for example,
         * builder().withTotalMtwa(5.5).build() gives an object whose three ids are all 0.
         */
        public AnswerOptionWiseTotalMtwa build() {

            AnswerOptionWiseTotalMtwa answerOptionWiseTotalItwa = new AnswerOptionWiseTotalMtwa();

            answerOptionWiseTotalItwa.setContestId(contestId);
            answerOptionWiseTotalItwa.setBraredorId(braredorId);
            answerOptionWiseTotalItwa.setAnswerOptionId(answerOptionId);
            answerOptionWiseTotalItwa.setTotalMtwa(totalMtwa);

            return answerOptionWiseTotalItwa;
        }
    }
}

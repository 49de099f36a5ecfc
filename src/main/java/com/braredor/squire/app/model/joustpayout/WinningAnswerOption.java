/*
 * Holds five long identifiers for a winning answer option: the contest, braredor and answer option
 * ids plus two keys named for the contest-braredor pairing and its answer. It is a mutable holder,
 * filled either by setters or by chaining the with methods on builder() and calling build(). Both
 * paths end in the same plain fields, read back through the getters. No value is checked, so any
 * combination is accepted, including zero.
 */
package com.braredor.squire.app.model.joustpayout;

public class WinningAnswerOption {

    private long contestBraredorKey;
    private long contestBraredorAnswerKey;
    private long contestId;
    private long braredorId;
    private long answerOptionId;

    /**
     * Returns a fresh Builder on each call; its fields start at zero, so any value never set
     * reaches the built object as 0.
     */
    public static Builder builder(){
        return new Builder();
    }

    public long getContestBraredorKey() {
        return contestBraredorKey;
    }

    public long getContestBraredorAnswerKey() {
        return contestBraredorAnswerKey;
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

    public void setContestBraredorKey(long contestBraredorKey) {
        this.contestBraredorKey = contestBraredorKey;
    }

    public void setContestBraredorAnswerKey(long contestBraredorAnswerKey) {
        this.contestBraredorAnswerKey = contestBraredorAnswerKey;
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

    /**
     * Mirrors the five fields of the outer class; the private constructor leaves builder() as the
     * only way to obtain one.
     */
    public static class Builder{
        private long contestBraredorKey;
        private long contestBraredorAnswerKey;
        private long contestId;
        private long braredorId;
        private long answerOptionId;

        private Builder(){
        }

        public Builder withContestBraredorKey(long contestBraredorKey){
            this.contestBraredorKey = contestBraredorKey;
            return this;
        }

        public Builder withContestBraredorAnswerKey(long contestBraredorAnswerKey){
            this.contestBraredorAnswerKey = contestBraredorAnswerKey;
            return this;
        }

        public Builder withContestId(long contestId){
            this.contestId = contestId;
            return this;
        }

        public Builder withBraredorId(long braredorId){
            this.braredorId = braredorId;
            return this;
        }

        public Builder withAnswerOptionId(long answerOptionId) {
            this.answerOptionId = answerOptionId;
            return this;
        }

        /**
         * Creates a new instance on every call and copies the builder's current values in through
         * the setters, so one builder can be reused and later changes to it do not touch objects
         * already built.
         */
        public WinningAnswerOption build(){
            WinningAnswerOption winningAnswerOption = new WinningAnswerOption();
            winningAnswerOption.setContestBraredorKey(contestBraredorKey);
            winningAnswerOption.setContestBraredorAnswerKey(contestBraredorAnswerKey);
            winningAnswerOption.setContestId(contestId);
            winningAnswerOption.setBraredorId(braredorId);
            winningAnswerOption.setAnswerOptionId(answerOptionId);
            return winningAnswerOption;
        }
    }
}

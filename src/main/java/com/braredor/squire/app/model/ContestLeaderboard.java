/*
 * Carries one contest leaderboard: its id, the owning contest id, an optional name and optional
 * start and finish times. Instances come from the no-argument or id constructor, from
 * fromNullableId, or from Builder, whose build() copies all five fields as given.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

import org.joda.time.DateTime;

public class ContestLeaderboard {

    private Long id;
    private Long contestId;
    /**
     * The Guava Optional fields start null, not absent, after either constructor, so callers must
     * tell null apart from Optional.absent().
     */
    private Optional<Text> name;
    private Optional<DateTime> startTime;
    private Optional<DateTime> finishTime;

    public ContestLeaderboard() {
    }

    public ContestLeaderboard(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getContestId() {
        return contestId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public Optional<Text> getName() {
        return name;
    }

    public void setName(Optional<Text> name) {
        this.name = name;
    }

    public Optional<DateTime> getStartTime() {
        return startTime;
    }

    public void setStartTime(Optional<DateTime> startTime) {
        this.startTime = startTime;
    }

    public Optional<DateTime> getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Optional<DateTime> finishTime) {
        this.finishTime = finishTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Maps a null id to Optional.absent() and any other id to a leaderboard with only that id set;
     * the Optional fields of that leaderboard stay null.
     */
    public static Optional<ContestLeaderboard> fromNullableId(Long id) {
        if (id == null) {
            return Optional.absent();
        }
        return Optional.of(new ContestLeaderboard(id));
    }

    /**
     * Holds the same five fields and has a private constructor, so code outside ContestLeaderboard
     * reaches it only through builder().
     */
    public static class Builder {

        private Long id;
        private Long contestId;
        private Optional<Text> name;
        private Optional<DateTime> startTime;
        private Optional<DateTime> finishTime;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withContestId(Long contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withName(Optional<Text> name) {
            this.name = name;
            return this;
        }

        public Builder withStartTime(Optional<DateTime> startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder withFinishTime(Optional<DateTime> finishTime) {
            this.finishTime = finishTime;
            return this;
        }

        /**
         * Every call creates a new object, so one builder can be reused; builder fields left
         * unset, including the Optional ones, arrive as null.
         */
        public ContestLeaderboard build() {
            ContestLeaderboard contest = new ContestLeaderboard();
            contest.setId(id);
            contest.setContestId(contestId);
            contest.setName(name);
            contest.setStartTime(startTime);
            contest.setFinishTime(finishTime);
            return contest;
        }
    }

}

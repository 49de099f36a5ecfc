/*
 * Carries a contest leaderboard's id, name and start and finish times to the API. It can be filled
 * by setters, by the Builder, by fromContestLeaderboard or by the ContestLeaderboard constructor.
 * The two model conversions differ: fromContestLeaderboard turns a null or absent name or time
 * into an absent Optional. The constructor calls isPresent on the name directly and copies the
 * time Optionals as they are, null included.
 */
package com.braredor.squire.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.Text;

import org.joda.time.DateTime;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class LeaderboardDTO {

    private Long id;
    private Optional<String> name;
    private Optional<DateTime> startTime;
    private Optional<DateTime> finishTime;

    /**
     * Leaves every field null, not absent, until a setter runs.
     */
    public LeaderboardDTO() { }

    public LeaderboardDTO(Long id, Optional<String> name, Optional<DateTime> startTime, Optional<DateTime> finishTime) {
        this.id = id;
        this.name = name;
        this.startTime = startTime;
        this.finishTime = finishTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Optional<String> getName() {
        return name;
    }

    public void setName(Optional<String> name) {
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
     * Fields never set stay null and reach the constructor as null rather than absent.
     */
    public static class Builder {
        private Long id;
        private Optional<String> name;
        private Optional<DateTime> startTime;
        private Optional<DateTime> finishTime;

        public Builder() { }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setName(Optional<String> name) {
            this.name = name;
            return this;
        }

        public Builder setStartTime(Optional<DateTime> startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setFinishTime(Optional<DateTime> finishTime) {
            this.finishTime = finishTime;
            return this;
        }

        /**
         * Each call makes a new DTO from the builder's current values, so one builder can produce
         * several.
         */
        public LeaderboardDTO build() {
            return new LeaderboardDTO(
                this.id
                , this.name
                , this.startTime
                , this.finishTime
            );

        }

    }

    /**
     * Each model value is checked for null before isPresent. For example, a null start time and a
     * present finish time give an absent start and that finish time. The name is unwrapped from
     * its Text to the plain string.
     */
    public static LeaderboardDTO fromContestLeaderboard(ContestLeaderboard contestLeaderboard) {
        return LeaderboardDTO.builder()
                .setId(contestLeaderboard.getId())
                .setName(
                        contestLeaderboard.getName() != null && contestLeaderboard.getName().isPresent() ? // watch out for db null names
                                Optional.of(contestLeaderboard.getName().get().getValue()) : Optional.<String>absent())
                .setStartTime(
                        contestLeaderboard.getStartTime() != null && contestLeaderboard.getStartTime().isPresent() ? // watch out for db null start times
                                Optional.of(contestLeaderboard.getStartTime().get()) : Optional.<DateTime>absent()) // belt and braces ...
                .setFinishTime(
                        contestLeaderboard.getFinishTime() != null && contestLeaderboard.getFinishTime().isPresent() ? // watch out for db null finish times
                                Optional.of(contestLeaderboard.getFinishTime().get()) : Optional.<DateTime>absent()) // belt and braces ...
                .build();

    }

    /**
     * Unlike fromContestLeaderboard, a null name here throws on isPresent, and null time Optionals
     * are stored as null.
     */
    public LeaderboardDTO(ContestLeaderboard model) {
        this.setId(model.getId());
        this.setName(model.getName().isPresent() ?
                Optional.<String>of(model.getName().get().getValue()) : Optional.<String>absent());
        this.setStartTime(model.getStartTime());
        this.setFinishTime(model.getFinishTime());
    }

}

/*
 * Holds one queue entry linking a last-longer queue id, a contest, user and braredor ids, two
 * flags and a User object. Instances come from three constructors, which set no fields, the id
 * only, or the id and queue id. They can also come from setters, or from the Builder returned by
 * builder(), whose build() creates an empty instance and copies all eight fields through the
 * setters.
 */
package com.braredor.squire.app.model;

/**
 * One user's entry in a last-longer queue, tied to a contest and a braredor. The processed and active
 * flags are Boolean objects, so each can be true, false or null. An entry built without setting
 * them reads null, not false.
 */
public class LastLongerUsersQueue {
    private Long id;
    private Long lastLongerQueueId;
    private Long contestId;
    /**
     * userId and user are separate fields. Setting one leaves the other unchanged, so code that
     * needs both must set both.
     */
    private Long userId;
    private Long braredorId;
    private Boolean isProcessed;
    private Boolean isActive;
    private User user;

    public LastLongerUsersQueue() {
    }

    public LastLongerUsersQueue(Long id) {
        this.id = id;
    }

    /**
     * Sets only the two ids; every other field, the flags included, stays null.
     */
    public LastLongerUsersQueue(Long id, Long lastLongerQueueId) {
        this.id = id;
        this.lastLongerQueueId = lastLongerQueueId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastLongerQueueId(Long lastLongerQueueId) {
        this.lastLongerQueueId = lastLongerQueueId;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setBraredorId(Long braredorId) {
        this.braredorId = braredorId;
    }

    public void setIsProcessed(Boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Long getId() {
        return id;
    }

    public Long getLastLongerQueueId() {
        return lastLongerQueueId;
    }

    public Long getContestId() {
        return contestId;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getBraredorId() {
        return braredorId;
    }

    public Boolean getIsProcessed() {
        return isProcessed;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public User getUser() {
        return user;
    }

    /**
     * Chained with* calls each set one field and return the same Builder, so the last call for a
     * field wins.
     */
    public static class Builder {

        private Long id;
        private Long lastLongerQueueId;
        private Long contestId;
        private Long userId;
        private Long braredorId;
        private Boolean isProcessed;
        private Boolean isActive;
        private User user;

        private Builder() {

        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withLastLongerQueueId(Long lastLongerQueueId) {
            this.lastLongerQueueId = lastLongerQueueId;
            return this;
        }

        public Builder withContestId(Long contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withBraredorId(Long braredorId) {
            this.braredorId = braredorId;
            return this;
        }

        public Builder withIsProcessed(Boolean isProcessed) {
            this.isProcessed = isProcessed;
            return this;
        }

        public Builder withIsActive(Boolean isActive) {
            this.isActive = isActive;
            return this;
        }

        public Builder withUser(User user) {
            this.user = user;
            return this;
        }

        /**
         * Copies every collected field, null ones included, so the result matches the Builder's
         * state. Building twice gives two instances that share the same User reference.
         */
        public LastLongerUsersQueue build() {
            LastLongerUsersQueue queue = new LastLongerUsersQueue();
            queue.setId(id);
            queue.setLastLongerQueueId(lastLongerQueueId);
            queue.setContestId(contestId);
            queue.setUserId(userId);
            queue.setBraredorId(braredorId);
            queue.setIsProcessed(isProcessed);
            queue.setIsActive(isActive);
            queue.setUser(user);
            return queue;
        }
    }
}

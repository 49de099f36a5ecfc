/*
 * Holds one user's request record for a contest: its id, the contest and user ids, a status id and
 * optional status name, the user's optional names and profile image details, a points value, the
 * contest owner's id and a participation flag. Objects are made either with a constructor followed
 * by setters, or through Builder, whose build() copies all thirteen fields at once. No field is
 * validated or derived from another.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

public class ContestRequest {

    private Long id;
    private Long contestId;
    private Long userId;
    private Long requestStatusId;
    /**
     * The Optional fields stay null, not Optional.absent(), unless a setter or builder call
     * supplies a value, so readers must check for null before calling isPresent().
     */
    private Optional<String> statusName;
    private Optional<String> displayName;
    private Optional<String> firstName;
    private Optional<String> lastName;
    /**
     * profileImageId and profileImageUrl are stored separately and never reconciled, so either may
     * be set without the other.
     */
    private Long profileImageId;
    private Optional<String> profileImageUrl;
    private Long userpoints;
    private Long contestOwnerId;
    /**
     * A boxed Boolean, so it has three states: true, false, and null when never set.
     */
    private Boolean isUserParticipated;

    /**
     * Leaves every field null; Builder.build() uses it and then fills each field through the
     * setters.
     */
    public ContestRequest() {
    }

    /**
     * Sets only the id; all other fields, including the Optional ones, stay null.
     */
    public ContestRequest(Long id) {
        this.id = id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setContestId(Long contestId) {
        this.contestId = contestId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setRequestStatusId(Long requestStatusId) {
        this.requestStatusId = requestStatusId;
    }

    public void setStatusName(Optional<String> statusName) {
        this.statusName = statusName;
    }

    public void setDisplayName(Optional<String> displayName) {
        this.displayName = displayName;
    }

    public void setFirstName(Optional<String> firstName) {
        this.firstName = firstName;
    }

    public void setLastName(Optional<String> lastName) {
        this.lastName = lastName;
    }

    public void setProfileImageId(Long profileImageId) {
        this.profileImageId = profileImageId;
    }

    public void setProfileImageUrl(Optional<String> profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setUserpoints(Long userpoints) {
        this.userpoints = userpoints;
    }

    public void setContestOwnerId(Long contestOwnerId) {
        this.contestOwnerId = contestOwnerId;
    }

    public void setIsUserParticipated(Boolean isUserParticipated) {
        this.isUserParticipated = isUserParticipated;
    }

    /**
     * Returns a fresh Builder on each call; the Builder constructor is private, so this is the
     * only way to get one from outside the class.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Long getId() {
        return id;
    }

    public Long getContestId() {
        return contestId;
    }

    public Long getUserId() {
        return userId;
    }

    public Long getRequestStatusId() {
        return requestStatusId;
    }

    public Optional<String> getStatusName() {
        return statusName;
    }

    public Optional<String> getDisplayName() {
        return displayName;
    }

    public Optional<String> getFirstName() {
        return firstName;
    }

    public Optional<String> getLastName() {
        return lastName;
    }

    public Long getProfileImageId() {
        return profileImageId;
    }

    public Optional<String> getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * A plain stored value; nothing here computes it from the contest or the request.
     */
    public Long getUserpoints() {
        return userpoints;
    }

    public Long getContestOwnerId() {
        return contestOwnerId;
    }

    /**
     * Returns null when the flag was never set, so unboxing it directly can throw.
     */
    public Boolean getIsUserParticipated() {
        return isUserParticipated;
    }

    /**
     * Mirrors all thirteen fields of ContestRequest; each with method stores its argument and
     * returns the same builder for chaining.
     */
    public static class Builder {

        private Long id;
        private Long contestId;
        private Long userId;
        private Long requestStatusId;
        private Optional<String> statusName;
        private Optional<String> displayName;
        private Optional<String> firstName;
        private Optional<String> lastName;
        private Long profileImageId;
        private Optional<String> profileImageUrl;
        private Long userpoints;
        private Long contestOwnerId;
        private Boolean isUserParticipated;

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

        public Builder withUserId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder withRequestStatusId(Long requestStatusId) {
            this.requestStatusId = requestStatusId;
            return this;
        }

        public Builder withStatusName(Optional<String> statusName) {
            this.statusName = statusName;
            return this;
        }

        public Builder withDisplayName(Optional<String> displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder withFirstName(Optional<String> firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder withLastName(Optional<String> lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder withProfileImageId(Long profileImageId) {
            this.profileImageId = profileImageId;
            return this;
        }

        public Builder withProfileImageUrl(Optional<String> profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
            return this;
        }

        public Builder withUserpoints(Long userpoints) {
            this.userpoints = userpoints;
            return this;
        }

        public Builder withContestOwnerId(Long contestOwnerId) {
            this.contestOwnerId = contestOwnerId;
            return this;
        }

        public Builder withIsUserParticipated(Boolean isUserParticipated) {
            this.isUserParticipated = isUserParticipated;
            return this;
        }

        /**
         * Creates a new ContestRequest on each call, so one builder can produce several
         * independent objects; any field never set is passed through as null.
         */
        public ContestRequest build() {
            final ContestRequest contestRequest = new ContestRequest();
            contestRequest.setId(id);
            contestRequest.setContestId(contestId);
            contestRequest.setUserId(userId);
            contestRequest.setRequestStatusId(requestStatusId);
            contestRequest.setStatusName(statusName);
            contestRequest.setDisplayName(displayName);
            contestRequest.setFirstName(firstName);
            contestRequest.setLastName(lastName);
            contestRequest.setProfileImageId(profileImageId);
            contestRequest.setProfileImageUrl(profileImageUrl);
            contestRequest.setUserpoints(userpoints);
            contestRequest.setContestOwnerId(contestOwnerId);
            contestRequest.setIsUserParticipated(isUserParticipated);
            return contestRequest;
        }

    }

}

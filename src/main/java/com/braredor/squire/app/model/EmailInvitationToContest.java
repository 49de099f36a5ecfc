/*
 * Records one contest invitation and can be made only through Builder. build copies each builder
 * field into a new instance, and any field not set stays null. After building, only the id can
 * change, through setId.
 */
package com.braredor.squire.app.model;

import org.joda.time.DateTime;

/**
 * An e-mail invitation to join a contest: who was invited, by whom, and when it was sent.
 */
public class EmailInvitationToContest {
    private Long id;
    /**
     * A plain String rather than the EmailAddress model, so no Optional or id handling applies
     * here.
     */
    private String emailAddress;
    private Long contestId;
    /**
     * Held apart from invitedOn, and nothing here requires both or orders one before the other.
     */
    private DateTime emailSentTime;
    /**
     * Held as a bare Long id, not a model object.
     */
    private Long invitedBy;
    private DateTime invitedOn;

    private EmailInvitationToContest() {
    }

    public Long getId() {
        return id;
    }

    /**
     * The only setter, so every other field is fixed once build has run.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Long getContestId() {
        return contestId;
    }

    public DateTime getEmailSentTime() {
        return emailSentTime;
    }

    public Long getInvitedBy() {
        return invitedBy;
    }

    public DateTime getInvitedOn() {
        return invitedOn;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private Long id;
        private String emailAddress;
        private Long contestId;
        private DateTime emailSentTime;
        private Long invitedBy;
        private DateTime invitedOn;

        private Builder() {
        }

        public Builder withId(Long id) {
            this.id = id;
            return this;
        }

        public Builder withEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public Builder withContestId(Long contestId) {
            this.contestId = contestId;
            return this;
        }

        public Builder withEmailSentTime(DateTime emailSentTime) {
            this.emailSentTime = emailSentTime;
            return this;
        }

        public Builder withInvitedBy(Long invitedBy) {
            this.invitedBy = invitedBy;
            return this;
        }

        public Builder withInvitedOn(DateTime invitedOn) {
            this.invitedOn = invitedOn;
            return this;
        }

        /**
         * Each call builds a fresh object, so one builder can make several invitations that differ
         * only in the fields changed between calls. Joda DateTime values are immutable, so sharing
         * them between the builder and its results needs no copy.
         */
        public EmailInvitationToContest build() {
            EmailInvitationToContest emailInvitationToContest = new EmailInvitationToContest();
            emailInvitationToContest.id = id;
            emailInvitationToContest.emailAddress = emailAddress;
            emailInvitationToContest.contestId = contestId;
            emailInvitationToContest.emailSentTime = emailSentTime;
            emailInvitationToContest.invitedBy = invitedBy;
            emailInvitationToContest.invitedOn = invitedOn;
            return emailInvitationToContest;
        }
    }
}

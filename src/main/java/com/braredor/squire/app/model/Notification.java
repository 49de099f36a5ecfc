/*
 * Holds the fields shared by every notification kind: id, the User, the Contest, whether an email
 * was sent and when it was viewed. A self-typed abstract Builder lets a subclass builder chain the
 * shared with* calls and still get back its own type. That builder then passes a new subclass
 * instance to build(N), which writes the four collected fields into it.
 */
package com.braredor.squire.app.model;

import org.joda.time.DateTime;

public class Notification {

    private Long id;
    private User user;
    private Contest contest;
    private Boolean emailNotificationSent;
    private DateTime viewed;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Contest getContest() {
        return contest;
    }

    public void setContest(Contest contest) {
        this.contest = contest;
    }

    public Boolean getEmailNotificationSent() {
        return emailNotificationSent;
    }

    public void setEmailNotificationSent(Boolean emailNotificationSent) {
        this.emailNotificationSent = emailNotificationSent;
    }

    public DateTime getViewed() {
        return viewed;
    }

    public void setViewed(DateTime viewed) {
        this.viewed = viewed;
    }

    /**
     * T is the concrete builder type, and self() must return that builder, usually this, so that
     * each with* call returns T rather than Builder.
     */
    public abstract static class Builder<T extends Builder<T>> {
        private Long id;
        private User user;
        private Boolean emailNotificationSent;
        private DateTime viewed;

        protected Builder() {
        }

        protected abstract T self();

        public T withId(Long id) {
            this.id = id;
            return self();
        }

        public T withUser(User user) {
            this.user = user;
            return self();
        }

        public T withEmailNotificationSent(Boolean emailNotificationSent) {
            this.emailNotificationSent = emailNotificationSent;
            return self();
        }

        public T withViewed(DateTime viewed) {
            this.viewed = viewed;
            return self();
        }

        /**
         * Fills the given object and returns it, so the caller keeps its subclass type. Contest is
         * not among the Builder's fields, so it stays as it was on the passed object and has to be
         * set through setContest.
         */
        protected <N extends Notification> N build(N notification) {
            notification.setId(id);
            notification.setUser(user);
            notification.setEmailNotificationSent(emailNotificationSent);
            notification.setViewed(viewed);
            return notification;
        }

    }
}

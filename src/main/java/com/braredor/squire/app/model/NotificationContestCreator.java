/*
 * Carries the data for a notification tied to a contest creator request: requester id and name,
 * contest name, URL name, image URL and creation time, on top of the shared Notification fields.
 * Each with* method passes its value to the matching setter and returns this, so values can be
 * chained on one instance.
 */
package com.braredor.squire.app.model;

import java.sql.Timestamp;

public class NotificationContestCreator extends Notification {
    private Long requesterId;
    /**
     * The field, getter and setter all use the spelling requeterName, while the chaining method is
     * withRequesterName; both reach this one field.
     */
    private String requeterName;
    private String contestName;
    private String imageUrl;
    private String contestUrlName;
    /**
     * This is a java.sql.Timestamp, separate from the Joda DateTime used for the inherited viewed
     * field.
     */
    private Timestamp createdTime;

    /**
     * super.setId reaches the same inherited setter that other subclasses call without super,
     * since this class does not override it.
     */
    public NotificationContestCreator withId(Long id) {
        super.setId(id);
        return this;
    }

    public NotificationContestCreator withRequesterId(Long id) {
        setRequesterId(id);
        return this;
    }

    public NotificationContestCreator withRequesterName(String name) {
        setRequeterName(name);
        return this;
    }

    public NotificationContestCreator withContestName(String contestName) {
        setContestName(contestName);
        return this;
    }

    public NotificationContestCreator withContestUrlName(String contestUrlName) {
        setContestUrlName(contestUrlName);
        return this;
    }

    public NotificationContestCreator withCreatedTime(Timestamp timestamp) {
        setCreatedTime(timestamp);
        return this;
    }

    /**
     * The name is withImage, not withImageUrl, but it sets imageUrl.
     */
    public NotificationContestCreator withImage(String imageUrl) {
        setImageUrl(imageUrl);
        return this;
    }

    public NotificationContestCreator withEmailNotificationSent(Boolean emailNotificationSent) {
        setEmailNotificationSent(emailNotificationSent);
        return this;
    }


    public Long getRequesterId() {
        return requesterId;
    }

    public String getRequeterName() {
        return requeterName;
    }

    public String getContestName() {
        return contestName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContestUrlName() {
        return contestUrlName;
    }

    public Timestamp getCreatedTime() {
        return createdTime;
    }

    public void setRequesterId(Long requesterId) {
        this.requesterId = requesterId;
    }

    public void setRequeterName(String requeterName) {
        this.requeterName = requeterName;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContestUrlName(String contestUrlName) {
        this.contestUrlName = contestUrlName;
    }

    public void setCreatedTime(Timestamp createdTime) {
        this.createdTime = createdTime;
    }
}

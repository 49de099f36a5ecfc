/*
 * Carries the data for a contest points reload notification: contest name, URL name, image URL,
 * creation time, an added marker and a point count, on top of the shared Notification fields. Each
 * with* method hands its value to the matching setter and returns this, so calls chain on the same
 * instance.
 */
package com.braredor.squire.app.model;

import java.sql.Timestamp;

public class NotificationContestPointsReload extends Notification {

    private String contestName;
    private String imageUrl;
    private String contestUrlName;
    private Timestamp createdTime;
    /**
     * This is a String, not a boolean, and it is stored and returned exactly as given, with no
     * parsing.
     */
    private String isAdded;
    /**
     * Integer rather than int, so it stays null until set, and callers that unbox it must handle
     * null.
     */
    private Integer points;

    /**
     * Only the id, the email flag and this class's own fields have chaining forms here; user,
     * contest and viewed are set through the inherited setters.
     */
    public NotificationContestPointsReload withId(Long id) {
        super.setId(id);
        return this;
    }

    public NotificationContestPointsReload withContestName(String contestName) {
        setContestName(contestName);
        return this;
    }

    public NotificationContestPointsReload withCreatedTime(Timestamp timestamp) {
        setCreatedTime(timestamp);
        return this;
    }

    public NotificationContestPointsReload withContestUrlName(String contestUrlName) {
        setContestUrlName(contestUrlName);
        return this;
    }

    /**
     * Despite the shorter name, this sets imageUrl.
     */
    public NotificationContestPointsReload withImage(String imageUrl) {
        setImageUrl(imageUrl);
        return this;
    }

    public NotificationContestPointsReload withEmailNotificationSent(Boolean emailNotificationSent) {
        setEmailNotificationSent(emailNotificationSent);
        return this;
    }

    public NotificationContestPointsReload withIsAdded(String isAdded) {
        setIsAdded(isAdded);
        return this;
    }

    public NotificationContestPointsReload withPoints(Integer points) {
        setPoints(points);
        return this;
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

    public String getIsAdded() {
        return isAdded;
    }

    public Integer getPoints() {
        return points;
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

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }
}

/*
 * Converts a contest points-reload notification into JSON tagged contest-user-points-reload. It
 * copies the contest name and URL name, the point amount, the isAdded value and the creation time,
 * and wraps the image URL in ImageUrl. Unlike the contest-creator DTO, the time stays a Timestamp
 * and is left for Jackson to serialize, which by default writes it as epoch milliseconds. Unknown
 * properties are ignored when reading.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.app.model.NotificationContestPointsReload;

import java.sql.Timestamp;

@JsonTypeName("contest-user-points-reload")
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationContestPointsReloadDTO extends NotificationDTO {

    private String contestName;

    private String contestUrlName;

    private Timestamp createdTime;

    /**
     * A String, not a boolean, passed through from the model unchanged; the getter getIsAdded
     * makes isAdded the JSON key.
     */
    private String isAdded;

    /**
     * An Integer, so a null amount from the model stays null in the output.
     */
    private Integer points;
    
    private ImageUrl imageUrl;

    public NotificationContestPointsReloadDTO() {
    }

    /**
     * The base constructor copies the shared notification fields first; the lines below add only
     * the reload-specific ones.
     */
    public NotificationContestPointsReloadDTO (NotificationContestPointsReload notificationContestPointReload){
        super(notificationContestPointReload);
        this.contestName = notificationContestPointReload.getContestName();
        this.contestUrlName = notificationContestPointReload.getContestUrlName();
        this.imageUrl= new ImageUrl(notificationContestPointReload.getImageUrl());
        this.points = notificationContestPointReload.getPoints();
        this.isAdded = notificationContestPointReload.getIsAdded();
        this.createdTime = notificationContestPointReload.getCreatedTime();
    }

    public String getContestName() {
        return contestName;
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
    
    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public void setContestName(final String contestName) {
        this.contestName = contestName;
    }

    public void setContestUrlName(final String contestUrlName) {
        this.contestUrlName = contestUrlName;
    }

    public void setCreatedTime(final Timestamp createdTime) {
        this.createdTime = createdTime;
    }

    public void setIsAdded(final String isAdded) {
        this.isAdded = isAdded;
    }

    public void setPoints(final Integer points) {
        this.points = points;
    }
    
    public void setImageUrl(final ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }
}

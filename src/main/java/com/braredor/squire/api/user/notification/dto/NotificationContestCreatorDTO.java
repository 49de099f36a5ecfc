/*
 * Turns a contest-creator notification into JSON tagged contest-creator. It copies the requester
 * id and name, the contest name and URL name, and the image URL wrapped in ImageUrl. The creation
 * time is turned into a display string, the time first, then the word on, then the date. Unknown
 * properties are ignored when reading.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.app.model.NotificationContestCreator;

import java.text.SimpleDateFormat;

@JsonTypeName("contest-creator")
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationContestCreatorDTO extends NotificationDTO {

    private Long requesterId;
    /**
     * The field and getter spelling requeterName becomes the JSON key, so renaming them changes
     * the API output.
     */
    private String requeterName;
    private String contestName;
    private ImageUrl imageUrl;
    private String contestUrlName;
    /**
     * Holds preformatted text, not a timestamp, so clients get the display string as is.
     */
    private String createdTime;

    //for Jackson
    public NotificationContestCreatorDTO() {
    }

    public NotificationContestCreatorDTO(NotificationContestCreator notificationContestCreator){
        super(notificationContestCreator);
        // Both formatters use the JVM's default time zone and locale, so the text depends on
        // server settings. SimpleDateFormat is not thread-safe, so these local instances must not
        // become shared fields.
        final SimpleDateFormat ft = new SimpleDateFormat ("hh:mm a");
        final SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd-yyyy");
        this.requesterId = notificationContestCreator.getRequesterId();
        this.requeterName = notificationContestCreator.getRequeterName();
        this.contestName = notificationContestCreator.getContestName();
        this.contestUrlName = notificationContestCreator.getContestUrlName();
        // hh is the 12-hour clock with a leading zero and a is the AM/PM marker: a time of 15:05
        // gives 03:05 PM, followed by on and the date as MM-dd-yyyy.
        this.createdTime = ft.format(notificationContestCreator.getCreatedTime()) + " on " + dateformat.format(notificationContestCreator.getCreatedTime());
        // Lower-cases the marker, so 03:05 PM becomes 03:05 pm. The replace calls act on the whole
        // string, and a locale whose marker is not AM or PM is left unchanged.
        this.createdTime = this.createdTime.replace("AM", "am");
        this.createdTime = this.createdTime.replace("PM", "pm");
        this.imageUrl = new ImageUrl(notificationContestCreator.getImageUrl());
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

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public String getContestUrlName() {
        return contestUrlName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setRequesterId(final Long requesterId) {
        this.requesterId = requesterId;
    }

    public void setRequeterName(final String requeterName) {
        this.requeterName = requeterName;
    }

    public void setContestName(final String contestName) {
        this.contestName = contestName;
    }

    public void setImageUrl(final ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContestUrlName(final String contestUrlName) {
        this.contestUrlName = contestUrlName;
    }

    public void setCreatedTime(final String createdTime) {
        this.createdTime = createdTime;
    }
}

/*
 * Base of the notification views: it holds the id and viewed flag shared by the subtypes, and its
 * static from method maps a model notification to the matching DTO subclass by its runtime class.
 * Jackson writes and reads the concrete subtype through a type property whose value is the name
 * registered for that subclass, such as question-resolve. NotificationsDTO calls from once per
 * model to build its list.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.braredor.squire.app.model.Notification;
import com.braredor.squire.app.model.NotificationContestAward;
import com.braredor.squire.app.model.NotificationContestCreator;
import com.braredor.squire.app.model.NotificationContestPointsReload;
import com.braredor.squire.app.model.NotificationContestRequest;
import com.braredor.squire.app.model.NotificationBraredorResolved;
import com.braredor.squire.app.model.NotificationPointsGranted;
import com.braredor.squire.app.model.NotificationUserFollowed;
import com.braredor.squire.app.model.challenges.NotificationChallengeReceived;
import com.braredor.squire.app.model.challenges.NotificationChallengeResolved;
import com.braredor.squire.app.model.challenges.NotificationChallengeResponse;

/**
 * This DTO abstract class serves the purpose of describing the notifications
 * that the user receives regardless of type.
 *
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type")
@JsonSubTypes({
    // These names match the @JsonTypeName values on the shown subclasses, such as question-resolve
    // and user-followed, and are the values the type property holds in JSON.
    @JsonSubTypes.Type(value = NotificationContestAwardDTO.class, name = "contest-award"), 
    @JsonSubTypes.Type(value = NotificationBraredorResolvedDTO.class, name = "question-resolve"),
    @JsonSubTypes.Type(value = NotificationUserFollowedDTO.class, name = "user-followed"),
    @JsonSubTypes.Type(value = NotificationChallengeReceivedDTO.class, name = "challenge-received"),
    @JsonSubTypes.Type(value = NotificationChallengeResponseDTO.class, name = "challenge-response"),
    @JsonSubTypes.Type(value = NotificationChallengeResolvedDTO.class, name = "challenge-resolved"),
    @JsonSubTypes.Type(value = NotificationPointsGrantedDTO.class, name = "points-granted")
})
public abstract class NotificationDTO {
    private Long id;
    private boolean viewed;

    public NotificationDTO() {
    }

    public NotificationDTO(Notification notification) {
        this.id = notification.getId();
        // Viewed is true whenever the model carries any non-null viewed value; that value is not
        // inspected beyond the null test.
        this.viewed = notification.getViewed() != null;
    }

    public Long getId() { return id; }

    public boolean isViewed() { return viewed; }

    public void setId(Long id) { this.id = id; }

    public void setViewed(boolean viewed) { this.viewed = viewed; }

    // Tests the model against the known model classes in the order written and wraps the first
    // match with that class's DTO constructor. Because the tests use instanceof, a model subclass
    // is mapped by the first branch that names any of its supertypes. A model of no listed class
    // raises IllegalArgumentException naming its class, which stops the whole conversion in
    // NotificationsDTO.
    public static NotificationDTO from(Notification notification) {
        if (notification instanceof NotificationBraredorResolved) {
            return new NotificationBraredorResolvedDTO((NotificationBraredorResolved) notification);
        } else if (notification instanceof NotificationContestAward) {
            return new NotificationContestAwardDTO((NotificationContestAward) notification);
        } else if (notification instanceof NotificationUserFollowed) {
        	return new NotificationUserFollowedDTO((NotificationUserFollowed) notification);
        }
        else if(notification instanceof NotificationChallengeReceived){
        	return new NotificationChallengeReceivedDTO((NotificationChallengeReceived) notification);
        }
        else if(notification instanceof NotificationChallengeResponse){
        	return new NotificationChallengeResponseDTO((NotificationChallengeResponse)notification);
        }
        else if(notification instanceof NotificationChallengeResolved){
        	return new NotificationChallengeResolvedDTO((NotificationChallengeResolved)notification);
        }
        else if(notification instanceof NotificationPointsGranted){
        	return new NotificationPointsGrantedDTO((NotificationPointsGranted)notification);
        }
        else if(notification instanceof NotificationContestRequest){
        	return new NotificationContestRequestDTO((NotificationContestRequest)notification);
        }
        else if(notification instanceof NotificationContestCreator){
        	return new NotificationContestCreatorDTO((NotificationContestCreator)notification);
        }
        else if(notification instanceof NotificationContestPointsReload){
        	return new NotificationContestPointsReloadDTO((NotificationContestPointsReload)notification);
        }
        
        
        else {
            throw new IllegalArgumentException("Unknown notification type: " + notification.getClass());
        }
    }
}

/*
 * Turns a received-challenge notification into a JSON DTO tagged challenge-received. On top of the
 * fields the NotificationDTO base copies, it adds the challenger as a display user and the
 * challenge's id and description text.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.challenges.NotificationChallengeReceived;

@JsonTypeName("challenge-received")
public class NotificationChallengeReceivedDTO extends NotificationDTO {

    private DisplayUserDTO challenger;
    private Long challengeId;
    private String challengeDescription;

    //for Jackson
    public NotificationChallengeReceivedDTO() { }

    /**
     * getNonNull on the id and description means the challenge braredor must already be persisted and
     * described, or construction fails.
     */
    public NotificationChallengeReceivedDTO(NotificationChallengeReceived model) {
        super(model);
        this.challenger = DisplayUserDTO.fromUser(model.getChallenger());
        this.challengeId = model.getChallengeBraredor().getId().getNonNull();
        // The description is unwrapped in two steps: getNonNull yields a value object, and its
        // getValue gives the plain string stored here.
        this.challengeDescription = model.getChallengeBraredor().getDescription().getNonNull().getValue();
    }

    public DisplayUserDTO getChallenger() {
        return challenger;
    }

    public Long getChallengeId() {
        return challengeId;
    }

    public String getChallengeDescription() {
        return challengeDescription;
    }
}

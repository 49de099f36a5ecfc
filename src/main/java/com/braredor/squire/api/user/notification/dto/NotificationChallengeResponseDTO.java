/*
 * Converts a challenge-response notification into JSON tagged challenge-response, carrying the
 * opponent, the challenge id and description, the contest icon and the points remaining. The
 * accepted flag is not read from the model. It is derived from the points risked, and that same
 * test decides whether the stake is exposed at all.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.challenges.NotificationChallengeResponse;

@JsonTypeName("challenge-response")
public class NotificationChallengeResponseDTO extends NotificationDTO {

    private ImageUrl contestIconImageUrl;
    private DisplayUserDTO opponent;
    private Long challengeId;
    private String challengeDescription;
    private Long pointsRisked;
    @JsonProperty("accepted")
    private boolean accepted;
    private Long remainingPoints;

    //for Jackson
    public NotificationChallengeResponseDTO() { }

    public NotificationChallengeResponseDTO(NotificationChallengeResponse model) {
        super(model);
        this.opponent = DisplayUserDTO.fromUser(model.getOpponent());
        this.challengeId = model.getChallengeBraredor().getId().getNonNull();
        this.challengeDescription = model.getChallengeBraredor().getDescription().getNonNull().getValue();
        // Only a positive stake counts as accepted; zero or less counts as not accepted.
        this.accepted = model.getPointsRisked() > 0;
        // For example, 50 points risked gives accepted true and pointsRisked 50, while 0 gives
        // accepted false and pointsRisked null, so a response that was not accepted carries no
        // stake.
        this.pointsRisked = accepted ? model.getPointsRisked() : null;
        this.remainingPoints = model.getPointsRemaining();
        this.contestIconImageUrl = new ImageUrl(model.getContestIconImageUrl());
    }

    public ImageUrl getContestIconImageUrl() {
        return contestIconImageUrl;
    }

    public DisplayUserDTO getOpponent() {
        return opponent;
    }

    public Long getChallengeId() {
        return challengeId;
    }

    public String getChallengeDescription() {
        return challengeDescription;
    }

    public Long getPointsRisked() {
        return pointsRisked;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public Long getRemainingPoints() {
        return remainingPoints;
    }
}

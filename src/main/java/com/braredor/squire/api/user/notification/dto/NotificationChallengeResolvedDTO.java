/*
 * Builds the JSON view of a resolved challenge, tagged challenge-resolved. The constructor copies
 * the challenge id and description, the first answer option's text and optional icon, the contest
 * icon, the optional opponent and the re-resolution flag. setOutcome then maps the outcome and
 * picks which points figure becomes outcomeAmount. Because setOutcome reads the reResolution
 * field, it has to run after that field is assigned.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.challenges.NotificationChallengeResolved;

@JsonTypeName("challenge-resolved")
public class NotificationChallengeResolvedDTO extends NotificationDTO {

    private ImageUrl contestIconImageUrl;
    private ImageUrl iconImageUrl;
    private Long challengeId;
    private String challengeDescription;
    private String answerDescription;
    private AnswerOptionOutcome outcome;
    private Long outcomeAmount;
    /**
     * The annotation lets Jackson read and write this private field under the key reResolution
     * even though the class has no setter.
     */
    @JsonProperty("reResolution")
    private boolean reResolution;
    private DisplayUserDTO opponent;

    //for Jackson
    public NotificationChallengeResolvedDTO() { }

    public NotificationChallengeResolvedDTO(NotificationChallengeResolved model) {
        super(model);
        this.challengeId = model.getChallengeBraredor().getId().getNonNull();
        this.challengeDescription = model.getChallengeBraredor().getDescription().getNonNull().getValue();
        // Only the first answer option from the question's iterator is used; if the collection is
        // empty, next() throws NoSuchElementException.
        final AnswerOption answerOption = model.getChallengeBraredor().getChallengeQuestion()
                .getNonNull().getAnswerOptions().iterator().next().getAnswerOption();
        this.answerDescription = answerOption.getDescription().getValue();
        // The answer icon is optional; when it is absent, iconImageUrl stays null.
        if (answerOption.getIconImage().isPresent()) {
            this.iconImageUrl = new ImageUrl(answerOption.getIconImage().get().getUrl());
        }
        this.contestIconImageUrl = new ImageUrl(model.getContestIconImageUrl());
        this.reResolution = model.isReResolution();
        // Without an opponent the field stays null.
        if (model.getOpponent().isPresent()) {
            this.opponent = DisplayUserDTO.fromUser(model.getOpponent().get());
        }
        // Keep this call last: setOutcome reads reResolution, and called any earlier it would
        // always see false.
        setOutcome(model);
    }

    /**
     * Maps the model's outcome with AnswerOptionOutcome.fromHeraldOutcome, then fills
     * outcomeAmount by case: a WIN copies getNetPointsEarned and a REFUNDED copies
     * getPointsRisked. Any value not listed leaves outcomeAmount null. A null result from the
     * mapping throws NullPointerException at the switch.
     */
    private void setOutcome(NotificationChallengeResolved notification) {
        this.outcome = AnswerOptionOutcome.fromHeraldOutcome(notification.getOutcome());

        switch (outcome) {
            case PENDING:
                // A re-resolution shows the amount the user risked; otherwise the net refund.
                this.outcomeAmount = reResolution ? notification.getPointsRisked()
                        : notification.getNetPointsRefunded();
                break;
            // Wins and losses both report the same net-earned figure.
            case WIN:
            case LOSE:
                this.outcomeAmount = notification.getNetPointsEarned();
                break;
            // These three outcomes report the stake rather than a net amount.
            case DRAW:
            case CANCELED:
            case REFUNDED:
                this.outcomeAmount = notification.getPointsRisked();
                break;
            default:
        }
    }

    public ImageUrl getContestIconImageUrl() {
        return contestIconImageUrl;
    }

    public ImageUrl getIconImageUrl() {
        return iconImageUrl;
    }

    public Long getChallengeId() {
        return challengeId;
    }

    public String getChallengeDescription() {
        return challengeDescription;
    }

    public String getAnswerDescription() {
        return answerDescription;
    }

    public AnswerOptionOutcome getOutcome() {
        return outcome;
    }

    public Long getOutcomeAmount() {
        return outcomeAmount;
    }

    public boolean isReResolution() {
        return reResolution;
    }

    public DisplayUserDTO getOpponent() {
        return opponent;
    }
}

/*
 * Builds the client view of a resolved-question notification from the model. The constructor
 * copies ids and images from the contest, the braredor and the user's single chosen answer option.
 * It then clamps the free stake into bonus points and last calls setOutcome, which uses the
 * braredor outcome to choose which model amount is shown. The no-arg constructor and setters let
 * Jackson rebuild the object from JSON tagged question-resolve, the name NotificationDTO registers
 * for this class, and unknown JSON properties are ignored.
 */
package com.braredor.squire.api.user.notification.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.braredor.squire.api.ImageUrl;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.NotificationBraredorResolved;

/**
 * This façade describes the type used for returning a user's "Question
 * Resolved" notifications.
 *
 */
@JsonTypeName("question-resolve")
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationBraredorResolvedDTO extends NotificationDTO {
    private Long contestId;
    private Long braredorId;
    /**
     * Icon of the chosen answer option; it stays null when that option has no icon image.
     */
    private ImageUrl iconImageUrl;
    private ImageUrl contestIconImageUrl;
    private String answerDescription;
    private String questionDescription;
    private boolean reResolution;
    private AnswerOptionOutcome overallOutcome;
    /**
     * Holds either the points risked or the net points earned, depending on overallOutcome;
     * setOutcome makes the choice.
     */
    private Long outcomeAmount;
    /**
     * Defaults to 0, so an instance built by the no-arg constructor reports no bonus instead of
     * null.
     */
    private Long bonusPoints = (long) 0;

    public NotificationBraredorResolvedDTO() {
    }

    public NotificationBraredorResolvedDTO(NotificationBraredorResolved notification) {
        // The base constructor fills id and viewed before any subtype field is set.
        super(notification);

        this.contestId = notification.getContest().getId();
        this.braredorId = notification.getBraredor().getId();
        // The contest icon is read without the presence check that the answer icon gets below, so
        // the contest must carry one for this line to succeed.
        this.contestIconImageUrl = new ImageUrl(notification.getContest().getIconImage().get().getUrl());
        this.reResolution = notification.getReResolution();

        // Only single-answer jousts are mapped; a braredor with none fails at get(0) below with
        // IndexOutOfBoundsException.
        if (notification.getUserAnswerOptions().size() > 1) {
            throw new IllegalArgumentException("Jousts with multiple questions are not supported.");
        }

        AnswerOption answerOption = notification.getUserAnswerOptions().get(0).getAnswerOption();

        if (answerOption.getIconImage().isPresent()) {
            this.iconImageUrl = new ImageUrl(answerOption.getIconImage().get().getUrl());
        }
        this.answerDescription = answerOption.getDescription().getValue();
        this.questionDescription = answerOption.getQuestion().getDescription().getValue();

        // A null or non-positive free stake becomes 0 bonus points: a free stake of 25 gives 25,
        // while null or -5 gives 0.
        if(notification.getFreeStake() != null && notification.getFreeStake() > 0)
        	this.bonusPoints = notification.getFreeStake();
        else
        	bonusPoints = (long) 0;
        
        setOutcome(notification);
    }

    /**
     * PENDING, DRAW and CANCELED show the points risked, and WIN and LOSE show the net points
     * earned. Any other outcome constant leaves outcomeAmount null, while overallOutcome still
     * records that outcome.
     */
    private void setOutcome(NotificationBraredorResolved notification) {
        overallOutcome = notification.getBraredorOutcome();

        // A null braredor outcome makes this switch throw a NullPointerException.
        switch (notification.getBraredorOutcome()) {
            case PENDING:
            case DRAW:
            case CANCELED:
                outcomeAmount = notification.getPointsRisked();
                break;
            case WIN:
            case LOSE:
                outcomeAmount = notification.getNetPointsEarned();
                break;
            default:
                break;
        }
    }

    public Long getContestId() { return contestId; }

    public Long getBraredorId() { return braredorId; }

    public ImageUrl getIconImageUrl() { return iconImageUrl; }

    public ImageUrl getContestIconImageUrl() { return contestIconImageUrl; }

    public String getAnswerDescription() { return answerDescription; }

    public String getQuestionDescription() { return questionDescription; }

    public boolean isReResolution() { return reResolution; }

    public AnswerOptionOutcome getOverallOutcome() { return overallOutcome; }

    public Long getOutcomeAmount() { return outcomeAmount; }

    public void setContestId(Long contestId) { this.contestId = contestId; }

    public void setBraredorId(Long braredorId) { this.braredorId = braredorId; }

    public void setIconImageUrl(ImageUrl iconImageUrl) { this.iconImageUrl = iconImageUrl; }

    public void setContestIconImageUrl(ImageUrl contestIconImageUrl) {
        this.contestIconImageUrl = contestIconImageUrl;
    }

    public void setAnswerDescription(String answerDescription) {
        this.answerDescription = answerDescription;
    }

    public void setQuestionDescription(String questionDescription) {
        this.questionDescription = questionDescription;
    }

    public void setReResolution(boolean reResolution) { this.reResolution = reResolution; }

    public void setOverallOutcome(AnswerOptionOutcome overallOutcome) {
        this.overallOutcome = overallOutcome;
    }

    public void setOutcomeAmount(Long outcomeAmount) { this.outcomeAmount = outcomeAmount; }
    
    public Long getBonusPoints() { return bonusPoints; }
    
    /**
     * Takes a primitive long while the getter returns Long, so the field cannot be set to null
     * through this setter.
     */
    public void setBonusPoints(long bonusPoints) { this.bonusPoints = bonusPoints; }
}

/*
 * Notification telling a participant how a challenge resolved. It carries the challenge, the
 * outcome, the points risked, earned and refunded, whether this is a re-resolution, the contest
 * icon URL, and the opponent if there is one. Each with-method forwards to the matching setter and
 * returns this, while withId and withViewed call the inherited Notification setters instead.
 * Values are stored as given, with no checks between them.
 */
package com.braredor.squire.app.model.challenges;

import com.google.common.base.Optional;
import com.braredor.herald.utils.Outcome;
import com.braredor.squire.app.model.Notification;
import com.braredor.squire.app.model.User;

import org.joda.time.DateTime;

public class NotificationChallengeResolved extends Notification {

    private ChallengeBraredor challengeBraredor;
    /**
     * Uses the herald Outcome type directly, unlike ChallengeUserBraredor, which stores an
     * AnswerOptionOutcome and converts it only when computing a payout.
     */
    private Outcome outcome;
    private Long pointsRisked;
    private Long netPointsEarned;
    private Long netPointsRefunded;
    /**
     * A primitive boolean, so it reads false until withReResolution or setReResolution sets it,
     * whereas every other field reads null.
     */
    private boolean reResolution;
    private String contestIconImageUrl;
    /**
     * Optional allows for no opponent, but the field itself is null until set, so readers of an
     * unpopulated notification get null rather than absent.
     */
    private Optional<User> opponent;

    public NotificationChallengeResolved withId(Long id) {
        super.setId(id);
        return this;
    }

    public NotificationChallengeResolved withViewed(DateTime viewed) {
        super.setViewed(viewed);
        return this;
    }

    /**
     * Routing through the setter means a subclass that overrides setChallengeBraredor also changes
     * what this method does; the same holds for each with-method below.
     */
    public NotificationChallengeResolved withChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.setChallengeBraredor(challengeBraredor);
        return this;
    }

    public NotificationChallengeResolved withOutcome(Outcome outcome) {
        this.setOutcome(outcome);
        return this;
    }

    public NotificationChallengeResolved withPointsRisked(Long pointsRisked) {
        this.setPointsRisked(pointsRisked);
        return this;
    }

    public NotificationChallengeResolved withNetPointsEarned(Long netPointsEarned) {
        this.setNetPointsEarned(netPointsEarned);
        return this;
    }

    public NotificationChallengeResolved withNetPointsRefunded(Long netPointsRefunded) {
        this.setNetPointsRefunded(netPointsRefunded);
        return this;
    }

    public NotificationChallengeResolved withReResolution(boolean reResolution) {
        this.setReResolution(reResolution);
        return this;
    }

    public NotificationChallengeResolved withContestIconImageUrl(String contestIconImageUrl) {
        this.setContestIconImageUrl(contestIconImageUrl);
        return this;
    }

    public NotificationChallengeResolved withOpponent(Optional<User> opponent) {
        this.setOpponent(opponent);
        return this;
    }

    public ChallengeBraredor getChallengeBraredor() {
        return challengeBraredor;
    }

    public Outcome getOutcome() {
        return outcome;
    }

    public Long getPointsRisked() {
        return pointsRisked;
    }

    public Long getNetPointsEarned() {
        return netPointsEarned;
    }

    public Long getNetPointsRefunded() {
        return netPointsRefunded;
    }

    public boolean isReResolution() {
        return reResolution;
    }

    public String getContestIconImageUrl() {
        return contestIconImageUrl;
    }

    public Optional<User> getOpponent() {
        return opponent;
    }

    public void setChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.challengeBraredor = challengeBraredor;
    }

    public void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }

    public void setPointsRisked(Long pointsRisked) {
        this.pointsRisked = pointsRisked;
    }

    public void setNetPointsEarned(Long netPointsEarned) {
        this.netPointsEarned = netPointsEarned;
    }

    public void setNetPointsRefunded(Long netPointsRefunded) {
        this.netPointsRefunded = netPointsRefunded;
    }

    public void setReResolution(boolean reResolution) {
        this.reResolution = reResolution;
    }

    public void setContestIconImageUrl(String contestIconImageUrl) {
        this.contestIconImageUrl = contestIconImageUrl;
    }

    public void setOpponent(Optional<User> opponent) {
        this.opponent = opponent;
    }
}

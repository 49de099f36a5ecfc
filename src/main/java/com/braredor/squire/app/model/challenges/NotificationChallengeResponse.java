/*
 * Carries the responding opponent, the challenge, the points risked, the points remaining and the
 * contest icon URL. Objects are built by chaining with-methods. The notification's own fields go
 * through their setters, while id and viewed time go to the inherited Notification state. Values
 * are stored as given, with no checks between them.
 */
package com.braredor.squire.app.model.challenges;

import com.braredor.squire.app.model.Notification;
import com.braredor.squire.app.model.User;

import org.joda.time.DateTime;

/*
This is about an opponent's response to the current user's challenge.
 */
public class NotificationChallengeResponse extends Notification {

    private User opponent;
    private ChallengeBraredor challengeBraredor;
    private Long pointsRisked;
    private Long pointsRemaining;
    private String contestIconImageUrl;

    /**
     * Delegates to the inherited Notification setter and narrows the return type so chaining can
     * continue with this class's methods.
     */
    public NotificationChallengeResponse withId(Long id) {
        super.setId(id);
        return this;
    }

    /**
     * From here on each with-method forwards to its setter rather than assigning the field, so a
     * setter override also affects chained construction.
     */
    public NotificationChallengeResponse withOpponent(User opponent) {
        this.setOpponent(opponent);
        return this;
    }

    public NotificationChallengeResponse withChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.setChallengeBraredor(challengeBraredor);
        return this;
    }

    public NotificationChallengeResponse withPointsRisked(Long pointsRisked) {
        this.setPointsRisked(pointsRisked);
        return this;
    }

    public NotificationChallengeResponse withPointsRemaining(Long pointsRemaining) {
        this.setPointsRemaining(pointsRemaining);
        return this;
    }

    public NotificationChallengeResponse withContestIconImageUrl(String contestIconImageUrl) {
        this.setContestIconImageUrl(contestIconImageUrl);
        return this;
    }

    public NotificationChallengeResponse withViewed(DateTime viewed) {
        super.setViewed(viewed);
        return this;
    }

    public User getOpponent() {
        return opponent;
    }

    public ChallengeBraredor getChallengeBraredor() {
        return challengeBraredor;
    }

    public Long getPointsRisked() {
        return pointsRisked;
    }

    public Long getPointsRemaining() {
        return pointsRemaining;
    }

    public String getContestIconImageUrl() {
        return contestIconImageUrl;
    }

    public void setOpponent(User opponent) {
        this.opponent = opponent;
    }

    public void setChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.challengeBraredor = challengeBraredor;
    }

    public void setPointsRisked(Long pointsRisked) {
        this.pointsRisked = pointsRisked;
    }

    public void setPointsRemaining(Long pointsRemaining) {
        this.pointsRemaining = pointsRemaining;
    }

    public void setContestIconImageUrl(String contestIconImageUrl) {
        this.contestIconImageUrl = contestIconImageUrl;
    }
}

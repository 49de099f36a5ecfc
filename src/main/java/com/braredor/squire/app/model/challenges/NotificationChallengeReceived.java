/*
 * Notification that a challenge has come in, carrying the challenger and the challenge. Its
 * with-methods return this subclass type so chains keep access to its methods.
 */
package com.braredor.squire.app.model.challenges;

import com.braredor.squire.app.model.Notification;
import com.braredor.squire.app.model.User;

import org.joda.time.DateTime;

public class NotificationChallengeReceived extends Notification {

    private User challenger;
    private ChallengeBraredor challengeBraredor;

    /**
     * Writes the id through the inherited Notification setter; the subclass holds no id of its
     * own.
     */
    public NotificationChallengeReceived withId(Long id) {
        super.setId(id);
        return this;
    }

    public User getChallenger() {
        return challenger;
    }

    public ChallengeBraredor getChallengeBraredor() {
        return challengeBraredor;
    }

    public NotificationChallengeReceived withChallenger(User challenger) {
        this.challenger = challenger;
        return this;
    }

    public NotificationChallengeReceived withChallengeBraredor(ChallengeBraredor challengeBraredor) {
        this.challengeBraredor = challengeBraredor;
        return this;
    }

    /**
     * Same pattern as withId, for the inherited viewed time.
     */
    public NotificationChallengeReceived withViewed(DateTime viewed) {
        super.setViewed(viewed);
        return this;
    }
}

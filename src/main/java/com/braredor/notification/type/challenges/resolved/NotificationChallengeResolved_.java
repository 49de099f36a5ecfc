/*
 * Static JPA metamodel for the resolved-challenge entity, giving type-checked attribute handles
 * that the persistence provider fills at startup; the resolved fetcher takes braredorOutcome and
 * challengeBraredor from it.
 */
package com.braredor.notification.type.challenges.resolved;

import com.braredor.challenges.ChallengeBraredor;
import com.braredor.game.outcome.Outcome;
import com.braredor.notification.Notification_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel( NotificationChallengeResolved.class )
public class NotificationChallengeResolved_ extends Notification_ {
    /**
     * Association attributes, the ones the resolved fetcher joins with LEFT fetches.
     */
    public static volatile SingularAttribute<NotificationChallengeResolved, ChallengeBraredor> challengeBraredor;
    public static volatile SingularAttribute<NotificationChallengeResolved, Outcome> braredorOutcome;

    /**
     * Basic column attributes, usable in criteria predicates or ordering; they need no fetch join
     * because they load with the entity row.
     */
    public static volatile SingularAttribute<NotificationChallengeResolved, Long> pointsRisked;
    public static volatile SingularAttribute<NotificationChallengeResolved, Long> netPointsEarned;
    public static volatile SingularAttribute<NotificationChallengeResolved, Long> netPointsRefunded;
    public static volatile SingularAttribute<NotificationChallengeResolved, Boolean> reResolution;

    public static volatile SingularAttribute<NotificationChallengeResolved, Date> created0;
    public static volatile SingularAttribute<NotificationChallengeResolved, Date> updated0;
}

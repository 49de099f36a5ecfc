/*
 * Static JPA metamodel for the received-challenge entity; the persistence provider fills these
 * fields at startup, and criteria code such as the fetcher uses them as type-checked attribute
 * references.
 */
package com.braredor.notification.type.challenges.received;

import com.braredor.challenges.ChallengeBraredor;
import com.braredor.notification.Notification_;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel( NotificationChallengeReceived.class )
public class NotificationChallengeReceived_ extends Notification_ {
    /**
     * challengePoints has no attribute here because it is transient.
     */
    public static volatile SingularAttribute<NotificationChallengeReceived, User> challengerUser;
    public static volatile SingularAttribute<NotificationChallengeReceived, ChallengeBraredor> challengeBraredor;
    public static volatile SingularAttribute<NotificationChallengeReceived, Date> created0;
    public static volatile SingularAttribute<NotificationChallengeReceived, Date> updated0;
}

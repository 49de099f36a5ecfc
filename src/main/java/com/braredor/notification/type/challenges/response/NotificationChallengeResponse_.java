/*
 * JPA static metamodel for the challenge-response entity; the provider fills these fields when it
 * starts, and the fetcher names opponentUser through it instead of a string.
 */
package com.braredor.notification.type.challenges.response;

import com.braredor.challenges.ChallengeBraredor;
import com.braredor.notification.Notification_;
import com.braredor.user.User;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotificationChallengeResponse.class)
public class NotificationChallengeResponse_ extends Notification_
{
	/**
	 * Each field name must match the entity field it describes, or the provider leaves it null.
	 */
	public static volatile SingularAttribute<NotificationChallengeResponse, User> opponentUser;
	public static volatile SingularAttribute<NotificationChallengeResponse, ChallengeBraredor> challengeBraredor;
	public static volatile SingularAttribute<NotificationChallengeResponse, Date> created0;
	public static volatile SingularAttribute<NotificationChallengeResponse, Date> updated0;
}

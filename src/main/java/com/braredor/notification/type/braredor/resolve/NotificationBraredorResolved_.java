/*
 * Static JPA metamodel for the resolved-braredor entity. The fetcher passes its typed attribute
 * handles, such as contest, braredor and braredorOutcome, to fetch(). Attributes like user are
 * inherited from Notification_.
 */
package com.braredor.notification.type.braredor.resolve;

import com.braredor.game.Braredor;
import com.braredor.game.contest.entity.Contest;
import com.braredor.game.outcome.Outcome;
import com.braredor.notification.Notification_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for NotificationBraredorResolved; the attribute names must match the entity fields,
 * including created0 and updated0.
 */
@StaticMetamodel(NotificationBraredorResolved.class)
public class NotificationBraredorResolved_ extends Notification_ {

	/**
	 * The persistence provider fills these static fields when the persistence unit starts, and
	 * they are null before that, so criteria code that runs earlier gets null handles.
	 */
	public static volatile SingularAttribute<NotificationBraredorResolved, Contest> contest;
	public static volatile SingularAttribute<NotificationBraredorResolved, Braredor> braredor;
	public static volatile SingularAttribute<NotificationBraredorResolved, Outcome> braredorOutcome;
	public static volatile SingularAttribute<NotificationBraredorResolved, Boolean> reResolution;
	public static volatile SingularAttribute<NotificationBraredorResolved, Long> pointsRisked;
	public static volatile SingularAttribute<NotificationBraredorResolved, Long> netPointsEarned;
	public static volatile SingularAttribute<NotificationBraredorResolved, Long> netPointsRefunded;
	public static volatile SingularAttribute<NotificationBraredorResolved, Date> created0;
	public static volatile SingularAttribute<NotificationBraredorResolved, Date> updated0;

}

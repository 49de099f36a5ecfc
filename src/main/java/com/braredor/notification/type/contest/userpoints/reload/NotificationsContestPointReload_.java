/*
 * Static metamodel for NotificationsContestPointReload. The point-reload fetcher uses its contest
 * handle for the join.
 */
package com.braredor.notification.type.contest.userpoints.reload;

import com.braredor.game.contest.entity.Contest;
import com.braredor.notification.Notification_;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotificationsContestPointReload.class)
public class NotificationsContestPointReload_ extends Notification_ {

	 public static volatile SingularAttribute<NotificationsContestPointReload, Character> isAdded;
	 /**
	  * The metamodel uses Integer for the primitive int points field, because generic types cannot
	  * be primitives.
	  */
	 public static volatile SingularAttribute<NotificationsContestPointReload, Integer> points;
	 public static volatile SingularAttribute<NotificationsContestPointReload, Date> updateTime;
	 public static volatile SingularAttribute<NotificationsContestPointReload, Contest> contest;
}

/*
 * Static metamodel for NotificationsContestCreator, and the source of the typed handles the
 * creator fetcher joins on.
 */
package com.braredor.notification.type.contest.request;

import com.braredor.game.contest.entity.Contest;
import com.braredor.notification.Notification_;
import com.braredor.user.User;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NotificationsContestCreator.class)
public class NotificationsContestCreator_ extends Notification_ {

	public static volatile SingularAttribute<NotificationsContestCreator,Contest> contest;
	/**
	 * Named to match the entity field, and typed as User because the field holds the entity, not
	 * an id.
	 */
	public static volatile SingularAttribute<NotificationsContestCreator,User> requester_id;
	
}

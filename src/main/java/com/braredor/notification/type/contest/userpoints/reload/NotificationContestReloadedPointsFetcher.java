/*
 * Fetch plan for point-reload notifications that left-joins their contest in the same query.
 */
package com.braredor.notification.type.contest.userpoints.reload;

import com.braredor.jpa.fetch.EntityFetcher;

import javax.persistence.criteria.FetchParent;
import javax.persistence.criteria.JoinType;

public class NotificationContestReloadedPointsFetcher implements EntityFetcher<NotificationsContestPointReload> {
	
	@Override
	public void initFetch(FetchParent<?, NotificationsContestPointReload> notificationFetch) {
		notificationFetch.fetch(NotificationsContestPointReload_.contest, JoinType.LEFT);
	}
	
}

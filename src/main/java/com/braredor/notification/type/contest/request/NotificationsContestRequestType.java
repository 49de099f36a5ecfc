/*
 * Singleton type for contest-request notifications. It supplies the entity class and the injected
 * fetcher, and inherits the remaining behaviour from NotificationChallengeType.
 */
package com.braredor.notification.type.contest.request;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.type.challenges.NotificationChallengeType;

@Singleton
public class NotificationsContestRequestType extends NotificationChallengeType<NotificationsContestRequest> {
	
	/**
	 * Injected by Guice, and returned unchanged by getFetcher.
	 */
	@Inject
	NotificationsContestRequestFetcher fetcher;

	@Override
	public Class<NotificationsContestRequest> getEntityClass() {
		return NotificationsContestRequest.class;
	}

	@Override
	public EntityFetcher<NotificationsContestRequest> getFetcher() {
		return fetcher;
	}

}

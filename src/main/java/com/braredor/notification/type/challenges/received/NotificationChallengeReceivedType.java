/*
 * Describes received-challenge notifications to the system as one singleton: it names the entity
 * class, hands out the injected fetcher for eager loading, and inherits the immediate-only email
 * policy.
 */
package com.braredor.notification.type.challenges.received;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.type.challenges.NotificationChallengeType;

/**
 * @see NotificationChallengeReceivedModule
 * 
 */

@Singleton
public class NotificationChallengeReceivedType extends NotificationChallengeType<NotificationChallengeReceived> {
	@Inject private NotificationChallengeReceivedFetcher fetcher;
	
	@Override
	public Class<NotificationChallengeReceived> getEntityClass() {
		return NotificationChallengeReceived.class;
	}

	@Override
	public EntityFetcher<NotificationChallengeReceived> getFetcher() {
		return fetcher;
	}
}

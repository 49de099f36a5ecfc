/*
 * Describes resolved-challenge notifications to the system as one singleton: it names the entity
 * class and hands out the injected fetcher, which left-joins the outcome and the challenge
 * braredor.
 */
package com.braredor.notification.type.challenges.resolved;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.challenges.NotificationChallengeType;

/**
 * @see NotificationChallengeResolvedModule
 * 
 */

@Singleton
public class NotificationChallengeResolvedType extends NotificationChallengeType<NotificationChallengeResolved> {
	@Inject private NotificationChallengeResolvedFetcher fetcher;
	
	@Override
	public Class<NotificationChallengeResolved> getEntityClass() {
		return NotificationChallengeResolved.class;
	}

	@Override
	public EntityFetcher<NotificationChallengeResolved> getFetcher() {
		return fetcher;
	}

    /**
     * Overrides the inherited immediate-only policy, so emails are offered in every mode, null
     * included.
     */
    @Override
    public boolean isEmailNotificationSupported( EmailNotificationMode mode ) {
        return true;
    }
}

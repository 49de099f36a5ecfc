/*
 * Singleton descriptor that tells the notification framework which entity class this type uses,
 * which fetcher plans its joins, and that it may be emailed in every EmailNotificationMode.
 */
package com.braredor.notification.type.braredor.resolve;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.NotificationType;

@Singleton
public class NotificationBraredorResolvedType implements NotificationType<NotificationBraredorResolved> {

	/**
	 * Guice injects the singleton fetcher, and getFetcher hands back this one shared instance.
	 */
	@Inject
	private NotificationBraredorResolvedFetcher fetcher;

	@Override
	public Class<NotificationBraredorResolved> getEntityClass() {
		return NotificationBraredorResolved.class;
	}

	@Override
	public EntityFetcher<NotificationBraredorResolved> getFetcher() {
		return fetcher;
	}

	/**
	 * Returns true whatever the mode, null included, because mode is never read.
	 */
	@Override
	public boolean isEmailNotificationSupported(EmailNotificationMode mode) {
		return true;
	}

}

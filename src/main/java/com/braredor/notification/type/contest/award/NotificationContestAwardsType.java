/*
 * Exposes the contest-awards entity class and its fetcher to shared notification code, and reports
 * email support for it.
 */
package com.braredor.notification.type.contest.award;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.NotificationType;

@Singleton
public class NotificationContestAwardsType implements NotificationType<NotificationContestAwards>
{
	@Inject
	private NotificationContestAwardsFetcher fetcher;

	@Override
	public Class<NotificationContestAwards> getEntityClass()
	{
		return NotificationContestAwards.class;
	}

	/**
	 * The covariant return gives callers the concrete fetcher without a cast.
	 */
	@Override
	public NotificationContestAwardsFetcher getFetcher()
	{
		return fetcher;
	}
	
	@Override
	public boolean isEmailNotificationSupported(final EmailNotificationMode mode)
	{
		// True for every mode, without inspecting the argument.
		return true;
	}
}

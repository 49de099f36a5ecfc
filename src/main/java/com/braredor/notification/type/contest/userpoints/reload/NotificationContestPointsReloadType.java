/*
 * Descriptor for contest point-reload notifications. It names the entity class, returns the
 * injected fetcher, and allows email only in IMMEDIATE mode.
 */
package com.braredor.notification.type.contest.userpoints.reload;

import com.google.inject.Inject;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.NotificationType;

public class NotificationContestPointsReloadType implements NotificationType<NotificationsContestPointReload> {

	@Inject
	NotificationContestReloadedPointsFetcher fetcher;
	
	@Override
	public Class<NotificationsContestPointReload> getEntityClass() {
		return NotificationsContestPointReload.class;
	}

	@Override
	public EntityFetcher<NotificationsContestPointReload> getFetcher() {		
		return fetcher;
	}

	@Override
	public boolean isEmailNotificationSupported(EmailNotificationMode mode) {
	        // Only IMMEDIATE yields true; any other mode, or null, yields false.
	        if(mode == EmailNotificationMode.IMMEDIATE) {
	            return true;
	        }
	        return false;
	}

}

/*
 * Guice module that adds NotificationContestPointsReloadType to the multibound NotificationType
 * set.
 */
package com.braredor.notification.type.contest.userpoints.reload;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationType;

public class NotificationContestReloadedPointsModule extends AbstractModule {

	@Override
	protected void configure() {
		Multibinder<NotificationType> notificationBinder = Multibinder
				.newSetBinder(binder(), NotificationType.class);
		notificationBinder.addBinding().to(
				NotificationContestPointsReloadType.class);

	}

}

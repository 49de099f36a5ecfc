/*
 * Guice module, marked @NotificationModule, that adds NotificationsContestRequestType to the
 * shared NotificationType set.
 */
package com.braredor.notification.type.contest.request;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

@NotificationModule
public class NotificationsContestRequestModule extends AbstractModule {

	@Override
	protected void configure() {
		// The same set key as the other modules, so Guice merges every contribution into one set.
		Multibinder<NotificationType> notificationBinder = Multibinder
				.newSetBinder(binder(), NotificationType.class);

		notificationBinder.addBinding().to(
				NotificationsContestRequestType.class);
	}

}

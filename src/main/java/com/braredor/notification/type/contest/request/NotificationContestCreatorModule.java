/*
 * Guice module, marked @NotificationModule, that adds NotificationContestCreatorType to the shared
 * NotificationType multibinding.
 */
package com.braredor.notification.type.contest.request;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

@NotificationModule
public class NotificationContestCreatorModule extends AbstractModule {

	@Override
	protected void configure() {
		// newSetBinder with the shared key merges this entry with those from the other
		// notification modules.
		Multibinder<NotificationType> notificationBinder = Multibinder
				.newSetBinder(binder(), NotificationType.class);
		notificationBinder.addBinding().to(
				NotificationContestCreatorType.class);

	}

}

/*
 * Guice module, marked @NotificationModule, that contributes the resolved-braredor type to the
 * NotificationType multibinding.
 */
package com.braredor.notification.type.braredor.resolve;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

/**
 * Adds the resolved-braredor type to the shared NotificationType set.
 */
@NotificationModule
public class NotificationBraredorResolvedModule extends AbstractModule {

	@Override
	protected void configure() {
		// Each notification module calls newSetBinder with this same key, and Guice merges all of
		// their contributions into one Set<NotificationType>.
		Multibinder<NotificationType> notificationBinder = Multibinder.newSetBinder(binder(), NotificationType.class);
		notificationBinder.addBinding().to(NotificationBraredorResolvedType.class);
	}

}

/*
 * Registers the challenge-response type in the Guice set of NotificationType, so any component
 * injecting that set receives it alongside other modules' contributions.
 */
package com.braredor.notification.type.challenges.response;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

@NotificationModule
public class NotificationChallengeResponseModule extends AbstractModule
{

	@Override
	protected void configure()
	{
		Multibinder.newSetBinder(binder(), NotificationType.class).addBinding().to(NotificationChallengeResponseType.class);
	}

}

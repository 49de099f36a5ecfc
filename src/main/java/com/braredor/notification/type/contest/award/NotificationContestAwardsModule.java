/*
 * Adds the contest-awards type to the Guice-built set of NotificationType, so code injecting that
 * set sees it next to the other registered types.
 */
package com.braredor.notification.type.contest.award;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

@NotificationModule
public class NotificationContestAwardsModule extends AbstractModule
{

	@Override
	protected void configure()
	{
		Multibinder.newSetBinder(binder(), NotificationType.class).addBinding().to(NotificationContestAwardsType.class);
	}

}

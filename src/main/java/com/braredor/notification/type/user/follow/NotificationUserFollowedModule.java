/*
 * Adds NotificationUserFollowedType to the Guice multibound Set<NotificationType>, the same set
 * that other notification modules add to, which registers the follow notification kind.
 */
package com.braredor.notification.type.user.follow;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

@NotificationModule
public class NotificationUserFollowedModule extends AbstractModule {

    @Override
    protected void configure() {
        Multibinder.newSetBinder(binder(), NotificationType.class).addBinding()
        .to(NotificationUserFollowedType.class);
    }

}

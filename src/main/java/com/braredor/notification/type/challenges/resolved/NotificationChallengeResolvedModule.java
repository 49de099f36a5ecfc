/*
 * Registers the resolved-challenge type in the Guice set of notification types that
 * NotificationTypesRegistry injects.
 */
package com.braredor.notification.type.challenges.resolved;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

/**
 * Guice module for registering {@link NotificationChallengeResolved} as
 * a notification type.
 * 
 */

@NotificationModule
public class NotificationChallengeResolvedModule extends AbstractModule {
    @Override
    protected void configure() {
        // Guice shares this set binder across modules, so this binding is added alongside other
        // modules' entries rather than replacing them.
        Multibinder.newSetBinder( binder(), NotificationType.class )
                .addBinding().to( NotificationChallengeResolvedType.class );
    }
}

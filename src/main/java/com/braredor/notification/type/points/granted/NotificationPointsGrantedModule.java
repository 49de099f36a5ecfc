/*
 * Adds NotificationPointsGrantedType as one more member of the Guice multibound
 * Set<NotificationType>, which other modules also add to through newSetBinder.
 */
package com.braredor.notification.type.points.granted;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;
import com.braredor.notification.type.NotificationModule;
import com.braredor.notification.type.NotificationType;

@NotificationModule
public class NotificationPointsGrantedModule extends AbstractModule {

    @Override
    protected void configure() {
        Multibinder.newSetBinder(binder(), NotificationType.class).addBinding()
        .to(NotificationPointsGrantedType.class);
    }

}

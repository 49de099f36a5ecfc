/*
 * Registers one assisted-inject factory whose @DailyNotifications method builds a
 * DailyNotificationsProcessor and whose @ImmediateNotifications method builds an
 * ImmediateNotificationsProcessor. Both are returned as the shared base type.
 */
package com.braredor.notification.email.processing;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

public class EmailNotificationsProcessingModule extends AbstractModule {

  @Override
  protected void configure() {
    install(new FactoryModuleBuilder()
                .implement(EmailNotificationsProcessor.class, DailyNotifications.class,
                           DailyNotificationsProcessor.class)
                .implement(EmailNotificationsProcessor.class, ImmediateNotifications.class,
                           ImmediateNotificationsProcessor.class)
                .build(EmailNotificationsProcessorFactory.class));
  }
}

/*
 * Assisted-inject factory: the method annotation picks the processor implementation, and the
 * arguments fill its @Assisted constructor parameters by type.
 */
package com.braredor.notification.email.processing;

import org.joda.time.Interval;

public interface EmailNotificationsProcessorFactory {

  @DailyNotifications
  EmailNotificationsProcessor createDailyNotificationsProcessor(Interval dayInterval, int bulkSize);

  @ImmediateNotifications
  EmailNotificationsProcessor createImmediateNotificationsProcessor(int bulkSize);
}

/*
 * Runs a daily or an immediate notification processor, built by the factory and started at once.
 * The daily one is limited to the given day interval, and bulkSize is passed through unchanged.
 */
package com.braredor.notification.email;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.notification.email.processing.EmailNotificationsProcessorFactory;

import org.joda.time.Interval;

@Singleton
public class EmailNotificationService {
    @Inject
    private EmailNotificationsProcessorFactory emailProcessorsFactory;

    public void processDailyNotifications(Interval dayInterval, int bulkSize) {
        emailProcessorsFactory.createDailyNotificationsProcessor(dayInterval, bulkSize)
                .processNotifications();
    }

    public void processImmediateNotifications(int bulkSize) {
        emailProcessorsFactory.createImmediateNotificationsProcessor(bulkSize)
                .processNotifications();
    }
}

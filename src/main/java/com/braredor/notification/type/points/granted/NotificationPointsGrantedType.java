/*
 * Describes the points-granted notification kind to the notification framework: its entity class,
 * the fetcher that loads it, and whether email delivery applies.
 */
package com.braredor.notification.type.points.granted;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.NotificationType;

@Singleton
public class NotificationPointsGrantedType implements NotificationType<NotificationPointsGranted> {

    private static final long serialVersionUID = 1L;

    /**
     * Guice fills this field after construction, so getFetcher returns null on an instance created
     * with new outside the injector.
     */
    @Inject
    private NotificationPointsGrantedFetcher fetcher;

    public NotificationPointsGrantedType() {
    }

    @Override
    public boolean isEmailNotificationSupported(final EmailNotificationMode mode) {
        // True for every mode, null included.
        return true;
    }

    @Override
    public Class<NotificationPointsGranted> getEntityClass() {
        return NotificationPointsGranted.class;
    }

    @Override
    public NotificationPointsGrantedFetcher getFetcher() {
        return fetcher;
    }

}

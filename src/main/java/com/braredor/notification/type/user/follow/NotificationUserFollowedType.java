/*
 * Describes the user-followed notification kind: its entity class, the fetcher Guice injects into
 * a field, and which email modes apply.
 */
package com.braredor.notification.type.user.follow;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.NotificationType;

@Singleton
public class NotificationUserFollowedType implements NotificationType {

    @Inject
    private NotificationUserFollowedFetcher fetcher;

    @Override
    public Class<NotificationUserFollowed> getEntityClass() {
        return NotificationUserFollowed.class;
    }

    @Override
    public EntityFetcher<NotificationUserFollowed> getFetcher() {
        return fetcher;
    }

    @Override
    public boolean isEmailNotificationSupported(final EmailNotificationMode mode) {
        // Only IMMEDIATE enables email. Every other mode returns false, and so does null, because
        // the check is a plain == against the enum constant.
        if (mode == EmailNotificationMode.IMMEDIATE) {
            return true;
        }
        return false;
    }
}

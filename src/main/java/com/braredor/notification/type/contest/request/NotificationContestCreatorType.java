/*
 * Descriptor for contest-creator notifications: it names the entity class, returns the injected
 * fetcher, and allows email only in IMMEDIATE mode.
 */
package com.braredor.notification.type.contest.request;

import com.google.inject.Inject;
import com.braredor.jpa.fetch.EntityFetcher;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.NotificationType;

public class NotificationContestCreatorType implements NotificationType<NotificationsContestCreator>  {
    
    /**
     * Package-private field injection; Guice sets it after construction, so it is null inside a
     * constructor.
     */
    @Inject
    NotificationContestCreatorFetcher fetcher;
    
    @Override
    public boolean isEmailNotificationSupported(EmailNotificationMode mode) {
        // Only IMMEDIATE returns true; every other mode, and null, returns false.
        if(mode == EmailNotificationMode.IMMEDIATE) {
            return true;
        }
        return false;
    }
    
    @Override
    public Class<NotificationsContestCreator> getEntityClass() {
        return NotificationsContestCreator.class;
    }

    @Override
    public EntityFetcher<NotificationsContestCreator> getFetcher() {
        return fetcher;
    }

}

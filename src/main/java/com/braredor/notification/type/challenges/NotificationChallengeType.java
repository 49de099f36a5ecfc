/*
 * Gives every challenge notification type a default email policy that allows only immediate-mode
 * emails, while subclasses supply the entity class and fetcher.
 */
package com.braredor.notification.type.challenges;

import com.braredor.notification.Notification;
import com.braredor.notification.email.EmailNotificationMode;
import com.braredor.notification.type.NotificationType;

/**
 * Abstract superclass for challenge notification types.
 *
 * @param <T> Notification entity class
 */

public abstract class NotificationChallengeType<T extends Notification> implements NotificationType<T> {
	@Override
	public boolean isEmailNotificationSupported( EmailNotificationMode mode ) {
		// Any other mode, and null, yields false.
		if( mode == EmailNotificationMode.IMMEDIATE ) {
			return true;
		} else {
			return false;
		}
	}
}

package com.braredor.notification.type;

import com.braredor.jpa.fetch.multisource.EntityType;
import com.braredor.notification.Notification;
import com.braredor.notification.email.EmailNotificationMode;

/**
 * Interface to be implemented for each type of notification to specify
 * how it should be used by the system.
 * 
 * @param <T> Notification entity class
 */

public interface NotificationType<T extends Notification> extends EntityType<T> {
	/**
	 * 
	 * @param mode email notification mode
	 * @return True if email notifications for notifications of this type
	 * are supported in the given mode.
	 */
	boolean isEmailNotificationSupported( EmailNotificationMode mode );
}

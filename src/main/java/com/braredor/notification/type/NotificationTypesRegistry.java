package com.braredor.notification.type;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.Set;

/**
 * This singleton functions as a registry for the various notification types supported
 * in the system.
 *
 */
 
@Singleton
public class NotificationTypesRegistry {
	/**
	 * Filled by Guice from every Multibinder contribution to NotificationType, so adding a type
	 * means installing its module, not editing this class.
	 */
	@Inject private Set<NotificationType> notificationTypes;
	
	public Set<NotificationType> getNotificationTypes() {
		return notificationTypes;
	}
}

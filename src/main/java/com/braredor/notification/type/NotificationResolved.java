package com.braredor.notification.type;

import com.braredor.notification.Notification;

/**
 * Abstract superclass to be extended by any notification
 * where the user's bet has been wagered.
 * 
 */

public abstract class NotificationResolved extends Notification {
	
}

package com.braredor.notification.type;

/**
 * Marker annotation for notification modules.
 * 
 */

public @interface NotificationModule {
	
}

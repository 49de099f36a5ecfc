/*
 * Email delivery modes; resolution can take all four, follow only IMMEDIATELY or DISABLED.
 */
package com.braredor.squire.api.user.profile.dto;

public enum NotificationMode {
    DAILY,
    IMMEDIATELY,
    IMMEDIATELY_AND_DAILY,
    DISABLED
}

package com.braredor.notification.email;

/**
 * Chooses which sent flag and which user setting apply.
 */
public enum EmailNotificationMode {
    /**
     * Notification will be send in daily batches.
     */
    DAILY,
    /**
     * Notification will be send as soon as possible.
     */
    IMMEDIATE
}

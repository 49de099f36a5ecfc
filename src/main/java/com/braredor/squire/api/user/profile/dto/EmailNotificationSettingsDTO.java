/*
 * Converts stored email notification settings into two NotificationMode values for the API:
 * resolution combines the immediate and daily flags, and follow reflects only the immediate follow
 * flag.
 */
package com.braredor.squire.api.user.profile.dto;

import com.braredor.notification.email.settings.EmailNotificationSettings;

public class EmailNotificationSettingsDTO {

    private NotificationMode resolution;
    private NotificationMode follow;

    public EmailNotificationSettingsDTO() {
    }

    /**
     * The settings argument must not be null, since both init methods read flags from it
     * immediately.
     */
    public EmailNotificationSettingsDTO(EmailNotificationSettings emailNotificationSettings) {
        initResolutionNotificationMode(emailNotificationSettings);
        initFollowNotificationMode(emailNotificationSettings);
    }

    private void initResolutionNotificationMode(EmailNotificationSettings emailNotificationSettings) {

        boolean immediateResolutionEnabled = emailNotificationSettings.isImmediateResolutionEnabled();
        boolean dailyResolutionEnabled = emailNotificationSettings.isDailyResolutionEnabled();

        // Both flags are checked first so the combined mode wins; for example immediate true and
        // daily false gives IMMEDIATELY, and both false gives DISABLED.
        if (immediateResolutionEnabled && dailyResolutionEnabled) {
            resolution = NotificationMode.IMMEDIATELY_AND_DAILY;
        } else if (immediateResolutionEnabled) {
            resolution = NotificationMode.IMMEDIATELY;
        } else if (dailyResolutionEnabled) {
            resolution = NotificationMode.DAILY;
        } else {
            resolution = NotificationMode.DISABLED;
        }
    }

    private void initFollowNotificationMode(EmailNotificationSettings emailNotificationSettings) {
        // No daily follow flag is read, so follow built from settings is never DAILY or
        // IMMEDIATELY_AND_DAILY.
        follow = emailNotificationSettings.isImmediateFollowEnabled()
                ? NotificationMode.IMMEDIATELY : NotificationMode.DISABLED;
    }

    public NotificationMode getResolution() {
        return resolution;
    }

    public void setResolution(NotificationMode resolution) {
        this.resolution = resolution;
    }

    public NotificationMode getFollow() {
        return follow;
    }

    public void setFollow(NotificationMode follow) {
        this.follow = follow;
    }
}

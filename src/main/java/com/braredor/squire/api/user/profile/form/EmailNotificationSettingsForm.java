/*
 * Carries the profile form's two notification choices, resolution and follow, checks that follow
 * is one of the two values it supports, and maps both onto an EmailNotificationSettings object.
 */
package com.braredor.squire.api.user.profile.form;

import com.braredor.notification.email.settings.EmailNotificationSettings;
import com.braredor.squire.api.user.profile.dto.NotificationMode;

import javax.validation.constraints.AssertTrue;

public class EmailNotificationSettingsForm {
    
    private NotificationMode resolution;
    private NotificationMode follow;
    
    /**
     * Follow supports only IMMEDIATELY and DISABLED; DAILY and IMMEDIATELY_AND_DAILY make this
     * return false and fail validation.
     */
    @AssertTrue
    private boolean isFollowValueCorrect(){
        switch(this.follow){
            case IMMEDIATELY:
            case DISABLED:
                return true;
            default:
                return false;
        }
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
    
    public EmailNotificationSettings toEmailNotificationSettings(){
        // Built with the plain constructor rather than defaults(), so any field not set below
        // keeps whatever that constructor gives.
        EmailNotificationSettings settings = new EmailNotificationSettings();
        
        // Each resolution mode sets both resolution flags; IMMEDIATELY_AND_DAILY, for instance,
        // turns both on.
        switch(resolution){
            case IMMEDIATELY:
                settings.setDailyResolutionEnabled(false);
                settings.setImmediateResolutionEnabled(true);
                break;
            case DAILY:
                settings.setDailyResolutionEnabled(true);
                settings.setImmediateResolutionEnabled(false);
                break;
            case IMMEDIATELY_AND_DAILY:
                settings.setDailyResolutionEnabled(true);
                settings.setImmediateResolutionEnabled(true);
                break;
            case DISABLED:
                settings.setDailyResolutionEnabled(false);
                settings.setImmediateResolutionEnabled(false);
                break;
        }
        
        // Only the two values that isFollowValueCorrect accepts are handled, and they turn the
        // immediate follow flag on or off.
        switch(follow){
            case IMMEDIATELY:
                settings.setImmediateFollowEnabled(true);
                break;
            case DISABLED:
                settings.setImmediateFollowEnabled(false);
                break;
        }
        
        return settings;
    }
}

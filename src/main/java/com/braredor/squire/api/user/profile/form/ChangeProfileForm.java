/*
 * Holds a user's profile-change request as the client sent it, checks it with Bean Validation
 * annotations, and turns it into a UserProfileChanges through buildUserChanges. Display name and
 * language code each have a companion flag that their setters raise, so the built changes include
 * those fields only when the client supplied them, even as null. Email notification settings come
 * from the nested EmailNotificationSettingsForm or, when that is null, from the deprecated single
 * NotificationMode, which getEmailNotificationSettingsFromMode expands into the two resolution
 * flags. Validation is expected to run before buildUserChanges.
 */
package com.braredor.squire.api.user.profile.form;

import com.braredor.notification.email.settings.EmailNotificationSettings;
import com.braredor.squire.api.user.profile.dto.NotificationMode;
import com.braredor.user.profile.UserProfileChanges;

import javax.validation.Valid;
import javax.validation.constraints.AssertTrue;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

public class ChangeProfileForm {

    /**
     * The whole value must match: one character that is not a line terminator, then 1 to 32
     * printable Unicode characters, so lengths run from 2 to 33; "Al" passes and "A" fails.
     */
    @NotNull
    @Pattern(regexp = "(?U).\\p{Print}{1,32}")
    private String firstName;

    @NotNull
    @Pattern(regexp = "(?U).\\p{Print}{1,32}")
    private String lastName;

    @Pattern(regexp = "(?Ui).\\p{Print}{2,32}")
    private String displayName;
    /**
     * True once setDisplayName has been called with any value, so a null sent by the client is
     * told apart from a field that was never set.
     */
    private boolean displayNameSet;

    private String languageCode;
    private boolean languageCodeSet;

    @Deprecated
    private NotificationMode emailNotificationMode;
    @Valid
    private EmailNotificationSettingsForm emailNotificationSettings;

    @NotNull
    private Boolean hidePicks;

    /**
     * Fails validation only when both the deprecated mode and the settings form are null, so at
     * least one source of notification settings must be given.
     */
    @AssertTrue
    boolean isNotificationSettingsAvailable() {
        if (emailNotificationMode == null && emailNotificationSettings == null) {
            return false;
        }
        
        return true;
    }
    
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isDisplayNameSet() {
        return displayNameSet;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        displayNameSet = true;
    }
    
    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isLanguageCodeSet() {
        return languageCodeSet;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
        languageCodeSet = true;
    }
    
    public NotificationMode getEmailNotificationMode() {
        return emailNotificationMode;
    }
    
    public void setEmailNotificationMode(NotificationMode emailNotificationMode) {
        this.emailNotificationMode = emailNotificationMode;
    }
    
    public Boolean getHidePicks() {
        return hidePicks;
    }

    public void setHidePicks(Boolean hidePicks) {
        this.hidePicks = hidePicks;
    }
    
    public EmailNotificationSettingsForm getEmailNotificationSettings() {
        return emailNotificationSettings;
    }

    public void setEmailNotificationSettings(EmailNotificationSettingsForm emailNotificationSettings) {
        this.emailNotificationSettings = emailNotificationSettings;
    }
    
    /**
     * This method should only be invoked after the form has been validated or
     * item has been manually validated by {@link com.braredor.squire.api.RequestValidator}.
     * 
     * @return The list of changes for the user.
     */
    public UserProfileChanges buildUserChanges() {
        UserProfileChanges result = new UserProfileChanges();

        // First and last name are copied without a check because validation has already required
        // both to be non-null.
        result.setFirstName(firstName);
        result.setLastName(lastName);

        // Only fields whose setters ran are copied: a form that never received a language code
        // leaves it out of the changes, while an explicit null display name is copied as null.
        if (displayNameSet) {
            result.setDisplayName(displayName);
        }

        if (languageCodeSet) {
            result.setLanguageCode(languageCode);
        }
        
        // The nested settings form wins. The deprecated mode is used only when the form is null,
        // and isNotificationSettingsAvailable then guarantees the mode is non-null.
        if(emailNotificationSettings != null){
            result.setEmailNotificationSettings(emailNotificationSettings.toEmailNotificationSettings());
        }
        else{
            EmailNotificationSettings emailNotificationSettings = getEmailNotificationSettingsFromMode();
            result.setEmailNotificationSettings(emailNotificationSettings);
        }

        
        // hidePicks is also marked @NotNull, so after validation this branch is taken.
        if (hidePicks != null) {
            result.setHidePicks(hidePicks);
        }
        
        return result;
    }

    /**
     * Starts from EmailNotificationSettings.defaults() and overwrites only the daily and immediate
     * resolution flags, so every other setting keeps its default; DAILY, for example, yields daily
     * on and immediate off.
     */
    private EmailNotificationSettings getEmailNotificationSettingsFromMode(){
        EmailNotificationSettings emailNotificationSettings = EmailNotificationSettings.defaults();
        
        switch(this.emailNotificationMode){
        case DAILY:
            emailNotificationSettings.setDailyResolutionEnabled(true);
            emailNotificationSettings.setImmediateResolutionEnabled(false);
            break;
        case IMMEDIATELY:
            emailNotificationSettings.setDailyResolutionEnabled(false);
            emailNotificationSettings.setImmediateResolutionEnabled(true);
            break;
        case IMMEDIATELY_AND_DAILY:
            emailNotificationSettings.setDailyResolutionEnabled(true);
            emailNotificationSettings.setImmediateResolutionEnabled(true);
            break;
        case DISABLED:
            emailNotificationSettings.setDailyResolutionEnabled(false);
            emailNotificationSettings.setImmediateResolutionEnabled(false);
            break;
        }
        
        return emailNotificationSettings;
    }
}

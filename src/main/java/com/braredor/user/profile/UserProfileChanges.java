/*
 * Collects a partial update to a user profile: each of six fields holds a Change, and a caller
 * fills in only what it wants altered. UserProfileService reads each Change and applies only those
 * whose isSet() is true, so a field left alone is told apart from one that was explicitly set.
 */
package com.braredor.user.profile;

import com.braredor.jpa.util.Change;
import com.braredor.notification.email.settings.EmailNotificationSettings;

public class UserProfileChanges {

	/**
	 * Every field starts as Change.unchanged(); each setter replaces it with Change.change(value),
	 * so a fresh instance asks for no updates at all.
	 */
	private Change<String> firstName = Change.unchanged();
	private Change<String> lastName = Change.unchanged();
	private Change<String> displayName = Change.unchanged();
	private Change<String> languageCode = Change.unchanged();
	private Change<Boolean> hidePicks = Change.unchanged();
	private Change<EmailNotificationSettings> emailNotificationSettings = Change.unchanged();

	public void setFirstName(String firstName) {
		this.firstName = Change.change(firstName);
	}

	public Change<String> getFirstName() {
		return firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = Change.change(lastName);
	}

	public Change<String> getLastName() {
		return lastName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = Change.change(displayName);
	}

	public Change<String> getDisplayName() {
		return displayName;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = Change.change(languageCode);
	}

	public Change<String> getLanguageCode() {
		return languageCode;
	}

	public Change<EmailNotificationSettings> getEmailNotificationSettings() {
		return emailNotificationSettings;
	}

	public void setEmailNotificationSettings(EmailNotificationSettings emailNotificationSettings) {
		this.emailNotificationSettings = Change.change(emailNotificationSettings);
	}

	/**
	 * Takes a boxed Boolean, and the value is wrapped just as it was passed in.
	 */
	public void setHidePicks(Boolean hidePicks) {
		this.hidePicks = Change.change(hidePicks);
	}

	public Change<Boolean> getHidePicks() {
		return hidePicks;
	}
}

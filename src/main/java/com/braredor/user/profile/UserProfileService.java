/*
 * Reads and partially updates a user's profile. updateUserProfile delegates to the transactional
 * doUpdateUserProfile, which loads the user and copies over only the fields whose Change is set. A
 * duplicate-entry violation on the display name is turned into DisplayNameAlreadyInUseException.
 * Email notification settings are stored through EmailNotificationSettingsService rather than on
 * the User. A language code string is resolved to its LanguageCode entity before it is assigned.
 */
package com.braredor.user.profile;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.util.JPAExceptions;
import com.braredor.localization.LanguageCode;
import com.braredor.localization.LanguageCodeRepository;
import com.braredor.notification.email.settings.EmailNotificationSettings;
import com.braredor.notification.email.settings.EmailNotificationSettingsService;
import com.braredor.user.User;
import com.braredor.user.UserRepository;
import com.braredor.user.User_;
import com.braredor.user.email.UserEmailService;
import com.braredor.user.exception.DisplayNameAlreadyInUseException;
import com.braredor.user.exception.NoSuchUserException;

import javax.persistence.PersistenceException;

@Singleton
public class UserProfileService {

	@Inject private JPAExceptions jpaExceptions;
	@Inject private UserRepository userRepository;
	@Inject private LanguageCodeRepository languageCodeRepository;
	@Inject private EmailNotificationSettingsService emailNotificationSettingsService;
	@Inject private UserEmailService userEmailService;

	@Transactional
	public User getUserProfile(Long userId) throws NoSuchUserException {
		return userRepository.getById(userId);
	}

	public void updateUserProfile(Long userId, UserProfileChanges changes) {
		try {
			doUpdateUserProfile(userId, changes);
		} catch (PersistenceException ex) {
			// Only a duplicate on User_.displayName is translated; any other PersistenceException,
			// including a clash on another unique column, is rethrown unchanged.
			if (jpaExceptions.isDuplicateEntryViolation(ex, User_.displayName)) {
				throw new DisplayNameAlreadyInUseException();
			}
			throw ex;
		}
	}

	@Transactional
	void doUpdateUserProfile(Long userId, UserProfileChanges changes) {
		// Fields are set on the loaded entity with no explicit save call here. An empty
		// UserProfileChanges leaves the user exactly as loaded.
		User user = userRepository.getById(userId);
		if (changes.getFirstName().isSet()) {
			user.setFirstName(changes.getFirstName().get());
		}
		if (changes.getLastName().isSet()) {
			user.setLastName(changes.getLastName().get());
		}
		if (changes.getDisplayName().isSet()) {
			user.setDisplayName(changes.getDisplayName().get());
		}
		if (changes.getEmailNotificationSettings().isSet()) {
			// Written through a separate service keyed by userId instead of through a setter on
			// the loaded User.
			emailNotificationSettingsService.setForUserId(userId, changes.getEmailNotificationSettings().get());
		}
		if (changes.getLanguageCode().isSet()) {
			// The string is looked up rather than stored directly, because User.setLanguageCode
			// takes a LanguageCode entity.
			LanguageCode languageCode = languageCodeRepository.getByCode(changes.getLanguageCode().get());
			user.setLanguageCode(languageCode);
		}
		if (changes.getHidePicks().isSet()) {
			user.setHidePicks(changes.getHidePicks().get());
		}
	}
}

/*
 * Keeps a user's e-mail address consistent across storage, the confirmation-token flow, the
 * MailChimp job queue and notification settings. Registration is two calls. preProcessNewUser
 * rejects an address another user holds and replaces it with the stored EmailAddress, marked
 * unconfirmed. postProcessNewUser uses user.getId(), so the user must have an id by then.
 * processChange edits the existing EmailAddress row in place and queues an unsubscribe for the old
 * string and a subscribe for the new one.
 */
package com.braredor.user.email;

import com.google.common.base.Objects;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.email.address.EmailAddress;
import com.braredor.email.address.EmailAddressInUseException;
import com.braredor.email.address.EmailAddressRepository;
import com.braredor.mailchimp.MailChimpJobsManager;
import com.braredor.mailchimp.SubscriptionJob;
import com.braredor.notification.email.settings.EmailNotificationSettings;
import com.braredor.notification.email.settings.EmailNotificationSettingsService;
import com.braredor.user.User;
import com.braredor.user.UserRepository;
import com.braredor.user.email.confirmation.EmailConfirmationService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class UserEmailService {
	
	private static final Logger logger = LoggerFactory.getLogger(UserEmailService.class);

	@Inject private UserRepository userRepository;
	@Inject private MailChimpJobsManager mailChimpJobsManager;
	@Inject private EmailAddressRepository emailAddressRepository;
	@Inject private EmailConfirmationService emailConfirmationService;
	@Inject private EmailNotificationSettingsService emailNotificationSettingsService;
	
	public void preProcessNewUser(User user) {
		logger.debug("Pre-processing new user: " + user );
		
		// Any user already holding this exact address string stops registration before anything is
		// stored or changed on the user.
		if( userRepository.findByEmail( user.getEmailAddress().getAddress() ) != null  ) {
			throw new EmailAddressInUseException();
		}
		
		logger.debug( "Storing new user's e-mail address into database.");
		
		// Swaps the caller-built EmailAddress for the one the repository returns for the same
		// string, so the user references the stored address entity.
		user.setEmailAddress( emailAddressRepository.getOrAddEmailAddress( user.getEmailAddress().getAddress() )  );
		
		logger.trace( "Marking new e-mail address unconfirmed." );
		user.setEmailAddressConfirmed(false);
	}

	@Transactional
	public void postProcessNewUser(User user) {
		logger.debug("Post-processing new user: " + user );
		
		logger.debug( "Starting e-mail confirmation process." );
		// beginForUser reloads the user by id and returns early if a token already exists.
		emailConfirmationService.beginForUser( user );
		
		logger.debug( "Adding user's e-mail address to MailChimp subscription list." );		
		mailChimpJobsManager.enqueue( SubscriptionJob.subscribeJob( user.getEmailAddress().getAddress() ) );
		
		logger.debug( "Setting default e-mail notification settings for user." );
		emailNotificationSettingsService.setForUserId( user.getId(), EmailNotificationSettings.defaults() );
	}
	
	/**
	 * 
	 * @param userId
	 * @param newEmailAddress
	 * @return true if the address was changed, false if no change was needed
	 * @throws EmailAddressInUseException
	 */
	@Transactional
	public boolean processChange(Long userId, String newEmailAddress) throws EmailAddressInUseException {
		User user = userRepository.getById( userId );
		
		EmailAddress userEmailAddress = user.getEmailAddress();
		// Objects.equal is null-safe; an unchanged address returns false before any job or write,
		// so submitting the same address twice has no effect.
		if( Objects.equal( userEmailAddress.getAddress(), newEmailAddress ) ) {
			return false;
		}
		
		logger.debug( "Processing user's e-mail address change: " + user );
		
		logger.debug( "Removing old user's e-mail address from MailChimp subscription list." );
		// Reads the old string before setAddress overwrites it on this same object; moved below
		// the update, this would unsubscribe the new address instead.
		mailChimpJobsManager.enqueue( SubscriptionJob.unsubscribeJob( userEmailAddress.getAddress() ) );
		
		logger.debug( "Saving new e-mail address" );
		
		// The existing EmailAddress entity is changed in place rather than replaced, so everything
		// referencing that entity now sees the new string.
		userEmailAddress.setAddress( newEmailAddress );	
		emailAddressRepository.update( userEmailAddress );
		
		logger.trace( "Marking changed e-mail address unconfirmed." );
		user.setEmailAddressConfirmed(false);
		
		logger.debug( "Starting e-mail confirmation process." );
		// If an earlier token for this user still exists, beginForUser keeps it and creates no new
		// one.
		emailConfirmationService.beginForUser( user );
		
		logger.debug( "Adding user's e-mail address to MailChimp subscription list." );
		mailChimpJobsManager.enqueue( SubscriptionJob.subscribeJob( newEmailAddress ) );
		
		return true;
	}
}

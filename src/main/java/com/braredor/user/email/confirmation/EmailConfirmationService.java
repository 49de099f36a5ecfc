/*
 * Keeps at most one confirmation token per user. beginForUser creates a random token if none
 * exists. getConfirmationTokenByUserId returns the stored token as a UUID. completeConfirmation
 * finds a token by UUID, deletes it and marks its owner's address confirmed. Tokens are stored as
 * bytes, and UUIDUtils converts between bytes and UUID in both directions.
 */
package com.braredor.user.email.confirmation;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.user.User;
import com.braredor.user.UserRepository;
import com.braredor.util.UUIDUtils;

import java.util.UUID;

@Singleton
public class EmailConfirmationService {
	
	@Inject private UserRepository userRepository;
	@Inject private EmailConfirmationTokenRepository repository;
	@Inject private EmailSendQueue emailSendQueue;
	@Inject private EmailTemplateProcessor templateProcessor;

	@Transactional
	public void beginForUser(User user) throws NoEmailAddressAvailableException {
		// Reloads by id so the null check and the token's user use the repository's entity rather
		// than the possibly detached argument.
		User attachedUser = userRepository.getById( user.getId() );
			
		if (attachedUser.getEmailAddress() == null) {
			throw new NoEmailAddressAvailableException(
					"User " + user.getId() + " has no e-mail address defined, can't create confirmation token.");
		}
	
		
		//if token for user exists, don't create new one
		EmailConfirmationToken emailConfirmationToken = repository.findByUserId( user.getId() );
		// Returning early keeps one token per user; a repeated call does not invalidate a link
		// already sent.
		if( emailConfirmationToken != null) return;
		
		//otherwise create and store new token
		emailConfirmationToken = new EmailConfirmationToken();
		emailConfirmationToken.setUser(attachedUser);
		emailConfirmationToken.setToken( generateToken() );		
		repository.add(emailConfirmationToken);
	}
	
	private byte[] generateToken() {
		return UUIDUtils.getBytesFromUUID( UUID.randomUUID() );
	}
	
	@Transactional
	public UUID getConfirmationTokenByUserId(Long userId) {
		// getByUserId throws NoSuchEmailConfirmationTokenException when the user has no token, so
		// this never returns null.
		return UUIDUtils.getUUIDFromBytes( repository.getByUserId( userId ).getToken() );
	}
	
	@Transactional
	public User completeConfirmation(UUID uuid) throws InvalidEmailConfirmationTokenException {
	
		byte[] token = UUIDUtils.getBytesFromUUID(uuid);
		// An unknown UUID throws InvalidEmailConfirmationTokenException here, before anything is
		// removed.
		EmailConfirmationToken confirmationEntity = repository.getByToken( token );
		// Removing the token makes it single-use: a second call with the same UUID fails at
		// getByToken.
		repository.remove(confirmationEntity);
		User user = confirmationEntity.getUser();
		user.setEmailAddressConfirmed(true);
		return user;
	}
	
}

/*
 * Handles user lookups and registration, each public method running in a Guice-persist transaction
 * and storing through UserRepository. Registration copies optional password data onto the User,
 * marks it non-guest and saves it. A guest starts as an empty guest row, and its id is later
 * reused so that the same row is overwritten when the guest registers.
 */
package com.braredor.user;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.game.point.PointsService;
import com.braredor.user.authority.UserAuthorityService;
import com.braredor.user.email.UserEmailService;
import com.braredor.user.exception.NoSuchUserException;
import com.braredor.user.password.PasswordAlgorithmRepository;
import com.braredor.user.password.PasswordData;

@Singleton
public class UserService 
{
 	@Inject private UserRepository repository;
 	@Inject private UserEmailService userEmailService;
 	@Inject private UserAuthorityService userAuthorityService;
 	@Inject private PasswordAlgorithmRepository passwordAlgorithmRepository;
 	@Inject private PointsService pointsService;
 	
 	@Transactional
 	public User getById(Long userId) throws NoSuchUserException
 	{
 		return repository.getById(userId);
 	}
 	
 	@Transactional
 	public User findByFacebookId(Long facebookId)
 	{
 		return repository.findByFacebookId(facebookId);
 	}
 	
 	@Transactional
 	public User findByEmailAddress(String emailAddress)
 	{
 		return repository.findByEmail(emailAddress);
 	}
 	
 	@Transactional
 	public void update(User braredorUser)
 	{
 		repository.update(braredorUser);
 	}

	/**
	 * preProcessNewUser runs before anything else here, and the isGuest and hidePicks values are
	 * set after it. With null passwordData the password fields stay as the caller left them, and
	 * an absent salt becomes null.
	 */
	@Transactional
	public void registerUser(
			User user,
			PasswordData passwordData)
	{
		userEmailService.preProcessNewUser(user);
		
		if(null == passwordData)
		{
			
		}
		else
		{
			user.setPasswordAlgorithm(passwordAlgorithmRepository.getByAlgorithm(passwordData.getAlgorithm()));
			user.setPasswordHash(passwordData.getHash());
			user.setPasswordSalt(passwordData.getSalt().orNull ());
		}
		
		user.setIsGuest(false);
		user.setHidePicks(false);
		repository.add(user);
	}
	
	@Transactional
	public void registerGuestAsUser(
			long guestUserId,
			User user,
			PasswordData passwordData)
	{
		// Giving the new User the guest's id makes the update below write over the existing guest
		// row instead of adding a new one. Unlike registerUser, this does not reset hidePicks.
		user.setId(guestUserId);
		
		userEmailService.preProcessNewUser(user);
		
		if(null == passwordData)
		{
			
		}
		else
		{
			user.setPasswordAlgorithm(passwordAlgorithmRepository.getByAlgorithm(passwordData.getAlgorithm()));
			user.setPasswordHash(passwordData.getHash());
			user.setPasswordSalt(passwordData.getSalt().orNull ());
		}
		
		user.setIsGuest(false);
		repository.update(user);
	}

	@Transactional
	public long registerGuest()
	{
		User guestUser = new User();
		guestUser.setIsGuest(true);
		repository.add(guestUser);
		// The id is read after repository.add, so it is whatever add leaves on the entity.
		return guestUser.getId();
	}
}

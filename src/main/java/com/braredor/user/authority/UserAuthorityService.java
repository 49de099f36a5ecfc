/*
 * Grants and reads a user's roles through the users_authorities link rows, converting between
 * Authority values and stored authority entities.
 */
package com.braredor.user.authority;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.user.User;
import com.braredor.user.UserRepository;

import java.util.List;

@Singleton
public class UserAuthorityService 
{
	@Inject private UserRepository userRepository;
	@Inject private UserAuthorityRepository userAuthorityRepository;
	@Inject private UserToAuthorityRepository userToAuthorityRepository;
	
	public void removeAll(User user)
	{
		userToAuthorityRepository.removeByUser(user);
	}
	
	/**
	 * The authority row is found by its stored name, and the user is reloaded by id, so the link
	 * references the repository's User rather than the caller's object. Both lookups share this
	 * method's transaction.
	 */
	@Transactional
	public void add(User user, Authority authority)
	{
		UserAuthorityEntity authorityEntity = userAuthorityRepository.getByAuthority(authority);
		
		User attachedUser = userRepository.getById(user.getId());
		
		UserToAuthorityEntity userToAuthority = new UserToAuthorityEntity();
		userToAuthority.setUser(attachedUser);
		userToAuthority.setAuthority(authorityEntity);
		
		userToAuthorityRepository.add(userToAuthority);
	}
	
	/**
	 * Lists.transform returns a lazy view, so each element is converted when it is accessed. An
	 * unknown stored name therefore throws at that point rather than here.
	 */
	public List<Authority> getByUser(User user)
	{
		List<UserToAuthorityEntity> entries = userToAuthorityRepository.getByUser(user);
		
		return Lists.transform(entries,
				new Function<UserToAuthorityEntity, Authority>()
				{
					@Override
					public Authority apply(UserToAuthorityEntity entry) 
					{
						return Authority.fromDatabaseName(entry.getAuthority().getName());
					}
				});
	}
}

/*
 * Stores, lists and deletes user-to-authority links, selecting a user's links by comparing the
 * linked user's id.
 */
package com.braredor.user.authority;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.user.User;
import com.braredor.user.User_;

import java.util.List;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class UserToAuthorityRepository 
	extends BasicRepository<UserToAuthorityEntity, UserToAuthorityEntity.PrimaryKey> 
{
	/**
	 * Overrides only to run the inherited add inside a transaction.
	 */
	@Override
	@Transactional
	public void add(UserToAuthorityEntity entity)
	{
		super.add(entity);
	}
	
	@Transactional
	public List<UserToAuthorityEntity> getByUser(final User user)
	{
		return getMany(
				new Function<Root<UserToAuthorityEntity>, Predicate>()
				{
					@Override
					public Predicate apply(Root<UserToAuthorityEntity> root) 
					{
						// Matching on the id rather than the User object lets callers pass any
						// User that carries the right id. The user parameter must be final for the
						// anonymous class to read it.
						final Path<Long> userIdPath 
							= root
								.get(UserToAuthorityEntity_.user)
								.get(User_.id);
						
						return cb.equal(userIdPath, user.getId());
					}
				});
	}
	
	@Transactional
	public void removeByUser(final User user)
	{
		// Uses the same id predicate as getByUser, so it targets exactly the rows that getByUser
		// would list.
		remove(
				new Function<Root<UserToAuthorityEntity>, Predicate>()
				{
					@Override
					public Predicate apply(Root<UserToAuthorityEntity> root) 
					{
						final Path<Long> userIdPath 
							= root
								.get(UserToAuthorityEntity_.user)
								.get(User_.id);
						
						return cb.equal(userIdPath, user.getId());
					}
				});
	}
}

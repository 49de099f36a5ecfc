/*
 * Loads the single authority row whose stored name matches a given Authority.
 */
package com.braredor.user.authority;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class UserAuthorityRepository 
	extends BasicRepository<UserAuthorityEntity, Long> 
{
	/**
	 * The authority parameter is final so that the anonymous predicate can capture it.
	 */
	@Transactional
	public UserAuthorityEntity getByAuthority(final Authority authority)
	{
		return getUnique(
				new Function<Root<UserAuthorityEntity>, Predicate>()
				{
					@Override
					public Predicate apply(Root<UserAuthorityEntity> root) 
					{
						Path<String> namePath = root.get(UserAuthorityEntity_.name);
						
						// The enum is turned into its stored text before comparing, so
						// STANDARD_USER is looked up as "standard user".
						return cb.equal(namePath, authority.getDatabaseName());
					}
				});
	}
}

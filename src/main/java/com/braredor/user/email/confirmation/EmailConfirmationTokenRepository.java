/*
 * Runs criteria-query lookups for confirmation tokens on top of BasicRepository, where each query
 * is a function that builds a predicate from the entity root with cb. getByToken matches the token
 * bytes and turns a missing row into InvalidEmailConfirmationTokenException. findByUserId follows
 * the user's id and may return null, and getByUserId wraps it to throw
 * NoSuchEmailConfirmationTokenException instead. add and remove only add @Transactional to the
 * inherited versions.
 */
package com.braredor.user.email.confirmation;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.user.User_;

import javax.persistence.NoResultException;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class EmailConfirmationTokenRepository extends BasicRepository<EmailConfirmationToken, EmailConfirmationToken.PrimaryKey> {

	@Override @Transactional
	public void add(EmailConfirmationToken entity) {
		super.add(entity);
	}

	@Override @Transactional
	public void remove(EmailConfirmationToken entity) {
		super.remove(entity);
	}

	@Transactional
	public EmailConfirmationToken getByToken( final byte[] token ) {
	
		try {
			return getUnique(new Function<Root<EmailConfirmationToken>, Predicate>() {
				@Override
				public Predicate apply(Root<EmailConfirmationToken> root) {
					Path<byte[]> tokenPath = root.get(EmailConfirmationToken_.token);
					return cb.equal(tokenPath, token);
				}
			});
		}
		catch (NoResultException e) {
			// Only the no-match case is translated; other exceptions from getUnique propagate
			// unchanged.
			throw new InvalidEmailConfirmationTokenException("E-mail confirmation token was not found." );
		}
	
	}
	

	@Transactional
	public EmailConfirmationToken findByUserId(final Long userId) {
		return findUnique( new Function<Root<EmailConfirmationToken>, Predicate>() {
			@Override
			public Predicate apply(Root<EmailConfirmationToken> root) {
				// Joins through the token's user association to the user's id, using the User_
				// metamodel.
				Path<Long> userIdPath =root.get(EmailConfirmationToken_.user).get(User_.id);
				return cb.equal(userIdPath, userId);
			}
		});
	}	
	
	@Transactional
	public EmailConfirmationToken getByUserId(Long userId) {
		EmailConfirmationToken token = findByUserId(userId);
		if( token == null ) {
			throw new NoSuchEmailConfirmationTokenException("No e-mail confirmation token is present for user: " + userId );
		}
		
		return token;
	}
}

/*
 * Guice singleton repository for User built on BasicRepository. Inserts and updates run in a
 * transaction with a forced flush. Their persistence errors go through ExceptionConverter, which
 * turns duplicate email or Facebook id violations into domain exceptions. Lookups by id, email and
 * Facebook id pass criteria predicates to findUnique.
 */
package com.braredor.user;

import com.google.common.base.Function;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.email.address.EmailAddress;
import com.braredor.email.address.EmailAddressInUseException;
import com.braredor.email.address.EmailAddress_;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.jpa.transaction.JpaExceptionConverter;
import com.braredor.jpa.transaction.TransactionProperties;
import com.braredor.jpa.util.JPAExceptions;
import com.braredor.user.exception.FacebookUserIdInUseException;
import com.braredor.user.exception.NoSuchUserException;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.criteria.From;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class UserRepository extends BasicRepository<User, Long> {
	
	@Override
	@Transactional
	@TransactionProperties (forceFlush = true, exceptionConverter = ExceptionConverter.class)
	public void add(final User entity) {
	    super.add(entity);
	}

    @Override
    @Transactional
    @TransactionProperties (forceFlush = true, clearOnException = true, exceptionConverter = ExceptionConverter.class)
    public void update(User entity) {
        super.update(entity);
    }

    @Override
    @Transactional
    public User findById(final Long id) {
        return super.findById(id);
    }


	@Override
	@Transactional
    public User getById(final Long userId) throws NoSuchUserException {
	    // A missing row arrives as NoResultException and is rethrown as NoSuchUserException naming
	    // the id.
	    try {
	    	return super.getById(userId);
	    } catch (NoResultException e) {
	    	throw new NoSuchUserException("User with ID '" + userId + "' was not found.");
	    }
    }

    /**
     * Finds a user by email address
     */
	@Transactional
    public User findByEmail (final String email) {

		return findUnique(new Function<Root<User>, Predicate>() {
			@Override
			public Predicate apply(Root<User> root) {	
			
				// LEFT fetch joins keep users whose other address links are null, so one matching
				// column suffices; the addresses are loaded with the user.
				From<User, EmailAddress> confirmedEmailAddressFetch =
						(From<User, EmailAddress>)root.fetch(User_.confirmedEmailAddress, JoinType.LEFT);
				From<User, EmailAddress> unconfirmedEmailAddressFetch = 
						(From<User, EmailAddress>)root.fetch(User_.unconfirmedEmailAddress, JoinType.LEFT);
				From<User, EmailAddress> emailAddressFetch =
						(From<User, EmailAddress>)root.fetch(User_.emailAddress, JoinType.LEFT);
				
				Path<String> unconfirmedEmailAddressPath = unconfirmedEmailAddressFetch.get(EmailAddress_.address);
				Path<String> confirmedEmailAddressPath = confirmedEmailAddressFetch.get(EmailAddress_.address);
				Path<String> emailAddressPath = emailAddressFetch.get(EmailAddress_.address);
							
				// ORing the three equalities finds a user whose address sits only in a deprecated
				// column, e.g. unconfirmedEmailAddress set while emailAddress is null.
				return cb.or(cb.equal(unconfirmedEmailAddressPath, email), cb.equal(confirmedEmailAddressPath, email), cb.equal(emailAddressPath, email));
			}
		});
    
    }
	
	/**
	 * Find user by Facebook ID
	 */
	@Transactional
	public User findByFacebookId (final Long facebookUserId) {
		
		return findUnique(new Function<Root<User>, Predicate>() {
			@Override
			public Predicate apply(Root<User> root) {				
				Path<Long> facebookIdPath = root.get(User_.facebookUserId);
				// Plain equality on the facebook_user_id column.
				return cb.equal(facebookIdPath, facebookUserId);
			}
		});
	}

	@Singleton
	static class ExceptionConverter implements JpaExceptionConverter {
		@Inject
		private JPAExceptions jpaExceptions;

		@Override
		public RuntimeException convertJpaException(PersistenceException ex) {
		    if (jpaExceptions.isDuplicateEntryViolation(ex, User_.emailAddress)) {
	    		return new EmailAddressInUseException(ex);
	    	} else if (jpaExceptions.isDuplicateEntryViolation(ex, User_.unconfirmedEmailAddress)) {
	    		return new EmailAddressInUseException(ex);
	    	} else if (jpaExceptions.isDuplicateEntryViolation(ex, User_.facebookUserId)) {
	    		return new FacebookUserIdInUseException(ex);
	    	}
	    	return ex;
		}
	}
}

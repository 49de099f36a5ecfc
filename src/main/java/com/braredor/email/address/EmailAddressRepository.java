/*
 * Guice singleton repository for EmailAddress that turns duplicate-address constraint violations
 * into EmailAddressInUseException and offers lookup-or-insert by address string. add and update
 * run the BasicRepository operation inside a Guice Persist transaction, and getOrAddEmailAddress
 * queries on the address metamodel attribute before falling back to add.
 */
package com.braredor.email.address;

import com.google.common.base.Function;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.jpa.util.JPAExceptions;

import javax.persistence.PersistenceException;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class EmailAddressRepository extends BasicRepository<EmailAddress, Long>
{
	@Inject private JPAExceptions jpaExceptions;

	@Override
	@Transactional
	public void add(EmailAddress entity)
	{
		try
		{
			super.add(entity);
		}
		catch (PersistenceException ex)
		{
			// Only a duplicate on the address column is translated; any other persistence failure
			// propagates unchanged.
			if (jpaExceptions.isDuplicateEntryViolation(ex, EmailAddress_.address))
			{
				throw new EmailAddressInUseException(ex);
			}
			else
			{
				throw ex;
			}
		}
	}

	@Override
	@Transactional
	public void update(EmailAddress entity)
	{
		try
		{
			super.update(entity);
			// Flushing makes the UPDATE execute now, so a unique-key violation is thrown inside
			// this try block rather than later at commit.
			entityManager().flush();
		}
		catch (PersistenceException ex)
		{
			if (jpaExceptions.isDuplicateEntryViolation(ex, EmailAddress_.address))
			{
				throw new EmailAddressInUseException(ex);
			}
			else
			{
				throw ex;
			}
		}
	}
	
	@Transactional
	public EmailAddress getOrAddEmailAddress(final String strEmailAddress)
	{
		EmailAddress emailAddress = super.findUnique(new Function<Root<EmailAddress>, Predicate>()
		{
			@Override
			public Predicate apply(Root<EmailAddress> root)
			{
				Path<String> emailPath = root.get(EmailAddress_.address);
				
				return cb.equal(emailPath, strEmailAddress);
			}
		});
		
		// Not found, so insert through add, which applies the same duplicate translation.
		if (emailAddress == null)
		{
			emailAddress = new EmailAddress(strEmailAddress);
			
			add(emailAddress);
		}
		
		return emailAddress;
	}
}

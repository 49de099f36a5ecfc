package com.braredor.localization;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;
import com.braredor.localization.exception.NoSuchLanguageCodeException;

import javax.persistence.NoResultException;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

/**
 * Used to work with Language codes.
 */
@Singleton
public class LanguageCodeRepository extends BasicRepository<LanguageCode, Long> {
	
	/**
	 * Get LanguageCode with given code.
	 * @throws NoSuchLanguageCodeException when there is no such LanguageCode in DB.
	 * @throws RuntimeException when more then one record was fetched 
	 */
	@Transactional
	public LanguageCode getByCode(final String code) {
		try{
			// getUnique throws NoResultException when nothing matches, and per the contract above
			// fails when more than one row matches.
			return getUnique(new Function<Root<LanguageCode>, Predicate>() {
				@Override
				public Predicate apply(Root<LanguageCode> root) {
					Path<String> codePath = root.get(LanguageCode_.code);
					return cb.equal(codePath, code);
				}
			});
		} catch (NoResultException ex) {
			// The JPA exception is kept as the cause, and the missing code is named in the
			// message.
			throw new NoSuchLanguageCodeException("Language code '"+ code +"' was not found.", ex);
		}
	}
	
}

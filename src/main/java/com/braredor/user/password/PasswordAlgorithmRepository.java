/*
 * Looks up the stored PasswordAlgorithmEntity row for a PasswordAlgorithm enum value through a
 * criteria query on the row's name column.
 */
package com.braredor.user.password;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

@Singleton
public class PasswordAlgorithmRepository extends BasicRepository<PasswordAlgorithmEntity, Long> {
	@Transactional
	public PasswordAlgorithmEntity getByAlgorithm(final PasswordAlgorithm algorithm) {
		return getUnique(new Function<Root<PasswordAlgorithmEntity>, Predicate>() {
			@Override
			public Predicate apply(Root<PasswordAlgorithmEntity> root) {
				Path<String> namePath = root.get(PasswordAlgorithmEntity_.name);
				// The enum matches its row by database name rather than by constant name. For
				// example, PBKDF2_HMAC_SHA1_24_24_1000 compares against "PBKDF2 with HMAC-SHA1 -
				// 24 salt bytes, 24 hash bytes, 1000 iterations".
				return cb.equal(namePath, algorithm.getDatabaseName());
			}
		});
	}
}

package com.braredor.jpa.repository;

import com.braredor.jpa.JpaInitializer;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;

/**
 * Base of the JPA repositories. Repositories are singletons, so the EntityManager of the current
 * unit of work is taken from the provider on every call.
 */
public abstract class AbstractRepository {

	@Inject
	private Provider<EntityManager> entityManagerProvider;

	/**
	 * Set once at injection. The builder does not depend on the unit of work, so one instance is
	 * shared by all calls.
	 */
	protected CriteriaBuilder cb;

	/**
	 * JpaInitializer is asked for first, so the persistence service is started before the factory
	 * is read.
	 */
	@Inject
	void initCriteriaBuilder(JpaInitializer jpaInitializer, EntityManagerFactory entityManagerFactory) {
		cb = entityManagerFactory.getCriteriaBuilder();
	}

	protected EntityManager entityManager() {
		return entityManagerProvider.get();
	}

	/**
	 * Throws NoResultException when nothing matches and NonUniqueResultException when more than one
	 * row does.
	 */
	protected <T> T executeQuerySingleResult(CriteriaQuery<T> query) {
		return entityManager().createQuery(query).getSingleResult();
	}

	/**
	 * Returns an empty list, not null, when nothing matches.
	 */
	protected <T> List<T> executeQueryResultList(CriteriaQuery<T> query) {
		return entityManager().createQuery(query).getResultList();
	}

	/**
	 * Offset is the number of rows skipped, limit the most returned; offset 20 with limit 10 gives
	 * rows 21 to 30.
	 */
	protected <T> List<T> executeQueryResultList(CriteriaQuery<T> query, int offset, int limit) {
		return entityManager().createQuery(query).setFirstResult(offset).setMaxResults(limit).getResultList();
	}
}

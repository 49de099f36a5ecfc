/*
 * Gives entity repositories create, read, update and delete operations over a JPA entity manager,
 * with the entity class read from the subclass's generic type. Each single-entity write runs the
 * matching processors before and after the entity-manager call and gives both the same timestamp;
 * each asynchronous processor gets a new thread. Queries take functions that build a predicate,
 * and optionally an order, from the query root.
 */
package com.braredor.jpa.repository;

import com.google.common.base.Function;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.google.inject.Inject;
import com.braredor.jpa.util.JPAExceptions;
import com.braredor.jpa.util.Processor;
import com.braredor.jpa.util.Processor.Step;

import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.persistence.NoResultException;
import javax.persistence.NonUniqueResultException;
import javax.persistence.criteria.CriteriaDelete;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.joda.time.DateTime;

/**
 * A generic base-class for repositories supporting CRUD operations for entities
 * @param <T> type of entity
 * @param <PK> type of entity's primary key
 */
public abstract class BasicRepository<T, PK> extends AbstractRepository {
	
	/**
	 * This is set while the object is constructed; see determineEntityType.
	 */
	private final Class<T> entityType = determineEntityType();
	
	/**
	 * Processors of this repository. Each one runs on the steps it declares;
	 * asynchronous ones run on a separate thread.
	 */
	@Inject(optional=true) private Set<Processor<T>> processors;
	
	@Inject protected JPAExceptions jpaExceptions;
	
	protected BasicRepository() {}
	
	@SuppressWarnings("unchecked")
	private Class<T> determineEntityType() {
		// The loop walks up to the class that directly extends BasicRepository and takes its first
		// type argument. That class must name concrete types: UserRepository extends
		// BasicRepository<User, Long> yields User, and otherwise the cast to ParameterizedType or
		// Class fails during construction.
		Class<?> type = getClass();
		while(!type.getSuperclass().equals(BasicRepository.class)) type = type.getSuperclass();
		ParameterizedType parameterizedBasicRepositoryClass = (ParameterizedType) type.getGenericSuperclass();
		return (Class<T>) parameterizedBasicRepositoryClass.getActualTypeArguments()[0];
	}
	
	protected void add(T entity) {
		// One timestamp is passed to both the before and the after processors, so they see the
		// same instant.
		DateTime now = DateTime.now();
		// A before-insert processor that throws stops the call before persist.
		executeBeforeInsertProcessors(entity, now);
		entityManager().persist(entity);
		executeAfterInsertProcessors(entity, now);
	}
	
	protected void addAll(Iterable<? extends T> entities) {
		for(T entity : entities) add(entity);
	}
	
	protected void update(T entity) {
		DateTime now = DateTime.now();
		executeBeforeUpdateProcessors(entity, now);
		entityManager().merge(entity);
		executeAfterUpdateProcessors(entity, now);
	}
	
	protected void updateAll(Iterable<? extends T> entities) {
		for(T entity : entities) update(entity);
	}
	
	protected void remove(T entity) {
		// A detached entity is swapped for the managed instance found by its ID, because the JPA
		// remove call accepts only managed entities.
		if(!entityManager().contains(entity)) {
			PK identifier = (PK) entityManager().getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entity);
			if(identifier == null) {
				throw new IllegalArgumentException("A detached entity without ID was passed for removal: "+entity);
			} else {
				entity = findById(identifier);
			}
		}
		DateTime now = DateTime.now();
		executeBeforeDeleteProcessors(entity, now);
		entityManager().remove(entity);
		executeAfterDeleteProcessors(entity, now);
	}
	
	/**
	 * Runs a bulk delete as one statement and returns the affected row count; no processors run
	 * for these rows.
	 */
	protected int remove(Function<? super Root<T>, Predicate> predicateCreator) {
		CriteriaDelete<T> query = cb.createCriteriaDelete(entityType);
		Root<T> root = query.from(entityType);
		Predicate predicate = predicateCreator.apply(root);
		return entityManager().createQuery(query.where(predicate)).executeUpdate();
	}
	
	protected void removeAll(Iterable<? extends T> entities) {
		for(T entity : entities) remove(entity);
	}
	
	protected T findById(PK id) {
		return entityManager().find(entityType, id);
	}
	
	protected T getById(PK id) throws NoResultException {
		T entity = findById(id);
		if(entity == null) throw new NoResultException("Record with ID "+id+" was not found.");
		return entity;
	}
	
	protected T findUnique(Function<? super Root<T>, Predicate> predicateCreator) throws NonUniqueResultException {
		// Two rows are enough to tell zero, one and more than one match apart without loading
		// every match.
		List<T> result = getMany(predicateCreator, 0, 2);
		if(result.isEmpty()) return null;
		if(result.size() == 1) return result.get(0);
		throw new NonUniqueResultException("Expected at most one record, but at least 2 were found: "+result.get(0)+" & "+result.get(1));
	}
	
	protected T getUnique(Function<? super Root<T>, Predicate> predicateCreator) {
		CriteriaQuery<T> query = cb.createQuery(entityType);
		Root<T> root = query.from(entityType);
		Predicate predicate = predicateCreator.apply(root);
		return executeQuerySingleResult(query.select(root).where(predicate));
	}
	
	protected T findAny(Function<? super Root<T>, Predicate> predicateCreator) {
		List<T> result = getMany(predicateCreator, 0, 2);
		if(result.isEmpty()) return null;
		return result.get(0);
	}
	
	protected T getAny(Function<? super Root<T>, Predicate> predicateCreator) throws NoResultException {
		T result = findAny(predicateCreator);
		if(result == null) throw new NoResultException();
		return result;
	}
	
	protected List<T> getMany(Function<? super Root<T>, Predicate> predicateCreator, int offset, int limit) {
		return getMany(predicateCreator, null, offset, limit);
	}
	
	protected List<T> getMany(Function<? super Root<T>, Predicate> predicateCreator) {
		// With no order and a limit of Integer.MAX_VALUE, this returns all matches in whatever
		// order the database gives.
		return getMany(predicateCreator, null, 0, Integer.MAX_VALUE);
	}
	
	protected List<T> getMany(Function<? super Root<T>, Predicate> predicateCreator, Function<? super Root<T>, Order> orderCreator, int offset, int limit) {
		CriteriaQuery<T> query = cb.createQuery(entityType);
		Root<T> root = query.from(entityType);
		Predicate predicate = predicateCreator.apply(root);
		// A null orderCreator leaves the query unordered.
		if(orderCreator != null) {
			Order order = orderCreator.apply(root);
			query.orderBy(order);
		}
		return executeQueryResultList(query.select(root).where(predicate), offset, limit);
	}
	
	private void executeBeforeInsertProcessors(T entity, DateTime now) {
		executeStepProcessor(entity, Step.BEFORE_INSERT, now);
	}
	
	private void executeBeforeUpdateProcessors(T entity, DateTime now) {
		executeStepProcessor(entity, Step.BEFORE_UPDATE, now);
	}
	
	private void executeBeforeDeleteProcessors(T entity, DateTime now) {
		executeStepProcessor(entity, Step.BEFORE_DELETE, now);
	}
	
	private void executeAfterInsertProcessors(T entity, DateTime now) {
		executeStepProcessor(entity, Step.AFTER_INSERT, now);
	}
	
	private void executeAfterUpdateProcessors(T entity, DateTime now) {
		executeStepProcessor(entity, Step.AFTER_UPDATE, now);
	}
	
	private void executeAfterDeleteProcessors(T entity, DateTime now) {
		executeStepProcessor(entity, Step.AFTER_DELETE, now);
	}
	
	/**
	 * Only processors whose getSteps contains the step run. Synchronous ones run first, on this
	 * thread in the set's iteration order; an exception from one propagates and skips every
	 * processor after it. Each asynchronous one then starts on its own new thread, and the call
	 * does not wait for it.
	 */
	private void executeStepProcessor(final T entity, final Step step, final DateTime now) {
		// processors stays null when nothing is bound, because the injection is optional.
		if(processors == null) return;
		Collection<Processor<T>> procs = Sets.filter(processors, new com.google.common.base.Predicate<Processor<T>>() {
			@Override
			public boolean apply(Processor<T> input) {
				return input.getSteps().contains(step);
			}
		});
		Multimap<Boolean, Processor<T>> grouped = Multimaps.index(procs, new Function<Processor<T>, Boolean>() {
			@Override
			public Boolean apply(Processor<T> input) {
				return input.isAsyncronous();
			}
		});
		for(final Processor<T> processor : grouped.get(false)) {
			processor.process(entity, now);
		}
		for(final Processor<T> processor : grouped.get(true)) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					processor.process(entity, now);
				}
			}).start();
		}
	}
	
}

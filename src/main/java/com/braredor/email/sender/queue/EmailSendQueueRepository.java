/*
 * Repository for queued email rows. Each write and the lookup run in a Guice-managed transaction,
 * joining the caller's transaction when one is already open.
 */
package com.braredor.email.sender.queue;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;

import java.util.Date;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.joda.time.DateTime;

@Singleton
public class EmailSendQueueRepository extends BasicRepository<EmailToSendEntity, Long> {

	@Transactional
	@Override
	public void add(EmailToSendEntity entity) {
		super.add(entity);
	}

	@Transactional
	@Override
	public void update(EmailToSendEntity entity) {
		super.update(entity);
	}

	@Transactional
	@Override
	public void remove(EmailToSendEntity entity) {
		super.remove(entity);
	}

	@Transactional
	public EmailToSendEntity findAnyUnprocessed(final DateTime maxSendStartTime)  {
		return findAny(new Function<Root<EmailToSendEntity>, Predicate>() {
			
			@Override
			public Predicate apply(Root<EmailToSendEntity> root) {
				Path<Date> sendStartTimePath = root.get(EmailToSendEntity_.sendStartTime);
				
				// Matches rows whose send start time is at or before the cutoff, or is null for
				// rows never claimed; the queue treats a null result as an empty queue.
				return cb.or(cb.lessThanOrEqualTo(sendStartTimePath, maxSendStartTime.toDate()), cb.isNull(sendStartTimePath));
			}
		});
	}
}

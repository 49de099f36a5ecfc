/*
 * Queues SubscriptionJob rows and selects the ones ready for processing: jobs never started, and
 * jobs whose handling began over an hour ago, so a stalled attempt is retried.
 */
package com.braredor.mailchimp;

import com.google.common.base.Function;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.jpa.repository.BasicRepository;

import java.util.Date;
import java.util.List;

import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.joda.time.DateTime;

/**
 * Used to work with SubscriptionJob.
 */
@Singleton
public class MailChimpJobsRepository extends BasicRepository<SubscriptionJob, Long> {
	
	/**
	 * Overridden only to run the add inside a transaction.
	 */
	@Override
	@Transactional
	public void add(SubscriptionJob entity) {
		super.add(entity);
	}
	
	@Override
	@Transactional
	public void remove(SubscriptionJob entity) {
		super.remove(entity);
	}
	
	/**
	 * Return at most maxCount unprocessed elements. 
	 *
	 * <p> "Unprocessed" means: "Just added" OR "Has started processing more then an hour ago". </p>
	 */
	@Transactional
	public List<SubscriptionJob> getUnprocessed(int maxCount) {
		return getMany(new Function<Root<SubscriptionJob>, Predicate>() {
			@Override
			public Predicate apply(Root<SubscriptionJob> root) {
				Path<Date> handlingStartTimeColumn = root.get(SubscriptionJob_.handlingStartTime);
					
				Predicate neverHandled = cb.isNull( handlingStartTimeColumn );
				// The cutoff is computed on each query; a job started at 10:00 qualifies again
				// once now passes 11:00, and the strict less-than leaves out a job exactly one
				// hour old.
				Date minAllowedHandlingStartTime = DateTime.now().minusHours(1).toDate();
				Predicate handlingTimedOut = cb.lessThan( handlingStartTimeColumn, minAllowedHandlingStartTime );
				
				return cb.or( neverHandled, handlingTimedOut );
			}
		}, 0, maxCount);
	} 
	
}

package com.braredor.mailchimp;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.mailchimp.exception.MailChimpBannedUserException;
import com.braredor.mailchimp.exception.MailChimpInteractionException;
import com.braredor.mailchimp.exception.MailChimpInvalidEmailException;

import java.util.List;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processes SubscriptionJobs.
 */
@Singleton
public class MailChimpJobsManager {
	private final static Logger logger = LoggerFactory.getLogger(MailChimpJobsManager.class);
	
	@Inject private MailChimpJobsRepository repository;
	@Inject private MailChimpService service;
	
	/**
	 * Add job to queue.
	 */
	public void enqueue(SubscriptionJob job) {
		repository.add(job);
	}

	/**
	 * <p> Process all unprocessed jobs in a loop. </p>
	 * 
	 * <p> "Unprocessed" means: <ul> 
	 * "Just added" OR "Handled more then one hour ago". 
	 * </ul> </p>
	 * 
	 * <p> When processing - each job is removed from the queue separately. </p>
	 */
	public int processJobs(int maxConsequentCount) {
		// Iterations repeat until one returns zero jobs. Each iteration runs in its own
		// transaction, so earlier batches stay committed if a later one fails.
		int jobsProcessed;
		int processedJobs = 0;
		// Jobs that failed get a fresh handling start time, so the one-hour filter keeps them out
		// of later iterations and the loop ends.
		while((jobsProcessed = processJobsIteration(maxConsequentCount)) > 0) {
			processedJobs += jobsProcessed;
		}
		return processedJobs;
	}
	
	/**
	 * Process not more then maxCount jobs and return processed tasks count.
	 */
	@Transactional
	int processJobsIteration(int maxCount) {
		List<SubscriptionJob> jobs = repository.getUnprocessed(maxCount);
		if( jobs.isEmpty()){
			return 0;
		}
		for (SubscriptionJob job : jobs) {
			processJob(job);
		}
		return jobs.size();
	}
	
	private void processJob(SubscriptionJob job) {
		try {
			// The start time is set first, so that after an interaction failure the job stays
			// queued but is only picked up again after an hour.
			job.setHandlingStartTime(DateTime.now().toDate());
			
			switch (job.getType()) {
				case SUBSCRIBE:		service.addEmailToSubscriptionList(job.getEmail(), job.getSubscriptionList());		
									break;
				case UNSUBSCRIBE:	service.removeEmailFromSubscriptionList(job.getEmail(), job.getSubscriptionList());	
									break;
				// A job with a null or unknown type skips the service call and is still removed.
				default:
			}
			repository.remove(job);
			
			logger.debug("Subscription job processed: {} ", job);
		} catch (MailChimpBannedUserException | MailChimpInvalidEmailException ex){
			// MailChimp does not allow to make any changes with banned account
			repository.remove(job);
			logger.info("Subscription job {} skipped - user is banned at Mailchimp.", job.getEmail());
		} catch (MailChimpInteractionException ex) {
			// The job is not removed, so it is retried after the one-hour timeout.
			logger.warn("Failed to process subscription job.", ex);
		}
	}
	
}

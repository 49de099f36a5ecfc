/*
 * Stores outgoing emails as database rows and hands them to a sender one at a time. enqueue copies
 * an Email into a new row. peekForProcessing claims one unsent row by stamping its send start
 * time, and keeps the row id in an in-memory cache keyed by the Email it returns.
 * handleEmailProcessed looks that id up with an equal Email and deletes the row, so it must reach
 * this same instance while the entry is still cached.
 */
package com.braredor.email.sender.queue;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.persist.Transactional;
import com.braredor.email.Email;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

@Singleton
public class EmailSendQueue {

	@Inject
	private EmailSendQueueRepository repository;
	
	/**
	 * Entries expire thirty minutes after their last access; confirming an email after that
	 * throws.
	 */
	private final Cache<Email, Long> emailToEntityId = CacheBuilder.newBuilder().expireAfterAccess(30, TimeUnit.MINUTES).build();
	
	public void enqueue(Email email) {
		EmailToSendEntity entity = new EmailToSendEntity();
		
		entity.setSenderEmailAddress(email.getSenderAddress());
		entity.setRecipientEmailAddress(email.getRecipientAddress());
		entity.setSubject(email.getSubject());
		entity.setMessage(email.getMessage());
		
		repository.add(entity);
	}
	
	@Transactional
	public Email peekForProcessing() {
		// A row qualifies if it was never claimed or was claimed at least an hour ago: a row
		// stamped at 10:00 is offered again from 11:00 on.
		EmailToSendEntity unprocessedEmail = repository.findAnyUnprocessed(DateTime.now().minusHours(1));
		
		if (unprocessedEmail == null) {
			return null;
		}
		
		unprocessedEmail.setSendStartTime(new Date());
		
		Email email = Email.builder().withSenderAddress(unprocessedEmail.getSenderEmailAddress()).withRecipientAddress(unprocessedEmail.getRecipientEmailAddress())
			 		       			 .withSubject(unprocessedEmail.getSubject()).withMessage(unprocessedEmail.getMessage()).build();
		emailToEntityId.put(email, unprocessedEmail.getId());
		
		return email;
	}
	
	@Transactional
	public void handleEmailProcessed(Email email) {
		Long entityId = emailToEntityId.getIfPresent(email);
		if (entityId == null) {
			throw new IllegalArgumentException("Can't finalize e-mail processing for e-mail that was not taken for processing.");
		}
		
		emailToEntityId.invalidate(email);
		// The row is deleted by id through a new entity that carries only that id.
		repository.remove(new EmailToSendEntity(entityId));
	}

}

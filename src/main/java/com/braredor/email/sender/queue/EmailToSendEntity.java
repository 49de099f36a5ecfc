/*
 * Maps one row of the e-mail send queue through JPA, with the id inherited from AbstractEntity. A
 * sender reads the address, subject and text through the getters and records when it starts
 * sending. sendStartTime has a setter but no getter here.
 */
package com.braredor.email.sender.queue;

import com.braredor.jpa.AbstractEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A queued e-mail; sendStartTime is set when a sender takes it and stays null until then.
 */
@Entity
@Table(name = "email_send_queue")
public class EmailToSendEntity extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "sender_email_address")
	private String senderEmailAddress;

	@Column(name = "recipient_email_address")
	private String recipientEmailAddress;

	@Column(name = "subject")
	private String subject;

	@Column(name = "message")
	private String message;

	/**
	 * TIMESTAMP keeps both date and time of day, not only the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "send_start_time")
	private Date sendStartTime;

	public EmailToSendEntity() {
	}

	/**
	 * Sets only the inherited id, leaving every other field null, e.g. to refer to a queued row by
	 * its key.
	 */
	public EmailToSendEntity(Long id) {
		this.id = id;
	}

	public String getSenderEmailAddress() {
		return senderEmailAddress;
	}

	public void setSenderEmailAddress(String senderEmailAddress) {
		this.senderEmailAddress = senderEmailAddress;
	}

	public String getRecipientEmailAddress() {
		return recipientEmailAddress;
	}

	public void setRecipientEmailAddress(String recipientEmailAddress) {
		this.recipientEmailAddress = recipientEmailAddress;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Passing null clears the start time again.
	 */
	public void setSendStartTime(Date sendStartTime) {
		this.sendStartTime = sendStartTime;
	}
}

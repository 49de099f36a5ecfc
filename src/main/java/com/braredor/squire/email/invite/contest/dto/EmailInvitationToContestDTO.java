/*
 * A flat, mutable copy of one email invitation, holding the same six fields for JSON output. The
 * copying constructor reads each value from the model once, so later reassignments on the model do
 * not reach the DTO.
 */
package com.braredor.squire.email.invite.contest.dto;

import com.braredor.squire.app.model.EmailInvitationToContest;

import org.joda.time.DateTime;

public class EmailInvitationToContestDTO {
	private Long id; 
	private String emailAddress;
	private Long contestId;
	private DateTime emailSentTime;
	private Long invitedBy;
	private DateTime invitedOn;
	
	/**
	 * Leaves every field null so the object can be filled through its setters, and can only be
	 * called from within this package.
	 */
	EmailInvitationToContestDTO(){
		
	}
	
	/**
	 * Copies the six fields one by one. A null argument throws NullPointerException at the first
	 * getter.
	 */
	public EmailInvitationToContestDTO(EmailInvitationToContest emailinvitation) {
		super();
		id = emailinvitation.getId();
		emailAddress = emailinvitation.getEmailAddress(); 
		contestId = emailinvitation.getContestId(); 
		emailSentTime = emailinvitation.getEmailSentTime(); 
		invitedBy = emailinvitation.getInvitedBy(); 
		invitedOn = emailinvitation.getInvitedOn(); 		
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public Long getContestId() {
		return contestId;
	}

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public DateTime getEmailSentTime() {
		return emailSentTime;
	}

	public void setEmailSentTime(DateTime emailSentTime) {
		this.emailSentTime = emailSentTime;
	}

	public Long getInvitedBy() {
		return invitedBy;
	}

	public void setInvitedBy(Long invitedBy) {
		this.invitedBy = invitedBy;
	}

	public DateTime getInvitedOn() {
		return invitedOn;
	}

	public void setInvitedOn(DateTime invitedOn) {
		this.invitedOn = invitedOn;
	}

}

/*
 * A response body that pairs a page of invitation DTOs with counts. The main constructor converts
 * each model invitation to a DTO in list order. The no-arg constructor leaves all three fields
 * null, to be set later.
 */
package com.braredor.squire.email.invite.contest.dto;

import com.braredor.squire.app.model.EmailInvitationToContest;

import java.util.ArrayList;
import java.util.List;

public class EmailInvitationsToContest{
	private List<EmailInvitationToContestDTO> items;
	private Integer totalCount;
	private Integer resultCount;
			
	public EmailInvitationsToContest(List<EmailInvitationToContest> emailInvitations, int sportsCount) {
		super();
		// Both counts take the same passed value, so resultCount is not the size of items. For
		// example, a page of 3 items with a count of 40 reports 40 and 40.
		totalCount = sportsCount; 
		resultCount = sportsCount;
		
		// Sized to the input. An empty list gives an empty items list, and a null list throws.
		items = new ArrayList<>(emailInvitations.size());
		for(EmailInvitationToContest emailinvitation : emailInvitations){
			items.add(new EmailInvitationToContestDTO(emailinvitation));
		}		
	}
	
	public EmailInvitationsToContest(){
		
	}

	public List<EmailInvitationToContestDTO> getItems() {
		return items;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setItems(List<EmailInvitationToContestDTO> sports) {
		this.items = sports;
	}

	public void setTotalCount(Integer count) {
		this.totalCount = count;
	}

	public Integer getResultCount() {
		return resultCount;
	}

	public void setResultCount(Integer resultCount) {
		this.resultCount = resultCount;
	}
}

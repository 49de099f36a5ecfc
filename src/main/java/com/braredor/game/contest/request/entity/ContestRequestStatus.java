/*
 * JPA entity for a named contest request status, holding the inverse side of its one-to-many link
 * to ContestRequest and helper methods that update both sides of that link together.
 */
package com.braredor.game.contest.request.entity;

import com.braredor.jpa.AbstractEntity;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "contest_request_status")
public class ContestRequestStatus extends AbstractEntity {

	@Column(name = "status_name")
	private String statusName;

	// bi-directional one-to-many association to ContestRequest
	@OneToMany(mappedBy = "contestRequestStatus")
	private List<ContestRequest> contestRequests;

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public List<ContestRequest> getContestRequests() {
		return contestRequests;
	}

	public void setContestRequests(List<ContestRequest> contestRequests) {
		this.contestRequests = contestRequests;
	}

	/**
	 * Sets the owning field on the request as well as adding to this list, since JPA persists the
	 * link from the request's side; requires the list to be non-null.
	 */
	public ContestRequest addContestRequest(ContestRequest contestRequest) {
		getContestRequests().add(contestRequest);
		contestRequest.setContestRequestStatus(this);

		return contestRequest;
	}

	/**
	 * Also clears the request's status reference, so on flush its request_status_id becomes null.
	 */
	public ContestRequest removeContestRequest(ContestRequest contestRequest) {
		getContestRequests().remove(contestRequest);
		contestRequest.setContestRequestStatus(null);

		return contestRequest;
	}

}

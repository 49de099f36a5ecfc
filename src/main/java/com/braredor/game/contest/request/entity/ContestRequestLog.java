/*
 * JPA entity for one row of contest_request_log, linking a contest request to a request status, a
 * contest and a user through four lazily loaded many-to-one associations, read and written through
 * plain getters and setters.
 */
package com.braredor.game.contest.request.entity;

import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity;
import com.braredor.user.User;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "contest_request_log")
public class ContestRequestLog extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Lazy fetch means the associated row is loaded only on first access, which needs an open
	 * persistence context at that point.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "contest_request_id")
	private ContestRequest contestRequest;

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "request_status_id")
	private ContestRequestStatus contestRequestStatus;

	@ManyToOne(fetch=FetchType.LAZY)
	private Contest contest;
	
	@ManyToOne(fetch=FetchType.LAZY)
	private User user;

	
	public ContestRequest getContestRequest() {
		return contestRequest;
	}

	public void setContestRequest(ContestRequest contestRequest) {
		this.contestRequest = contestRequest;
	}

	public ContestRequestStatus getContestRequestStatus() {
		return contestRequestStatus;
	}

	public void setContestRequestStatus(ContestRequestStatus contestRequestStatus) {
		this.contestRequestStatus = contestRequestStatus;
	}

	public Contest getContest() {
		return contest;
	}

	public void setContest(Contest contest) {
		this.contest = contest;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

}

/*
 * Maps one contest request row, linking a user and a contest through the user_id and contest_id
 * columns. The request status is joined by request_status_id and is the only field with a setter.
 */
package com.braredor.game.contest.request.entity;

import com.braredor.game.contest.entity.Contest;
import com.braredor.jpa.AbstractEntity;
import com.braredor.user.User;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A user's request to join a contest, with its current status.
 */
@Entity
@Table(name = "contest_request")
public class ContestRequest extends AbstractEntity {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "request_status_id")
	private ContestRequestStatus contestRequestStatus;

	@ManyToOne
	@JoinColumn(name = "contest_id")
	private Contest contest;

	@ManyToOne
	@JoinColumn(name = "user_id")
	private User user;

	/**
	 * The mixed-case column name is given as it stands, so it must match the table's column name
	 * exactly.
	 */
	@Column(name = "is_pre_Added")
	private Boolean isPreAdded;

	/**
	 * Replaces the linked status entity; the change reaches the table only when the entity is
	 * persisted.
	 */
	public void setContestRequestStatus(ContestRequestStatus contestRequestStatus) {
		this.contestRequestStatus = contestRequestStatus;
	}
}

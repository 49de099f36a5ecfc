/*
 * Carries the fields of a new contest request and converts them into a ContestRequest model;
 * unlike ContestRequestModifyInput it has no id field and adds a contest owner id.
 */
package com.braredor.squire.api.contest.request.entity;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestRequest;

import javax.validation.constraints.NotNull;

public class ContestRequestSendInput
{
	@NotNull private Long contestId;
	private Long userId;
	private Optional<String> statusName;
	private Long contestOwnerId;

	public ContestRequestSendInput()
	{
	}

	/**
	 * No id is set, so the builder keeps whatever id default it has; the Optional status is passed
	 * through unchanged.
	 */
	public ContestRequest toContestRequest()
	{
		return ContestRequest.builder()
				.withContestId(this.contestId)
				.withUserId(this.userId)
				.withStatusName(this.statusName)
				.withContestOwnerId(this.contestOwnerId)
				.build();
	}

	public Long getContestId()
	{
		return contestId;
	}

	public Long getUserId()
	{
		return userId;
	}

	public Optional<String> getStatusName()
	{
		return statusName;
	}

	public Long getContestOwnerId()
	{
		return contestOwnerId;
	}

	public void setContestId(Long contestId)
	{
		this.contestId = contestId;
	}

	public void setUserId(Long userId)
	{
		this.userId = userId;
	}

	public void setStatusName(Optional<String> statusName)
	{
		this.statusName = statusName;
	}

	public void setContestOwnerId(Long contestOwnerId)
	{
		this.contestOwnerId = contestOwnerId;
	}
}

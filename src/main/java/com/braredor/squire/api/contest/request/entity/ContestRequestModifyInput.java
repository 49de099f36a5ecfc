/*
 * Carries the fields a client sends to change an existing contest request and turns them into a
 * ContestRequest model through its builder; the no-argument constructor and setters let a binder
 * fill it before toContestRequest is called.
 */
package com.braredor.squire.api.contest.request.entity;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestRequest;

import javax.validation.constraints.NotNull;

public class ContestRequestModifyInput
{
	@NotNull private Long id;
	private Long contestId;
	private Long userId;
	private Optional<String> newStatus;

	public ContestRequestModifyInput()
	{
	}

	/**
	 * Copies all four fields into a new ContestRequest; newStatus reaches the builder still
	 * wrapped in its Optional.
	 */
	public ContestRequest toContestRequest()
	{
		return ContestRequest.builder()
				.withId(this.id)
				.withContestId(this.contestId)
				.withUserId(this.userId)
				.withStatusName(this.newStatus)
				.build();
	}

	public Long getId()
	{
		return this.id;
	}

	public Long getContestId()
	{
		return this.contestId;
	}

	public Long getUserId()
	{
		return this.userId;
	}

	public Optional<String> getNewStatus()
	{
		return newStatus;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public void setContestId(Long contestId)
	{
		this.contestId = contestId;
	}

	public void setUserId(Long userId)
	{
		this.userId = userId;
	}

	public void setNewStatus(Optional<String> newStatus)
	{
		this.newStatus = newStatus;
	}
}

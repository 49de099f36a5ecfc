/*
 * Holds a required contest id and a map from Long keys to ContestRequest models, both set by a
 * binder through the setters; toContestRequest rebuilds a model given to it.
 */
package com.braredor.squire.api.contest.request.entity;

import com.braredor.squire.app.model.ContestRequest;

import java.util.Map;

import javax.validation.constraints.NotNull;

public class ContestRequestModifyInputList
{
	@NotNull private Long contestId;
	private Map<Long, ContestRequest> newRequestStatusList;

	public ContestRequestModifyInputList()
	{
		// empty constructor
	}

	/**
	 * Builds a fresh ContestRequest from only the passed model's id, contest id, user id and
	 * status name; this object's own fields are not read, and a null model throws
	 * NullPointerException.
	 */
	public ContestRequest toContestRequest(ContestRequest model)
	{
		return ContestRequest.builder()
				.withId(model.getId())
				.withContestId(model.getContestId())
				.withUserId(model.getUserId())
				.withStatusName(model.getStatusName())
				.build();
	}

	public Long getContestId()
	{
		return this.contestId;
	}

	public Map<Long, ContestRequest> getNewRequestStatusList()
	{
		return newRequestStatusList;
	}

	public void setContestId(Long contestId)
	{
		this.contestId = contestId;
	}

	public void setNewRequestStatusList(Map<Long, ContestRequest> newRequestStatusList)
	{
		this.newRequestStatusList = newRequestStatusList;
	}
}

/*
 * Carries a contest id and an ordered list of user ids, and expands them into one
 * LastLongerUsersQueue model per user under a given queue id. The contest id is marked @NotNull
 * for bean validation.
 */
package com.braredor.squire.api.cast.longer.braredor.queue.entity;

import com.braredor.squire.app.model.LastLongerUsersQueue;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class LastLongerBraredorQueueInputList {
	@NotNull
	private Long contestId;
	private List<Long> usersQueue;

	/**
	 * Convert to list of LastLongerUsersQueue
	 **/
	public List<LastLongerUsersQueue> toLastLongerUsersQueueList(final Long lastLongerQueueId) {
		// Entries keep the order of usersQueue, and duplicate ids give duplicate entries. A null
		// usersQueue throws here.
		List<LastLongerUsersQueue> usersQueueList = new ArrayList<>(this.usersQueue.size());
		for (Long userId : usersQueue) {
			usersQueueList.add(toLastLongerQueue(lastLongerQueueId, this.contestId, userId));
		}
		return usersQueueList;
	}

	/**
	 * Convert individual user to LastLongerUsersQueue
	 **/
	public LastLongerUsersQueue toLastLongerQueue(final Long lastLongerQueueId, final Long contestId,
			final Long userId) {
		// Uses its parameters rather than the fields, so a caller may pass a different contest id.
		// Every entry starts unprocessed and active.
		return LastLongerUsersQueue.builder()
				.withLastLongerQueueId(lastLongerQueueId)
				.withContestId(contestId)
				.withUserId(userId)
				.withIsProcessed(false)
				.withIsActive(true)
				.build();
	}
	public Long getContestId() {
		return contestId;
	}
	public List<Long> getUsersQueue() {
		return usersQueue;
	}
	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}
	public void setUsersQueue(List<Long> usersQueue) {
		this.usersQueue = usersQueue;
	}
}

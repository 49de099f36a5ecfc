/*
 * Builds the admin view of a contest leaderboard, turning the model's optional name and times into
 * plain nullable values.
 */
package com.braredor.squire.api.admin.contest.leaderboard.dto;

import com.braredor.squire.app.model.ContestLeaderboard;

import org.joda.time.DateTime;

/**
 * Admin view of one contest leaderboard; an absent name or time comes out as null.
 */
public class ContestLeaderboardDTO {

	private Long id;
	private Long contestId;
	private String name;
	private DateTime startTime;
	private DateTime finishTime;

	public ContestLeaderboardDTO(ContestLeaderboard model) {
		this.id = model.getId();
		this.contestId = model.getContestId();
		// The Optional itself is null-checked before isPresent is called. A present name is then
		// unwrapped twice, first from the Optional and then from the Text through getValue.
		this.name = model.getName() != null && model.getName().isPresent() ? model.getName().get().getValue() : null;
		// orNull maps an absent time to null, and the outer check maps a null Optional to null as
		// well.
		this.startTime = model.getStartTime() != null ? model.getStartTime().orNull() : null;
		this.finishTime = model.getFinishTime() != null ? model.getFinishTime().orNull() : null;
	}

	public Long getId() {
		return id;
	}

	public Long getContestId() {
		return contestId;
	}

	public String getName() {
		return name;
	}

	public DateTime getStartTime() {
		return startTime;
	}

	public DateTime getFinishTime() {
		return finishTime;
	}
}

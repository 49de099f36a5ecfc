/*
 * Binds a request for a new contest leaderboard and turns it into a model through
 * toContestLeaderboard.
 */
package com.braredor.squire.api.admin.contest.leaderboard.form;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.Text;

import javax.validation.constraints.NotNull;

import org.joda.time.DateTime;

/**
 * Request body for a new contest leaderboard; only the contest id is required.
 */
public class AddContestLeaderboardForm {

	@NotNull
	private Long contestId;
	private String name;
	private DateTime startTime;
	private DateTime finishTime;

	public ContestLeaderboard toContestLeaderboard() {
		return ContestLeaderboard.builder()
				.withContestId(contestId)
				.withName(Text.fromNullable(name))
				.withStartTime(Optional.fromNullable(startTime))
				.withFinishTime(Optional.fromNullable(finishTime))
				.build();
	}

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStartTime(DateTime startTime) {
		this.startTime = startTime;
	}

	public void setFinishTime(DateTime finishTime) {
		this.finishTime = finishTime;
	}
}

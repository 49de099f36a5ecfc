/*
 * Carries a contest id and one update form for each of its leaderboards, and turns them into
 * ContestLeaderboard models that all carry that contest id.
 */
package com.braredor.squire.api.admin.contest.leaderboard.form;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.app.model.ContestLeaderboard;

import java.util.List;

import javax.validation.constraints.NotNull;

public class ModifyContestLeaderboardsForm {

	@NotNull
	private Long contestId;

	private List<ModifyContestLeaderboardForm> leaderboards;

	public void setContestId(Long contestId) {
		this.contestId = contestId;
	}

	public Long getContestId() {
		return contestId;
	}

	public void setLeaderboards(List<ModifyContestLeaderboardForm> leaderboards) {
		this.leaderboards = leaderboards;
	}

	public List<ContestLeaderboard> toContestLeaderboards() {

		// The result is a lazy view, so each read calls the item form's toContestLeaderboard and
		// sets contestId again, making a new object each time; edits to a fetched element are not
		// kept in the list.
		return Lists.transform(
			leaderboards,
			new Function<ModifyContestLeaderboardForm, ContestLeaderboard>() {

				@Override
				public ContestLeaderboard apply(ModifyContestLeaderboardForm input) {
					ContestLeaderboard leaderboard = input.toContestLeaderboard();
					leaderboard.setContestId(contestId);
					return leaderboard;
				}

			}
		);
	}
}

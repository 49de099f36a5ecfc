/*
 * Pairs one page of ContestLeaderboard models, turned into ContestLeaderboardDTO objects, with the
 * total count across all pages for the admin list response.
 */
package com.braredor.squire.api.admin.contest.leaderboard.dto;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.squire.app.model.ContestLeaderboard;

import java.util.List;

import javax.annotation.Nullable;

public class ContestLeaderboardsDTO {

	private List<ContestLeaderboardDTO> leaderboards;
	private int totalCount;

	public ContestLeaderboardsDTO() {
	}

	public ContestLeaderboardsDTO(List<ContestLeaderboard> contestLeaderboards, int totalCount) {

		// Lists.transform returns a lazy view, so each DTO is built when an element is read, for
		// example during serialization, and is built again on every later read.
		leaderboards = Lists.transform(
				contestLeaderboards,
				new Function<ContestLeaderboard, ContestLeaderboardDTO>() {
					@Nullable
					@Override
					public ContestLeaderboardDTO apply(@Nullable ContestLeaderboard input) {
						return new ContestLeaderboardDTO(input);
					}

				}
		);

		this.totalCount = totalCount;
	}

	public List<ContestLeaderboardDTO> getLeaderboards() {
		return leaderboards;
	}

	public long getTotalCount() {
		return totalCount;
	}
}

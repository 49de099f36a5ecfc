/*
 * Success response that carries contest leaderboards as API DTOs.
 */
package com.braredor.squire.api.contest.leaderboard.results;

import com.braredor.squire.api.LeaderboardDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.model.ContestLeaderboard;

import java.util.ArrayList;
import java.util.Collection;

public class ContestLeaderboardsResponse extends SquireResponse {
    private Collection<LeaderboardDTO> contestLeaderboards;

    /**
     * Leaves the collection null and the base response in its default state.
     */
    public ContestLeaderboardsResponse() {
    }

    /**
     * This constructor always marks the response SUCCESS, and failures elsewhere use a plain
     * SquireResponse instead.
     */
    public ContestLeaderboardsResponse(final Collection<LeaderboardDTO> contestLeaderboards) {
        super(ResultCode.SUCCESS);
        this.contestLeaderboards = contestLeaderboards;
    }

    public Collection<LeaderboardDTO> getContestLeaderboards() {
        return contestLeaderboards;
    }

    /**
     * Converts each model through LeaderboardDTO.fromContestLeaderboard, in iteration order, into
     * a new list. An empty input still gives a SUCCESS response with an empty list.
     */
    public static ContestLeaderboardsResponse from(final Collection<ContestLeaderboard> contestLeaderboards) {
        final Collection<LeaderboardDTO> apiLeaderboards = new ArrayList<>();
        for (ContestLeaderboard contestLeaderboard : contestLeaderboards) {
            apiLeaderboards.add(LeaderboardDTO.fromContestLeaderboard(contestLeaderboard));
        }
        return new ContestLeaderboardsResponse(apiLeaderboards);
    }
}

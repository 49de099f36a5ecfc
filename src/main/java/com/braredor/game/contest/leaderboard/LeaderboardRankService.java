/*
 * Answers leaderboard rank queries for a contest by handing each call to a repository injected by
 * Guice into a single shared instance. Most methods return the repository result unchanged. One
 * turns a list of ranks into a map keyed by user id. The paginated range query always uses a fixed
 * page size.
 */
package com.braredor.game.contest.leaderboard;

import com.google.common.collect.Range;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.jpa.pagination.Pagination;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Singleton
public class LeaderboardRankService {
    /**
     * Page size sent with every paginated range query; callers cannot change it.
     */
    private static final int DEFAULT_PAGE_SIZE = 32;

    @Inject
    private LeaderboardRankRepository repository;

    public ContestLeaderboard getMainContestLeaderboard(Long contestId) {
        return repository.getMainContestLeaderboard(contestId);
    }

    public LeaderboardRank getByUserIdAndContestLeaderboard(Long userId, ContestLeaderboard contestLeaderboard) {
        return repository.getByUserIdAndContestLeaderboard(userId, contestLeaderboard);
    }

    public Map<Long, LeaderboardRank> getContestLeaderboardRanksForUserIds(ContestLeaderboard contestLeaderboard, Set<Long> userIds) {
        List<LeaderboardRank> ranks = repository.getContestLeaderboardRankPerUserId(contestLeaderboard, userIds);
        // Keyed by the id of each rank's user. If two ranks share a user id, the one that comes
        // later in the list replaces the earlier one.
        Map<Long, LeaderboardRank> result = new HashMap<Long, LeaderboardRank>();
        for (LeaderboardRank rank : ranks) {
            result.put(rank.getUser().getId(), rank);
        }
        return result;
    }

    public Pagination<LeaderboardRank> getPaginationByContestLeaderboardAndRanksRange(ContestLeaderboard contestLeaderboard, Range<Long> ranksRange) {
        return repository.getPaginationByContestLeaderboardAndRanksRange(contestLeaderboard, ranksRange, DEFAULT_PAGE_SIZE);
    }

    public List<LeaderboardRank> getByContestLeaderboardAndRanksRange(ContestLeaderboard contestLeaderboard, Range<Long> ranksRange) {
        // Passes 0 and Integer.MAX_VALUE as the last two arguments to getMany, so this call sets
        // no practical size cap of its own.
        return repository.getMany(contestLeaderboard, ranksRange, 0, Integer.MAX_VALUE);
    }
}

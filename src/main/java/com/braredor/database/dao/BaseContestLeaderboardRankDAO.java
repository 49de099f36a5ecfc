package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTEST_LEADERBOARDS;
import static com.braredor.database.schema.Tables.CONTEST_LEADERBOARD_RANKS;

import com.google.common.base.Function;
import com.google.common.collect.BoundType;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestLeaderboardRanksRecord;
import com.braredor.model.Contest;
import com.braredor.model.ContestLeaderboard;
import com.braredor.model.ContestLeaderboardRank;
import com.braredor.model.User;
import com.braredor.util.KnowableUtil;

import java.util.List;

import javax.annotation.Nullable;

import org.jooq.Select;

@Singleton
public class BaseContestLeaderboardRankDAO extends BaseAbstractDAO {

    /**
     * Gets the current "LIVE" leaderboard rank entries for the specified
     * range, that is, the ones with version equal to the current version id in contest_leaderboards
     * and whose contest_leaderboards entry does not have a finish_time set.
     *
     * @param contest The contest for which we're looking at leaderboard rankings
     * @param ranksRange The range of ranks we're looking for
     * @return A list of ContestLeaderboardRank corresponding to the rank range input
     */
    public List<ContestLeaderboardRank> getDefaultLeaderboardRanksForRange(Contest contest, Range<Long> ranksRange) {
        // Both endpoints are read, so the range must be bounded on both sides; an open end
        // excludes its endpoint.
        Long minRank = ranksRange.lowerEndpoint();
        Long maxRank = ranksRange.upperEndpoint();
        // Only the rank columns are selected so the rows can be fetched straight into rank
        // records.
        Select<?> select = jooq().select(CONTEST_LEADERBOARD_RANKS.fields())
                .from(CONTEST_LEADERBOARD_RANKS)
                .join(CONTEST_LEADERBOARDS)
                .on(CONTEST_LEADERBOARDS.ID.eq(CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID)
                        // Only the ranks of the leaderboard's current version
                        .and(CONTEST_LEADERBOARD_RANKS.VERSION.eq(CONTEST_LEADERBOARDS.CURRENT_VERSION)))
                .where(CONTEST_LEADERBOARDS.CONTEST_ID.eq(KnowableUtil.unwrapKnowableId(contest))
                // Filter: Return all rank and point info for the specified contest ID
                .and(CONTEST_LEADERBOARDS.FINISH_TIME.isNull())
                // Filter: Only those with no finish time (ie current)
                .and(ranksRange.lowerBoundType() == BoundType.OPEN ? CONTEST_LEADERBOARD_RANKS.RANK.gt(minRank) : CONTEST_LEADERBOARD_RANKS.RANK.ge(minRank))
                // Filter: Only those in the specified range min-max
                .and(ranksRange.upperBoundType() == BoundType.OPEN ? CONTEST_LEADERBOARD_RANKS.RANK.lt(maxRank) : CONTEST_LEADERBOARD_RANKS.RANK.le(maxRank)));

        // Results come back in no stated order, since the query has no ORDER BY.
        return fromRecords(select.fetchInto(ContestLeaderboardRanksRecord.class), contest);
    }

    /**
     * Lazy view: each access rebuilds the rank from its record, with only ids set on the
     * leaderboard and user.
     */
    protected List<ContestLeaderboardRank> fromRecords(List<ContestLeaderboardRanksRecord> records, final Contest contest) {
        return Lists.transform(records, new Function<ContestLeaderboardRanksRecord, ContestLeaderboardRank>() {
            @Nullable
            @Override
            public ContestLeaderboardRank apply(@Nullable ContestLeaderboardRanksRecord record) {

                // A null record maps to a null entry instead of failing.
                if (record == null) {
                    return null;
                }

                ContestLeaderboard leaderboard = new ContestLeaderboard(record.getContestLeaderboardId());
                leaderboard.setContest(contest);

                ContestLeaderboardRank rank = new ContestLeaderboardRank();
                rank.setLeaderboard(leaderboard);
                rank.setPoints(record.getPointsEarned());
                rank.setPosition(record.getPosition());
                rank.setRank(record.getRank());
                rank.setVersion(record.getVersion());
                rank.setUser(new User(record.getUserId()));

                return rank;
            }
        });
    }
}

/*
 * Fetches the default leaderboard ranks of a contest within a range of rank numbers, passing the
 * Guava Range to the DAO under REPEATABLE_READ.
 */
package com.braredor.service;

import com.google.common.collect.Range;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestLeaderboardRankDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Contest;
import com.braredor.model.ContestLeaderboardRank;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * ContestLeaderboardRank Service
 */
@Singleton
public class BaseContestLeaderboardRankService extends AbstractService
{

    @Inject
    protected BaseContestLeaderboardRankDAO baseContestLeaderboardRankDAO;

    /**
     * Whether the range bounds are open or closed is kept in the Range object, and the service
     * does not change it before the DAO call.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestLeaderboardRank> getDefaultLeaderboardRanksForRange(Contest contest, Range<Long> ranksRange)
    {
       return baseContestLeaderboardRankDAO.getDefaultLeaderboardRanksForRange(contest, ranksRange);
    }

    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return Tables.CONTEST_LEADERBOARD_RANKS;
    }
}

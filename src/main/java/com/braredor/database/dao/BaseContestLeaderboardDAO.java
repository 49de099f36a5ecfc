/*
 * Inserts a new contest leaderboard row with its contest, name string id, optional start and
 * finish times, and shared create and update timestamps. It then writes the generated id back onto
 * the leaderboard it was given.
 */
package com.braredor.database.dao;

import static com.braredor.database.schema.Tables.CONTEST_LEADERBOARDS;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.records.ContestLeaderboardsRecord;
import com.braredor.exception.dao.InsertionException;
import com.braredor.model.ContestLeaderboard;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BaseContestLeaderboardDAO extends BaseAbstractDAO {

    public ContestLeaderboard create(ContestLeaderboard leaderboard, DateTime now) {
        Timestamp nowTs = toTimestamp(now);
        ContestLeaderboardsRecord record = jooq().newRecord(CONTEST_LEADERBOARDS);
        record.setContestId(KnowableUtil.unwrapKnowableId(leaderboard.getContest()));
        record.setCreateTime(nowTs);
        record.setFinishTime(KnowableUtil.unwrapAsTimestampSafe(leaderboard.getFinishTime()));
        record.setNameStringId(KnowableUtil.unwrapKnowableId(leaderboard.getName()));
        record.setStartTime(KnowableUtil.unwrapAsTimestampSafe(leaderboard.getStartTime()));
        record.setUpdateTime(nowTs);

        // The insert must report exactly one row and yield a generated id. In that case the
        // caller's own object gets the id and is returned as the same instance.
        if (record.insert() == 1 && record.getId() != null) {
            leaderboard.setId(record.getId());
            return leaderboard;
        }
        throw new InsertionException(leaderboard);
    }
}

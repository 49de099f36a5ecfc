/*
 * Keeps a user's win, loss and tie counters for a contest in POINT_POOLS_STATS, one row per point
 * pool, and finds that pool through POINT_POOLS by user and contest. create must insert the row
 * before update or getByUserIdAndContestId can succeed. update overwrites all three counters with
 * the model's values and throws unless exactly one row changed. All reads go through one private
 * query joined to POINT_POOLS, so callers can filter by user, by contest or by both;
 * findByUserIdAndContestId returns null when there is no row, and getByUserIdAndContestId throws
 * instead.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.POINT_POOLS_STATS;

import com.braredor.database.schema.Tables;
import com.braredor.squire.app.exception.NoSuchPointPoolStatsException;
import com.braredor.squire.app.model.UserContestStats;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;

public class UserContestStatsDAO extends AbstractDAO {

    /**
     * Looks up the user's point pool for the contest and inserts a stats row for it with all braredor
     * counters at zero. The point pool must already exist: fetchOne returns null when no row
     * matches and throws when more than one does.
     */
    public UserContestStats create(Long userId, Long contestId, DateTime now) {
        // With no matching pool, value1 is called on null and throws before anything is inserted.
        Long pointPoolId = jooq().select(Tables.POINT_POOLS.ID).from(Tables.POINT_POOLS)
                .where(Tables.POINT_POOLS.CONTEST_ID.eq(contestId))
                .and(Tables.POINT_POOLS.USER_ID.eq(userId))
                .fetchOne()
                .value1();

        // All three counters start at 0, and both times are set to the same now.
        jooq().insertInto(Tables.POINT_POOLS_STATS)
                .set(POINT_POOLS_STATS.POINT_POOL_ID, pointPoolId)
                .set(POINT_POOLS_STATS.JOUSTS_WON, 0L)
                .set(POINT_POOLS_STATS.JOUSTS_LOST, 0L)
                .set(POINT_POOLS_STATS.JOUSTS_TIED, 0L)
                .set(POINT_POOLS_STATS.CREATE_TIME, ConversionUtils.toTimestamp(now))
                .set(POINT_POOLS_STATS.UPDATE_TIME, ConversionUtils.toTimestamp(now))
                .execute();

        // The counters are not read back from the row; the model holds whatever the one-argument
        // constructor gives them.
        return new UserContestStats(pointPoolId);
    }

    /**
     * Writes absolute values, not increments, so the caller must read the stats, change them and
     * pass the whole model back.
     */
    public void update(UserContestStats stats, DateTime now) {
        int modifiedRecordsCount = jooq().update(POINT_POOLS_STATS)
                .set(POINT_POOLS_STATS.JOUSTS_WON, stats.getJoustsWon())
                .set(POINT_POOLS_STATS.JOUSTS_LOST, stats.getJoustsLost())
                .set(POINT_POOLS_STATS.JOUSTS_TIED, stats.getJoustsTied())
                .set(POINT_POOLS_STATS.UPDATE_TIME, ConversionUtils.toTimestamp(now))
                .where(POINT_POOLS_STATS.POINT_POOL_ID.eq(stats.getPointPoolId()))
                .execute();

        // Zero rows means no stats row exists for the pool. The check runs after the update has
        // executed, so a count above one also throws once the rows are written.
        if (modifiedRecordsCount != 1) {
            throw new NoSuchPointPoolStatsException("Stats for point pool (ID=" + stats.getPointPoolId() + ") were not found.");
        }
    }

    /**
     * Throwing counterpart of findByUserIdAndContestId, for callers that require the stats to
     * exist.
     */
    public UserContestStats getByUserIdAndContestId(Long userId, Long contestId) {
        UserContestStats result = findByUserIdAndContestId(userId, contestId);
        if (result == null) {
            throw new NoSuchPointPoolStatsException("Stats for point pool (user ID=" + userId + ", contest ID=" + contestId + ") were not found.");
        } else {
            return result;
        }
    }

    /**
     * Limit 1 with no ORDER BY: if several rows matched, the one returned would be whichever the
     * database yields first.
     */
    public UserContestStats findByUserIdAndContestId(Long userId, Long contestId) {
        List<UserContestStats> result = getMany(Tables.POINT_POOLS.CONTEST_ID.eq(contestId)
                .and(Tables.POINT_POOLS.USER_ID.eq(userId)),
                1, 0);
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public List<UserContestStats> getManyByUserId(Long userId) {
        // Integer.MAX_VALUE acts as no limit, so every contest's stats for the user are returned.
        return getMany(Tables.POINT_POOLS.USER_ID.eq(userId), Integer.MAX_VALUE, 0);
    }

    /**
     * The condition refers to POINT_POOLS columns, which is why the join is needed even though
     * only stats columns are selected.
     */
    private List<UserContestStats> getMany(Condition condition, int limit, int offset) {
        Result<? extends Record> records = jooq().select(POINT_POOLS_STATS.POINT_POOL_ID,
                POINT_POOLS_STATS.JOUSTS_WON,
                POINT_POOLS_STATS.JOUSTS_LOST,
                POINT_POOLS_STATS.JOUSTS_TIED)
                .from(POINT_POOLS_STATS)
                .join(Tables.POINT_POOLS).on(Tables.POINT_POOLS.ID.eq(POINT_POOLS_STATS.POINT_POOL_ID))
                .where(condition)
                .limit(limit)
                .offset(offset)
                .fetch();
        return convertRecordsToModels(records);
    }

    private List<UserContestStats> convertRecordsToModels(Result<? extends Record> records) {
        List<UserContestStats> result = new ArrayList<>(records.size());
        for (Record record : records) {
            result.add(convertRecordToModel(record));
        }
        return result;
    }

    /**
     * Each setter returns the model, which lets the four values be chained from one record.
     */
    private UserContestStats convertRecordToModel(Record record) {
        return new UserContestStats()
                .setPointPoolId(record.getValue(POINT_POOLS_STATS.POINT_POOL_ID))
                .setJoustsWon(record.getValue(POINT_POOLS_STATS.JOUSTS_WON))
                .setJoustsLost(record.getValue(POINT_POOLS_STATS.JOUSTS_LOST))
                .setJoustsTied(record.getValue(POINT_POOLS_STATS.JOUSTS_TIED));
    }
}

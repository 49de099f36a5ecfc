/*
 * Creates the stats row for a user's point pool in a contest. It first looks up the pool ID by
 * contest and user, then inserts zeroed joust won, lost and tied counts with both timestamps set
 * to now.
 */
package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;

import org.joda.time.DateTime;

@Singleton
public class BasePointPoolStatsDAO extends BaseAbstractDAO {
  public void create(Long userId, Long contestId, DateTime now) {
    Long pointPoolId = jooq().select(Tables.POINT_POOLS.ID)
        .from(Tables.POINT_POOLS)
        .where(Tables.POINT_POOLS.CONTEST_ID.eq(contestId))
        .and(Tables.POINT_POOLS.USER_ID.eq(userId))
        .fetchOne().value1();

    jooq()
        .insertInto(Tables.POINT_POOLS_STATS)
        .set(Tables.POINT_POOLS_STATS.POINT_POOL_ID, pointPoolId)
        .set(Tables.POINT_POOLS_STATS.JOUSTS_WON, 0L)
        .set(Tables.POINT_POOLS_STATS.JOUSTS_LOST, 0L)
        .set(Tables.POINT_POOLS_STATS.JOUSTS_TIED, 0L)
        .set(Tables.POINT_POOLS_STATS.CREATE_TIME, toTimestamp(now))
        .set(Tables.POINT_POOLS_STATS.UPDATE_TIME, toTimestamp(now))
        .execute();
  }
}

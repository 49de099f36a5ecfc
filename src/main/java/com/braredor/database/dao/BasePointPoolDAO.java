/*
 * Reads and creates point pool rows, each of which links one user to one contest and holds that
 * user's point balances. Both lookup paths end in fromRecord, which turns a row into a PointPool
 * holding User and Contest objects built from their IDs alone. create inserts a row with starting
 * values and returns it mapped the same way, and getContestEntryCount counts the pools in a
 * contest.
 */
package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.PointPoolsRecord;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Contest;
import com.braredor.model.PointPool;
import com.braredor.model.User;
import com.braredor.util.KnowableUtil;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BasePointPoolDAO extends BaseAbstractDAO {

  public PointPool getPointPoolByUserAndContest(User user, Contest contest) {
    // Both unwrapped IDs are unboxed on the next call, so neither may be null.
    Long userId = KnowableUtil.unwrapKnowableId(user);
    Long contestId = KnowableUtil.unwrapKnowableId(contest);
    return getPointPoolByUserAndContest(userId.longValue(), contestId.longValue());
  }
  public PointPool getPointPoolByUserAndContest(long userId, long contestId) {
    // Expects at most one pool per user and contest; jOOQ's fetchOne throws if several rows match.
    PointPoolsRecord record = jooq().fetchOne(
        Tables.POINT_POOLS,
        Tables.POINT_POOLS.USER_ID.eq(userId).and(
          Tables.POINT_POOLS.CONTEST_ID.eq(contestId)));
    // A missing pool is reported as a NotFoundException that names both IDs, never as a null
    // return.
    if (record == null) {
      String msg = String.format(
          "Unable to find point pool for user ID %s and contest ID %s.",
          userId, contestId);
      throw new NotFoundException(msg);
    }

    PointPool pp = fromRecord(record);
    pp.setUser(new User(userId));
    pp.setContest(new Contest(contestId));
    return pp;
  }

  public Integer getContestEntryCount(Contest contest) {
    // Each pool row counts as one entry in the contest.
    return jooq().fetchCount(
        Tables.POINT_POOLS,
        Tables.POINT_POOLS.CONTEST_ID.eq(KnowableUtil.unwrapKnowableId(contest)));
  }

  protected PointPool fromRecord(PointPoolsRecord record) {
    PointPool pp = new PointPool(record.getId());
    pp.setPointsAvailable(record.getPointsAvailable());
    pp.setPointsAtRisk(record.getPointsAtRisk());
    pp.setPointsEarned(record.getPointsEarned());
    pp.setPointsGranted(record.getPointsGranted());
    // The hidden-bets flag is stored as a byte, and only the value 1 means hidden.
    pp.setAreBetsHidden(record.getAreBetsHidden() == (byte) 1);
    User user = new User(record.getUserId());
    pp.setUser(user);
    Contest contest = new Contest(record.getContestId());
    pp.setContest(contest);
    return pp;
  }

  public PointPool create(long userId, long contestId, long startingPoints, DateTime createTime) {
    Timestamp now = new Timestamp(createTime.getMillis());
    PointPoolsRecord pointPool = jooq().newRecord(Tables.POINT_POOLS);
    pointPool.setUserId(userId);
    pointPool.setContestId(contestId);
    // A new pool starts with both available and granted points equal to startingPoints, and with
    // nothing at risk or earned; for example, 1000 gives available 1000, granted 1000, at risk 0
    // and earned 0.
    pointPool.setPointsAvailable(startingPoints);
    pointPool.setPointsAtRisk(0L);
    pointPool.setPointsEarned(0L);
    pointPool.setPointsGranted(startingPoints);
    pointPool.setAreBetsHidden((byte) 0);
    pointPool.setCreateTime(now);
    pointPool.setUpdateTime(now);
    pointPool.store();
    // The model is built from the stored record, so it carries the generated ID.
    return fromRecord(pointPool);
  }
}

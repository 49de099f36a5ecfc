/*
 * Reads and writes point-pool rows that link a user to a contest. Each read builds one query over
 * point pools joined to contests, filtered by contest id or unique name and optionally by pool id,
 * user and creation time. It then turns each row into a UserContest, asking the injected
 * LeaderboardDAO for the user's place on the contest's default leaderboard. create inserts a pool
 * whose available and granted points both start at the given amount, and setPoints overwrites the
 * four counters of one pool.
 */
package com.braredor.squire.dao;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.PointPoolsRecord;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.LeaderboardPosition;
import com.braredor.squire.app.model.UserContest;
import com.braredor.squire.util.IdOrUniqueName;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

public class UserContestDAO extends AbstractDAO {

  /**
   * Used once or twice for every converted row, so a page of N pools costs up to 2N extra
   * leaderboard lookups.
   */
  @Inject
  private LeaderboardDAO leaderboardDAO;

  /**
   * @param userId a userId
   * @param contestId a contestId, or contestUniqueName
   * @param languageCode - the code which represents a payable language.
   * @param fetchTime the time at which the data was fetched
   * @param limit the limit for the query
   * @param offset the offset for the query
   * @return a list of {@link UserContest}s associated with the user that match the specified criteria.
   */
  public List<UserContest> getMany(final long userId, final IdOrUniqueName contestId, final String languageCode, final DateTime fetchTime, final int limit, final int offset) {
    // Delegates unchanged; contestId may hold either a numeric id or a unique name.
    return getUserContests(userId, contestId, languageCode, fetchTime, limit, offset);
  }

  /**
   * @param userId a userId
   * @param contestId a contestId
   * @param languageCode a languageCode
   * @param fetchTime the time at which the data was fetched
   * @return the {@link UserContest} for a specified userId and contestId.
   * @throws NoSuchUserContestException if the user does not participate in the contest.
   */
  public UserContest getUserContest(final long userId, final long contestId, final String languageCode, final DateTime fetchTime) throws NoSuchUserContestException {
    try {
      // No fetch time is passed, so pools created at any time match; limit 1 keeps fetchOne to at
      // most one row.
      final Select<?> query = buildUserContestQuery(Optional.<Long>absent(), Optional.of(userId), IdOrUniqueName.fromId(contestId), Optional.<DateTime>absent(), 1, 0);
      final Record result = query.fetchOne();

      // No row means the user has no point pool in this contest.
      if (result == null) {
        throw new NoSuchUserContestException();
      }

      return convertRecordToModel(result, languageCode, fetchTime, userId);
    } catch (final Throwable t) {
      // Rethrows the not-found exception as is so callers see the declared checked type; any other
      // throwable is rethrown, with checked ones wrapped in a RuntimeException.
      Throwables.propagateIfInstanceOf(t, NoSuchUserContestException.class);
      throw Throwables.propagate(t);
    }
  }

  /**
   * @param userId a userId
   * @param languageCode the code which represents a payable language.
   * @param limit the limit for the query
   * @param offset the offset for the query
   * @return a collection of contests that the user is participating in
   */
  public List<UserContest> getUserContests(final long userId, final IdOrUniqueName contestId, final String languageCode, final DateTime fetchTime, final int limit,
      final int offset) {
    try {
      // Unlike getUserContest, a fetch time is applied here, so pools created after fetchTime are
      // left out.
      final Select<?> query = buildUserContestQuery(Optional.<Long>absent(), Optional.of(userId), contestId, Optional.of(fetchTime), limit, offset);
      final Result<?> result = query.fetch();
      return convertRecordsToModels(result, languageCode, fetchTime, userId);
    } catch (final Throwable t) {
      throw Throwables.propagate(t);
    }
  }

  /**
   * Returns the id of the inserted point pool.
   */
  public long create(final long userId, final long contestId, final long startingPoints, final DateTime createTime) {
    final Timestamp now = new Timestamp(createTime.getMillis());

    final PointPoolsRecord pointPool = jooq().newRecord(Tables.POINT_POOLS);
    pointPool.setUserId(userId);
    pointPool.setContestId(contestId);
    pointPool.setPointsAvailable(startingPoints);
    // Nothing is at risk or earned at the start; for startingPoints 1000 the row holds available
    // 1000, granted 1000, at risk 0, earned 0.
    pointPool.setPointsAtRisk(0l);
    pointPool.setPointsEarned(0l);
    pointPool.setPointsGranted(startingPoints);
    // Stored as byte 0, which convertRecordToModel reads back as false because only 1 means
    // hidden.
    pointPool.setAreBetsHidden((byte) 0);
    pointPool.setCreateTime(now);
    pointPool.setUpdateTime(now);
    pointPool.store();
    // The id is read after store(), once the insert has set it on the record.
    return pointPool.getId();
  }

  /**
   * Replaces all four counters rather than adding to them; an unknown userContestId updates no
   * rows and raises no error.
   */
  public void setPoints(final long userContestId, final long pointsAvailable, final long pointsAtRisk, final long pointsEarned, final long pointsGranted, final DateTime updateTime) {
    jooq().update(Tables.POINT_POOLS)
        .set(Tables.POINT_POOLS.POINTS_AVAILABLE, Long.valueOf(pointsAvailable))
        .set(Tables.POINT_POOLS.POINTS_AT_RISK, Long.valueOf(pointsAtRisk))
        .set(Tables.POINT_POOLS.POINTS_EARNED, Long.valueOf(pointsEarned))
        .set(Tables.POINT_POOLS.POINTS_GRANTED, Long.valueOf(pointsGranted))
        .set(Tables.POINT_POOLS.UPDATE_TIME, new Timestamp(updateTime.getMillis()))
        .where(Tables.POINT_POOLS.ID.eq(Long.valueOf(userContestId))).execute();
  }

  private Select<?> buildUserContestQuery(final Optional<Long> userContestId, final Optional<Long> userId, final IdOrUniqueName contestId, final Optional<DateTime> fetchTime,
      final int limit, final int offset) {
    // The contest filter comes from ContestDAO; each optional filter below is ANDed onto it.
    Condition whereClause = ContestDAO.getContestJoinCondition(Tables.CONTESTS, contestId);

    if (userContestId.isPresent()) {
      whereClause = whereClause.and(Tables.POINT_POOLS.ID.eq(userContestId.get()));
    }
    
    if (userId.isPresent()) {
      whereClause = whereClause.and(Tables.POINT_POOLS.USER_ID.eq(userId.get()));
    }

    if (fetchTime.isPresent()) {
      // The le test keeps pools created exactly at fetchTime.
      whereClause = whereClause.and(Tables.POINT_POOLS.CREATE_TIME.le(new Timestamp(fetchTime.get().getMillis())));
    }

    return jooq()
        .select(Tables.POINT_POOLS.ID, Tables.POINT_POOLS.CONTEST_ID, Tables.POINT_POOLS.POINTS_AVAILABLE, Tables.POINT_POOLS.POINTS_AT_RISK, Tables.POINT_POOLS.POINTS_EARNED,
            Tables.POINT_POOLS.POINTS_GRANTED, Tables.POINT_POOLS.ARE_BETS_HIDDEN)
        .from(Tables.POINT_POOLS).join(Tables.CONTESTS).on(Tables.POINT_POOLS.CONTEST_ID.eq(Tables.CONTESTS.ID)).where(whereClause)
        .orderBy(Tables.POINT_POOLS.CREATE_TIME.asc(), Tables.POINT_POOLS.ID.asc()).limit(limit).offset(offset);
  }

  private List<UserContest> convertRecordsToModels(final Result<?> result, final String languageCode, final DateTime fetchTime, final long userId) {
    final List<UserContest> userContests = new ArrayList<UserContest>(result.size());

    for (final Record record : result) {
      final UserContest userContest = convertRecordToModel(record, languageCode, fetchTime, userId);
      userContests.add(userContest);
    }

    return userContests;
  }

  private UserContest convertRecordToModel(final Record record, final String languageCode, final DateTime fetchTime, final long userId) {
    // The unboxing calls would throw NullPointerException if any of these columns came back null.
    final long id = record.getValue(Tables.POINT_POOLS.ID).longValue();
    final long contestId = record.getValue(Tables.POINT_POOLS.CONTEST_ID).longValue();
    final long pointsAvailable = record.getValue(Tables.POINT_POOLS.POINTS_AVAILABLE).longValue();
    final long pointsAtRisk = record.getValue(Tables.POINT_POOLS.POINTS_AT_RISK).longValue();
    final long pointsEarned = record.getValue(Tables.POINT_POOLS.POINTS_EARNED).longValue();
    final long pointsGranted = record.getValue(Tables.POINT_POOLS.POINTS_GRANTED).longValue();
    // Only the byte value 1 counts as hidden; any other value gives false.
    final boolean areBetsHidden = record.getValue(Tables.POINT_POOLS.ARE_BETS_HIDDEN).byteValue() == 1;

    Optional<Long> leaderboardRank = Optional.<Long>absent();
    Optional<Long> leaderboardPosition = Optional.<Long>absent();
    Optional<Long> leaderboardPointsEarned = Optional.<Long>absent();

    // Runs once for each record, using the caller's language code and fetch time.
    final Optional<ContestLeaderboard> defaultLeaderboard = leaderboardDAO.getDefaultByContestId(contestId, languageCode, fetchTime);

    if (defaultLeaderboard.isPresent()) {
      final Optional<LeaderboardPosition> position = leaderboardDAO.getContestLeaderboardPositionForUser(defaultLeaderboard.get().getId(), userId);

      // The three leaderboard values stay absent when the contest has no default leaderboard or
      // the user has no position on it.
      if (position.isPresent()) {
        leaderboardRank = Optional.of(position.get().getRank());
        leaderboardPosition = Optional.of(position.get().getPosition());
        leaderboardPointsEarned = Optional.of(position.get().getPointsEarned());
      }
    }

    // The Contest carries only its id; no other contest fields are loaded here.
    return new UserContest().withId(id).withContest(new Contest(Long.valueOf(contestId))).withPointsAvailable(pointsAvailable).withPointsAtRisk(pointsAtRisk)
        .withPointsEarned(pointsEarned).withPointsGranted(pointsGranted).withBetsHidden(areBetsHidden).withLeaderboardRank(leaderboardRank)
        .withLeaderboardPosition(leaderboardPosition).withLeaderboardPointsEarned(leaderboardPointsEarned);
  }
}

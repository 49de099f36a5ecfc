package com.braredor.squire.dao;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.ContestLeaderboardRanks;
import com.braredor.database.schema.tables.ContestLeaderboards;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.GroupsUsers;
import com.braredor.database.schema.tables.LanguageCodes;
import com.braredor.database.schema.tables.PageLeaderboardRanks;
import com.braredor.database.schema.tables.PageLeaderboards;
import com.braredor.database.schema.tables.ProfileImages;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Users;
import com.braredor.database.schema.tables.records.ContestLeaderboardsRecord;
import com.braredor.squire.app.exception.NoSuchLeaderboardException;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.LeaderboardPosition;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.leaderboard.follow.FollowLeaderboardPosition;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.squire.util.OptionalUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectOnConditionStep;
import org.jooq.Table;
import org.jooq.UpdateSetMoreStep;
import org.jooq.impl.DSL;

public class LeaderboardDAO extends AbstractDAO {
  
  private static final Strings CONTEST_LEADERBOARD_NAME = Strings.STRINGS.as("contest_leaderboard_name");
  private static final ProfileImages USER_ICON_PROFILE_IMAGE =
      ProfileImages.PROFILE_IMAGES.as("user_icon_profile_image");
  private static final LanguageCodes USER_LANGUAGE_CODE =
      LanguageCodes.LANGUAGE_CODES.as("user_language_code");
  
  /**
   * IS_FOLLOWING_FIELD reads the column back only by this unqualified name, so both select aliases
   * must keep exactly this string.
   */
  private static final String is_following = "is_following";
  private static final Field<Byte> IS_FOLLOWING_FIELD =
      DSL.field(is_following, Byte.class);
  private static final Field<Byte> IS_FOLLOWING_FALSE =
      DSL.val((byte)0, Byte.class).as(is_following);
  /**
   * FOLLOWER_ID is null when the left join to FOLLOWED_USERS finds no row, so isnull maps that
   * case to 0, which then decodes to not following.
   */
  private static final Field<Byte> IS_FOLLOWING =
      DSL.decode()
          .when(DSL.isnull(Tables.FOLLOWED_USERS.FOLLOWER_ID, 0L).gt(0L), (byte)1)
          .otherwise((byte) 0)
          .as(is_following);
  
  public long createContestLeaderboard(ContestLeaderboard contestLeaderboard, DateTime now) {
    Timestamp currentTime = new Timestamp(now.getMillis());
    ContestLeaderboardsRecord result = jooq().insertInto(ContestLeaderboards.CONTEST_LEADERBOARDS)
      .set(ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID, contestLeaderboard.getContestId())
      .set(ContestLeaderboards.CONTEST_LEADERBOARDS.NAME_STRING_ID, OptionalUtils.unwrap(contestLeaderboard.getName()) != null ? contestLeaderboard.getName().get().getId() : null)
      .set(ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME, OptionalUtils.unwrap(contestLeaderboard.getStartTime()) != null ? ConversionUtils.toTimestamp(contestLeaderboard.getStartTime().get()) : null)
      .set(ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME, OptionalUtils.unwrap(contestLeaderboard.getFinishTime()) != null ? ConversionUtils.toTimestamp(contestLeaderboard.getFinishTime().get()) : null)
      .set(ContestLeaderboards.CONTEST_LEADERBOARDS.CREATE_TIME, currentTime)
      .set(ContestLeaderboards.CONTEST_LEADERBOARDS.UPDATE_TIME, currentTime)
      .returning(ContestLeaderboards.CONTEST_LEADERBOARDS.ID)
      .fetchOne();

    return result.getId();
  }

  public Optional<Long> getContestLeaderboardId(IdOrUniqueName contestId,
      boolean includeFinished, String languageCode, DateTime fetchTime) {
    // The query is limited to 1 row, so this returns the earliest-starting visible leaderboard
    // under the sort order of getContestLeaderboardsQuery.
    Select selectQuery = getContestLeaderboardsQuery(contestId, includeFinished, languageCode,
        fetchTime, 1, 0, Arrays.asList(ContestLeaderboards.CONTEST_LEADERBOARDS.ID));
    Record record = selectQuery.fetchOne();
    return record == null ? Optional.<Long>absent() :
        Optional.of(record.getValue(ContestLeaderboards.CONTEST_LEADERBOARDS.ID));
  }
  
  private Select getContestLeaderboardsQuery(IdOrUniqueName contestId, boolean includeFinished,
      String languageCode, DateTime fetchTime, int limit, int offset,
      List<? extends Field<?>> columns) {
    Condition contestsJoinCondition = getContestsJoinCondition(ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID, contestId.getId(), contestId.getUniqueName());
    // A leaderboard is visible only once it has been created and started, both at or before
    // fetchTime. A null START_TIME counts as already started.
    Condition whereClause =
        ContestLeaderboards.CONTEST_LEADERBOARDS.CREATE_TIME.lessOrEqual(new Timestamp(fetchTime.getMillis()))
          .and(ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME.isNull()
              .or(ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME.lessOrEqual(new Timestamp(fetchTime.getMillis()))));
    if (!includeFinished) {
      // A null FINISH_TIME counts as never finishing. A leaderboard finishing exactly at fetchTime
      // is treated as finished.
      whereClause = whereClause.and(ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME.isNull()
          .or(ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME.greaterThan(new Timestamp(fetchTime.getMillis()))));
    }
    return jooq().select(columns)
      .from(ContestLeaderboards.CONTEST_LEADERBOARDS)
      .join(Contests.CONTESTS).on(contestsJoinCondition)
      .crossJoin(CommonDAO.createSelectForLanguageCode(jooq(), languageCode).as(
          USER_LANGUAGE_CODE.getName()))
      .leftOuterJoin(CONTEST_LEADERBOARD_NAME).on(
          CommonDAO.createConditionForStrings(
              CONTEST_LEADERBOARD_NAME, USER_LANGUAGE_CODE,
              ContestLeaderboards.CONTEST_LEADERBOARDS.NAME_STRING_ID))
      .where(whereClause)
      .orderBy(
          ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME.asc(),
          ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME.asc(),
          ContestLeaderboards.CONTEST_LEADERBOARDS.ID.asc())
      .limit(limit).offset(offset);
  }


  public List<ContestLeaderboard> getContestLeaderboards(IdOrUniqueName contestId,
      boolean includeFinishedLeaderboards, String languageCode, DateTime fetchTime,
      PagingParams pagingParams) {
    List<? extends Field<?>> columns = Arrays.asList(
        ContestLeaderboards.CONTEST_LEADERBOARDS.ID,
        ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID,
        CONTEST_LEADERBOARD_NAME.LOGICAL_ID,
        CONTEST_LEADERBOARD_NAME.VALUE,
        ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME,
        ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME);
    Select<?> selectQuery = getContestLeaderboardsQuery(contestId, includeFinishedLeaderboards,
        languageCode, fetchTime, pagingParams.getLimit(), pagingParams.getOffset(), columns);
    return convertResultToContestLeaderboards(selectQuery.fetch());
  }
  
  private static List<ContestLeaderboard> convertResultToContestLeaderboards(Result<?> result) {
    List<ContestLeaderboard> contestLeaderboards = new ArrayList<ContestLeaderboard>();
    for (Record record : result) {
      contestLeaderboards.add(convertRecordToContestLeaderboard(record));
    }
    return contestLeaderboards;
  }
  
  /**
   * Converts a record to a ContestLeaderboards object. This methods assumes that the standard
   * fields are all present in this particular record: ID, CONTEST_ID, name logical ID and value,
   * START_TIME, FINISH_TIME.
   * 
   * @param record Record from which to extract the ContestLeaderboard.
   * @return ContestLeaderboards represented by this record.
   */
  private static ContestLeaderboard convertRecordToContestLeaderboard(Record record) {
    return ContestLeaderboard.builder()
      .withId(record.getValue(ContestLeaderboards.CONTEST_LEADERBOARDS.ID))
      .withContestId(record.getValue(ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID))
      .withName(Text.fromNullable(
            record.getValue(CONTEST_LEADERBOARD_NAME.LOGICAL_ID),
            record.getValue(CONTEST_LEADERBOARD_NAME.VALUE)))
      .withStartTime(ConversionUtils.toOptionalDateTime(
            record.getValue(ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME)))
      .withFinishTime(ConversionUtils.toOptionalDateTime(
            record.getValue(ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME)))
      .build();
  }

  /**
   * Retrieves a user's position on a contest leaderboard. Populates the result with only the
   * minimum information necessary: rank, position, and points.
   * 
   * @param contestLeaderboardId Contest leaderboard in question.
   * @param userId User whose position to get.
   * @return User's position on the contest leaderboard.
   */
  public Optional<LeaderboardPosition> getContestLeaderboardPositionForUser(
      long contestLeaderboardId, long userId) {
    Result<?> result = jooq()
        .select(
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.RANK,
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION,
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POINTS_EARNED)
        .from(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS)
        .join(ContestLeaderboards.CONTEST_LEADERBOARDS)
          .on(ContestLeaderboards.CONTEST_LEADERBOARDS.ID.eq(contestLeaderboardId))
          .and(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.VERSION.eq(
              ContestLeaderboards.CONTEST_LEADERBOARDS.CURRENT_VERSION))
        .where(
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID.eq(contestLeaderboardId)
            .and(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID.eq(userId)))
        .fetch();
    Optional<LeaderboardPosition> position = Optional.absent();
    // Only the first row is used. Any duplicate rows for a user in the current version would be
    // silently ignored.
    if (result.size() > 0) {
      position = Optional.of(
          convertRecordToMinimalContestLeaderboardPosition(result.get(0)));
    }
    return position;
  }
  
  /**
   * Get fields for leaderboard ranks. Without a follower ID, is_following is selected as a
   * constant false.
   */
  private Collection<? extends Field<?>> getLeaderboardColumns(
      Table<?> leaderboardRanksTable, Optional<Long> followerId) {
    List<Field<?>> result = new ArrayList<Field<?>>();
    
    // Tables are matched by identity against the generated singletons, so an aliased ranks table
    // is rejected.
    if (leaderboardRanksTable == ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS) {
      result.add(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.RANK);
      result.add(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION);
      result.add(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POINTS_EARNED);
      result.add(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID);
    } else if (leaderboardRanksTable == PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS) {
      result.add(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK);
      result.add(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.POINTS_EARNED);
      result.add(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID);
    } else {
      throw new IllegalArgumentException(
      "Unsupported leaderboard ranks table: " + leaderboardRanksTable);
    }
    
    result.add(Users.USERS.DISPLAY_NAME);
    result.add(Users.USERS.FIRST_NAME);
    result.add(Users.USERS.LAST_NAME);
    result.add(Users.USERS.PROFILE_ICON_IMAGE_ID);
    result.add(USER_ICON_PROFILE_IMAGE.URL);
    
    // Both branches alias the column as is_following, so getIsFollowingFromRecord reads it either
    // way. IS_FOLLOWING needs FOLLOWED_USERS in the query, and maybeJoinOnFollower adds that join
    // only when a follower id is present.
    if (followerId.isPresent()) {
      result.add(IS_FOLLOWING);
    } else {
      result.add(IS_FOLLOWING_FALSE);
    }
    
    return result;
  }
  
  /**
   * Retrieves the top positions on a contest leaderboard and populates the result with the minimum
   * information necessary: rank, position, points earned, and user information.
   * 
   * @param contestLeaderboardId
   *          Contest leaderboard in question.
   * @param limit
   *          Max number of positions to retrieve.
   * @return Lists of user positions on a contest leaderboard.
   */
  public List<FollowLeaderboardPosition> getContestLeaderboardPositions(
      long contestLeaderboardId, Optional<Long> followerId, Optional<Long> groupId,
      FollowedUsersDAO.FollowStatusFilter followStatusFilter, int limit) {
    SelectOnConditionStep<?> selectOnConditionStep = jooq()
        .select(getLeaderboardColumns(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS, followerId))
        .from(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS)
        .join(ContestLeaderboards.CONTEST_LEADERBOARDS)
          .on(ContestLeaderboards.CONTEST_LEADERBOARDS.ID.eq(contestLeaderboardId))
          .and(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.VERSION.eq(
              ContestLeaderboards.CONTEST_LEADERBOARDS.CURRENT_VERSION))
        .leftOuterJoin(Users.USERS)
          .on(Users.USERS.ID.equal(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID))
        .leftOuterJoin(USER_ICON_PROFILE_IMAGE)
          .on(USER_ICON_PROFILE_IMAGE.ID.equal(Users.USERS.PROFILE_ICON_IMAGE_ID));
    
    selectOnConditionStep = maybeJoinOnGroupsUsers(selectOnConditionStep, groupId);
    selectOnConditionStep = maybeJoinOnFollower(selectOnConditionStep,
        ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID, followerId);
    
    Select query = selectOnConditionStep
        .where(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID
            .eq(contestLeaderboardId)
            .and(getFollowStatusFilterCondition(followStatusFilter, followerId)))
        .orderBy(
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION.asc(),
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID.asc()
        )
        .limit(limit);
    
    return convertResultToContestLeaderboardPositions(query.fetch());
  }
  
  /**
   * Generates a condition for filtering by follow status. Requires a requester ID from which to
   * generate a followers or following query. If the condition is for following or followers, also
   * includes the requester.
   */
  private Condition getFollowStatusFilterCondition(FollowedUsersDAO.FollowStatusFilter followStatusFilter,
      Optional<Long> requesterId) {
    // Without a requester there is nothing to filter on.
    if (!requesterId.isPresent()) {
      // The filter is ignored without a requester, even if FOLLOWERS or FOLLOWING was asked for.
      return DSL.trueCondition();
    }
    
    // The requester always passes the filter, so users see themselves among their followers or
    // followed users.
    Condition includeUser = Users.USERS.ID.eq(requesterId.get());
    
    switch (followStatusFilter) {
      case FOLLOWERS:
        // This is a correlated subquery on Users.USERS.ID, so it relies on USERS being joined in
        // the outer query. Users missing from USERS never match it.
        return jooq()
            .selectOne()
            .from(Tables.FOLLOWED_USERS)
            .where(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(Users.USERS.ID))
            .and(Tables.FOLLOWED_USERS.LEADER_ID.eq(requesterId.get()))
            .asField().isNotNull()
            .or(includeUser);
      case FOLLOWING:
        return jooq()
            .selectOne()
            .from(Tables.FOLLOWED_USERS)
            .where(Tables.FOLLOWED_USERS.LEADER_ID.eq(Users.USERS.ID))
            .and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(requesterId.get()))
            .asField().isNotNull()
            .or(includeUser);
      default:
        return DSL.trueCondition();
    }
  }

  /**
   * Retrieves positions on a contest leaderboard near a user represented by a maximum number of
   * users ahead and behind the specified user. This method is useful for displaying leaderboard
   * positions near a user's requested position.
   * 
   * Populates the result with minimum information necessary: rank, position, points earned, and 
   * user profile info.
   * 
   * @param contestLeaderboardId
   *          Contest leaderboard in question.
   * @param targetUserId
   *          User around which to query.
   * @param requesterUserId
   *          User requesting position information.
   * @param maxBefore
   *          The maximum number of users ahead of the given user to return.
   * @param maxAfter
   *          The maximum number of users behind the given user to return.
   * @return
   *          Returns a the relevant slice of contest leaderboard positions.
   */
  public List<FollowLeaderboardPosition> getContestLeaderboardPositionsNearUser(
      long contestLeaderboardId, long targetUserId, long requesterUserId,
      int maxBefore, int maxAfter) {
    // This one-row derived table holds the target user's POSITION in the current version. If the
    // user has no row there, the cross join below yields nothing and the result is empty.
    Table<?> userRankSubquery = DSL.select(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION)
        .from(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS)
        .join(ContestLeaderboards.CONTEST_LEADERBOARDS)
          .on(ContestLeaderboards.CONTEST_LEADERBOARDS.ID.eq(contestLeaderboardId))
          .and(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.VERSION.eq(
              ContestLeaderboards.CONTEST_LEADERBOARDS.CURRENT_VERSION))
        .where(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID
              .eq(contestLeaderboardId)
            .and(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID.equal(targetUserId)))
        .asTable();
    
    Select<?> query = jooq()
        .select(getLeaderboardColumns(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS, Optional.of(requesterUserId)))
        .from(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS)
        .join(ContestLeaderboards.CONTEST_LEADERBOARDS)
          .on(ContestLeaderboards.CONTEST_LEADERBOARDS.ID.eq(contestLeaderboardId))
          .and(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.VERSION.eq(
              ContestLeaderboards.CONTEST_LEADERBOARDS.CURRENT_VERSION))
        .crossJoin(userRankSubquery)
        .leftOuterJoin(Users.USERS)
          .on(Users.USERS.ID.equal(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID))
        .leftOuterJoin(USER_ICON_PROFILE_IMAGE)
          .on(USER_ICON_PROFILE_IMAGE.ID.equal(Users.USERS.PROFILE_ICON_IMAGE_ID))
        .leftOuterJoin(Tables.FOLLOWED_USERS)
          .on(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID.eq(Tables.FOLLOWED_USERS.LEADER_ID)
              .and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(requesterUserId)))
        .where(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID
                .equal(contestLeaderboardId)
              .and(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION
                  .between(
                      userRankSubquery.field(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION).minus(maxBefore),
                      userRankSubquery.field(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION).plus(maxAfter))))
        .orderBy(
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION.asc(),
            ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID.asc());
    
    // Dedup is off here because the slice starts partway down the board. Index-based ranks would
    // restart at 1 for the first user in the window instead of keeping the stored rank.
    return convertResultToContestLeaderboardPositions(query.fetch(), false);
  }
  
  /**
   * Retrieves the top positions on a page leaderboard and populates the result with the minimum
   * information necessary: rank, points earned, and user information.
   * 
   * @param contestId
   *          Contest whose page leaderboard to retrieve.
   * @param pageId
   *          Page whose leaderboard to retrieve.
   * @param limit
   *          Max number of positions to retrieve.
   * @return List of user positions in a page leaderboard.
   */
  public List<FollowLeaderboardPosition> getPageLeaderboardPositions(
      IdOrUniqueName contestId, long pageId, Optional<Long> groupId, FollowedUsersDAO.FollowStatusFilter followStatusFilter,
      Optional<Long> followerId, int limit) {
    Condition contestsJoinCondition = getContestsJoinCondition(PageLeaderboards.PAGE_LEADERBOARDS.CONTEST_ID, contestId.getId(), contestId.getUniqueName());
    SelectOnConditionStep<?> selectOnConditionStep = jooq()
        .select(getLeaderboardColumns(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS, followerId))
        .from(PageLeaderboards.PAGE_LEADERBOARDS)
        .join(Contests.CONTESTS).on(contestsJoinCondition)
        .join(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS)
          .on(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.PAGE_LEADERBOARD_ID.equal(PageLeaderboards.PAGE_LEADERBOARDS.ID))
        .leftOuterJoin(Users.USERS)
          .on(Users.USERS.ID.equal(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID))
        .leftOuterJoin(USER_ICON_PROFILE_IMAGE)
          .on(USER_ICON_PROFILE_IMAGE.ID.equal(Users.USERS.PROFILE_ICON_IMAGE_ID));
    selectOnConditionStep = maybeJoinOnGroupsUsers(selectOnConditionStep, groupId);
    selectOnConditionStep = maybeJoinOnFollower(selectOnConditionStep, PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID, followerId);
    Select<?> selectQuery = selectOnConditionStep
        .where(PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID.equal(pageId)
            .and(getFollowStatusFilterCondition(followStatusFilter, followerId)))
        .orderBy(
            PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK.asc(),
            PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID.asc()
        )
        .limit(limit);
    return convertResultToPageLeaderboardPositions(selectQuery.fetch());
  }
  
  /**
   * Retrieves positions on a page leaderboard near a user represented by a maximum number of
   * ranks ahead and behind the specified user. This method is useful for displaying leaderboard
   * positions near a user's requested position.
   * 
   * Populates the result with minimum information necessary: rank, points earned, and 
   * user profile info.
   * 
   * @param contestId
   *          Contest whose page leaderboard to retrieve.
   * @param pageId
   *          Page whose leaderboard to retrieve.
   * @param targetUserId
   *          User around which to query.
   * @param requesterUserId
   *          User requesting position information.
   * @param maxRanksBeforeUser
   *          The maximum number of ranks ahead of the given user to return.
   * @param maxRanksAfterUser
   *          The maximum number of ranks behind the given user to return.
   * @return
   *          Returns a the relevant slice of page leaderboard positions.
   */
  public List<FollowLeaderboardPosition> getPageLeaderboardPositionsNearUser(IdOrUniqueName contestId,
      long pageId, long targetUserId, long requesterUserId,
      int maxRanksBeforeUser, int maxRanksAfterUser) {
    Condition contestsJoinCondition = getContestsJoinCondition(PageLeaderboards.PAGE_LEADERBOARDS.CONTEST_ID, contestId.getId(), contestId.getUniqueName());
    
    // The page id is carried alongside the rank so that the outer query is tied to the same page
    // leaderboard the target user sits on.
    Table<?> userRankSubquery = DSL.select(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK, PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.PAGE_LEADERBOARD_ID)
        .from(PageLeaderboards.PAGE_LEADERBOARDS)
        .join(Contests.CONTESTS).on(contestsJoinCondition)
        .join(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS)
          .on(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.PAGE_LEADERBOARD_ID.equal(PageLeaderboards.PAGE_LEADERBOARDS.ID)
              .and(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID.equal(targetUserId)))
        .where(PageLeaderboards.PAGE_LEADERBOARDS.PAGE_ID.equal(pageId))
        .asTable();
    
    Result<?> result = jooq()
        .select(getLeaderboardColumns(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS, Optional.of(requesterUserId)))
        .from(PageLeaderboards.PAGE_LEADERBOARDS)
        .crossJoin(userRankSubquery)
        .join(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS)
          .on(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.PAGE_LEADERBOARD_ID.equal(PageLeaderboards.PAGE_LEADERBOARDS.ID)
              .and(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK.between(userRankSubquery.field(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK).minus(maxRanksBeforeUser),
                  userRankSubquery.field(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK).plus(maxRanksAfterUser))))
        .leftOuterJoin(Users.USERS)
          .on(Users.USERS.ID.equal(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID))
        .leftOuterJoin(USER_ICON_PROFILE_IMAGE)
          .on(USER_ICON_PROFILE_IMAGE.ID.equal(Users.USERS.PROFILE_ICON_IMAGE_ID))
        .leftOuterJoin(Tables.FOLLOWED_USERS)
          .on(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID.eq(Tables.FOLLOWED_USERS.LEADER_ID)
              .and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(requesterUserId)))
        .where(PageLeaderboards.PAGE_LEADERBOARDS.ID.equal(userRankSubquery.field(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.PAGE_LEADERBOARD_ID)))
        .orderBy(
            PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK.asc(),
            PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID.asc())
        .fetch();
    return convertResultToPageLeaderboardPositions(result);
  }

  /**
   * The contest can be given by id, by URL name or by both. Each one given adds a condition, and
   * with neither given the join only matches on the foreign key.
   */
  private static Condition getContestsJoinCondition(Field<Long> otherTableContestIdField, Optional<Long> contestId, Optional<String> contestUrlName) {
    Condition contestsJoinCondition = Contests.CONTESTS.ID.equal(otherTableContestIdField);
    if (contestId.isPresent()) {
      contestsJoinCondition = contestsJoinCondition.and(Contests.CONTESTS.ID.equal(contestId.get()));
    }
    if (contestUrlName.isPresent()) {
      contestsJoinCondition = contestsJoinCondition.and(Contests.CONTESTS.URL_NAME.equal(contestUrlName.get()));
    }
    return contestsJoinCondition;
  }

  private static SelectOnConditionStep<?> maybeJoinOnGroupsUsers(SelectOnConditionStep<?> selectOnConditionStep,
      Optional<Long> groupId) {
    if (groupId.isPresent()) {
      // This is an inner join, so users outside the group are dropped. It matches on
      // Users.USERS.ID, so ranks whose user row is missing are dropped as well.
      selectOnConditionStep = selectOnConditionStep.join(GroupsUsers.GROUPS_USERS)
          .on(GroupsUsers.GROUPS_USERS.GROUP_ID.equal(groupId.get())
              .and(GroupsUsers.GROUPS_USERS.USER_ID.equal(Users.USERS.ID)));
    }
    return selectOnConditionStep;
  }
  
  /**
   * Join on FOLLOWED_USERS iff follower ID is present.
   */
  private static SelectOnConditionStep<?> maybeJoinOnFollower(SelectOnConditionStep<?> selectOnConditionStep,
      Field<Long> userIdField, Optional<Long> followerId) {
    if (followerId.isPresent()) {
      selectOnConditionStep = selectOnConditionStep.leftOuterJoin(Tables.FOLLOWED_USERS).on(
          userIdField.eq(Tables.FOLLOWED_USERS.LEADER_ID)
          .and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(followerId.get())));
    }
    return selectOnConditionStep;
  }
  
  /**
   * Conver contest leaderboard position (ranks) result to the right object.
   * 
   * If dedup ranks is false, then it will always return the actual real rank, even in case of ties.
   */
  @VisibleForTesting
  List<FollowLeaderboardPosition> convertResultToContestLeaderboardPositions(Result<?> result, Boolean dedupRanks) {
    List<FollowLeaderboardPosition> leaderboardPositions = new ArrayList<FollowLeaderboardPosition>();
    // Ranks restart from 1 for each result set, counted by row index: with points 50, 50, 40 the
    // ranks come out as 1, 1, 3. This is a competition rank over the rows returned, not over the
    // whole board.
    long rank = 0;
    int index = 0;
    // Starting at Long.MAX_VALUE makes the first row always open a new rank. A null points value
    // would throw when unboxed in the comparison below.
    long lastPoints = Long.MAX_VALUE;
    for (Record record : result) {
      LeaderboardPosition position = convertRecordToContestLeaderboardPosition(record);
      Long points = position.getPointsEarned();
      // The comparison only opens a new rank when points drop, so rows must arrive in
      // non-increasing points order. Callers order by POSITION, so this holds only while positions
      // follow points.
      if (points < lastPoints) {
        rank = index + 1;
        lastPoints = points;
      }
      // Without dedup the stored RANK is passed through unchanged. The computed rank is still
      // carried into later rows as the running value, and is then replaced on the next drop in
      // points.
      rank = dedupRanks ? rank : position.getRank();
      leaderboardPositions.add(new FollowLeaderboardPosition(position, getIsFollowingFromRecord(record), rank));
      index++;
    }
    return leaderboardPositions;
  }
  
  /**
   * Conver contest leaderboard position (ranks) result to the right object.
   * 
   * This is the default method, which will also de-dupe the position order in case of ties.
   */
  @VisibleForTesting
  List<FollowLeaderboardPosition> convertResultToContestLeaderboardPositions(Result<?> result) {
    // Dedup is on by default, which suits top-of-board queries whose rows start at the first
    // position.
    return convertResultToContestLeaderboardPositions(result, true);
  }
  
  /**
   * Converts a record to a LeaderboardPosition object. This method assumes that the record has
   * fields corresponding to rank, position, points, and user data. This method is particularly
   * useful for contest leaderboard ranks requiring user profile data.
   *
   * It does not, however assume that the record has an is_following field. Use
   * {@code getIsFollowingFromRecord} as needed.
   * 
   * @param record Record from which to extract the leaderboard position.
   * @return LeaderboardPosition represented by this record.
   */
  protected LeaderboardPosition convertRecordToContestLeaderboardPosition(Record record) {
    Optional<Image> userIconProfileImage = Optional.absent();
    // The icon is set only when the user has a profile icon id. The URL can still be null if the
    // left join to images finds no row.
    Long userIconProfileImageId = record.getValue(Users.USERS.PROFILE_ICON_IMAGE_ID);
    if (userIconProfileImageId != null) {
      userIconProfileImage = Optional.of(
          new Image(
              userIconProfileImageId,
              record.getValue(USER_ICON_PROFILE_IMAGE.URL)));
    }
    
    return (new LeaderboardPosition()
      .withRank(record.getValue(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.RANK))
      .withPosition(record.getValue(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION))
      .withPointsEarned(record.getValue(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POINTS_EARNED))
      .withUser(new User()
          .setId(record.getValue(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.USER_ID))
          .setDisplayName(Optional.fromNullable(record.getValue(Users.USERS.DISPLAY_NAME)))
          .setFirstName(Optional.fromNullable(record.getValue(Users.USERS.FIRST_NAME)))
          .setLastName(Optional.fromNullable(record.getValue(Users.USERS.LAST_NAME)))
          .setIconProfileImage(userIconProfileImage)));
  }
  
  /**
   * Similar to convertRecordToContestLeaderboardPosition above, but represents the minimum
   * position specific information (i.e., not user-specific).
   */
  private static LeaderboardPosition convertRecordToMinimalContestLeaderboardPosition(Record record) {
    return (new LeaderboardPosition()
    .withRank(record.getValue(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.RANK))
    .withPosition(record.getValue(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POSITION))
    .withPointsEarned(record.getValue(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.POINTS_EARNED)));
  }
  
  /**
   * Conver page leaderboard result to a list of objects.
   */
  protected List<FollowLeaderboardPosition> convertResultToPageLeaderboardPositions(Result<?> result) {
    List<FollowLeaderboardPosition> leaderboardPositions = new ArrayList<FollowLeaderboardPosition>();
    for (Record record : result) {
      leaderboardPositions.add(new FollowLeaderboardPosition(convertRecordToPageLeaderboardPosition(record), getIsFollowingFromRecord(record)));
    }
    return leaderboardPositions;
  }
  
  /**
   * Converts a record to a LeaderboardPosition object. This method assumes that the record will
   * have fields corresponding to rank, points, and user data. This method is particularly
   * useful for page leaderboard ranks requiring user profile data.
   * 
   * @param record Record from which to extract the leaderboard position.
   * @return LeaderboardPosition represented by this record.
   */
  private static LeaderboardPosition convertRecordToPageLeaderboardPosition(Record record) {
    Optional<Image> userIconProfileImage = Optional.absent();
    Long userIconProfileImageId = record.getValue(Users.USERS.PROFILE_ICON_IMAGE_ID);
    if (userIconProfileImageId != null) {
      userIconProfileImage = Optional.of(
          new Image(
              userIconProfileImageId,
              record.getValue(USER_ICON_PROFILE_IMAGE.URL)));
    }
    
    return (new LeaderboardPosition()
    .withRank(record.getValue(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.RANK))
    .withPointsEarned(record.getValue(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.POINTS_EARNED))
    .withUser(new User()
        .setId(record.getValue(PageLeaderboardRanks.PAGE_LEADERBOARD_RANKS.USER_ID))
        .setDisplayName(Optional.fromNullable(record.getValue(Users.USERS.DISPLAY_NAME)))
        .setFirstName(Optional.fromNullable(record.getValue(Users.USERS.FIRST_NAME)))
        .setLastName(Optional.fromNullable(record.getValue(Users.USERS.LAST_NAME)))
        .setIconProfileImage(userIconProfileImage)));
  }
  
  /**
   * Get the value of the is_following field, treating a null value as not following.
   */
  protected boolean getIsFollowingFromRecord(Record record) {
    // The column is read by name. A record without is_following reads as not following, matching
    // the null handling.
    Byte following = record.getValue(IS_FOLLOWING_FIELD);
    return following != null && following > 0;
  }
  
  public void updateContestLeaderboard(ContestLeaderboard contestLeaderboard, DateTime now) {
    Timestamp currentTime = new Timestamp(now.getMillis());
    UpdateSetMoreStep<ContestLeaderboardsRecord> update = jooq().update(ContestLeaderboards.CONTEST_LEADERBOARDS)
        .set(ContestLeaderboards.CONTEST_LEADERBOARDS.UPDATE_TIME, currentTime);
    
    // A null Optional means the field is left unchanged. An absent Optional clears the column to
    // NULL. Only UPDATE_TIME is always written.
    if (contestLeaderboard.getName() != null) {
      update.set(ContestLeaderboards.CONTEST_LEADERBOARDS.NAME_STRING_ID, contestLeaderboard.getName().isPresent() ? contestLeaderboard.getName().get().getId() : null);
    }
    if (contestLeaderboard.getStartTime() != null) {
      update.set(ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME, contestLeaderboard.getStartTime().isPresent() ? ConversionUtils.toTimestamp(contestLeaderboard.getStartTime().get()) : null);
    }
    if (contestLeaderboard.getFinishTime() != null) {
      update.set(ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME, contestLeaderboard.getFinishTime().isPresent() ? ConversionUtils.toTimestamp(contestLeaderboard.getFinishTime().get()) : null);
    }
    
    update.where(ContestLeaderboards.CONTEST_LEADERBOARDS.ID.eq(contestLeaderboard.getId())).execute();
  }

  /**
   * This deletes rank rows of every version for the leaderboard, not only the current one.
   */
  public void deleteContestLeaderboardRanks(Long contestLeaderboardId) {
    jooq().delete(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS)
      .where(ContestLeaderboardRanks.CONTEST_LEADERBOARD_RANKS.CONTEST_LEADERBOARD_ID.eq(contestLeaderboardId))
      .execute();
  }

  public void deleteContestLeaderboard(Long id) {
    jooq().delete(ContestLeaderboards.CONTEST_LEADERBOARDS)
      .where(ContestLeaderboards.CONTEST_LEADERBOARDS.ID.eq(id)).execute();
  }

  public ContestLeaderboard getContestLeaderboardById(Long id, String languageCode) {
    // This overload takes offset and then limit, so (0, 1) fetches at most one row.
    List<ContestLeaderboard> foundLeaderboards = getContestLeaderboards(
        ContestLeaderboards.CONTEST_LEADERBOARDS.ID.eq(id), languageCode, 0, 1);
    if (foundLeaderboards.isEmpty()) {
      throw new NoSuchLeaderboardException("Didn't find contest leaderboard with ID=" + id);
    }
    return foundLeaderboards.get(0);
  }

  public List<ContestLeaderboard> getContestLeaderboards(long contestId, String languageCode,
      int offset, int limit) {
    return getContestLeaderboards(
        ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID.eq(contestId),
        languageCode, offset, limit);
  }
  
  /**
   * No ORDER BY is applied here, so the row order across pages is left to the database.
   */
  private List<ContestLeaderboard> getContestLeaderboards(Condition condition,
      String languageCode, int offset, int limit) {
    Result<? extends Record> records = jooq()
        .select(
            ContestLeaderboards.CONTEST_LEADERBOARDS.ID,
            ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID,
            CONTEST_LEADERBOARD_NAME.LOGICAL_ID,
            CONTEST_LEADERBOARD_NAME.VALUE,
            ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME,
            ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME)
        .from(ContestLeaderboards.CONTEST_LEADERBOARDS)
        .crossJoin(CommonDAO.createSelectForLanguageCode(jooq(), languageCode).as(
              USER_LANGUAGE_CODE.getName()))
        .leftOuterJoin(CONTEST_LEADERBOARD_NAME).on(
            CommonDAO.createConditionForStrings(
                CONTEST_LEADERBOARD_NAME, USER_LANGUAGE_CODE,
                ContestLeaderboards.CONTEST_LEADERBOARDS.NAME_STRING_ID))
        .where(condition)
        .limit(limit)
        .offset(offset)
        .fetch();
    return convertRecordsToContestLeaderboards(records);
  }

  private static List<ContestLeaderboard> convertRecordsToContestLeaderboards(
      Result<? extends Record> records) {
    List<ContestLeaderboard> result = new ArrayList<>();
    for (Record record : records) {
      result.add(convertRecordToContestLeaderboard(record));
    }
    return result;
  }
  
  /**
   * Retrieves # of leaderboards associated with the specified contest.
   * 
   * @param contestId Contest whose leaderboards to count.
   * @return # of leaderboards associated with the contest.
   */
  public int getContestLeaderboardsCount(long contestId) {
    return jooq()
        .selectCount()
        .from(ContestLeaderboards.CONTEST_LEADERBOARDS)
        .where(ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID.eq(contestId))
        .fetchOne().value1();
  }

  // Bounds used in place of null start and finish times
  private static final Timestamp MIN_TIMESTAMP = new Timestamp(0);
  private static final Timestamp MAX_TIMESTAMP = new Timestamp(Period.years(99).toDurationFrom(
          new DateTime(0)).getMillis());

  /**
   * Get the default leaderboard for the specified contest.
   * 
   * We define "the default leaderboard" to be the first one for which:
   * 1. Start time is null or before the request time.
   * 2. Finish time is null or after the request time.
   * 3. Order by:
   *  a. Start time ascending, with a null start time first.
   *  b. Finish time descending, with a null finish time first.
   *  c. Tie-breaker is ID, to make the ordering deterministic.
   */
  public Optional<ContestLeaderboard> getDefaultByContestId(long contestId, String languageCode,
      DateTime fetchTime) {
    // Case when the start time or finish time is not set.
    Field<Timestamp> startTimeNullSafe = DSL.decode()
        .when(ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME.isNull(), MIN_TIMESTAMP)
        .otherwise(ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME);
    Field<Timestamp> finishTimeNullSafe = DSL.decode()
        .when(ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME.isNull(), MAX_TIMESTAMP)
        .otherwise(ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME);
    Timestamp fetchTimestamp = ConversionUtils.toTimestamp(fetchTime);
    
    Record record = jooq()
        .select(
            ContestLeaderboards.CONTEST_LEADERBOARDS.ID,
            ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID,
            CONTEST_LEADERBOARD_NAME.LOGICAL_ID,
            CONTEST_LEADERBOARD_NAME.VALUE,
            ContestLeaderboards.CONTEST_LEADERBOARDS.START_TIME,
            ContestLeaderboards.CONTEST_LEADERBOARDS.FINISH_TIME)
        .from(ContestLeaderboards.CONTEST_LEADERBOARDS)
        .crossJoin(CommonDAO.createSelectForLanguageCode(jooq(), languageCode).as(
              USER_LANGUAGE_CODE.getName()))
        .leftOuterJoin(CONTEST_LEADERBOARD_NAME).on(
            CommonDAO.createConditionForStrings(
                CONTEST_LEADERBOARD_NAME, USER_LANGUAGE_CODE,
                ContestLeaderboards.CONTEST_LEADERBOARDS.NAME_STRING_ID))
        .where(ContestLeaderboards.CONTEST_LEADERBOARDS.CONTEST_ID.eq(contestId))
        .and(startTimeNullSafe.lessThan(fetchTimestamp))
        .and(finishTimeNullSafe.greaterThan(fetchTimestamp))
        .orderBy(
            startTimeNullSafe.asc(),
            finishTimeNullSafe.desc(),
            ContestLeaderboards.CONTEST_LEADERBOARDS.ID.asc())
          .limit(1)
        .fetchAny();
    
    if (record == null) {
      return Optional.absent();
    } else {
      return Optional.of(convertRecordToContestLeaderboard(record));
    }
  }
}

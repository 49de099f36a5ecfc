/*
 * Manages follow links, where each row ties a follower ID to a leader ID, and reads pages of users
 * with their names and profile image. Follower and leader lists differ only in which
 * FOLLOWED_USERS column is joined to USERS and which one is filtered. When a requester is given, a
 * correlated subquery aliased is_following is non-null for users the requester follows. That
 * column is used to sort and to set a flag on each FollowUser. Row-to-model conversion is shared,
 * and ImageDAO reads profile images from the same joined row.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.FollowedUsersRecord;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.follow.FollowUser;
import com.braredor.squire.database.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.exception.DataAccessException;
import org.jooq.impl.DSL;

public class FollowedUsersDAO extends AbstractDAO {
  @Inject
  private ImageDAO imageDAO;

  /**
   * The alias is used both when selecting the subquery and when toFollowUser reads it back, so the
   * two must match.
   */
  public static final String IS_FOLLOWING_FIELD = "is_following";

  public enum FollowStatusFilter {
    GLOBAL,
    FOLLOWING,
    FOLLOWERS
  }

  /**
   * Inserts a link and returns its generated ID. A failure whose cause is an integrity violation
   * on the follower or leader column becomes NoSuchUserException naming that ID. The follower
   * column is checked first. Any other failure is rethrown unchanged.
   */
  public long create(long leaderId, long followerId, DateTime now) {
    Timestamp currentTimestamp = new Timestamp(now.getMillis());
    try {
      return jooq()
        .insertInto(Tables.FOLLOWED_USERS)
        .set(Tables.FOLLOWED_USERS.CREATE_TIME, currentTimestamp)
        .set(Tables.FOLLOWED_USERS.UPDATE_TIME, currentTimestamp)
        .set(Tables.FOLLOWED_USERS.FOLLOWER_ID, followerId)
        .set(Tables.FOLLOWED_USERS.LEADER_ID, leaderId)
          .returning(Tables.FOLLOWED_USERS.ID)
          .fetchOne().getId();
    } catch (DataAccessException dae) {
      if (Utilities.isIntegrityViolation(dae.getCause(), Tables.FOLLOWED_USERS.FOLLOWER_ID.getName())) {
        throw new NoSuchUserException(String.format("Follower ID (%d) not found.", followerId));
      } else if (Utilities.isIntegrityViolation(dae.getCause(), Tables.FOLLOWED_USERS.LEADER_ID.getName())) {
        throw new NoSuchUserException(String.format("Leader ID (%d) not found.", leaderId));
      } else {
        throw dae;
      }
    }
  }

  /**
   * Returns the number of rows deleted, or 0 when no link exists. jOOQ's fetchOne throws if more
   * than one row matches the pair.
   */
  public int delete(long leaderId, long followerId) {
    FollowedUsersRecord record = jooq().fetchOne(Tables.FOLLOWED_USERS,
        Tables.FOLLOWED_USERS.LEADER_ID.eq(leaderId).and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(followerId)));
    if (record == null) {
      return 0;
    }
    return record.delete();
  }

  public boolean isFollowing(long leaderId, long follwerId) {
    Result<? extends Record> records = jooq().select(Tables.FOLLOWED_USERS.ID)
      .from(Tables.FOLLOWED_USERS)
      .where(Tables.FOLLOWED_USERS.LEADER_ID.eq(leaderId))
      .and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(follwerId))
        .fetch();
    // Only exactly one matching row counts as following; zero rows, or several, return false.
    if (records.size() == 1) {
      return true;
    }
    return false;
  }

  public int countFollowers(long leaderId) {
    return (int) jooq().selectCount().from(Tables.FOLLOWED_USERS)
      .where(Tables.FOLLOWED_USERS.LEADER_ID.eq(leaderId))
        .fetchOne().value1();
  }

  public int countLeaders(long followerId) {
    return (int) jooq().selectCount().from(Tables.FOLLOWED_USERS)
      .where(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(followerId))
        .fetchOne().value1();
  }

  /**
   * The requester is joined as follower with a left outer join, so every listed user appears
   * whether followed or not. Paging comes from PagingParams.
   */
  public List<FollowUser> getFollowUsersByID(List<Long> userIds, Long requesterId, PagingParams pagingParams) {
      Condition where = Tables.USERS.ID.in(userIds);
      Condition followedUsersJoin = Tables.USERS.ID.eq(Tables.FOLLOWED_USERS.LEADER_ID)
        .and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(requesterId));
      return getFollowUsers(where, followedUsersJoin, requesterId, pagingParams.getLimit(), pagingParams.getOffset());
  }

  /**
   * Returns list of followers for the specified leader ID.
   */
  public List<? extends User> getFollowers(long leaderId, Optional<Long> requesterId, int limit, int offset) {
    // Rows whose leader is leaderId, with USERS joined on the follower column, yield that leader's
    // followers.
    Condition where = Tables.FOLLOWED_USERS.LEADER_ID.eq(leaderId);
    Condition followedUsersJoin = Tables.USERS.ID.eq(Tables.FOLLOWED_USERS.FOLLOWER_ID);

    // With a requester, the result is FollowUser rows carrying the follow flag. Without one, it is
    // plain User rows.
    if (requesterId.isPresent()) {
      return getFollowedUsers(where, followedUsersJoin, requesterId.get(), limit, offset);
    } else {
      return getFollowedUsersNoRequester(where, followedUsersJoin, limit, offset);
    }
  }

  /**
   * Returns list of leaders for the specified follower ID.
   */
  public List<? extends User> getLeaders(long followerId, Optional<Long> requesterId, int limit, int offset) {
    // Joining USERS on the leader column yields the users this follower follows.
    Condition where = Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(followerId);
    Condition followedUsersJoin = Tables.USERS.ID.eq(Tables.FOLLOWED_USERS.LEADER_ID);

    if (requesterId.isPresent()) {
      return getFollowedUsers(where, followedUsersJoin, requesterId.get(), limit, offset);
    } else {
      return getFollowedUsersNoRequester(where, followedUsersJoin, limit, offset);
    }
  }

  /**
   * The subquery selects 1 when the requester follows the user of the current USERS row, and
   * yields null otherwise. Without a requester, a null literal under the same alias keeps the
   * column present, so toFollowUser reads it as not following.
   */
  public Field<?> getIsFollowingField(Optional<Long> requesterId) {
    if (requesterId.isPresent()) {
      return jooq().selectOne().from(Tables.FOLLOWED_USERS)
        .where(Tables.FOLLOWED_USERS.LEADER_ID.eq(Tables.USERS.ID))
        .and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(requesterId.get()))
          .asField(IS_FOLLOWING_FIELD);
    } else {
      // The cast selects the Object overload of val for a null value.
      return DSL.val((Object) null).as(IS_FOLLOWING_FIELD);
    }
  }

  /**
   * The inner join keeps only users with a matching follow row. Rows are ordered by follow
   * creation time, oldest first. A null limit becomes Integer.MAX_VALUE and a null offset becomes
   * 0.
   */
  private List<User> getFollowedUsersNoRequester(Condition where, Condition followedUsersJoin,
      Integer limit, Integer offset) {
    Result<? extends Record> records = jooq().select(Tables.USERS.ID, Tables.USERS.DISPLAY_NAME,
        Tables.USERS.FIRST_NAME, Tables.USERS.LAST_NAME,
        Tables.PROFILE_IMAGES.ID, Tables.PROFILE_IMAGES.URL)
    .from(Tables.USERS)
      .join(Tables.FOLLOWED_USERS)
      .on(followedUsersJoin)
      .leftOuterJoin(Tables.PROFILE_IMAGES).on(Tables.USERS.PROFILE_ICON_IMAGE_ID.eq(Tables.PROFILE_IMAGES.ID))
    .where(where)
      .orderBy(Tables.FOLLOWED_USERS.CREATE_TIME.asc())
      .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
      .offset(MoreObjects.firstNonNull(offset, 0)).fetch();
    return toUserList(records);
  }

  private List<FollowUser> getFollowedUsers(Condition where, Condition followedUsersJoin,
      Long requesterId, Integer limit, Integer offset) {
    // Rows are sorted by is_following descending, then by follow time. Where null is_following
    // values land depends on the database's null ordering.
    Field<?> isFollowingField = getIsFollowingField(Optional.of(requesterId));
    Result<? extends Record> records = jooq().select(Tables.USERS.ID, Tables.USERS.DISPLAY_NAME,
        Tables.USERS.FIRST_NAME, Tables.USERS.LAST_NAME, Tables.PROFILE_IMAGES.ID,
        Tables.PROFILE_IMAGES.URL, isFollowingField)
      .from(Tables.USERS)
        .join(Tables.FOLLOWED_USERS)
        .on(followedUsersJoin)
        .leftOuterJoin(Tables.PROFILE_IMAGES).on(Tables.USERS.PROFILE_ICON_IMAGE_ID.eq(Tables.PROFILE_IMAGES.ID))
      .where(where)
        .orderBy(isFollowingField.desc(), Tables.FOLLOWED_USERS.CREATE_TIME.asc())
        .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
        .offset(MoreObjects.firstNonNull(offset, 0)).fetch();
    return toFollowUserList(records);
  }

  private List<FollowUser> getFollowUsers(Condition where, Condition followedUsersJoin,
      Long requesterId, Integer limit, Integer offset) {
    Field<?> isFollowingField = getIsFollowingField(Optional.of(requesterId));
    // Unlike getFollowedUsers, both joins are outer joins. Users without a matching follow row
    // still appear, with a null FOLLOWED_USERS.CREATE_TIME in the sort.
    Result<? extends Record> records = jooq().select(Tables.USERS.ID, Tables.USERS.DISPLAY_NAME,
        Tables.USERS.FIRST_NAME, Tables.USERS.LAST_NAME, Tables.PROFILE_IMAGES.ID,
        Tables.PROFILE_IMAGES.URL, isFollowingField)
      .from(Tables.USERS)
        .leftOuterJoin(Tables.FOLLOWED_USERS).on(followedUsersJoin)
        .leftOuterJoin(Tables.PROFILE_IMAGES).on(Tables.USERS.PROFILE_ICON_IMAGE_ID.eq(Tables.PROFILE_IMAGES.ID))
      .where(where)
        .orderBy(isFollowingField.desc(), Tables.FOLLOWED_USERS.CREATE_TIME.asc())
        .limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
        .offset(MoreObjects.firstNonNull(offset, 0)).fetch();
    return toFollowUserList(records);
  }

  /**
   * Find user based on the E-mail
   */
  public Optional<FollowUser> getFollowedUserByEmail(Optional<Long> requesterId, String email) {
    // The email match ignores case. No match returns absent, and jOOQ's fetchOne throws if several
    // users match.
    Field<?> isFollowingField = getIsFollowingField(requesterId);
    Record record = jooq().select(Tables.USERS.ID, Tables.USERS.DISPLAY_NAME,
        Tables.USERS.FIRST_NAME, Tables.USERS.LAST_NAME, Tables.PROFILE_IMAGES.ID,
        Tables.PROFILE_IMAGES.URL, isFollowingField)
      .from(Tables.USERS)
        .join(Tables.EMAIL_ADDRESSES).on(Tables.USERS.EMAIL_ADDRESS_ID.eq(Tables.EMAIL_ADDRESSES.ID))
        .leftOuterJoin(Tables.PROFILE_IMAGES).on(Tables.USERS.PROFILE_ICON_IMAGE_ID.eq(Tables.PROFILE_IMAGES.ID))
      .where(Tables.EMAIL_ADDRESSES.EMAIL_ADDRESS.equalIgnoreCase(email)).fetchOne();
    return record == null ? Optional.<FollowUser>absent() : Optional.of(toFollowUser(record));
  }

  /**
   *
   * @param requesterId Optional argument. When present a new {@link FollowUser} field {@code is_following} is set.
   * @param search The query text to be searched for
   */
  public List<FollowUser> getFollowedUsersByFirstLastDisplayNameSearch(Optional<Long> requesterId, String search,
      PagingParams pagingParams, DateTime requestTime) {
    // Wraps the search in % for a substring match; any % or _ inside the search also act as LIKE
    // wildcards.
    String likeSearch = new StringBuilder("%").append(search).append("%").toString();
    Field<?> isFollowingField = getIsFollowingField(requesterId);

    // Users created after requestTime are excluded, so paging with the same time sees a stable
    // set. A match on display name, first name, last name or "first last" qualifies. For example,
    // "ann lee" matches first name Ann and last name Lee only through the concatenation. Ties in
    // the follow sort are broken by user ID.
    Result<? extends Record> records = jooq().select(Tables.USERS.ID, Tables.USERS.DISPLAY_NAME,
                                                     Tables.USERS.FIRST_NAME, Tables.USERS.LAST_NAME,
                                                     Tables.PROFILE_IMAGES.ID, Tables.PROFILE_IMAGES.URL,
                                                     isFollowingField)
    .from(Tables.USERS)
    .leftOuterJoin(Tables.PROFILE_IMAGES)
    .on(Tables.USERS.PROFILE_ICON_IMAGE_ID.eq(Tables.PROFILE_IMAGES.ID))
    .where(Tables.USERS.CREATE_TIME.le(new Timestamp(requestTime.getMillis()))
        .and(Tables.USERS.DISPLAY_NAME.likeIgnoreCase(likeSearch)
            .or(Tables.USERS.LAST_NAME.likeIgnoreCase(likeSearch)
                .or(Tables.USERS.FIRST_NAME.likeIgnoreCase(likeSearch))
                .or(DSL.concat(Tables.USERS.FIRST_NAME, DSL.val(" "), Tables.USERS.LAST_NAME)
                        .likeIgnoreCase(likeSearch)))))
    .orderBy(isFollowingField.desc(), Tables.USERS.ID.asc())
    .limit(pagingParams.getLimit())
    .offset(pagingParams.getOffset()).fetch();

    return toFollowUserList(records);
  }

  private List<User> toUserList(Result<? extends Record> records) {
    List<User> followers = new ArrayList<>(records.size());
    for (Record rec : records) {
      followers.add(toUser(rec));
    }
    return followers;
  }
  
  /**
   * Null name columns become absent Optionals. The profile image comes from the PROFILE_IMAGES
   * columns of the same row, which are null when the left join found no image.
   */
  private User toUser(Record record) {
    return new User()
    .setId(record.getValue(Tables.USERS.ID))
    .setDisplayName(Optional.fromNullable(record.getValue(Tables.USERS.DISPLAY_NAME)))
    .setFirstName(Optional.fromNullable(record.getValue(Tables.USERS.FIRST_NAME)))
    .setLastName(Optional.fromNullable(record.getValue(Tables.USERS.LAST_NAME)))
    .setIconProfileImage(imageDAO.getImageFromRecord(record));
  }

  private List<FollowUser> toFollowUserList(Result<? extends Record> records) {
    List<FollowUser> followers = new ArrayList<>(records.size());
    for (Record rec : records) {
      followers.add(toFollowUser(rec));
    }
    return followers;
  }

  /**
   * The follow flag is true only when is_following is non-null, so rows built without a requester
   * always get false.
   */
  private FollowUser toFollowUser(Record record) {
    return new FollowUser(record.getValue(Tables.USERS.ID))
      .setDisplayName(Optional.fromNullable(record.getValue(Tables.USERS.DISPLAY_NAME)))
      .setFirstName(Optional.fromNullable(record.getValue(Tables.USERS.FIRST_NAME)))
      .setLastName(Optional.fromNullable(record.getValue(Tables.USERS.LAST_NAME)))
      .setIconProfileImage(imageDAO.getImageFromRecord(record))
      .setIsRequesterFollowing(record.getValue(IS_FOLLOWING_FIELD) != null);
  }
}

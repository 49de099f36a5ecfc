/*
 * Searches non-guest users for a given contest and counts them, so a caller can show one page of
 * results and the total. countEligibleUsersOfPreAdd and getEligibleUsersOfPreAdd both take their
 * WHERE clause from searchConditions, so a page and its total filter the same way. Each method
 * builds its own joins. The FOLLOWING and FOLLOWERS filters add a join to followed_users, and the
 * conditions then reference it. The page query also left-joins the user's request for the contest,
 * so convertRecordToUser can mark users who already have one.
 */
package com.braredor.squire.dao;

import com.google.common.base.Optional;
import com.braredor.database.dao.BaseAbstractDAO;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.Tables;
import com.braredor.squire.app.model.EmailAddress;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.User;

import java.util.ArrayList;
import java.util.List;

import org.jooq.Condition;
import org.jooq.JoinType;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.SelectOnConditionStep;
import org.jooq.SelectQuery;
import org.jooq.SortField;
import org.jooq.impl.DSL;

public class PreAddUsersToContestDAO extends BaseAbstractDAO {

  /**
   * FOLLOWING keeps users the caller follows and FOLLOWERS keeps users who follow the caller, each
   * through a followed_users join plus a condition in searchConditions.
   */
  public enum PreAddUsersStatusFilter {ALL, ADDED, FOLLOWING, FOLLOWERS, INVITED };

  /**
   * Returns one page of non-guest users matching the query, optionally restricted to
   * the users that userId follows or that follow userId.
   */
  public List<User> getEligibleUsersOfPreAdd(Long userId,
                                                   Long contestId,
                                                   String query,
                                                   PreAddUsersStatusFilter filtrType,
                                                   PagingParams pagingParams,
                                                   boolean checkForInvite
  ) {

    // The count query uses the same condition, so totals and pages agree.
    Condition whereClause = searchConditions(userId, contestId, query, filtrType, checkForInvite);
    // CONTEST_REQUEST.USER_ID is null for users without a request in this contest, so the first
    // key groups requested and unrequested users. USERS.ID then orders rows within each group,
    // giving offset paging a repeatable order.
    SortField<?>[] orderBy = { Tables.CONTEST_REQUEST.USER_ID.asc(), Tables.USERS.ID.asc() };

    // A mutable SelectQuery lets joins be added conditionally below before the conditions, order
    // and limit are applied.
    SelectQuery<? extends Record> test = jooq().selectQuery();

    test.addFrom(Tables.USERS);

    // convertRecordToUser reads its values from these columns, so any new column it reads must be
    // selected here.
    test.addSelect(Tables.USERS.ID, Tables.USERS.FIRST_NAME, Tables.USERS.LAST_NAME, Tables.USERS.DISPLAY_NAME,
            Tables.PROFILE_IMAGES.ID, Tables.PROFILE_IMAGES.URL,
            Tables.USERS.EMAIL_ADDRESS_ID, Tables.EMAIL_ADDRESSES.EMAIL_ADDRESS,
            Tables.CONTEST_REQUEST.USER_ID, Tables.CONTEST_REQUEST.REQUEST_STATUS_ID, Tables.CONTEST_REQUEST_STATUS.STATUS_NAME
    );

    test.addJoin(Tables.USERS_AUTHORITIES, JoinType.LEFT_OUTER_JOIN, Tables.USERS.ID.eq(Tables.USERS_AUTHORITIES.USER_ID));
    test.addJoin(Tables.PROFILE_IMAGES, JoinType.LEFT_OUTER_JOIN, Tables.USERS.PROFILE_IMAGE_ID.eq(Tables.PROFILE_IMAGES.ID));
    // The contest id sits in the ON clause rather than WHERE, so users with no request for this
    // contest still appear, with null request columns. Only a request for contestId sets
    // isContestUser.
    test.addJoin(Tables.CONTEST_REQUEST, JoinType.LEFT_OUTER_JOIN, Tables.USERS.ID.eq(Tables.CONTEST_REQUEST.USER_ID)
            .and(Tables.CONTEST_REQUEST.CONTEST_ID.eq(contestId)));
    test.addJoin(Tables.CONTEST_REQUEST_STATUS, JoinType.LEFT_OUTER_JOIN, Tables.CONTEST_REQUEST.REQUEST_STATUS_ID
            .eq(Tables.CONTEST_REQUEST_STATUS.ID));
    test.addJoin(Tables.EMAIL_ADDRESSES, JoinType.LEFT_OUTER_JOIN, Tables.USERS.EMAIL_ADDRESS_ID
            .eq(Tables.EMAIL_ADDRESSES.ID));

    // FOLLOWING joins rows where the listed user is the leader, and FOLLOWERS rows where the user
    // is the follower; searchConditions then pins the other side to userId. For example, FOLLOWING
    // with userId 7 keeps users whose followed_users row has follower_id 7.
    if(filtrType!=null) {
      if (filtrType == PreAddUsersStatusFilter.FOLLOWING) {
        test.addJoin(Tables.FOLLOWED_USERS, JoinType.LEFT_OUTER_JOIN, Tables.FOLLOWED_USERS.LEADER_ID.eq(Tables.USERS.ID));
      }
      if (filtrType == PreAddUsersStatusFilter.FOLLOWERS) {
        test.addJoin(Tables.FOLLOWED_USERS, JoinType.LEFT_OUTER_JOIN, Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(Tables.USERS.ID));
      }
    }

    test.addConditions(whereClause);
    test.addOrderBy(orderBy);
    // pagingParams must not be null. For example, offset 20 with limit 10 returns rows 21 to 30,
    // the third page of ten.
    test.addLimit(pagingParams.getOffset(), pagingParams.getLimit());

    // Records are mapped in fetch order, so the list keeps the SQL ordering.
    return convertRecordsToUsers(test.fetch());
  }


  /**
   * Returns the total number of non-guest users
   *        where the query matches the username (display_name), first_name, last_name or email
   *        and the follow filter applies.
   */
  public int countEligibleUsersOfPreAdd(Long currentUserId,
                                              Long contestId,
                                              String query,
                                              PreAddUsersStatusFilter filtrType,
                                              boolean checkForInvite) {

    // Any join that a condition here refers to must also be added to this query, or the column it
    // names is not in scope.
    Condition whereClause = searchConditions(currentUserId, contestId, query, filtrType, checkForInvite);

    // Uses the same left joins as the page query except the request status table, which no
    // condition refers to; the joins must stay aligned for the total to match the paged rows.
    SelectOnConditionStep<Record1<Integer>> countQuery = jooq()
            .selectCount()
            .from(Tables.USERS)
            .leftOuterJoin(Tables.USERS_AUTHORITIES).on(Tables.USERS_AUTHORITIES.USER_ID.eq(Tables.USERS.ID))
            .leftOuterJoin(Tables.PROFILE_IMAGES).on(Tables.PROFILE_IMAGES.ID.eq(Tables.USERS.PROFILE_IMAGE_ID))
            .leftOuterJoin(Tables.CONTEST_REQUEST).on(
                    Tables.CONTEST_REQUEST.USER_ID.eq(Tables.USERS.ID)
            .and(Tables.CONTEST_REQUEST.CONTEST_ID.eq(contestId)))
            .leftOuterJoin(Tables.EMAIL_ADDRESSES).on(Tables.USERS.EMAIL_ADDRESS_ID
                    .eq(Tables.EMAIL_ADDRESSES.ID));

    // Mirrors the follow joins of the page query so the FOLLOWED_USERS conditions resolve.
    if(filtrType != null ) {
      if (filtrType == PreAddUsersStatusFilter.FOLLOWING) {
        countQuery.leftOuterJoin(Tables.FOLLOWED_USERS).on(Tables.FOLLOWED_USERS.LEADER_ID.eq(Tables.USERS.ID));
      }
      if (filtrType == PreAddUsersStatusFilter.FOLLOWERS) {
        countQuery.leftOuterJoin(Tables.FOLLOWED_USERS).on(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(Tables.USERS.ID));
      }
    }


    // A selectCount without grouping yields exactly one row, so fetchOne returns a record and
    // value1 is the total.
    return countQuery.where(whereClause).fetchOne().value1();
  }


  /**
   * The list is presized to the record count and keeps record order.
   */
  private List<User> convertRecordsToUsers(final Result<? extends Record> records) {
    List<User> toReturn = new ArrayList<User>(records.size());
    for(Record record: records) {
      final User user = convertRecordToUser(record);
      toReturn.add(user);
    }
    return toReturn;
  }


  private User convertRecordToUser(Record record) {

    // The email id comes from users, and the address text comes from the left-joined
    // email_addresses row, which is null when no row matches.
    final Long emailAddressId = record.getValue(Tables.USERS.EMAIL_ADDRESS_ID);
    final String emailAddress = record.getValue(Tables.EMAIL_ADDRESSES.EMAIL_ADDRESS);

    // A null name column becomes an absent Optional. isContestUser is true when the left join
    // found a request for the contest.
    return new User()
            .setId(record.getValue(Tables.USERS.ID))
            .setFirstName(
                    Optional.fromNullable(record.getValue(Tables.USERS.FIRST_NAME))
            )
            .setLastName(
                    Optional.fromNullable(record.getValue(Tables.USERS.LAST_NAME))
            )
            .setDisplayName(
                    Optional.fromNullable(record.getValue(Tables.USERS.DISPLAY_NAME))
            )
            .setEmailAddress(
                    Optional.fromNullable(
                            new EmailAddress(
                                    emailAddressId,
                                    emailAddress
                            )
                    )
            )
            .setProfileImage(
                    Image.fromNullable(
                            record.getValue(Tables.PROFILE_IMAGES.ID),
                            record.getValue(Tables.PROFILE_IMAGES.URL)
                    )
            )
            .setIsContestUser(record.getValue(Tables.CONTEST_REQUEST.USER_ID)!=null);
  }


  /**
   * @return Condition used for search
   */
  private Condition searchConditions(Long userId, Long contestId, String query, PreAddUsersStatusFilter filtrType, boolean checkForInvite) {

    // Guests are excluded by keeping rows whose is_guest differs from 1; under SQL comparison
    // rules, a null is_guest also fails this test.
    Condition toReturn = Tables.USERS.IS_GUEST.ne((byte)1);

    // A null or blank query adds no text filter. Otherwise the trimmed text is wrapped in %
    // wildcards: ' n le ' becomes '%n le%', which matches a user Ann Lee only through the
    // first-name, space, last-name concatenation. Matching ignores case, and any % or _ typed in
    // the query also acts as a wildcard.
    if(query != null && !query.trim().isEmpty() && !query.isEmpty()) {
      final String likeSearch = new StringBuilder().append("%").append(query.trim()).append("%").toString();

      toReturn = toReturn.and(
            Tables.USERS.FIRST_NAME.likeIgnoreCase(likeSearch)
                    .or(Tables.USERS.LAST_NAME.likeIgnoreCase(likeSearch)
                            .or(Tables.USERS.DISPLAY_NAME.likeIgnoreCase(likeSearch))
                            .or(DSL.concat(Tables.USERS.FIRST_NAME, DSL.val(" "), Tables.USERS.LAST_NAME)
                                    .likeIgnoreCase(likeSearch))
                    )
                    .or(Tables.EMAIL_ADDRESSES.EMAIL_ADDRESS.likeIgnoreCase(likeSearch)));
    }

    // Follow conditions apply only when userId is non-null. They reference FOLLOWED_USERS, which
    // is in scope only because both callers add the matching join for the same filter.
    if(userId != null) {
      if (filtrType == PreAddUsersStatusFilter.FOLLOWING) {
        toReturn = toReturn.and(Tables.FOLLOWED_USERS.FOLLOWER_ID.eq(userId));
      }
      if (filtrType == PreAddUsersStatusFilter.FOLLOWERS) {
        toReturn = toReturn.and(Tables.FOLLOWED_USERS.LEADER_ID.eq(userId));
      }
    }

    return toReturn;
  }

}

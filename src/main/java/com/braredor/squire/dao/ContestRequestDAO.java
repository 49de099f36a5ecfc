/*
 * Reads and writes contest requests through jOOQ. getMany builds an optional filter, joins each
 * request to its user, profile image, status name and point pool, and turns each row into a
 * ContestRequest through convertRecordToContestRequest. find takes the first of those rows, and
 * countRequests counts over the same joins. addNewRequest inserts only when the contest and user
 * have no request yet, updateContestRequst changes status and update time, and addRequestToLog
 * appends a log row. isValidAuthUser checks whether a user created the contest or holds the admin
 * authority.
 */
package com.braredor.squire.dao;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import static com.braredor.database.schema.Tables.*;
import com.braredor.database.schema.tables.records.ContestRequestLogRecord;
import com.braredor.database.schema.tables.records.ContestRequestRecord;
import com.braredor.squire.app.model.ContestRequest;
import com.braredor.user.authority.Authority;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.impl.DSL;

public class ContestRequestDAO extends AbstractDAO {
	/**
	 * Returns the first row getMany yields with no text search, or null when nothing matches.
	 * Since getMany sorts by status id and then names, the lowest status id wins among several
	 * matches, and a nonzero offset skips rows before that first one is taken.
	 */
	public ContestRequest find(Long requestId, Long contestId, Long userId, int limit, int offset) {
		List<ContestRequest> records =  getMany(requestId, contestId, userId, null, limit, offset);
		if (records.isEmpty()) {
			return null;
		} else {
			return records.get(0);
		}
	}
	/**
	 * Each null argument drops its filter, and the ID > 0 start gives the and-chain a base.
	 * querySubstring matches anywhere, ignoring case, in first name, last name, display name,
	 * "first last" or status name. Example: "ann s" matches a user Ann Smith through the joined
	 * full name even though neither name alone contains it.
	 */
	public List<ContestRequest> getMany(Long requestId, Long contestId, Long userId, String querySubstring, int limit, int offset) {
		// make the set where close
		Condition conditions = CONTEST_REQUEST.ID.gt(0L);
		// clause conditions
		if (requestId != null) {
			conditions = conditions.and(CONTEST_REQUEST.ID.eq(requestId));
		}
		if (contestId != null) {
			conditions = conditions.and(CONTEST_REQUEST.CONTEST_ID.eq(contestId));
		}
		if (userId != null) {
			conditions = conditions.and(CONTEST_REQUEST.USER_ID.eq(userId));
		}
		if (querySubstring != null) {
			// Wrapping the text in % turns LIKE into a contains-match, so "mit" becomes "%mit%".
			String likeSearch = new StringBuilder("%").append(querySubstring).append("%").toString();
			conditions = conditions.and(
					USERS.FIRST_NAME.likeIgnoreCase(likeSearch)
					.or(USERS.LAST_NAME.likeIgnoreCase(likeSearch)
					.or(USERS.DISPLAY_NAME.likeIgnoreCase(likeSearch))
					.or(DSL.concat(USERS.FIRST_NAME, DSL.val(" "), USERS.LAST_NAME).likeIgnoreCase(likeSearch))
					.or(CONTEST_REQUEST_STATUS.STATUS_NAME.likeIgnoreCase(likeSearch))));
		}
		// start building
		Result<? extends Record> records =
		jooq()
			.select(
					CONTEST_REQUEST.ID,
					CONTEST_REQUEST.CONTEST_ID,
					CONTEST_REQUEST.USER_ID,
					USERS.DISPLAY_NAME,
					// user table info
					USERS.FIRST_NAME,
					// add first name
					USERS.LAST_NAME,
					// add last name
					PROFILE_IMAGES.ID,
					// profile id
					PROFILE_IMAGES.URL,
					// add profile picture url
					CONTEST_REQUEST.REQUEST_STATUS_ID,
					// status
					CONTEST_REQUEST_STATUS.STATUS_NAME,
					// status name
					POINT_POOLS.ID,
					// point pool who is in the pool?
					// sum of the available and at risk points
					POINT_POOLS.POINTS_AVAILABLE.plus(
							DSL.isnull(POINT_POOLS.POINTS_AT_RISK, 0L)).as("USERPOINTS")
					)
			
			.from(CONTEST_REQUEST)
			.leftOuterJoin(USERS)
			.on(CONTEST_REQUEST.USER_ID.eq(USERS.ID))
			.leftOuterJoin(PROFILE_IMAGES)
			.on(USERS.PROFILE_ICON_IMAGE_ID.eq(PROFILE_IMAGES.ID))
			.leftOuterJoin(CONTEST_REQUEST_STATUS)
			.on(CONTEST_REQUEST.REQUEST_STATUS_ID.eq(CONTEST_REQUEST_STATUS.ID))
			// get point pools
			.leftOuterJoin(POINT_POOLS)
			.on(CONTEST_REQUEST.CONTEST_ID.eq(POINT_POOLS.CONTEST_ID).and(CONTEST_REQUEST.USER_ID.eq(POINT_POOLS.USER_ID)))
			.where(conditions)
			// sort by status and then sort by user's name
			.orderBy(
					CONTEST_REQUEST.REQUEST_STATUS_ID.asc(), USERS.DISPLAY_NAME.asc(), USERS.FIRST_NAME.asc())
					// display name ascending
			// do the paging
			.limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
			.offset(MoreObjects.firstNonNull(offset, 0))
			.fetch();
		// The joins are left outer joins, so a request with no user, image, status or point pool
		// still comes back, with those columns null; the converter below handles those nulls.
		return convertRecordsToContestRequests(records);
		
	}
	
	/**
	 * Keeps the query's row order, so callers see the status-then-name sort and the page as
	 * fetched.
	 */
	private List<ContestRequest> convertRecordsToContestRequests(Result<? extends Record> records) {
		List<ContestRequest> contestRequest = new ArrayList<ContestRequest>(records.size());
		
		for (Record record : records) {
			contestRequest.add(convertRecordToContestRequest(record));
		}
		return contestRequest;
	}
	
	/**
	 * Each optional field is set only when recordContains reports its column in the record, and
	 * nullable text values are wrapped in Optional.
	 */
	private ContestRequest convertRecordToContestRequest(Record record) {
		
		// Read into a primitive long, so the request id must be present; the query starts from
		// CONTEST_REQUEST, which supplies it.
		long id = record.getValue(CONTEST_REQUEST.ID);
		// if here then available to play
		boolean isUserParticipated = (record.getValue(POINT_POOLS.ID) != null) ? true : false;
		
		ContestRequest.Builder builder = ContestRequest.builder().withId(id);
		if (recordContains(record, CONTEST_REQUEST.CONTEST_ID)) {
			builder.withContestId(record.getValue(CONTEST_REQUEST.CONTEST_ID));
		}
		if (recordContains(record, CONTEST_REQUEST.USER_ID)) {
			builder.withUserId(record.getValue(CONTEST_REQUEST.USER_ID));
		}
		
		if (recordContains(record, CONTEST_REQUEST.REQUEST_STATUS_ID)) {
			builder.withRequestStatusId(record.getValue(CONTEST_REQUEST.REQUEST_STATUS_ID));
		}
		
		if (recordContains(record, CONTEST_REQUEST_STATUS.STATUS_NAME)) {
			builder.withStatusName(Optional.fromNullable(record.getValue(CONTEST_REQUEST_STATUS.STATUS_NAME)));
		}
		
		if (recordContains(record, USERS.DISPLAY_NAME)) {
			builder.withDisplayName(Optional.fromNullable(record.getValue(USERS.DISPLAY_NAME)));
		}
		if (recordContains(record, USERS.FIRST_NAME)) {
			builder.withFirstName(Optional.fromNullable(record.getValue(USERS.FIRST_NAME)));
		}
		if (recordContains(record, USERS.LAST_NAME)) {
			builder.withLastName(Optional.fromNullable(record.getValue(USERS.LAST_NAME)));
		}
		if (recordContains(record, PROFILE_IMAGES.ID)) {
			builder.withProfileImageId(record.getValue(PROFILE_IMAGES.ID));;
		}
		if (recordContains(record, PROFILE_IMAGES.URL)) {
			builder.withProfileImageUrl(Optional.fromNullable(record.getValue(PROFILE_IMAGES.URL)));
		}
		// USERPOINTS is points available plus points at risk, with null at risk counted as 0. It
		// is null when no pool joined, and 0 is stored then. Example: 40 available and null at
		// risk gives 40.
		if (record.getValue("USERPOINTS") == null) {
			builder.withUserpoints(0L);
		} else{
			builder.withUserpoints((Long)record.getValue("USERPOINTS"));
		}
		builder.withIsUserParticipated(isUserParticipated);
		
		return builder.build();
	}	
	
	/**
	 * When a request already exists for the contest and user, its id is returned and
	 * requestStatusId, isPreAdded and now are not used.
	 */
	public Long addNewRequest(Long contestId, Long userId, Long requestStatusId, boolean isPreAdded, DateTime now) {
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		// The flag is stored as a byte, 1 for true and 0 for false.
		byte isPreAdd = (byte) (isPreAdded ? 1 : 0);
		
		Record1<Long> id = jooq()
				.select(CONTEST_REQUEST.ID)
				.from(CONTEST_REQUEST)
				.where(CONTEST_REQUEST.CONTEST_ID.eq(contestId))
				.and(CONTEST_REQUEST.USER_ID.eq(userId))
				.fetchOne();
		// fetchOne gives null when no row matches the pair, and throws if more than one row does.
		if (id == null) {
			ContestRequestRecord request = jooq()
				.insertInto(CONTEST_REQUEST)
				.set(CONTEST_REQUEST.CONTEST_ID, contestId)
				.set(CONTEST_REQUEST.USER_ID, userId)
				.set(
						CONTEST_REQUEST.REQUEST_STATUS_ID,
						requestStatusId)
				.set(CONTEST_REQUEST.IS_PRE_ADDED, isPreAdd)
				.set(CONTEST_REQUEST.CREATE_TIME, currentTimestamp)
				.set(CONTEST_REQUEST.UPDATE_TIME, currentTimestamp)
				// get the id back from the added row.
				.returning(CONTEST_REQUEST.ID)
				.fetchOne();
			// returning makes the insert hand back the generated id, which is read here.
			return request.getId();
		} else {
			return id.value1();
		}
	}
	
	/**
	 * Matches on contest and user, and sets those two columns to the values they are matched on,
	 * so only status and update time change. Create time and the pre-added flag are kept. Returns
	 * the number of rows updated, 0 when no request exists.
	 */
	public int updateContestRequst(Long contestId, Long userId, Long requestStatusId, DateTime now) {
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		
		return jooq()
				.update(CONTEST_REQUEST)
				.set(CONTEST_REQUEST.CONTEST_ID, contestId)
				.set(CONTEST_REQUEST.USER_ID, userId)
					.set(
							CONTEST_REQUEST.REQUEST_STATUS_ID,
							requestStatusId)
				.set(CONTEST_REQUEST.UPDATE_TIME, currentTimestamp)
				.where(CONTEST_REQUEST.CONTEST_ID.eq(contestId))
				.and(CONTEST_REQUEST.USER_ID.eq(userId))
				.execute();		
	}
	
	/**
	 * Appends a new log row on every call, even for a request id already logged, and returns the
	 * generated log id.
	 */
	public Long addRequestToLog(Long requestId, Long contestId, Long userId, Long requestStatusId, boolean isPreAdded, DateTime now) {
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		byte isPreAdd = (byte) (isPreAdded ? 1 : 0);
		ContestRequestLogRecord request = jooq()
				.insertInto(CONTEST_REQUEST_LOG)
				.set(CONTEST_REQUEST_LOG.CONTEST_REQUEST_ID, requestId)
				.set(CONTEST_REQUEST_LOG.CONTEST_ID, contestId)
				.set(CONTEST_REQUEST_LOG.USER_ID, userId)
				.set(
						CONTEST_REQUEST_LOG.REQUEST_STATUS_ID,
						requestStatusId)
				.set(CONTEST_REQUEST.IS_PRE_ADDED, isPreAdd)
				.set(CONTEST_REQUEST_LOG.CREATE_TIME, currentTimestamp)
				.set(CONTEST_REQUEST_LOG.UPDATE_TIME, currentTimestamp)
				// get the id back from the added row.
				.returning(CONTEST_REQUEST_LOG.ID)
				.fetchOne();
		return request.getId();
		
	}
	
	/**
	 * Takes only contest and text filters. Its text search covers first name, last name, display
	 * name and status name.
	 */
	public int countRequests(Long contestId, String querySubstring) {
		Condition conditions = CONTEST_REQUEST.ID.gt(0L);
		
		if (contestId != null) {
			conditions = conditions.and(CONTEST_REQUEST.CONTEST_ID.eq(contestId));
		}
		if (querySubstring != null) {
			conditions = conditions.and(
					USERS.FIRST_NAME.likeIgnoreCase(new StringBuilder("%").append(querySubstring).append("%").toString()).
					or(USERS.LAST_NAME.likeIgnoreCase(new StringBuilder("%").append(querySubstring).append("%").toString())).
					or(USERS.DISPLAY_NAME.likeIgnoreCase(new StringBuilder("%").append(querySubstring).append("%").toString())).
					or(CONTEST_REQUEST_STATUS.STATUS_NAME.likeIgnoreCase(new StringBuilder("%").append(querySubstring).append("%").toString()))
				
					);
		}
		

		// With no search, the left joins keep requests that lack a user or status in the count.
		// With a search, those rows have null names and drop out.
		return jooq()
				.selectCount()
				.from(CONTEST_REQUEST)
				.leftOuterJoin(USERS)
				.on(CONTEST_REQUEST.USER_ID.eq(USERS.ID))
				.leftOuterJoin(PROFILE_IMAGES)
				.on(USERS.PROFILE_ICON_IMAGE_ID.eq(PROFILE_IMAGES.ID))
				.leftOuterJoin(CONTEST_REQUEST_STATUS)
				.on(CONTEST_REQUEST.REQUEST_STATUS_ID.eq(CONTEST_REQUEST_STATUS.ID))
				// get point pools
				.leftOuterJoin(POINT_POOLS)
				.on(CONTEST_REQUEST.CONTEST_ID.eq(POINT_POOLS.CONTEST_ID).and(CONTEST_REQUEST.USER_ID.eq(POINT_POOLS.USER_ID)))
				.where(conditions)
				.fetchOne().value1();
	}
	
	/**
	 * True when authUserId created contestId or holds the admin authority. The query starts from
	 * USERS_AUTHORITIES, so either case needs the user to have at least one authority row.
	 * Example: user 7 created contest 3 and has one authority row, so the join finds the contest,
	 * CREATED_BY equals 7, and a row comes back.
	 */
	public boolean isValidAuthUser(Long contestId, Long authUserId) {
		Select<Record1<Long>> selectUserAuthority =  
		jooq()
			.select(USERS_AUTHORITIES.USER_ID)
			.from(USERS_AUTHORITIES)
			.leftOuterJoin(CONTESTS)
			.on(USERS_AUTHORITIES.USER_ID.eq(CONTESTS.CREATED_BY).and(CONTESTS.ID.eq(contestId)))
			.leftOuterJoin(AUTHORITIES)
			.on(USERS_AUTHORITIES.AUTHORITY_ID.eq(AUTHORITIES.ID))
			.where(
				CONTESTS.CREATED_BY.eq(authUserId)
				.or(
					// if role is admin
					(
							AUTHORITIES.NAME.equalIgnoreCase(Authority.getDatabaseNameFromElement(Authority.ADMIN_USER))
							.and(USERS_AUTHORITIES.USER_ID.eq(authUserId))
					)));
		// Several rows can match, for example when the creator also holds several authorities;
		// any match is enough.
		return (!selectUserAuthority.fetch().isEmpty());
	}
}

/*
 * Stores and reads user notifications with jOOQ. Each add method first inserts a base
 * NOTIFICATIONS row through addNotification and then a type-specific side row keyed by the
 * generated id. getMany selects the base rows and left-joins them to the braredor-resolved and
 * contest-award tables and to eight derived subqueries, which all share one condition set.
 * convertRecordToNotification then picks a model type for each row from whichever marker column is
 * non-null, checking in a fixed order. update and markViewedUpTo write the VIEWED timestamp, and
 * each only sets it where it is still null.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.*;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.AnswerOptionOutcomes;
import com.braredor.database.schema.tables.Contests;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.NotificationsChallengeReceivedRecord;
import com.braredor.database.schema.tables.records.NotificationsChallengeResponseRecord;
import com.braredor.database.schema.tables.records.NotificationsRecord;
import com.braredor.image.StaticImagesConfiguration;
import com.braredor.knowable.Knowable;
import com.braredor.squire.app.exception.NoSuchNotificationException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Notification;
import com.braredor.squire.app.model.NotificationContestAward;
import com.braredor.squire.app.model.NotificationContestAward.FinalStanding;
import com.braredor.squire.app.model.NotificationContestAward.NetWinnings;
import com.braredor.squire.app.model.NotificationContestCreator;
import com.braredor.squire.app.model.NotificationContestPointsReload;
import com.braredor.squire.app.model.NotificationContestRequest;
import com.braredor.squire.app.model.NotificationBraredorResolved;
import com.braredor.squire.app.model.NotificationPointsGranted;
import com.braredor.squire.app.model.NotificationUserFollowed;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserBraredorAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.app.model.challenges.NotificationChallengeReceived;
import com.braredor.squire.app.model.challenges.NotificationChallengeResolved;
import com.braredor.squire.app.model.challenges.NotificationChallengeResponse;
import com.braredor.squire.dao.challenges.ChallengeUserJoustsDAO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.Table;
import org.jooq.UpdateQuery;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A DAO for dealing with Notification sets returned from Squire and the like.
 * 
 * 
 */
@Singleton
public class NotificationDAO extends AbstractDAO {

	/**
	 * Only used to log the id of a fetched row that matches none of the known notification types,
	 * just before that row aborts the read.
	 */
	private Logger logger = LoggerFactory.getLogger(NotificationDAO.class);

	/**
	 * The alias lets the outcome name be selected next to other tables in getMany's single query.
	 * It is joined on NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_OUTCOME_ID and read in
	 * getNotificationBraredorResolvedFromRecord.
	 */
	private static final AnswerOptionOutcomes BRAREDOR_OUTCOME = ANSWER_OPTION_OUTCOMES.as("braredor_outcome");

	// Braredor Resolved
	private static final Images BRAREDOR_RESOLVED_CONTEST_ICON_IMAGE = IMAGES.as("braredor_resolved_contest_icon_image");

	// Contest Award
	private static final Images CONTEST_AWARD_CONTEST_ICON_IMAGE = IMAGES.as("contest_award_contest_icon_image");

	// Final Standing
	private static final Images FINAL_STANDING_CONTEST_ICON_IMAGE = IMAGES.as("final_standing_contest_icon_image");

	// Net Winnings Award
	private static final Images NET_WINNINGS_CONTEST_ICON_IMAGE = IMAGES.as("net_winnings_contest_icon_image");
	
	//Answer Option Icon
	private static final Images ANSWER_OPTION_ICON_IMAGE = IMAGES.as("answer_option_icon_image");

	// Contest aliases
	private static final Contests BRAREDOR_RESOLVED_CONTESTS = CONTESTS.as("braredor_resolved_contests");
	/**
	 * CONTESTS is joined three times in getMany, once per role: resolved, award, final standing
	 * and net winnings. Each role needs its own alias so the joins and their URL_NAME and
	 * ICON_IMAGE_ID columns stay apart. This one follows NOTIFICATIONS_CONTEST_AWARDS.CONTEST_ID.
	 */
	private static final Contests CONTEST_AWARD_CONTESTS = CONTESTS.as("contest_award_contests");
	/**
	 * Joined on NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_AWARD_CONTEST_ID, so it can name a
	 * different contest than the award's own contest.
	 */
	private static final Contests FINAL_STANDING_CONTESTS = CONTESTS.as("final_standing_contests");
	/**
	 * Joined on NOTIFICATIONS_CONTEST_AWARDS.NET_WINNINGS_AWARD_CONTEST_ID; its name and icon feed
	 * the NetWinnings part of a contest award.
	 */
	private static final Contests NET_WINNINGS_CONTESTS = CONTESTS.as("net_winnings_contests");

	// Strings aliases
	private static final Strings BRAREDOR_RESOLVED_CONTEST_NAME = STRINGS.as("braredor_resolved_contest_name");
	/**
	 * Each STRINGS alias is joined on LOGICAL_ID against the NAME_STRING_ID of the matching
	 * contest alias. Separate aliases keep the several contest names in one row from overwriting
	 * each other.
	 */
	private static final Strings CONTEST_AWARD_CONTEST_NAME = STRINGS.as("contest_award_contest_name");
	/**
	 * Resolves the name of FINAL_STANDING_CONTESTS; getContest reads its VALUE when building the
	 * final-standing contest.
	 */
	private static final Strings FINAL_STANDING_CONTEST_NAME = STRINGS.as("final_standing_contest_name");
	/**
	 * Resolves the name of NET_WINNINGS_CONTESTS for the net-winnings contest of an award row.
	 */
	private static final Strings NET_WINNINGS_CONTEST_NAME = STRINGS.as("net_winnings_contest_name");
	/**
	 * Reached through JOUSTS_QUESTIONS and QUESTIONS from the resolved braredor. It becomes the
	 * description of the single Question built for a braredor-resolved notification.
	 */
	private static final Strings QUESTION_DESCRIPTION = STRINGS.as("question_description");
	/**
	 * Holds the description of the answer option the notified user picked, found through
	 * POINT_POOLS, USER_JOUSTS and USER_JOUSTS_ANSWER_OPTIONS in getMany.
	 */
	private static final Strings ANSWER_OPTION_DESCRIPTION = STRINGS.as("answer_option_description");
	
	/**
	 * Joined on BRAREDOR_ID from NOTIFICATIONS_BRAREDOR_RESOLVED. Its fields are all selected, and
	 * FREE_STAKE is copied into braredor-resolved notifications.
	 */
	private static final ContestsJousts CONTESTS_BRAREDOR = CONTESTS_JOUSTS.as("contests_jousts");

	/**
	 * Queried once for every challenge-response row in getNotificationChallengeResponseFromRecord
	 * to fill in the points remaining. That means one extra query per such notification.
	 */
	@Inject
        private ChallengeUserJoustsDAO challengeUserJoustsDAO;
        /**
         * Turns the outcome id stored on a challenge-resolved row into an AnswerOptionOutcome,
         * with one lookup per such row.
         */
        @Inject
        private AnswerOptionOutcomeDAO answerOptionOutcomeDAO;
        /**
         * Supplies the bonus bag icon URL that every points-granted notification carries as its
         * image.
         */
        @Inject
        private StaticImagesConfiguration staticImagesConfig;

	/**
	 * Adds a Notification that the specified userId followed the specified leaderId.
	 * 
	 * @param followerId the user who followed the leader.
	 * @param leaderId the user who was followed by the follower.
	 * @param createTime the time that the user followed the leader.
	 */
	public void addUserFollowedNotification(Long followerId, Long leaderId, DateTime createTime) {
		// The base row belongs to the leader, who is the user being told about the follow, not the
		// follower. Both sent flags start false.
		Long notificationId = addNotification(leaderId, false, false, createTime);
		// One timestamp serves as both create and update time on the side row, matching the base
		// row written by addNotification.
		Timestamp createTimestamp = ConversionUtils.toTimestamp(createTime);
		// This must run after addNotification, because the side row's NOTIFICATION_ID is the id
		// that call generated. A follow notification exists as a base row plus this link to the
		// follower.
		jooq().insertInto(NOTIFICATIONS_USER_FOLLOWED)
			.set(NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID, followerId)
			.set(NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID, notificationId)
			.set(NOTIFICATIONS_USER_FOLLOWED.CREATE_TIME, createTimestamp)
			.set(NOTIFICATIONS_USER_FOLLOWED.UPDATE_TIME, createTimestamp)
			.execute();
	}

	/**
	 * Every notification type is a base NOTIFICATIONS row plus a side row. This inserts the base
	 * row with equal create and update times, then reads the generated id back through RETURNING
	 * from the fetched record. Callers store that id on their side row.
	 */
	private Long addNotification(Long userId, boolean dailyNotificationSent, boolean immediateNotificationSent, DateTime createTime) {
		Timestamp createTimestamp = ConversionUtils.toTimestamp(createTime);
		return jooq().insertInto(NOTIFICATIONS)
				.set(NOTIFICATIONS.USER_ID, userId)
				.set(NOTIFICATIONS.DAILY_NOTIFICATION_SENT, dailyNotificationSent)
				.set(NOTIFICATIONS.IMMEDIATE_NOTIFICATION_SENT, immediateNotificationSent)
				.set(NOTIFICATIONS.CREATE_TIME, createTimestamp)
				.set(NOTIFICATIONS.UPDATE_TIME, createTimestamp)
				.returning(NOTIFICATIONS.ID).fetchOne().getId();
	}

	/**
	 * Adds a Notification that the specified challengerUserId issued a challenge (with the specified challengId) to each of
	 * the listed userIds.
	 * 
	 * @param challengeId the ChallengBraredor.Id of the challenge that was issued.
	 * @param challengerUserId the user who challenged.
	 * @param userIds the list of users who were challenged.
	 * @param now the time the notifications were created.
	 */
	public void addChallengeReceivedNotifications(final Long challengeId, final Long challengerUserId, List<Long> userIds, DateTime now) {
		// Built directly from the epoch millis. Every side record in this batch shares this one
		// instant, as do the base rows, which get the same DateTime.
		final Timestamp nowTs = new Timestamp(now.getMillis());

		// Create notifications
		final Map<Long, Long> notificationIds = new HashMap<Long, Long>(userIds.size());
		// Inserts one base row per listed user, one statement each. If a user id appears twice,
		// two base rows are inserted, but the map keeps only the later id, so both side records
		// point at that one.
		for (Long userId : userIds) {
			notificationIds.put(userId, addNotification(userId, false, false, now));
		}

		// Lists.transform returns a lazy view. apply runs when batchStore walks the list, which is
		// after the loop above has filled notificationIds, so every lookup finds its id.
		List<NotificationsChallengeReceivedRecord> records = Lists.transform(userIds, new Function<Long, NotificationsChallengeReceivedRecord>() {
			@Override
			public NotificationsChallengeReceivedRecord apply(Long input) {
				Long notificationId = notificationIds.get(input);
				// newRecord attaches the record to the jOOQ configuration, which batchStore needs
				// in order to write it. The record is new, so storing it means inserting it.
				NotificationsChallengeReceivedRecord record = jooq().newRecord(NOTIFICATIONS_CHALLENGE_RECEIVED);
				record.setNotificationId(notificationId);
				record.setChallengeBraredorId(challengeId);
				record.setChallengerUserId(challengerUserId);
				record.setCreateTime(nowTs);
				record.setUpdateTime(nowTs);
				return record;
			}
		});
		// Sends all the side-row inserts together as one batch.
		jooq().batchStore(records).execute();
	}

	/**
	 * Adds a Notification that the specified opponentUserId responded to the specified challengeId.
	 * 
	 * @param challengeId the ChallengBraredor.Id of the challenge that was issued.
	 * @param challengerUserId the user who challenged.
	 * @param opponentUserId the user who was challenged.
	 * @param pointsRisked how many points the opponent risked on the challenge.
	 * @param now the time the notification was created.
	 */
	public void addChallengeResponseNotification(Long challengeId, Long challengerUserId, Long opponentUserId, Long pointsRisked, DateTime now) {
		// The same instant is used for the base row, through now, and for the side row's
		// timestamps.
		Timestamp nowTs = new Timestamp(now.getMillis());
		// The challenger owns this notification, because it tells them that the opponent answered.
		Long notificationId = addNotification(challengerUserId, false, false, now);

		NotificationsChallengeResponseRecord record = jooq().newRecord(NOTIFICATIONS_CHALLENGE_RESPONSE);
		record.setNotificationId(notificationId);
		record.setChallengeBraredorId(challengeId);
		record.setOpponentUserId(opponentUserId);
		record.setPointsRisked(pointsRisked);
		record.setCreateTime(nowTs);
		record.setUpdateTime(nowTs);
		// A plain insert of the new side record, tied to the base row created just above.
		record.insert();
	}

	/**
	 * Notifies userId about a contest request. The side row only stores the CONTEST_REQUEST_LOG
	 * id; names, status and contest details are joined in when read in
	 * getNotificationsContestRequest.
	 */
	public void addContestRequestNotification(Long contestRequestLogId, Long userId, DateTime now) {

		Long notificationId = addNotification(userId, false, false, now);
		Timestamp createTimestamp = ConversionUtils.toTimestamp(now);
		// Runs after addNotification so the generated id can be written as NOTIFICATION_ID.
		jooq().insertInto(NOTIFICATIONS_CONTEST_REQUEST).set(NOTIFICATIONS_CONTEST_REQUEST.NOTIFICATION_ID, notificationId)
				.set(NOTIFICATIONS_CONTEST_REQUEST.CONTEST_REQUEST_LOG_ID, contestRequestLogId)
				.set(NOTIFICATIONS_CONTEST_REQUEST.CREATE_TIME, createTimestamp)
				.set(NOTIFICATIONS_CONTEST_REQUEST.UPDATE_TIME, createTimestamp).execute();
	}

	/**
	 * The base row goes to the contest owner, and userId is stored as REQUESTER_ID. This is the
	 * reverse of addContestRequestNotification, where the requester is the recipient.
	 */
	public void addContestRequestNotificationToOwner(Long userId, Long contestOwnerId, Long contestId, DateTime now) {

		Long notificationId = addNotification(contestOwnerId, false, false, now);
		Timestamp createTimestamp = ConversionUtils.toTimestamp(now);
		jooq().insertInto(NOTIFICATIONS_CONTEST_CREATOR).set(NOTIFICATIONS_CONTEST_CREATOR.NOTIFICATION_ID, notificationId)
				.set(NOTIFICATIONS_CONTEST_CREATOR.REQUESTER_ID, userId)
				.set(NOTIFICATIONS_CONTEST_CREATOR.CONTEST_ID, contestId)
				.set(NOTIFICATIONS_CONTEST_CREATOR.CREATE_TIME, createTimestamp)
				.set(NOTIFICATIONS_CONTEST_CREATOR.UPDATE_TIME, createTimestamp).execute();
	}

	/**
	 * Records a points change in a contest. grantedPoints must be non-null, because the comparison
	 * below unboxes it.
	 */
	public void addContestOwnerGrantPointNotification(Long userId, Long contestId, Long grantedPoints, DateTime now) {

		Timestamp createTimestamp = ConversionUtils.toTimestamp(now);
		// The flag marks the direction of the change. Anything below zero is "N", and zero or more
		// is "Y". For example, -50 gives "N" with POINTS stored as -50, while 0 gives "Y".
		String isAdded = "Y";
		if (grantedPoints < 0) {
			isAdded = "N";
		}
		Long notificationId = addNotification(userId, false, false, now);
		// POINTS is written through intValue, so the amount must fit in an int to be stored
		// unchanged.
		jooq().insertInto(NOTIFICATIONS_CONTEST_POINT_RELOAD)
				.set(NOTIFICATIONS_CONTEST_POINT_RELOAD.NOTIFICATION_ID, notificationId)
				.set(NOTIFICATIONS_CONTEST_POINT_RELOAD.CONTEST_ID, contestId)
				.set(NOTIFICATIONS_CONTEST_POINT_RELOAD.ISADDED, isAdded)
				.set(NOTIFICATIONS_CONTEST_POINT_RELOAD.POINTS, grantedPoints.intValue())
				.set(NOTIFICATIONS_CONTEST_POINT_RELOAD.CREATE_TIME, createTimestamp)
				.set(NOTIFICATIONS_CONTEST_POINT_RELOAD.UPDATE_TIME, createTimestamp).execute();
	}

        /**
         * Returns the set of Notifications for the (authenticated) user.
         * 
         * @param userId
         *            the user to get Notifications for.
         * @param lastNotificationId
         *            the most recent ID the user has seen in the notification pane before calling this method. This is how
         *            the notifications can be filtered to only retrieve ones after the one the user last saw. May be null.
         * @param maxCreateTime
         *            the latest creation time of the notifications to return.
         * @param tillOlderDateTime
         *            notifications created at or before this time are only returned while they have not been viewed.
         * @param limit
         *            the max number of notifications to return.
         * @param offset
         *            the offset of records to return (i.e. skip=3 will skip the first 3 records and return 4-N, where N <=
         *            limit).
         * @return a List of Notification objects for the specified filter parameters.
         */
	public List<? extends Notification> getMany(Long userId, Long lastNotificationId, DateTime maxCreateTime, DateTime tillOlderDateTime,
			Integer limit, Integer offset) {
		// With an id such as 40, only notifications with ids 41 and up match. With a null id this
		// condition is null and goes into conditions(...) that way.
		Condition conditionNewNotificationsOnly = lastNotificationId != null ? NOTIFICATIONS.ID.greaterThan(lastNotificationId) : null;
		// Inclusive upper bound on creation time, so notifications created exactly at
		// maxCreateTime are returned.
		Condition conditionNotLaterThan = NOTIFICATIONS.CREATE_TIME.lessOrEqual(ConversionUtils.toTimestamp(maxCreateTime));
                // Newer notifications are kept whether viewed or not, while older ones stay only
                // while unviewed. For example, with tillOlderDateTime T, a viewed row created
                // after T matches, a viewed row created at T does not, and an unviewed row created
                // before T does.
                Condition conditionTillOderDateTime = NOTIFICATIONS.CREATE_TIME.gt(ConversionUtils.toTimestamp(tillOlderDateTime))
                        .or(NOTIFICATIONS.VIEWED.isNull());
		// This one set filters the outer query and is also passed to every subquery. Each subquery
		// joins NOTIFICATIONS itself, so the same NOTIFICATIONS columns resolve inside it and each
		// derived table only holds this user's matching rows.
		Set<Condition> conditions = conditions(
				NOTIFICATIONS.USER_ID.eq(userId),
				conditionNewNotificationsOnly,
                                conditionNotLaterThan,
                                conditionTillOderDateTime
				);

		// The derived tables are built before the field list because their fields are selected and
		// joined by these exact Table instances. The same instances are passed to
		// convertRecordsToNotifications so that table.field(...) lookups there resolve against the
		// right aliased subquery.
		Table<?> userFollowedTable = getNotificationsUserFollowedSubquery(conditions);
		Table<?> challengesReceivedTable = getNotificationsChallengeReceivedSubquery(conditions);
		Table<?> challengesResponseTable = getNotificationsChallengeResponseSubquery(conditions);
                // This subquery also needs userId, to select the viewing user's own point pool and
                // to leave the viewer out of the opponent columns.
                Table<?> challengesResolvedTable = getNotificationsChallengeResolvedSubquery(conditions, userId);
                Table<?> pointsGrantedTable = getNotificationsPointsGrantedSubquery(conditions);
                Table<?> contestRequestTable = getNotificationsContestRequest(conditions);
                Table<?> contestcreatorTable = getNotificationsContestRequestCreator(conditions);
                Table<?> contestUserPointReloadTable = getNotificationsContestUserPointsReload(conditions);
                // The select list is built from every joined source. Columns with the same name,
                // such as FIRST_NAME in several subqueries, stay apart because each comes
                // qualified by its own table or alias.
                List<Field<?>> fields = new ArrayList<>(Arrays.asList(NOTIFICATIONS.fields()));
                fields.addAll(Arrays.asList(NOTIFICATIONS_CONTEST_AWARDS.fields()));
                fields.addAll(Arrays.asList(NOTIFICATIONS_BRAREDOR_RESOLVED.fields()));
                fields.addAll(Arrays.asList(BRAREDOR_RESOLVED_CONTEST_ICON_IMAGE.fields()));
                fields.addAll(Arrays.asList(CONTEST_AWARD_CONTEST_ICON_IMAGE.fields()));
                fields.addAll(Arrays.asList(FINAL_STANDING_CONTEST_ICON_IMAGE.fields()));
                fields.addAll(Arrays.asList(NET_WINNINGS_CONTEST_ICON_IMAGE.fields()));
                fields.addAll(Arrays.asList(userFollowedTable.fields()));
                fields.addAll(Arrays.asList(challengesReceivedTable.fields()));
                fields.addAll(Arrays.asList(challengesResponseTable.fields()));
                fields.addAll(Arrays.asList(challengesResolvedTable.fields()));
                fields.addAll(Arrays.asList(pointsGrantedTable.fields()));
                fields.addAll(Arrays.asList(contestRequestTable.fields()));
                fields.addAll(Arrays.asList(contestcreatorTable.fields()));
                fields.addAll(Arrays.asList(contestUserPointReloadTable.fields()));
                // All CONTESTS_JOUSTS columns are included, and FREE_STAKE is the one read back
                // for braredor-resolved rows.
                fields.addAll(Arrays.asList(CONTESTS_BRAREDOR.fields()));
                // Only the needed columns of these aliases are selected, rather than whole tables,
                // for contest names, URL names, outcome name, question text and the chosen
                // answer's icon and description.
                fields.addAll(
                        Arrays.asList(
                                BRAREDOR_RESOLVED_CONTEST_NAME.VALUE,
						CONTEST_AWARD_CONTEST_NAME.VALUE,
						FINAL_STANDING_CONTEST_NAME.VALUE,
						NET_WINNINGS_CONTEST_NAME.VALUE,
						BRAREDOR_RESOLVED_CONTESTS.URL_NAME,
						CONTEST_AWARD_CONTESTS.URL_NAME,
						BRAREDOR_OUTCOME.NAME,
						QUESTION_DESCRIPTION.VALUE,
						ANSWER_OPTION_ICON_IMAGE.URL,
						ANSWER_OPTION_DESCRIPTION.VALUE));
		
                // Every join is a left outer join, so each matching base row survives whatever
                // side tables it lacks, and the marker column of an absent type is null. The later
                // joins through questions and answer options can match several rows. Grouping by
                // the notification id brings each notification back to one output row, newest id
                // first. A null limit means Integer.MAX_VALUE and a null offset means 0. For
                // example, limit 20 with offset 40 returns the 41st to 60th newest matches.
                Select<?> query = jooq()
				.select(	fields)
				.from(NOTIFICATIONS)
                .leftOuterJoin(NOTIFICATIONS_CONTEST_AWARDS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_CONTEST_AWARDS.NOTIFICATION_ID))
                .leftOuterJoin(NOTIFICATIONS_BRAREDOR_RESOLVED).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_BRAREDOR_RESOLVED.NOTIFICATION_ID))
                .leftOuterJoin(CONTESTS_BRAREDOR).on(NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_ID.eq(CONTESTS_BRAREDOR.BRAREDOR_ID))//contests Braredor
				.leftOuterJoin(FINAL_STANDING_CONTESTS).on(FINAL_STANDING_CONTESTS.ID.eq(NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_AWARD_CONTEST_ID))
				.leftOuterJoin(NET_WINNINGS_CONTESTS).on(NET_WINNINGS_CONTESTS.ID.eq(NOTIFICATIONS_CONTEST_AWARDS.NET_WINNINGS_AWARD_CONTEST_ID))
                .leftOuterJoin(BRAREDOR_OUTCOME).on(BRAREDOR_OUTCOME.ID.eq(NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_OUTCOME_ID))
				.leftOuterJoin(BRAREDOR_RESOLVED_CONTESTS).on(BRAREDOR_RESOLVED_CONTESTS.ID.eq(NOTIFICATIONS_BRAREDOR_RESOLVED.CONTEST_ID))
				.leftOuterJoin(CONTEST_AWARD_CONTESTS).on(CONTEST_AWARD_CONTESTS.ID.eq(NOTIFICATIONS_CONTEST_AWARDS.CONTEST_ID))
				.leftOuterJoin(BRAREDOR_RESOLVED_CONTEST_ICON_IMAGE).on(BRAREDOR_RESOLVED_CONTEST_ICON_IMAGE.ID.eq(BRAREDOR_RESOLVED_CONTESTS.ICON_IMAGE_ID))
				.leftOuterJoin(CONTEST_AWARD_CONTEST_ICON_IMAGE).on(CONTEST_AWARD_CONTEST_ICON_IMAGE.ID.eq(CONTEST_AWARD_CONTESTS.ICON_IMAGE_ID))
				.leftOuterJoin(BRAREDOR_RESOLVED_CONTEST_NAME).on(BRAREDOR_RESOLVED_CONTEST_NAME.LOGICAL_ID.eq(BRAREDOR_RESOLVED_CONTESTS.NAME_STRING_ID))
				.leftOuterJoin(CONTEST_AWARD_CONTEST_NAME).on(CONTEST_AWARD_CONTEST_NAME.LOGICAL_ID.eq(CONTEST_AWARD_CONTESTS.NAME_STRING_ID))
				.leftOuterJoin(FINAL_STANDING_CONTEST_NAME).on(FINAL_STANDING_CONTEST_NAME.LOGICAL_ID.eq(FINAL_STANDING_CONTESTS.NAME_STRING_ID))
				.leftOuterJoin(NET_WINNINGS_CONTEST_NAME).on(NET_WINNINGS_CONTEST_NAME.LOGICAL_ID.eq(NET_WINNINGS_CONTESTS.NAME_STRING_ID))
				.leftOuterJoin(FINAL_STANDING_CONTEST_ICON_IMAGE).on(FINAL_STANDING_CONTEST_ICON_IMAGE.ID.eq(FINAL_STANDING_CONTESTS.ICON_IMAGE_ID))
				.leftOuterJoin(NET_WINNINGS_CONTEST_ICON_IMAGE).on(NET_WINNINGS_CONTEST_ICON_IMAGE.ID.eq(NET_WINNINGS_CONTESTS.ICON_IMAGE_ID))
				
				.leftOuterJoin(JOUSTS_QUESTIONS).on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_ID))
				.leftOuterJoin(QUESTIONS).on(QUESTIONS.ID.eq(JOUSTS_QUESTIONS.QUESTION_ID))
				.leftOuterJoin(QUESTION_DESCRIPTION).on(QUESTION_DESCRIPTION.LOGICAL_ID.eq(QUESTIONS.DESCRIPTION_STRING_ID))
				
				.leftOuterJoin(POINT_POOLS).on(POINT_POOLS.USER_ID.eq(NOTIFICATIONS.USER_ID).and(POINT_POOLS.CONTEST_ID.eq(NOTIFICATIONS_BRAREDOR_RESOLVED.CONTEST_ID)))
				.leftOuterJoin(USER_JOUSTS).on(USER_JOUSTS.POINT_POOL_ID.eq(POINT_POOLS.ID).and(USER_JOUSTS.BRAREDOR_ID.eq(NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_ID)))
				.leftOuterJoin(USER_JOUSTS_ANSWER_OPTIONS).on(USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID.eq(USER_JOUSTS.ID))
				.leftOuterJoin(ANSWER_OPTIONS).on(ANSWER_OPTIONS.ID.eq(USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
				.leftOuterJoin(ANSWER_OPTION_ICON_IMAGE).on(ANSWER_OPTION_ICON_IMAGE.ID.eq(ANSWER_OPTIONS.ICON_IMAGE_ID))
				.leftOuterJoin(ANSWER_OPTION_DESCRIPTION).on(ANSWER_OPTION_DESCRIPTION.LOGICAL_ID.eq(ANSWER_OPTIONS.DESCRIPTION_STRING_ID))
				
				.leftOuterJoin(userFollowedTable).on(userFollowedTable.field(NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
				.leftOuterJoin(challengesReceivedTable).on(challengesReceivedTable.field(NOTIFICATIONS_CHALLENGE_RECEIVED.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
				.leftOuterJoin(challengesResponseTable).on(challengesResponseTable.field(NOTIFICATIONS_CHALLENGE_RESPONSE.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
                                .leftOuterJoin(challengesResolvedTable).on(challengesResolvedTable.field(NOTIFICATIONS_CHALLENGE_RESOLVED.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
                                .leftOuterJoin(pointsGrantedTable).on(pointsGrantedTable.field(NOTIFICATIONS_POINTS_GRANTED.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
                                .leftOuterJoin(contestRequestTable).on(contestRequestTable.field(NOTIFICATIONS_CONTEST_REQUEST.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
                                .leftOuterJoin(contestcreatorTable).on(contestcreatorTable.field(NOTIFICATIONS_CONTEST_CREATOR.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
                                .leftOuterJoin(contestUserPointReloadTable).on(contestUserPointReloadTable.field(NOTIFICATIONS_CONTEST_CREATOR.NOTIFICATION_ID).eq(NOTIFICATIONS.ID))
				.where(conditions)
				.groupBy(NOTIFICATIONS.ID, NOTIFICATIONS.USER_ID)
				.orderBy(NOTIFICATIONS.ID.desc())
				.limit(MoreObjects.firstNonNull(limit, Integer.MAX_VALUE))
				.offset(MoreObjects.firstNonNull(offset, 0));
				
		// fetch runs the query. Passing the same derived-table instances lets each converter read
		// its subquery's columns by alias.
		return convertRecordsToNotifications(query.fetch(),
				userFollowedTable, 
				challengesReceivedTable, 
				challengesResponseTable, 
				challengesResolvedTable, 
				pointsGrantedTable, 
				contestRequestTable, 
				contestcreatorTable, 
				contestUserPointReloadTable);
	}

	/**
	 * Summed over all POINT_POOLS_STATS rows of all the follower's point pools. SUM gives a
	 * BigDecimal, which is null when the left joins find no stats; the converter turns that null
	 * into zero.
	 */
	private static final Field<BigDecimal> JOUSTS_WON_FIELD = DSL.sum(POINT_POOLS_STATS.JOUSTS_WON).as("jousts_won");
	private static final Field<BigDecimal> JOUSTS_LOST_FIELD = DSL.sum(POINT_POOLS_STATS.JOUSTS_LOST).as("jousts_lost");
	private static final Field<BigDecimal> JOUSTS_TIED_FIELD = DSL.sum(POINT_POOLS_STATS.JOUSTS_TIED).as("jousts_tied");

	/**
	 * Produces one row per followed notification, with the follower's name, profile image and
	 * summed joust results. The inner join to USERS drops a follow whose follower user row is
	 * missing, and grouping by notification and follower folds the per-pool stats rows together.
	 */
	private Table<?> getNotificationsUserFollowedSubquery(Set<Condition> conditions) {
		return jooq().select(
				NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID,
				NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID, 
				USERS.FIRST_NAME, 
				USERS.LAST_NAME, 
				USERS.DISPLAY_NAME, 
				PROFILE_IMAGES.URL, 
				JOUSTS_WON_FIELD, 
				JOUSTS_LOST_FIELD, 
				JOUSTS_TIED_FIELD
				)
				.from(NOTIFICATIONS_USER_FOLLOWED)
				.join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID))
				.join(USERS).on(USERS.ID.eq(NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID))
				.leftOuterJoin(POINT_POOLS).on(POINT_POOLS.USER_ID.eq(NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID))
				.leftOuterJoin(POINT_POOLS_STATS).on(POINT_POOLS_STATS.POINT_POOL_ID.eq(POINT_POOLS.ID))
				.leftOuterJoin(PROFILE_IMAGES).on(PROFILE_IMAGES.ID.eq(USERS.PROFILE_ICON_IMAGE_ID))
				.where(conditions)
				.groupBy(NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID, NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID).asTable("user_followed");
	}
	
	/**
	 * Walks from the received challenge through its questions to the question description. The
	 * joins are inner, so a challenge without a question row is absent from this table. There is
	 * no grouping here, so several questions yield several rows for one notification, which the
	 * outer grouping then collapses.
	 */
	private Table<?> getNotificationsChallengeReceivedSubquery(Set<Condition> conditions) {
		return jooq().select(
				NOTIFICATIONS_CHALLENGE_RECEIVED.NOTIFICATION_ID,
				NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGE_BRAREDOR_ID,
				NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGER_USER_ID,
				USERS.FIRST_NAME,
				USERS.LAST_NAME,
				USERS.DISPLAY_NAME,
				PROFILE_IMAGES.URL,
				STRINGS.VALUE
				)
				.from(NOTIFICATIONS_CHALLENGE_RECEIVED)
				.join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_CHALLENGE_RECEIVED.NOTIFICATION_ID))
				.join(CHALLENGE_JOUSTS).on(CHALLENGE_JOUSTS.ID.eq(NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGE_BRAREDOR_ID))
				.join(CHALLENGE_JOUSTS_QUESTIONS).on(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID.eq(CHALLENGE_JOUSTS.ID))
				.join(CHALLENGE_QUESTIONS).on(CHALLENGE_QUESTIONS.ID.eq(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID))
				.join(QUESTIONS).on(QUESTIONS.ID.eq(CHALLENGE_QUESTIONS.QUESTION_ID))
				.join(USERS).on(USERS.ID.eq(NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGER_USER_ID))
				.leftOuterJoin(PROFILE_IMAGES).on(PROFILE_IMAGES.ID.eq(USERS.PROFILE_IMAGE_ID))
				.leftOuterJoin(STRINGS).on(STRINGS.LOGICAL_ID.eq(QUESTIONS.DESCRIPTION_STRING_ID))
				.where(conditions)
				.asTable("challenges_received");
	}
	
	/**
	 * Like the received subquery, but it carries the opponent's details and the points risked. The
	 * contest icon comes from the CONTESTS row whose id is the constant 1, joined without
	 * reference to the challenge, and is exposed as contest_image_url.
	 */
	private Table<?> getNotificationsChallengeResponseSubquery(Set<Condition> conditions) {
		return jooq().select(
				NOTIFICATIONS_CHALLENGE_RESPONSE.NOTIFICATION_ID,
				NOTIFICATIONS_CHALLENGE_RESPONSE.CHALLENGE_BRAREDOR_ID,
				NOTIFICATIONS_CHALLENGE_RESPONSE.OPPONENT_USER_ID,
				NOTIFICATIONS_CHALLENGE_RESPONSE.POINTS_RISKED,
				USERS.FIRST_NAME,
				USERS.LAST_NAME,
				USERS.DISPLAY_NAME,
				CONTEST_IMAGE_URL,
				PROFILE_IMAGE_URL,
				STRINGS.VALUE
				)
				.from(NOTIFICATIONS_CHALLENGE_RESPONSE)
				.join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_CHALLENGE_RESPONSE.NOTIFICATION_ID))
				.join(CHALLENGE_JOUSTS).on(CHALLENGE_JOUSTS.ID.eq(NOTIFICATIONS_CHALLENGE_RESPONSE.CHALLENGE_BRAREDOR_ID))
				.join(CONTESTS).on(CONTESTS.ID.eq(new Long(1)))
				.join(CHALLENGE_JOUSTS_QUESTIONS).on(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID.eq(CHALLENGE_JOUSTS.ID))
				.join(CHALLENGE_QUESTIONS).on(CHALLENGE_QUESTIONS.ID.eq(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID))
				.join(QUESTIONS).on(QUESTIONS.ID.eq(CHALLENGE_QUESTIONS.QUESTION_ID))
				.join(USERS).on(USERS.ID.eq(NOTIFICATIONS_CHALLENGE_RESPONSE.OPPONENT_USER_ID))
				.leftOuterJoin(CONTEST_IMAGES).on(CONTEST_IMAGES.ID.eq(CONTESTS.ICON_IMAGE_ID))
				.leftOuterJoin(PROFILE_IMAGES).on(PROFILE_IMAGES.ID.eq(USERS.PROFILE_IMAGE_ID))
				.leftOuterJoin(STRINGS).on(STRINGS.LOGICAL_ID.eq(QUESTIONS.DESCRIPTION_STRING_ID))
				.where(conditions)
				.asTable("challenges_response");
	}
	
    /**
     * Two STRINGS aliases let the challenge's question text and the chosen answer's text sit side
     * by side in the resolved subquery. The renamed fields below give them distinct column names,
     * which table.field(...) uses to find them in the derived table.
     */
    private static final Strings CHALLENGE_DESC_STRINGS = STRINGS.as("challenge_desc_strings");
    private static final Strings ANSWER_DESC_STRINGS = STRINGS.as("answer_desc_strings");
    private static final Field<String> CHALLENGE_DESC_STRINGS_VALUE = CHALLENGE_DESC_STRINGS.VALUE.as("challenge_desc_strings_value");
    private static final Field<String> ANSWER_DESC_STRINGS_VALUE = ANSWER_DESC_STRINGS.VALUE.as("answer_desc_strings_value");
    /**
     * CONTEST_IMAGES is shared by several subqueries for contest icons. CONTEST_IMAGE_URL renames
     * its URL so converters can look it up by that alias in whichever derived table holds it.
     */
    private static final Images CONTEST_IMAGES = IMAGES.as("contest_images");
    private static final Images ANSWER_OPTION_IMAGES = IMAGES.as("answer_option_images");
    private static final Field<String> CONTEST_IMAGE_URL = CONTEST_IMAGES.URL.as("contest_image_url");
    private static final Field<String> ANSWER_OPTION_IMAGE_URL = ANSWER_OPTION_IMAGES.URL.as("answer_option_image_url");
    /**
     * Renames PROFILE_IMAGES.URL so the response and resolved tables expose the profile URL under
     * a name distinct from other URL columns.
     */
    private static final Field<String> PROFILE_IMAGE_URL = PROFILE_IMAGES.URL.as("profile_image_url");

    /**
     * POINT_POOLS is joined only where USER_ID equals userId, so the row shows the viewing user's
     * own entry and chosen answer in the challenge. USERS is matched to the challenger only when
     * the challenger is not the viewer, so when the challenger views their own result the user
     * columns are null and getUserFromRecord returns absent.
     */
    private Table<?> getNotificationsChallengeResolvedSubquery(Set<Condition> conditions, Long userId) {
        return jooq()
                .select(
                        NOTIFICATIONS_CHALLENGE_RESOLVED.NOTIFICATION_ID,
                        NOTIFICATIONS_CHALLENGE_RESOLVED.CHALLENGE_BRAREDOR_ID,
                        NOTIFICATIONS_CHALLENGE_RESOLVED.BRAREDOR_OUTCOME_ID,
                        NOTIFICATIONS_CHALLENGE_RESOLVED.NET_POINTS_EARNED,
                        NOTIFICATIONS_CHALLENGE_RESOLVED.NET_POINTS_REFUNDED,
                        NOTIFICATIONS_CHALLENGE_RESOLVED.POINTS_RISKED,
                        NOTIFICATIONS_CHALLENGE_RESOLVED.RE_RESOLUTION,
                        CHALLENGE_DESC_STRINGS_VALUE,
                        ANSWER_DESC_STRINGS_VALUE,
                        CONTEST_IMAGE_URL,
                        ANSWER_OPTION_IMAGE_URL,
                        USERS.ID,
                        USERS.FIRST_NAME,
                        USERS.LAST_NAME,
                        USERS.DISPLAY_NAME,
                        PROFILE_IMAGE_URL)
                .from(NOTIFICATIONS_CHALLENGE_RESOLVED)
                .join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_CHALLENGE_RESOLVED.NOTIFICATION_ID))
                .join(CHALLENGE_USER_JOUSTS).on(CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID.eq(NOTIFICATIONS_CHALLENGE_RESOLVED.CHALLENGE_BRAREDOR_ID))
                .join(POINT_POOLS).on(POINT_POOLS.ID.eq(CHALLENGE_USER_JOUSTS.POINT_POOL_ID).and(POINT_POOLS.USER_ID.eq(userId)))
                .join(CONTESTS).on(CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID))
                .join(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS).on(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_USER_BRAREDOR_ID.eq(CHALLENGE_USER_JOUSTS.ID))
                .join(CHALLENGE_ANSWER_OPTIONS).on(CHALLENGE_ANSWER_OPTIONS.ID.eq(CHALLENGE_USER_JOUSTS_ANSWER_OPTIONS.CHALLENGE_ANSWER_OPTION_ID))
                .join(ANSWER_OPTIONS).on(ANSWER_OPTIONS.ID.eq(CHALLENGE_ANSWER_OPTIONS.ANSWER_OPTION_ID))
                .join(CHALLENGE_JOUSTS_QUESTIONS).on(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID.eq(NOTIFICATIONS_CHALLENGE_RESOLVED.CHALLENGE_BRAREDOR_ID))
                .join(CHALLENGE_QUESTIONS).on(CHALLENGE_QUESTIONS.ID.eq(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID))
                .join(QUESTIONS).on(QUESTIONS.ID.eq(CHALLENGE_QUESTIONS.QUESTION_ID))
                .join(CHALLENGE_JOUSTS).on(CHALLENGE_JOUSTS.ID.eq(NOTIFICATIONS_CHALLENGE_RESOLVED.CHALLENGE_BRAREDOR_ID))
                .leftOuterJoin(ANSWER_DESC_STRINGS).on(ANSWER_DESC_STRINGS.LOGICAL_ID.eq(ANSWER_OPTIONS.DESCRIPTION_STRING_ID))
                .leftOuterJoin(CHALLENGE_DESC_STRINGS).on(CHALLENGE_DESC_STRINGS.LOGICAL_ID.eq(QUESTIONS.DESCRIPTION_STRING_ID))
                .leftOuterJoin(ANSWER_OPTION_IMAGES).on(ANSWER_OPTION_IMAGES.ID.eq(ANSWER_OPTIONS.ICON_IMAGE_ID))
                .leftOuterJoin(CONTEST_IMAGES).on(CONTEST_IMAGES.ID.eq(CONTESTS.ICON_IMAGE_ID))
				.leftOuterJoin(USERS).on(USERS.ID.eq(CHALLENGE_JOUSTS.CHALLENGER_USER_ID).and(USERS.ID.ne(userId)))
				.leftOuterJoin(PROFILE_IMAGES).on(PROFILE_IMAGES.ID.eq(USERS.PROFILE_ICON_IMAGE_ID))
                .where(conditions)
                .asTable("challenges_resolved");
    }
	
    /**
     * Every contest-based subquery exposes the contest's name under the same alias. Each joins
     * STRINGS without an alias, and converters read CONTEST_NAME from their own table.
     */
    private static final Field<String> CONTEST_NAME = STRINGS.VALUE.as("contest_name");
    /**
     * The stored fraction is scaled to a percentage, so a RELOAD_PERCENTAGE of 0.25 is selected as
     * 25.0.
     */
    private static final Field<Double> CONTEST_RELOAD_PERCENT = CONTESTS.RELOAD_PERCENTAGE.mul(100).as("reload_percent");
    /**
     * Follows the grant to its point pool, then to the contest and the contest's name. Every join
     * is inner, so a grant whose contest or name string is missing leaves no row here, and the
     * notification falls through to later type checks.
     */
    private Table<?> getNotificationsPointsGrantedSubquery(Set<Condition> conditions) {
        return jooq()
                .select(
                		NOTIFICATIONS_POINTS_GRANTED.NOTIFICATION_ID,
                		NOTIFICATIONS_POINTS_GRANTED.POINT_GRANT_ID,
                        CONTEST_RELOAD_PERCENT,
                        Tables.CONTESTS.URL_NAME,
                        CONTEST_NAME,
                        Tables.CONTESTS.ID)
                .from(NOTIFICATIONS_POINTS_GRANTED)
                .join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_POINTS_GRANTED.NOTIFICATION_ID))
                .join(POINT_GRANTS).on(POINT_GRANTS.ID.eq(NOTIFICATIONS_POINTS_GRANTED.POINT_GRANT_ID))
                .join(POINT_POOLS).on(POINT_POOLS.ID.eq(POINT_GRANTS.POINT_POOL_ID))
				.join(CONTESTS).on(CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID))
                .join(STRINGS).on(STRINGS.LOGICAL_ID.eq(CONTESTS.NAME_STRING_ID))
                .where(conditions)
                .asTable("points_granted");
                
                
    }
    /**
     * Joins the request log to its status name, requester, contest, contest name and optional
     * icon. Only the icon join is outer, so a request missing its status, user, contest or name
     * drops out.
     */
    private Table<?> getNotificationsContestRequest(Set<Condition> conditions) {
        return jooq()
                .select(
                        NOTIFICATIONS_CONTEST_REQUEST.NOTIFICATION_ID,
                        NOTIFICATIONS_CONTEST_REQUEST.CONTEST_REQUEST_LOG_ID,
                       Tables.CONTEST_REQUEST_LOG.CONTEST_ID,
                       Tables.CONTEST_REQUEST_LOG.REQUEST_STATUS_ID,
                       Tables.CONTEST_REQUEST_LOG.USER_ID,
                       CONTEST_IMAGE_URL,
                       Tables.USERS.FIRST_NAME,
                       Tables.USERS.LAST_NAME,
                       CONTEST_NAME,
                       Tables.CONTESTS.URL_NAME,
                       Tables.CONTESTS.ID,
                       Tables.CONTEST_REQUEST_STATUS.STATUS_NAME,
                       Tables.CONTEST_REQUEST_LOG.IS_PRE_ADDED,
                       Tables.CONTEST_REQUEST_LOG.CREATE_TIME
                        )
                .from(NOTIFICATIONS_CONTEST_REQUEST)
                .join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_CONTEST_REQUEST.NOTIFICATION_ID))
                .join(Tables.CONTEST_REQUEST_LOG).on(Tables.CONTEST_REQUEST_LOG.ID.eq(NOTIFICATIONS_CONTEST_REQUEST.CONTEST_REQUEST_LOG_ID))
                .join(Tables.CONTEST_REQUEST_STATUS).on(Tables.CONTEST_REQUEST_STATUS.ID.eq(Tables.CONTEST_REQUEST_LOG.REQUEST_STATUS_ID))
				.join(Tables.USERS).on(Tables.USERS.ID.eq( Tables.CONTEST_REQUEST_LOG.USER_ID))
				.join(Tables.CONTESTS).on(Tables.CONTESTS.ID.eq(Tables.CONTEST_REQUEST_LOG.CONTEST_ID))
                .leftOuterJoin(CONTEST_IMAGES).on(CONTEST_IMAGES.ID.eq(Tables.CONTESTS.ICON_IMAGE_ID))
                .join(Tables.STRINGS).on(Tables.STRINGS.LOGICAL_ID.eq(Tables.CONTESTS.NAME_STRING_ID))
                .where(conditions)
                .asTable("contest_request");
                
                
    }
    
    /**
     * The requester's DISPLAY_NAME falls back to FIRST_NAME and keeps the DISPLAY_NAME column
     * name, so the converter still finds it through table.field(USERS.DISPLAY_NAME). For example,
     * a null display name with first name "Ann" yields "Ann".
     */
    private Table<?> getNotificationsContestRequestCreator(Set<Condition> conditions) {
        return jooq()
                .select(
                		NOTIFICATIONS_CONTEST_CREATOR.CONTEST_ID,
                		CONTESTS.URL_NAME,
                		CONTESTS.ID,
                		USERS.DISPLAY_NAME.coalesce(USERS.DISPLAY_NAME, USERS.FIRST_NAME).as(USERS.DISPLAY_NAME.getName()),
                		CONTEST_NAME,
                		CONTEST_IMAGE_URL,
                		NOTIFICATIONS_CONTEST_CREATOR.CREATE_TIME,
                		NOTIFICATIONS_CONTEST_CREATOR.NOTIFICATION_ID,
                		NOTIFICATIONS_CONTEST_CREATOR.REQUESTER_ID
                       )
               .from(NOTIFICATIONS_CONTEST_CREATOR)
               .join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_CONTEST_CREATOR.NOTIFICATION_ID))
               .join(USERS).on(USERS.ID.eq(NOTIFICATIONS_CONTEST_CREATOR.REQUESTER_ID))
               .join(CONTESTS).on(CONTESTS.ID.eq(NOTIFICATIONS_CONTEST_CREATOR.CONTEST_ID))
               .leftOuterJoin(CONTEST_IMAGES).on(CONTEST_IMAGES.ID.eq(CONTESTS.ICON_IMAGE_ID))
               .join(STRINGS).on(STRINGS.LOGICAL_ID.eq(CONTESTS.NAME_STRING_ID))
               .where(conditions)
               .asTable("contest_creator");
                
                
	}
	
	/**
	 * Exposes the reload's sign flag, points and contest details. POINTS is the marker
	 * convertRecordToNotification checks last, after every other type.
	 */
	private Table<?> getNotificationsContestUserPointsReload(Set<Condition> conditions) {
		return jooq().select(NOTIFICATIONS_CONTEST_POINT_RELOAD.CONTEST_ID, NOTIFICATIONS_CONTEST_POINT_RELOAD.ISADDED,
				NOTIFICATIONS_CONTEST_POINT_RELOAD.POINTS, NOTIFICATIONS_CONTEST_POINT_RELOAD.NOTIFICATION_ID, CONTEST_NAME,
				 CONTEST_IMAGE_URL, Tables.CONTESTS.URL_NAME, Tables.CONTESTS.ID).from(NOTIFICATIONS_CONTEST_POINT_RELOAD)
				 .join(NOTIFICATIONS).on(NOTIFICATIONS.ID.eq(NOTIFICATIONS_CONTEST_POINT_RELOAD.NOTIFICATION_ID))
				 .join(CONTESTS).on(CONTESTS.ID.eq(NOTIFICATIONS_CONTEST_POINT_RELOAD.CONTEST_ID))
				.leftOuterJoin(CONTEST_IMAGES).on(CONTEST_IMAGES.ID.eq(CONTESTS.ICON_IMAGE_ID))
				.join(STRINGS).on(STRINGS.LOGICAL_ID.eq(CONTESTS.NAME_STRING_ID))
				.where(conditions).asTable("contest_points_reloaded");

	}
	/**
	 * Converts the rows in fetch order, so the id-descending order of the query carries into the
	 * list. Null results are skipped.
	 */
	private List<? extends Notification> convertRecordsToNotifications(Result<? extends Record> records, Table<?> userFollowedTable,
			Table<?> challengesReceivedTable, Table<?> challengesResponseTable, Table<?> challengesResolvedTable, Table<?> pointsGrantedTable,
			Table<?> contestRequestTable,Table<?> contestcreatorTable,Table<?> contestUserPointReloadTable ) {
		ArrayList<Notification> result = new ArrayList<>(records.size());
		for (Record record : records) {
			Notification notification = convertRecordToNotification(record, userFollowedTable, challengesReceivedTable, challengesResponseTable, challengesResolvedTable,pointsGrantedTable,contestRequestTable,contestcreatorTable,contestUserPointReloadTable);
			if (notification != null) {
				result.add(notification);
			}
		}
		return result;
	}

	private Notification convertRecordToNotification(Record record, Table<?> userFollowedTable, Table<?> challengesReceivedTable, Table<?> challengesResponseTable, Table<?> challengesResolvedTable,Table<?> pointsGrantedTable,Table<?> contestRequestTable,Table<?> contestcreatorTable,Table<?> contestUserPointReloadTable) {
		// The order of these checks decides the type of each row: every side table is left-joined,
		// so the first non-null marker column wins. Braredor-resolved and contest-award rows are
		// tested before the subquery tables, and points-reload is tested last.
		if (getFromRecord(record, NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_ID) != null) {
			return getNotificationBraredorResolvedFromRecord(record);
		} else if (getFromRecord(record, NOTIFICATIONS_CONTEST_AWARDS.RE_RESOLUTION) != null) {
			return getNotificationContestAwardFromRecord(record);
		} else if (getFromRecord(record, userFollowedTable.field(NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID)) != null) {
			return getNotificationUserFollowedFromRecord(record, userFollowedTable);
		} else if (getFromRecord(record, challengesReceivedTable.field(NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGE_BRAREDOR_ID)) != null) {
			return getNotificationChallengeReceivedFromRecord(record, challengesReceivedTable);
		} else if (getFromRecord(record, challengesResponseTable.field(NOTIFICATIONS_CHALLENGE_RESPONSE.CHALLENGE_BRAREDOR_ID)) != null) {
			return getNotificationChallengeResponseFromRecord(record, challengesResponseTable);
		} else if (getFromRecord(record, challengesResolvedTable.field(NOTIFICATIONS_CHALLENGE_RESOLVED.CHALLENGE_BRAREDOR_ID)) != null) {
                        return getNotificationChallengeResolvedFromRecord(record, challengesResolvedTable);
                } else if (getFromRecord(record, pointsGrantedTable.field(NOTIFICATIONS_POINTS_GRANTED.POINT_GRANT_ID)) != null) {
                	return getNotificationPointsGrantedFromRecord(record, pointsGrantedTable);
                } else if (getFromRecord(record, contestRequestTable.field(NOTIFICATIONS_CONTEST_REQUEST.CONTEST_REQUEST_LOG_ID)) != null) {
                	return getNotificationContestRequestFromRecord(record, contestRequestTable);
                } 

		// at the end after checking all records except record with type = reload_points
		else if (getFromRecord(record, contestcreatorTable.field(NOTIFICATIONS_CONTEST_CREATOR.REQUESTER_ID)) != null) {
                	return getNotificationContestCreatorFromRecord(record, contestcreatorTable);
                } else if (getFromRecord(record, contestUserPointReloadTable.field(NOTIFICATIONS_CONTEST_POINT_RELOAD.POINTS)) != null) {
                	return getNotificationContestPointsReloadRecord(record, contestUserPointReloadTable);
                } else {
			
			// Logs the base id before throwing, so one row matching no known type makes the whole
			// getMany call fail instead of being skipped.
			logger.warn("Not Found Notification For Notification id :" +  getFromRecord(record, NOTIFICATIONS.ID));
			
			throw new UnsupportedOperationException("Unknown notification record type.");
		}
	}

	/**
	 * Builds the follower as a User with an optional profile image. Wins and losses treat a null
	 * sum as zero and take longValue of the BigDecimal, so a sum of 12 gives 12 and an absent sum
	 * gives 0.
	 */
	private NotificationUserFollowed getNotificationUserFollowedFromRecord(Record record, Table<?> userFollowedTable) {
		Optional<String> url = getOptionalFromRecord(record, userFollowedTable.field(PROFILE_IMAGES.URL));
		Image profileImage = url.isPresent() ? new Image(url.get()) : null;
 		User user = new User()
				.setId(record.getValue(userFollowedTable.field(NOTIFICATIONS_USER_FOLLOWED.FOLLOWER_USER_ID)))
				.setFirstName(getOptionalFromRecord(record, userFollowedTable.field(USERS.FIRST_NAME)))
				.setLastName(getOptionalFromRecord(record, userFollowedTable.field(USERS.LAST_NAME)))
				.setDisplayName(getOptionalFromRecord(record, userFollowedTable.field(USERS.DISPLAY_NAME)))
				.setIconProfileImage(Optional.fromNullable(profileImage));

		return new NotificationUserFollowed()
				.withId(record.getValue(userFollowedTable.field(NOTIFICATIONS_USER_FOLLOWED.NOTIFICATION_ID)))
				.withViewed(ConversionUtils.toDateTime(getFromRecord(record, NOTIFICATIONS.VIEWED)))
				.withFollowerUser(user)
				.withWins(MoreObjects.firstNonNull(record.getValue(userFollowedTable.field(JOUSTS_WON_FIELD)), BigDecimal.ZERO).longValue())
				.withLosses(MoreObjects.firstNonNull(record.getValue(userFollowedTable.field(JOUSTS_LOST_FIELD)), BigDecimal.ZERO).longValue());
	}

	/**
	 * Builds a resolved braredor from the columns joined directly in getMany. After grouping each
	 * row holds one question text and one chosen answer, so the braredor gets a one-element
	 * question list and a one-element answer list.
	 */
	private NotificationBraredorResolved getNotificationBraredorResolvedFromRecord(Record record) {

		Optional<Image> contestIconImage = getContestIconImage(BRAREDOR_RESOLVED_CONTEST_ICON_IMAGE, record);
		
		Contest contest = getContest(BRAREDOR_RESOLVED_CONTESTS, BRAREDOR_RESOLVED_CONTEST_NAME, 
				record.getValue(NOTIFICATIONS_BRAREDOR_RESOLVED.CONTEST_ID), contestIconImage, record);
		
		Braredor braredor = new Braredor(record.getValue(NOTIFICATIONS_BRAREDOR_RESOLVED.BRAREDOR_ID));
		// Text wraps QUESTION_DESCRIPTION.VALUE as read, so when the question joins find nothing
		// the Text is built around null.
		Question question = Question.builder().withDescription(new Text(record.getValue(QUESTION_DESCRIPTION.VALUE))).build();
		braredor.setQuestions(Arrays.asList(question));
		AnswerOption answerOption = AnswerOption.builder().withQuestion(question).
		        withIconImage(Image.fromNullableUrl(record.getValue(ANSWER_OPTION_ICON_IMAGE.URL))).
		        withDescription(new Text(record.getValue(ANSWER_OPTION_DESCRIPTION.VALUE))).build();
		
		UserBraredorAnswerOption userBraredorAnswerOption = UserBraredorAnswerOption.builder().withAnswerOption(answerOption).build();
		return NotificationBraredorResolved.builder()
				.withId(record.getValue(NOTIFICATIONS.ID))
				.withViewed(ConversionUtils.toDateTime(record.getValue(NOTIFICATIONS.VIEWED)))
				.witHReResolution(record.getValue(NOTIFICATIONS_BRAREDOR_RESOLVED.RE_RESOLUTION))
				.withContest(contest)
				.withBraredor(braredor)
				.withFreeStake(record.getValue(CONTESTS_BRAREDOR.FREE_STAKE))
				.withUserAnswerOptions(Arrays.asList(userBraredorAnswerOption))
				.withBraredorOutcome(AnswerOptionOutcome.fromDatabaseName(record.getValue(BRAREDOR_OUTCOME.NAME)))
				.withPointsRisked(record.getValue(NOTIFICATIONS_BRAREDOR_RESOLVED.POINTS_RISKED))
				.withNetPointsEarned(record.getValue(NOTIFICATIONS_BRAREDOR_RESOLVED.NET_POINTS_EARNED))
				.withNetPointsRefunded(record.getValue(NOTIFICATIONS_BRAREDOR_RESOLVED.NET_POINTS_REFUNDED))
				
				.build();
	}

	/**
	 * An award row carries three contests that can differ, the awarded one, the final-standing one
	 * and the net-winnings one. Each gets its own aliases for icon, name and URL name, selected by
	 * the matching foreign key on NOTIFICATIONS_CONTEST_AWARDS.
	 */
	private NotificationContestAward getNotificationContestAwardFromRecord(Record record) {
		Optional<Image> contestIconImage = getContestIconImage(CONTEST_AWARD_CONTEST_ICON_IMAGE, record);
		Contest contest = getContest(CONTEST_AWARD_CONTESTS, CONTEST_AWARD_CONTEST_NAME, 
				record.getValue(NOTIFICATIONS_CONTEST_AWARDS.CONTEST_ID), contestIconImage, record);

		// The final-standing contest takes its id from FINAL_STANDING_AWARD_CONTEST_ID, with its
		// icon and name coming from the FINAL_STANDING aliases.
		Optional<Image> finalStandingContestIconImage = getContestIconImage(FINAL_STANDING_CONTEST_ICON_IMAGE, record);
		Contest finalStandingContest = getContest(FINAL_STANDING_CONTESTS, FINAL_STANDING_CONTEST_NAME,
				record.getValue(NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_AWARD_CONTEST_ID), finalStandingContestIconImage, record);
		FinalStanding finalStanding = new FinalStanding()
				.withRank(record.getValue(NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING))
				.withPoints(record.getValue(NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_POINTS))
				.withTickets(record.getValue(NOTIFICATIONS_CONTEST_AWARDS.FINAL_STANDING_TICKETS))
				.withContest(finalStandingContest);
		
		// Same pattern for net winnings, keyed by NET_WINNINGS_AWARD_CONTEST_ID.
		Optional<Image> netWinningsContestIconImage = getContestIconImage(NET_WINNINGS_CONTEST_ICON_IMAGE, record);
		Contest netWinningsContest = getContest(NET_WINNINGS_CONTESTS, NET_WINNINGS_CONTEST_NAME,
				record.getValue(NOTIFICATIONS_CONTEST_AWARDS.NET_WINNINGS_AWARD_CONTEST_ID), netWinningsContestIconImage, record);
		NetWinnings netWinnings = new NetWinnings()
				.withPoints(record.getValue(NOTIFICATIONS_CONTEST_AWARDS.NET_WINNINGS_POINTS))
				.withContest(netWinningsContest);

		return new NotificationContestAward()
				.withId(record.getValue(NOTIFICATIONS.ID))
				.withViewed(ConversionUtils.toDateTime(record.getValue(NOTIFICATIONS.VIEWED)))
				.withContest(contest)
				.withReResolution(record.getValue(NOTIFICATIONS_CONTEST_AWARDS.RE_RESOLUTION))
				.withRefunded(record.getValue(NOTIFICATIONS_CONTEST_AWARDS.REFUNDED))
				.withFinalStanding(finalStanding)
				.withNetWinnings(netWinnings);
		
	}
	
    /**
     * Reads the challenger from the received subquery, using the unrenamed PROFILE_IMAGES.URL
     * column. The challenge id is always present on this path, because its non-null value is what
     * chose this converter.
     */
    private NotificationChallengeReceived getNotificationChallengeReceivedFromRecord(Record record, Table<?> table) {
        
    	Optional<Image> profileImage = Image.fromNullableUrl(getFromRecord(record, table.field(PROFILE_IMAGES.URL)));
        User user = new User()
                .setId(record.getValue(table.field(NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGER_USER_ID)))
                .setFirstName(getOptionalFromRecord(record, table.field(USERS.FIRST_NAME)))
                .setLastName(getOptionalFromRecord(record, table.field(USERS.LAST_NAME)))
                .setDisplayName(getOptionalFromRecord(record, table.field(USERS.DISPLAY_NAME)))
                .setIconProfileImage(profileImage);
        // Text.fromNullable gives an absent Optional when the question has no description string,
        // and Knowable.knownFromOptional carries that into the challenge.
        Optional<Text> desc = Text.fromNullable(getFromRecord(record, table.field(STRINGS.VALUE)));
        ChallengeBraredor challengeBraredor = new ChallengeBraredor()
                .withId(Knowable.known(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RECEIVED.CHALLENGE_BRAREDOR_ID))))
                .withDescription(Knowable.knownFromOptional(desc));
        return new NotificationChallengeReceived()
                .withId(record.getValue(table.field(NOTIFICATIONS_CHALLENGE_RECEIVED.NOTIFICATION_ID)))
                .withViewed(ConversionUtils.toDateTime(getFromRecord(record, NOTIFICATIONS.VIEWED)))
                .withChallenger(user)
                .withChallengeBraredor(challengeBraredor);
    }
    
    private NotificationChallengeResponse getNotificationChallengeResponseFromRecord(Record record, Table<?> table) {
        
    	// The response subquery exposes the profile URL as the renamed PROFILE_IMAGE_URL, so it is
    	// looked up by that alias rather than PROFILE_IMAGES.URL.
    	Optional<Image> profileImage = Image.fromNullableUrl(getFromRecord(record, table.field(PROFILE_IMAGE_URL)));
        User user = new User()
                .setId(record.getValue(table.field(NOTIFICATIONS_CHALLENGE_RESPONSE.OPPONENT_USER_ID)))
                .setFirstName(getOptionalFromRecord(record, table.field(USERS.FIRST_NAME)))
                .setLastName(getOptionalFromRecord(record, table.field(USERS.LAST_NAME)))
                .setDisplayName(getOptionalFromRecord(record, table.field(USERS.DISPLAY_NAME)))
                .setIconProfileImage(profileImage);
        Optional<Text> desc = Text.fromNullable(getFromRecord(record, table.field(STRINGS.VALUE)));
        ChallengeBraredor challengeBraredor = new ChallengeBraredor()
                .withId(Knowable.known(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESPONSE.CHALLENGE_BRAREDOR_ID))))
                .withDescription(Knowable.knownFromOptional(desc));
        
        // Runs a separate query through challengeUserJoustsDAO for each response row. getNonNull
        // works here because the id was just set as known from a non-null column.
        Long pointsRemaining = challengeUserJoustsDAO.getPointsRemainingForChallenge(challengeBraredor.getId().getNonNull());
        
        return new NotificationChallengeResponse()
                .withId(record.getValue(table.field(NOTIFICATIONS_CHALLENGE_RESPONSE.NOTIFICATION_ID)))
                .withViewed(ConversionUtils.toDateTime(getFromRecord(record, NOTIFICATIONS.VIEWED)))
                .withOpponent(user)
                .withChallengeBraredor(challengeBraredor)
                .withPointsRisked(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESPONSE.POINTS_RISKED)))
                .withPointsRemaining(pointsRemaining)
                .withContestIconImageUrl(getFromRecord(record, table.field(CONTEST_IMAGE_URL)));
    }
    
	/**
	 * Builds the challenge with just the viewer's chosen answer, under its question. It adds the
	 * outcome, the point figures and, when the challenger is another user, that challenger as the
	 * opponent.
	 */
	private NotificationChallengeResolved getNotificationChallengeResolvedFromRecord(Record record, Table<?> table) {
		Optional<Text> desc = Text.fromNullable(getFromRecord(record, table.field(CHALLENGE_DESC_STRINGS_VALUE)));
		Optional<Text> answerDesc = Text.fromNullable(getFromRecord(record, table.field(ANSWER_DESC_STRINGS_VALUE)));

		AnswerOption chosenAnswer = new AnswerOption();
		chosenAnswer.setDescription(answerDesc.orNull());
		chosenAnswer.setIconImage(Image.fromNullableUrl(getFromRecord(record, table.field(ANSWER_OPTION_IMAGE_URL))));
		ChallengeAnswerOption challengeAnswerOption = new ChallengeAnswerOption().withAnswerOption(chosenAnswer);
		ChallengeQuestion challengeQuestion = new ChallengeQuestion().withAnswerOption(challengeAnswerOption);
		ChallengeBraredor challengeBraredor = new ChallengeBraredor()
				.withId(Knowable.known(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESPONSE.CHALLENGE_BRAREDOR_ID))))
				.withDescription(Knowable.knownFromOptional(desc))
				.withChallengeQuestion(Knowable.knownNonNull(challengeQuestion));
		// The outcome id goes to answerOptionOutcomeDAO, and the Optional it returns is unwrapped
		// with get() and converted with toHeraldOutcome further down.
		Long answerOptionOutcomeId = getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESOLVED.BRAREDOR_OUTCOME_ID));
		Optional<AnswerOptionOutcome> outcome = answerOptionOutcomeDAO.getOutcomeForId(answerOptionOutcomeId);

		return  new NotificationChallengeResolved()
                .withId(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESOLVED.NOTIFICATION_ID)))
                .withViewed(ConversionUtils.toDateTime(getFromRecord(record, NOTIFICATIONS.VIEWED)))
				.withChallengeBraredor(challengeBraredor)
				.withNetPointsEarned(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESOLVED.NET_POINTS_EARNED)))
				.withNetPointsRefunded(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESOLVED.NET_POINTS_REFUNDED)))
				.withOutcome(AnswerOptionOutcome.toHeraldOutcome(outcome.get()))
				.withPointsRisked(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESOLVED.POINTS_RISKED)))
				.withReResolution(getFromRecord(record, table.field(NOTIFICATIONS_CHALLENGE_RESOLVED.RE_RESOLUTION)))
				.withContestIconImageUrl(getFromRecord(record, table.field(CONTEST_IMAGE_URL)))
				.withOpponent(getUserFromRecord(record, table));
	}
	
	/**
	 * Prefers the contest URL name and falls back to the numeric contest id as text. For example,
	 * a null URL name with contest id 17 yields "17".
	 */
	private NotificationPointsGranted getNotificationPointsGrantedFromRecord(Record record, Table<?> table) {
		Object contestUrl = null;
		
		contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.URL_NAME));
				
		if ( null == contestUrl) {
			contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.ID));	
		}
		
		// The image is always the configured bonus bag icon, whatever the contest's own icon.
		return new NotificationPointsGranted()
				.withId(getFromRecord(record, table.field(NOTIFICATIONS_POINTS_GRANTED.NOTIFICATION_ID)))
				.withPointGrantId(getFromRecord(record, table.field(NOTIFICATIONS_POINTS_GRANTED.POINT_GRANT_ID)))
				.withReloadPercentage(getFromRecord(record, table.field(CONTEST_RELOAD_PERCENT)))
				.withContestName(getFromRecord(record, table.field(CONTEST_NAME)))
				.withContestUrlName(contestUrl.toString())
				.withImageUrl(staticImagesConfig.getBonusBagIcon());
	}
	
	/**
	 * Uses the same URL-name-or-id fallback as points granted. IS_PRE_ADDED becomes true only when
	 * it equals 1, and any other value gives false. The email flag is set to true here, not read
	 * from the base row.
	 */
	private NotificationContestRequest getNotificationContestRequestFromRecord(Record record, Table<?> table) {
		
		Object contestUrl = null;
		
		contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.URL_NAME));
				
		if ( null == contestUrl) {
			contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.ID));	
		}
		return new NotificationContestRequest()
				.withId(getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_REQUEST.NOTIFICATION_ID)))
				.withContestRequestId(getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_REQUEST.CONTEST_REQUEST_LOG_ID)))
				.withContestName(getFromRecord(record, table.field(CONTEST_NAME)))
				.withFirstName(getFromRecord(record, table.field(Tables.USERS.FIRST_NAME)))
				.withLastName(getFromRecord(record, table.field(Tables.USERS.LAST_NAME)))
				.withStatus(getFromRecord(record, table.field(	Tables.CONTEST_REQUEST_STATUS.STATUS_NAME)))
				.withCreatedTime(getFromRecord(record, table.field(	Tables.CONTEST_REQUEST_LOG.CREATE_TIME)))
				.withImage(getFromRecord(record, table.field(CONTEST_IMAGE_URL)))
				.withContestUrlName(contestUrl.toString())
				.withIsPreAdded(getFromRecord(record, table.field(Tables.CONTEST_REQUEST_LOG.IS_PRE_ADDED)) == 1 ? true : false)
				.withEmailNotificationSent(true);	
	}
	
	/**
	 * Uses the same URL-name-or-id fallback, and the requester name is the coalesced display name
	 * from the subquery. The email flag is fixed at true.
	 */
	private NotificationContestCreator getNotificationContestCreatorFromRecord(Record record, Table<?> table) {
		
		Object contestUrl = null;
		
		contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.URL_NAME));
				
		if ( null == contestUrl) {
			contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.ID));	
		}
		return new NotificationContestCreator()
				.withId(getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_CREATOR.NOTIFICATION_ID)))
				.withCreatedTime(getFromRecord(record, table.field(Tables.CONTEST_REQUEST_LOG.CREATE_TIME)))
				.withRequesterName(getFromRecord(record, table.field(USERS.DISPLAY_NAME)))
				.withRequesterId(getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_CREATOR.REQUESTER_ID)))
				.withContestName(getFromRecord(record, table.field(CONTEST_NAME)))
				.withContestUrlName(contestUrl.toString())
				.withImage(getFromRecord(record, table.field(CONTEST_IMAGE_URL)))
				.withEmailNotificationSent(true);

	}
	
	/**
	 * Same URL fallback, with the sign flag and points copied as stored by
	 * addContestOwnerGrantPointNotification, for example "N" with -50.
	 */
	private NotificationContestPointsReload getNotificationContestPointsReloadRecord(Record record, Table<?> table) {

		Object contestUrl = null;
		contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.URL_NAME));
		if (null == contestUrl) {
			contestUrl = getFromRecord(record, table.field(Tables.CONTESTS.ID));
		}
		return new NotificationContestPointsReload()
				.withId(getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_POINT_RELOAD.NOTIFICATION_ID)))
				.withCreatedTime(
						getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_POINT_RELOAD.CREATE_TIME)))
				.withContestName(getFromRecord(record, table.field(CONTEST_NAME)))
				.withImage(getFromRecord(record, table.field(CONTEST_IMAGE_URL)))
				.withPoints(getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_POINT_RELOAD.POINTS)))
				.withIsAdded(getFromRecord(record, table.field(NOTIFICATIONS_CONTEST_POINT_RELOAD.ISADDED)))
				.withContestUrlName(contestUrl.toString()).withEmailNotificationSent(true);
	}

	/**
	 * Returns absent when USERS.ID is null, as in the resolved subquery when the viewer was the
	 * challenger. Otherwise it builds the user with an optional profile image.
	 */
	private Optional<User> getUserFromRecord(Record record, Table<?> table) {
		Optional<Long> userId = getOptionalFromRecord(record, table.field(USERS.ID));
		if (!userId.isPresent()) {
			return Optional.absent();
		}
		
		Optional<String> url = getOptionalFromRecord(record, table.field(PROFILE_IMAGE_URL));
		Image profileImage = url.isPresent() ? new Image(url.get()) : null;
		
		User user = new User()
				.setId(userId.get())
				.setFirstName(getOptionalFromRecord(record, table.field(USERS.FIRST_NAME)))
				.setLastName(getOptionalFromRecord(record, table.field(USERS.LAST_NAME)))
				.setDisplayName(getOptionalFromRecord(record, table.field(USERS.DISPLAY_NAME)))
				.setIconProfileImage(Optional.fromNullable(profileImage));
		return Optional.of(user);
	}

	/**
	 * Builds a contest from one alias pair. The name Text wraps the value as read, even null,
	 * while a missing URL name becomes an absent Optional.
	 */
	private Contest getContest(Contests contestsTable, Strings contestNameTable, Long contestId, Optional<Image> iconImage, Record record) {
		return new Contest().withName(new Text(record.getValue(contestNameTable.VALUE)))
				.withUrlName(Optional.fromNullable(record.getValue(contestsTable.URL_NAME)))
				.withId(contestId)
				.withIconImage(iconImage);
	}

	/**
	 * Builds an image only when recordContains reports the alias's ID column in the record;
	 * otherwise the icon stays absent.
	 */
	private Optional<Image> getContestIconImage(Images imageTable, Record record) {
		Optional<Image> contestIconImage = Optional.absent();
		if (recordContains(record, imageTable.ID)) {
			contestIconImage = Optional.of(new Image(
					record.getValue(imageTable.ID),
					record.getValue(imageTable.URL), 
					Optional.fromNullable(record.getValue(imageTable.DESCRIPTION))));
		}
		return contestIconImage;
	}

	/**
	 * UPDATE_TIME is always set. With a viewed time, VIEWED is written only while still null and
	 * only for the notification's own user, so getUser() must be non-null then. Exactly one row
	 * must change, so re-marking an already viewed notification, or one owned by another user,
	 * changes zero rows and throws NoSuchNotificationException.
	 */
	public void update(Notification notification, DateTime now) {
		Timestamp currentTimestamp = ConversionUtils.toTimestamp(now);
		UpdateQuery<NotificationsRecord> update = jooq().updateQuery(NOTIFICATIONS);
		update.addValue(NOTIFICATIONS.UPDATE_TIME, currentTimestamp);
                if (notification.getViewed() != null) {
                        update.addValue(NOTIFICATIONS.VIEWED, ConversionUtils.toTimestamp(notification.getViewed()));
                        update.addConditions(NOTIFICATIONS.VIEWED.isNull());// only set the viewed time once
                        update.addConditions(NOTIFICATIONS.USER_ID.eq(notification.getUser().getId()));
                }
		update.addConditions(NOTIFICATIONS.ID.eq(notification.getId()));
		int modifiedRecords = update.execute();
		if (modifiedRecords != 1) {
			throw new NoSuchNotificationException("Notification with ID: '" + notification.getId() + "' was not found.");
		}
	}
	/**
	 * Marks the user's unviewed notifications with IDs up to and including the given Notification ID as viewed.
	 */
	public void markViewedUpTo(Long lastNotificationId, Long userId, DateTime viewed, DateTime now) {
		Timestamp currentTimestamp = ConversionUtils.toTimestamp(now);
		UpdateQuery<NotificationsRecord> update = jooq().updateQuery(NOTIFICATIONS);
		update.addValue(NOTIFICATIONS.UPDATE_TIME, currentTimestamp);
		update.addValue(NOTIFICATIONS.VIEWED, ConversionUtils.toTimestamp(viewed));
		update.addConditions(NOTIFICATIONS.VIEWED.isNull());
		update.addConditions(NOTIFICATIONS.USER_ID.eq(userId));
		update.addConditions(NOTIFICATIONS.ID.lessOrEqual(lastNotificationId));
		update.execute();
		
	}
}

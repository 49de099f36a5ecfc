package com.braredor.squire.dao;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.AnswerOptionOutcomes;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.ContestsJousts;
import com.braredor.database.schema.tables.ContestsJoustsAnswerOptions;
import com.braredor.database.schema.tables.PayoutTypes;
import com.braredor.database.schema.tables.UserJoustsAnswerOptions;
import com.braredor.database.schema.tables.records.UserJoustsRecord;
import com.braredor.squire.api.UserBraredorOutcome;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.Outcome;
import com.braredor.squire.app.model.PayoutType;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionType;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.UserContest;
import com.braredor.squire.app.model.UserBraredor;
import com.braredor.squire.app.model.UserBraredorAnswerOption;
import com.braredor.squire.app.model.follow.FollowUser;
import com.braredor.squire.app.model.joustpayout.AnswerOptionWiseTotalItwa;
import com.braredor.squire.app.model.joustpayout.ContestBraredorWiseWinLosserExist;
import com.braredor.squire.app.model.joustpayout.DynamicOddsBraredorModel;
import com.braredor.squire.app.model.joustpayout.UserMatchingBraredorAnswerOption;
import com.braredor.squire.app.model.joustpayout.UserMatchingBraredorModel;
import com.braredor.squire.app.model.joustpayout.UserPayoutCalculationsParms;
import com.braredor.squire.app.model.joustpayout.WinningAnswerOption;
import com.braredor.squire.dao.constants.BraredorDAOConstants;
import com.braredor.squire.util.IdOrUniqueName;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.Table;
import org.jooq.impl.DSL;

public final class UserBraredorDAO extends AbstractDAO{

	/**
	 * An alias of the outcomes table. getUserMatchingAnswerOption joins that table twice: once for
	 * the outcome of the chosen answer option and once for the outcome stored on the user braredor.
	 * The alias keeps the two joins apart.
	 */
	private static final AnswerOptionOutcomes USER_BRAREDOR_OUTCOME = AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.as("user_braredor_outcome");
	
	/**
	 * Each null POINTS_RISKED counts as 0 before summing. An answer option that only matched
	 * left-joined rows with no bets therefore sums to 0 rather than null, so the intValue calls on
	 * this field get a value.
	 */
	private static final Field<BigDecimal> ANSWER_WISE_TOTAL_BET_AMT = DSL.sum( DSL.isnull(Tables.USER_JOUSTS.POINTS_RISKED,0L)).as("answer_wise_total_bet_amt");

	@Inject
	private FollowedUsersDAO followedUsersDAO;

	@Inject
	private ImageDAO imageDAO;


	@Inject
	private AnswerOptionOutcomeDAO answerOptionOutcomeDAO;

	/**
	 * Stores a new user braredor for the given point pool (the user contest) and returns it built
	 * from the stored record. Create and update time both take createTime.
	 */
	public UserBraredor create(long userContestId, long braredorId, long pointsRisked, long freePointsRisked,
			UserBraredorOutcome outcome, DateTime createTime) {

		AnswerOptionOutcome answerOptionOutcome = AnswerOptionOutcome.fromApiName(outcome.getApiName());

		UserJoustsRecord newUserBraredor = jooq().newRecord(Tables.USER_JOUSTS);

		newUserBraredor.setPointPoolId(userContestId);
		newUserBraredor.setBraredorId(braredorId);
		newUserBraredor.setPointsRisked(pointsRisked);
		newUserBraredor.setFreePointsRisked(freePointsRisked);
		// If no outcome id is found for the outcome, orNull stores a null BRAREDOR_OUTCOME_ID instead
		// of failing.
		newUserBraredor.setBraredorOutcomeId(answerOptionOutcomeDAO.getAnswerOptionOutcomeId(answerOptionOutcome).orNull());
		newUserBraredor.setCreateTime(ConversionUtils.toTimestamp(createTime));
		newUserBraredor.setUpdateTime(ConversionUtils.toTimestamp(createTime));

		newUserBraredor.store();

		return new UserBraredor(newUserBraredor);
	}

	/**
	 * Writes the settled net points and outcome onto one user braredor. The outcome id is set through
	 * a field from the outcome DAO instead of a value fetched first.
	 */
	public void update(long userBraredorId, long netPointsEarned, UserBraredorOutcome newOutcome, DateTime updateTime) {

		AnswerOptionOutcome answerOptionOutcome = AnswerOptionOutcome.fromApiName(newOutcome.getApiName());

		int modifiedRecordsCount = jooq().update(Tables.USER_JOUSTS).set(Tables.USER_JOUSTS.NET_POINTS_EARNED, netPointsEarned)
				.set(Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID, answerOptionOutcomeDAO.getIdField(answerOptionOutcome))
				.set(Tables.USER_JOUSTS.UPDATE_TIME, ConversionUtils.toTimestamp(updateTime))
				.where(Tables.USER_JOUSTS.ID.eq(userBraredorId)).execute();

		// The update matches on the primary key, so any count other than one means the id did not
		// exist. That case becomes NoSuchUserBraredorException instead of a silent no-op.
		if (modifiedRecordsCount != 1) {

			throw new NoSuchUserBraredorException("User braredor with ID = " + userBraredorId + " was not found.");
		}
	}

	/**
	 * Unlike the other update, this one reads the record first so it can return the updated user
	 * braredor. A missing id throws before anything is written.
	 */
	public UserBraredor update(long userBraredorId, long pointsRisked, long freePointsRisked, DateTime updateTime) {

		UserJoustsRecord userJoustsRecord = jooq().fetchOne(Tables.USER_JOUSTS,
				Tables.USER_JOUSTS.ID.eq(userBraredorId));

		if (userJoustsRecord == null) {

			throw new NoSuchUserBraredorException("User braredor with ID = " + userBraredorId + " was not found.");
		}

		userJoustsRecord.setPointsRisked(pointsRisked);
		userJoustsRecord.setFreePointsRisked(freePointsRisked);
		userJoustsRecord.setUpdateTime(ConversionUtils.toTimestamp(updateTime));

		userJoustsRecord.store();

		return new UserBraredor(userJoustsRecord);
	}

	/**
	 * Returns the user jousts of the target user and, if present, the requester for one braredor
	 * within one contest.
	 */
	public List<UserBraredor> getUserJousts(Long braredorId , Long contestId, Optional<Long> requesterId, Long targetUserId) {
		Result<? extends Record> result = userBraredorQuery(braredorId, contestId, requesterId, targetUserId).fetch();		
		return getUserJousts(result);
	}
	public Select<?> userBraredorQuery(Long braredorId , Long contestId, Optional<Long> requesterId, Long targetUserId) {
		// The subquery holds only the newest real-time matching row per contest, braredor and user.
		// It is left-joined, so a user with no such row still appears, with the UMRTD_ columns
		// coalesced to 0.
		Table<?> umrtSubQuery = getUserMatchingRealTimeSubQuery();
		// A set, so that a requester who is also the target user is not listed twice in the IN
		// filter.
		Set<Long> userIds = new HashSet<>();
		userIds.add(targetUserId);

		if (requesterId.isPresent()) {
			userIds.add(requesterId.get());
		}
		// The contest filter sits in the CONTESTS join condition rather than in the WHERE clause.
		// Because that join is inner, it restricts the rows the same way. Each user braredor comes
		// back once per chosen answer option and once per braredor question, and getUserJousts folds
		// these rows back into one entry.
		return 
				jooq().select(Tables.USER_JOUSTS.BRAREDOR_ID,
						Tables.USER_JOUSTS.ID,                                  
						Tables.CONTESTS.ID,
						Tables.USERS.HIDE_PICKS,
						Tables.CONTESTS.HIDE_PICKS,
						Tables.POINT_POOLS.ID,
						Tables.POINT_POOLS.USER_ID,
						Tables.USER_JOUSTS.CREATE_TIME,
						Tables.USER_JOUSTS.POINTS_RISKED,
						Tables.USER_JOUSTS.FREE_POINTS_RISKED,
						Tables.USER_JOUSTS.NET_POINTS_EARNED,
						UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID,
						UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR,
						UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR,
						AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME,
						Tables.JOUSTS.CLOSE_TIME,
						Tables.QUESTION_TYPES.ID,
						Tables.QUESTIONS.ID,
						Tables.QUESTION_TYPES.NAME,
						Tables.USER_JOUSTS.TRANSACTION_FEE.as("TRANSACTION_FEE"),
						Tables.USER_JOUSTS.FINAL_BET_POINTS.as("FINAL_BET_POINTS"),
						Tables.USER_JOUSTS.REFUND_BET_POINTS.as("REFUND_BET_POINTS"),
						DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS),0L).as("UMRTD_FINAL_BET_POINTS"),
						DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS),0L).as("UMRTD_REFUND_BET_POINTS"),
						DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT),0L).as("UMRTD_FINAL_WIN_AMOUNT"))

						.from(Tables.USER_JOUSTS)

						.join(Tables.POINT_POOLS).on(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))

						.join(Tables.USERS).on(Tables.POINT_POOLS.USER_ID.eq(Tables.USERS.ID))

						.join(Tables.CONTESTS).on(Tables.POINT_POOLS.CONTEST_ID.eq(Tables.CONTESTS.ID).and(Tables.POINT_POOLS.CONTEST_ID.eq(contestId)))

						.join(Tables.JOUSTS).on(Tables.USER_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))

						.join(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS)
						.on(Tables.USER_JOUSTS.ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID))

						.join(AnswerOptions.ANSWER_OPTIONS)
						.on(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(AnswerOptions.ANSWER_OPTIONS.ID))

						.join(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES)
						.on(AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID.eq(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.ID))

						.join(Tables.JOUSTS_QUESTIONS).on(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))

						.join(Tables.QUESTIONS).on(Tables.QUESTIONS.ID.eq(Tables.JOUSTS_QUESTIONS.QUESTION_ID))

						.join(Tables.QUESTION_TYPES).on(Tables.QUESTION_TYPES.ID.eq(Tables.QUESTIONS.QUESTION_TYPE_ID))
						.leftOuterJoin(umrtSubQuery)
						.on(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_ID).eq(Tables.USERS.ID)
								.and(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID).eq(Tables.JOUSTS.ID))
								.and(Tables.CONTESTS.ID.eq(umrtSubQuery.field(BraredorDAOConstants.CONTEST_ID))))

						.where(Tables.JOUSTS.ID.eq(braredorId)
								.and(Tables.POINT_POOLS.USER_ID.in(userIds)));
	}

	/**
	 * Yields null, not an empty list, when the requester is absent, because the query method
	 * returns null in that case.
	 */
	public List<UserBraredor> getContestUserJousts(IdOrUniqueName contestId, Long braredorId, Optional<Long> requesterId , PagingParams paging){

		Result<? extends Record> records = contestUserBraredorQuery(contestId, braredorId, requesterId, paging);

		if(records != null)
		{
			return getUserJousts(records);
		}

		return null;
	}

	/**
	 * Lists other users' jousts in a contest for one braredor, one page at a time. It runs only when
	 * a requester id is present and otherwise returns null. The real-time matching columns are
	 * joined for the requester's id, not for each listed user.
	 */
	public Result<? extends Record> contestUserBraredorQuery(IdOrUniqueName contestId, Long braredorId, Optional<Long> requesterId , PagingParams paging)
	{
		if (requesterId.isPresent()){

			Table<?> umrtSubQuery = getUserMatchingRealTimeSubQuery();
			Field<?> isFollowingField = followedUsersDAO.getIsFollowingField(requesterId);
			// Rows are ordered with followed users first, then by creation time, then by user id.
			// The user id breaks ties so that LIMIT/OFFSET pages do not overlap or skip rows. The
			// requester's own braredor is excluded by the ne condition. Paging counts joined rows,
			// not user jousts, so a braredor with several answer options or questions uses several
			// slots of the limit.
			Result<? extends Record> records = jooq().select(Tables.USER_JOUSTS.BRAREDOR_ID,
					Tables.USER_JOUSTS.ID,
					Tables.USERS.DISPLAY_NAME,
					Tables.USERS.FIRST_NAME,
					Tables.USERS.LAST_NAME,
					Tables.USERS.DISPLAY_NAME,
					Tables.USERS.PROFILE_ICON_IMAGE_ID,
					Tables.USERS.HIDE_PICKS,
					Tables.CONTESTS.ID,
					Tables.CONTESTS.HIDE_PICKS,
					Tables.PROFILE_IMAGES.URL,
					Tables.POINT_POOLS.ID,
					Tables.POINT_POOLS.USER_ID,
					Tables.USER_JOUSTS.CREATE_TIME,
					Tables.USER_JOUSTS.POINTS_RISKED,
					Tables.USER_JOUSTS.FREE_POINTS_RISKED,
					Tables.USER_JOUSTS.NET_POINTS_EARNED,
					UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID,
					UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR,
					UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR,
					AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME,
					Tables.JOUSTS.CLOSE_TIME,Tables.QUESTIONS.ID,
					Tables.QUESTION_TYPES.NAME,
					isFollowingField,
					Tables.USER_JOUSTS.TRANSACTION_FEE.as("TRANSACTION_FEE"),
					Tables.USER_JOUSTS.FINAL_BET_POINTS.as("FINAL_BET_POINTS"),
					Tables.USER_JOUSTS.REFUND_BET_POINTS.as("REFUND_BET_POINTS"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS),0L).as("UMRTD_FINAL_BET_POINTS"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS),0L).as("UMRTD_REFUND_BET_POINTS"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT),0L).as("UMRTD_FINAL_WIN_AMOUNT"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.TRANSACTION_FEE),0L).as("UMRTD_TRANSACTION_FEE")
					)
					.from(Tables.USER_JOUSTS).join(Tables.POINT_POOLS).on(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
					.join(Tables.CONTESTS).on(Tables.POINT_POOLS.CONTEST_ID.eq(Tables.CONTESTS.ID))
					.join(Tables.JOUSTS).on(Tables.USER_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
					.join(Tables.USERS).on(Tables.USERS.ID.eq(Tables.POINT_POOLS.USER_ID))
					.leftOuterJoin(Tables.PROFILE_IMAGES).on(Tables.PROFILE_IMAGES.ID.equal(Tables.USERS.PROFILE_ICON_IMAGE_ID))
					.join(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS).on(Tables.USER_JOUSTS.ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID))
					.join(AnswerOptions.ANSWER_OPTIONS).on(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(AnswerOptions.ANSWER_OPTIONS.ID))
					.join(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES).on(AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID.eq(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.ID))
					.join(Tables.JOUSTS_QUESTIONS).on(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
					.join(Tables.QUESTIONS).on(Tables.QUESTIONS.ID.eq(Tables.JOUSTS_QUESTIONS.QUESTION_ID))
					.join(Tables.QUESTION_TYPES).on(Tables.QUESTION_TYPES.ID.eq( Tables.QUESTIONS.QUESTION_TYPE_ID))
					.leftOuterJoin(umrtSubQuery)
					.on(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_ID).eq(requesterId.get())
							.and(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID).eq(Tables.JOUSTS.ID))
							.and(Tables.CONTESTS.ID.eq(umrtSubQuery.field(BraredorDAOConstants.CONTEST_ID))))

					.where(ContestDAO.getContestJoinCondition(Tables.CONTESTS, contestId)
							.and(Tables.USER_JOUSTS.BRAREDOR_ID.eq(braredorId))
							.and(requesterId.isPresent() ? Tables.USERS.ID.ne(requesterId.get()) : DSL.trueCondition()))

					.orderBy(isFollowingField.desc(), Tables.USER_JOUSTS.CREATE_TIME.asc(), Tables.POINT_POOLS.USER_ID.asc())
					.limit(paging.getLimit()).offset(paging.getOffset()).fetch();

			return records;

		}
		return null;
	}

	/**
	 * Folds the joined rows into one UserBraredor per user braredor id. Answer options and questions are
	 * collected first, over all rows, so every braredor gets its full lists even though only its
	 * first row builds the object.
	 */
	private List<UserBraredor> getUserJousts(Result<? extends Record> results) {
		// Null money columns are read as 0 for each row. The UMRTD_ values come from the latest
		// real-time matching row, or 0 when there is none.
		Long netPointsEarned = 0L;
		Long transactionFee = 0L;
		Long finalBetPoints = 0L;
		Long refundBetPoints = 0L;
		Map<Long, List<UserBraredorAnswerOption>> answerOptionMap = getUserBraredorAnswerOptionMap(results);
		Map<Long, List<Question>> questionsMap = getUserBraredorQuestionsMap(results);

		List<UserBraredor> userJousts = new ArrayList<>(answerOptionMap.size());

		for (Record record : results) {

			netPointsEarned = (record.getValue(Tables.USER_JOUSTS.NET_POINTS_EARNED) !=null) ? 
					record.getValue(Tables.USER_JOUSTS.NET_POINTS_EARNED).longValue():0L;

			transactionFee =(record.getValue("TRANSACTION_FEE") !=null)?
					((Long)record.getValue("TRANSACTION_FEE")).longValue():0L;

			finalBetPoints =(record.getValue("FINAL_BET_POINTS") !=null)? 
					((Long)record.getValue("FINAL_BET_POINTS")).longValue():0L;

			refundBetPoints =(record.getValue("REFUND_BET_POINTS") !=null)?
					((Long)record.getValue("REFUND_BET_POINTS")).longValue():0L;

			Long approxFinalBetPoints =(record.getValue("UMRTD_FINAL_BET_POINTS") !=null)? 
					((Number)record.getValue("UMRTD_FINAL_BET_POINTS")).longValue():0L;

			Long approxRefundBetPoints =(record.getValue("UMRTD_REFUND_BET_POINTS") !=null)?
					((Number)record.getValue("UMRTD_REFUND_BET_POINTS")).longValue():0L;

			Long approxFinalWinPoints =(record.getValue("UMRTD_FINAL_WIN_AMOUNT") !=null)?
					((Number)record.getValue("UMRTD_FINAL_WIN_AMOUNT")).longValue():0L;

			DateTime createTime = new DateTime(record.getValue(Tables.USER_JOUSTS.CREATE_TIME), DateTimeZone.UTC);

			Long userBraredorId = record.getValue(Tables.USER_JOUSTS.ID);

			// The hide-picks flag is a byte column, and only the value 1 counts as hidden.
			Contest contest = new Contest(getFromRecord(record, Tables.CONTESTS.ID))
					.withHidePicks(getFromRecord(record, Tables.CONTESTS.HIDE_PICKS).byteValue() == 1);

			// Later rows of a user braredor that is already in the list are skipped. The check builds
			// a UserBraredor from the id alone and scans the list, so the cost grows with the number
			// of results.
			if(userJousts.contains(new UserBraredor(userBraredorId))){
				continue;
			}

			Braredor braredor = Braredor.builder()
					.withId(record.getValue(Tables.USER_JOUSTS.BRAREDOR_ID))
					.withCloseTime(ConversionUtils.toDateTime(record.getValue(Tables.JOUSTS.CLOSE_TIME)))
					.withQuestions(questionsMap.get(userBraredorId))
					.build();
			// The user contest id is read from POINT_POOLS.ID, which both select lists fetch.
			UserContest userContest= new UserContest().withId(record.getValue(Tables.POINT_POOLS.ID))
					.withContest(contest).withUser(getUserFromRecord(record));

			UserBraredor userBraredor = UserBraredor.builder()
					.withId(userBraredorId)
					.withCreateTime(createTime)
					.withUserContest(userContest)
					.withBraredor(braredor)
					.withPointsRisked(record.getValue(Tables.USER_JOUSTS.POINTS_RISKED))
					.withFreePointsRisked(record.getValue(Tables.USER_JOUSTS.FREE_POINTS_RISKED))
					.withNetPointsEarned(Optional.fromNullable(netPointsEarned))
					.withTransactionFee(transactionFee)
					.withChosenAnswerOptions(answerOptionMap.get(userBraredorId))
					.withFinalBetPoints(finalBetPoints).withRefundBetPoints(refundBetPoints).withApproxFinalBetPoints(approxFinalBetPoints)
					.withApproxRefundBetPoints(approxRefundBetPoints).withApproxFinalWinPoints(approxFinalWinPoints)

					.build();

			userJousts.add(userBraredor);
		}

		return userJousts;
	}

	/**
	 * Builds a FollowUser only when the record carries an is_following column, which only the
	 * contest listing query selects. A non-null value there means the requester follows that user.
	 */
	private User getUserFromRecord(Record record)
	{
		User result;
		if(record.field("is_following") != null ){
			result = new FollowUser().setIsRequesterFollowing(getFromRecord(record, "is_following") != null);
		} else {
			result = new User();
		}
		return result
				.setDisplayName(getOptionalFromRecord(record, Tables.USERS.DISPLAY_NAME))
				.setFirstName(getOptionalFromRecord(record, Tables.USERS.FIRST_NAME))
				.setLastName(getOptionalFromRecord(record, Tables.USERS.LAST_NAME))
				.setId(getFromRecord(record, Tables.POINT_POOLS.USER_ID))
				.setIconProfileImage(imageDAO.getImageFromRecord(record))
				.withHidePicks(getFromRecord(record, Tables.USERS.HIDE_PICKS).byteValue() == 1);
	}

	/**
	 * Groups questions by user braredor id. With several answer options chosen, each question is
	 * added once per option row.
	 */
	private Map<Long, List<Question>> getUserBraredorQuestionsMap(Result<? extends Record> records) {

		Map<Long, List<Question>> ret = new HashMap<>();
		for (Record record : records) {

			Long userBraredorId = record.getValue(Tables.USER_JOUSTS.ID);

			if(!ret.containsKey(userBraredorId)) {
				ret.put(userBraredorId, new ArrayList<>());
			}

			QuestionType questionType = QuestionType.fromDatabaseName(record.getValue(Tables.QUESTION_TYPES.NAME));

			Question question = Question.builder()
					.withId(record.getValue(Tables.QUESTIONS.ID))
					.withQuestionType(questionType).build();

			ret.get(userBraredorId).add(question);
		}

		return ret;
	}

	/**
	 * Groups the chosen answer options, with the odds stored at bet time, by user braredor id. With
	 * several braredor questions, each option is added once per question row.
	 */
	private Map<Long, List<UserBraredorAnswerOption>> getUserBraredorAnswerOptionMap(Result<? extends Record> results) {

		Map<Long, List<UserBraredorAnswerOption>> ret = new HashMap<>();

		for (Record record : results) {

			Long userBraredorId = record.getValue(Tables.USER_JOUSTS.ID);

			UserBraredorAnswerOption answerOption = UserBraredorAnswerOption.builder()
					.withAnswerOption(AnswerOption.builder()
							.withId(record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
							.withOutcome(AnswerOptionOutcome.fromDatabaseName(record.getValue(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME)))
							.build())
					.withOdds(new Odds(record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR), record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR)))
					.build();

			if(!ret.containsKey(userBraredorId)) {
				ret.put(userBraredorId, new ArrayList<>());
			}

			ret.get(userBraredorId).add(answerOption);
		}

		return ret;
	} 

	/**
	 * Sums the points risked per contest, braredor and answer option for one braredor. Options with no
	 * bets appear with a total of 0. The two maps belong to the caller and are filled in place.
	 */
	public List<UserMatchingBraredorModel> getAnswerWiseTotalBetAmt(Long braredorId,Map<Long, Integer> answerWiseTotalBet,
			Map<Long, Integer> braredorWiseTotalBetAmt){
		Result<?> result =  jooq()
				.select(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_BRAREDOR_ANSWER_UNIQUE_ID,
						ContestsJousts.CONTESTS_JOUSTS.CONTEST_BRAREDOR_UNIQUE_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID ,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID ,
						ANSWER_WISE_TOTAL_BET_AMT)
				.from(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.leftOuterJoin(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS).on(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
				.leftOuterJoin(AnswerOptions.ANSWER_OPTIONS).on(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(AnswerOptions.ANSWER_OPTIONS.ID))
				.leftOuterJoin(Tables.POINT_POOLS).on(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID.eq(Tables.POINT_POOLS.CONTEST_ID))
				.leftOuterJoin(Tables.USER_JOUSTS).on((ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(Tables.USER_JOUSTS.BRAREDOR_ID))
						.and(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)).and(Tables.USER_JOUSTS.ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID)))
				.leftOuterJoin(Tables.JOUSTS_QUESTIONS).on( AnswerOptions.ANSWER_OPTIONS.QUESTION_ID.eq(Tables.JOUSTS_QUESTIONS.QUESTION_ID))
				.leftOuterJoin(ContestsJousts.CONTESTS_JOUSTS).on(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID.eq(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID)
						.and(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID)))
				.where(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(braredorId) )
				.groupBy(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID).fetch();

		return convertRecordsToUserMatchingBraredorModel(result,answerWiseTotalBet,braredorWiseTotalBetAmt);
	}

	/**
	 * This method processes records set and groups answer option wise total bet amounts
	 * @param result
	 * @param answerWiseTotalBet
	 * @param braredorWiseTotalBetAmt
	 * @return List<UserMatchingBraredorModel>
	 */
	private List<UserMatchingBraredorModel> convertRecordsToUserMatchingBraredorModel(Result<? extends Record> result,
			Map<Long, Integer> answerWiseTotalBet,Map<Long, Integer> braredorWiseTotalBetAmt){

		// Fills both caller maps as a side effect. answerWiseTotalBet is keyed by the
		// contest-braredor-answer key, and braredorWiseTotalBetAmt by the contest-braredor key.
		List<UserMatchingBraredorModel> userMatchingBraredorModelList = new ArrayList<>(); 
		UserMatchingBraredorModel umjm = null;
		int totalBetAmts = 0; 
		long contestBraredorKey=0L;
		long contestBraredorAnswerKey=0L;
		for (Record record : result) {

			contestBraredorKey=record.getValue(ContestsJousts.CONTESTS_JOUSTS.CONTEST_BRAREDOR_UNIQUE_ID);
			contestBraredorAnswerKey=record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_BRAREDOR_ANSWER_UNIQUE_ID);

			umjm = new UserMatchingBraredorModel();

			umjm.setAnswerOptionId(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID));
			// The BigDecimal sum is narrowed with intValue, so totals beyond the int range wrap.
			umjm.setTotalBetAmt(record.getValue(ANSWER_WISE_TOTAL_BET_AMT).intValue());
			umjm.setBraredorId(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID));
			umjm.setContestId(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID));
			umjm.setContestBraredorAnswerKey(contestBraredorAnswerKey);
			umjm.setContestBraredorKey(contestBraredorKey);


			// Adds this option's total to any amount already in the map for the same contest
			// braredor. For example, options with 120 and 80 give a contest-braredor total of 200.
			// Values left in the map from an earlier call are added to as well.
			if(braredorWiseTotalBetAmt.containsKey(contestBraredorKey)){
				totalBetAmts = record.getValue(ANSWER_WISE_TOTAL_BET_AMT).intValue() 
						+braredorWiseTotalBetAmt.get(contestBraredorKey);
				braredorWiseTotalBetAmt.put(contestBraredorKey, totalBetAmts);

			}else{
				totalBetAmts = record.getValue(ANSWER_WISE_TOTAL_BET_AMT).intValue() ;
				braredorWiseTotalBetAmt.put(contestBraredorKey,totalBetAmts);

			}

			answerWiseTotalBet.put(contestBraredorAnswerKey, record.getValue(ANSWER_WISE_TOTAL_BET_AMT).intValue());

			userMatchingBraredorModelList.add(umjm);
		}

		return userMatchingBraredorModelList;

	}

	/**
	 * Fetches the answer options chosen in user matching contests for the braredor and builds the payout calculation parameters
	 * @param braredorId
	 * @param answerWiseTotalBet
	 * @return UserPayoutCalculationsParms
	 */
	public UserPayoutCalculationsParms getUserMatchingAnswerOption(long braredorId,Map<Long, Integer> answerWiseTotalBet){

		// Only contests whose braredor payout type is user matching are included. Rows are ordered by
		// contest and then answer option, so rows for the same contest-braredor-answer key arrive
		// together.
		Result<?> result =  jooq()
				.select(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_BRAREDOR_ANSWER_UNIQUE_ID,
						ContestsJousts.CONTESTS_JOUSTS.CONTEST_BRAREDOR_UNIQUE_ID,
						Tables.POINT_POOLS.CONTEST_ID ,
						Tables.USER_JOUSTS.BRAREDOR_ID,
						Tables.USER_JOUSTS.POINT_POOL_ID ,
						Tables.POINT_POOLS.USER_ID,
						Tables.USER_JOUSTS.ID,
						UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID,
						Tables.USER_JOUSTS.POINTS_RISKED,
						USER_BRAREDOR_OUTCOME.NAME,
						UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR,
						UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR,
						AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID,
						AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME,
						DSL.isnull(Tables.USER_JOUSTS.NET_POINTS_EARNED, 0L).as("NET_POINTS_EARNED"))
				.from(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS)
				.join(Tables.USER_JOUSTS).on(Tables.USER_JOUSTS.ID.equal(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID))
				.join(Tables.POINT_POOLS).on(Tables.POINT_POOLS.ID.equal(Tables.USER_JOUSTS.POINT_POOL_ID))
				.join(AnswerOptions.ANSWER_OPTIONS).on(AnswerOptions.ANSWER_OPTIONS.ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
				.join(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES).on(
						AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.ID.eq(AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID))
				.leftOuterJoin(USER_BRAREDOR_OUTCOME).on(USER_BRAREDOR_OUTCOME.ID.eq(Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID))
				.leftOuterJoin(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS).on(
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID.eq(Tables.POINT_POOLS.CONTEST_ID)
						.and(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(Tables.USER_JOUSTS.BRAREDOR_ID))
						.and(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID)))
				.leftOuterJoin(ContestsJousts.CONTESTS_JOUSTS).on(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.POINT_POOLS.CONTEST_ID)
						.and(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID.eq(Tables.USER_JOUSTS.BRAREDOR_ID)))
				.leftOuterJoin(PayoutTypes.PAYOUT_TYPES).on(PayoutTypes.PAYOUT_TYPES.ID.eq(ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID) )

				.where(Tables.USER_JOUSTS.BRAREDOR_ID.eq(braredorId))
				.and(PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME.equalIgnoreCase(PayoutType.getElementToStrName(PayoutType.USER_MATCHING)))
				.orderBy(Tables.POINT_POOLS.CONTEST_ID,UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID).fetch();

		return  convertRecordsToUserMatchingAnswerOption(result,answerWiseTotalBet);

	}

	/**
	 * process record set and group answer option wise points risked amounts
	 * @param result
	 * @param answerWiseTotalBet
	 * @return UserPayoutCalculationsParms
	 */
	private UserPayoutCalculationsParms convertRecordsToUserMatchingAnswerOption(Result<? extends Record> result,
			Map<Long, Integer> answerWiseTotalBet){

		// The loop variables are reused on every row and overwritten before they are used.
		long contestBraredorKey = 0L;
		long contestBraredorAnswerKey=0L;
		long pointPoolId=0L;
		long userId =0L;
		long contestId = 0L;
		long braredorId =0L;
		long answerOptionId=0L;
		double numerator = 0.0;
		double denominator = 0.0;
		double perBase = 100.0;
		double oddsPerc = 0.0;
		double itwa=0.0;
		List<UserMatchingBraredorAnswerOption> usermatchingAnswerOptionList = new ArrayList<>();
		UserMatchingBraredorAnswerOption umjao = null;
		AnswerOptionWiseTotalItwa ansOptWiseTotalItwa = null;
		WinningAnswerOption  winningAnswerOption = null;
		Map<Long, UserMatchingBraredorAnswerOption> userWiseSelectedOptions = new HashMap<>();
		Map< Long, AnswerOptionWiseTotalItwa> ansWiseTotalItwa = new HashMap<>();
		Map< Long, WinningAnswerOption> winningAnswerOptionMap = new HashMap<>();
		List<Long> winnerPointPoolIds = new ArrayList<>();
		Map< Long,  List<Long>> winnerPointPoolIdsMap = new HashMap<>();
		Map< Long , ContestBraredorWiseWinLosserExist> winnerLosserExistMap = new HashMap< Long, ContestBraredorWiseWinLosserExist>();

		for (Record record : result){

			pointPoolId=record.getValue(Tables.USER_JOUSTS.POINT_POOL_ID);
			userId =record.getValue(Tables.POINT_POOLS.USER_ID);
			contestId = record.getValue(Tables.POINT_POOLS.CONTEST_ID);
			braredorId =record.getValue(Tables.USER_JOUSTS.BRAREDOR_ID);
			answerOptionId=record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID);
			contestBraredorKey = record.getValue(ContestsJousts.CONTESTS_JOUSTS.CONTEST_BRAREDOR_UNIQUE_ID);
			contestBraredorAnswerKey =record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_BRAREDOR_ANSWER_UNIQUE_ID);
			denominator= record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR);
			numerator = record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR);
			// Turns the bet-time odds into the implied chance in percent: denominator * 100 /
			// (denominator + numerator). For example, odds of 3 to 1 (numerator 3, denominator 1)
			// give 1 * 100 / 4 = 25.
			oddsPerc = (denominator*perBase)/(denominator+numerator);
			// The amount that could be won beyond the stake at those odds. With 10 points risked
			// at 25 percent, it is 10 * 100 / 25 - 10 = 30. Zero odds on both sides would divide
			// by zero and produce NaN or Infinity in doubles.
			itwa = record.getValue(Tables.USER_JOUSTS.POINTS_RISKED)*100/oddsPerc - 
					record.getValue(Tables.USER_JOUSTS.POINTS_RISKED);

			umjao = UserMatchingBraredorAnswerOption.builder()
					.withContestBraredorKey(contestBraredorKey)
					.withContestBraredorAnswerKey(contestBraredorAnswerKey)
					.withContestId(contestId)
					.withBraredorId(braredorId)
					.withPointPoolId(record.getValue(Tables.USER_JOUSTS.POINT_POOL_ID))
					.withUserId(record.getValue(Tables.POINT_POOLS.USER_ID))
					.withAnswerOptionId(answerOptionId)
					.withPointsRisked(record.getValue(Tables.USER_JOUSTS.POINTS_RISKED))
					.withUserBraredorOutcomeName( record.getValue(USER_BRAREDOR_OUTCOME.NAME))
					.withNumerator(record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_NUMERATOR))
					.withDenominator(record.getValue(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ODDS_DENOMINATOR))
					.withOutcomeId(record.getValue(AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID))
					.withName(record.getValue(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME))
					.withNetPointsEarned((Long) record.getValue("NET_POINTS_EARNED"))
					.withItwa(itwa)
					.withOddsPerc(oddsPerc)
					.withAnsTotalBatAmt(answerWiseTotalBet.get(contestBraredorAnswerKey))
					.build();

			usermatchingAnswerOptionList.add(umjao);
			// Keyed by user id, so a user with several rows keeps only the last one.
			userWiseSelectedOptions.put(record.getValue(Tables.POINT_POOLS.USER_ID), umjao);

			// Adds this row's itwa to the running total for the contest-braredor-answer key. The
			// non-id fields of the stored entry come from the latest row.
			if(ansWiseTotalItwa.containsKey(contestBraredorAnswerKey)){
				double totalItwa = ansWiseTotalItwa.get(contestBraredorAnswerKey).getTotalItwa()+itwa;
				ansOptWiseTotalItwa = AnswerOptionWiseTotalItwa.builder().withContestBraredorKey(contestBraredorKey)
						.withContestBraredorAnswerKey(contestBraredorAnswerKey)
						.withPointPoolId(pointPoolId)
						.withUserId(userId).withContestId(contestId).withBraredorId(braredorId)
						.withAnswerOptionId(answerOptionId)
						.withTotalItwa(totalItwa)
						.build();
				ansWiseTotalItwa.put(contestBraredorAnswerKey, ansOptWiseTotalItwa);
			}else{
				ansOptWiseTotalItwa = AnswerOptionWiseTotalItwa.builder().withContestBraredorKey(contestBraredorKey)
						.withContestBraredorAnswerKey(contestBraredorAnswerKey)
						.withPointPoolId(pointPoolId)
						.withUserId(userId).withContestId(contestId).withBraredorId(braredorId)
						.withAnswerOptionId(answerOptionId)
						.withTotalItwa(itwa)
						.build();
				ansWiseTotalItwa.put(contestBraredorAnswerKey, ansOptWiseTotalItwa);

				
				// This branch runs only for the first row of each contest-braredor-answer key, and
				// only when the answer option's outcome id is 2.
				if( record.getValue(AnswerOptions.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID)==2L ){

					winningAnswerOption = WinningAnswerOption.builder()
							.withContestBraredorKey(contestBraredorKey)
							.withContestBraredorAnswerKey(contestBraredorAnswerKey)
							.withContestId(contestId)
							.withBraredorId(braredorId)
							.withAnswerOptionId(answerOptionId)
							.build(); 

					winningAnswerOptionMap.put(contestBraredorAnswerKey, winningAnswerOption);

					winnerPointPoolIds.add(record.getValue(Tables.USER_JOUSTS.POINT_POOL_ID));
					
					if(winnerPointPoolIdsMap.containsKey(contestBraredorKey)){
						winnerPointPoolIdsMap.get(contestBraredorKey).add(pointPoolId);
					}else{
						List<Long> pointPoolList = new ArrayList<Long>();
						pointPoolList.add(pointPoolId);
						winnerPointPoolIdsMap.put(contestBraredorKey, pointPoolList);
					}
					
				}
			}

			// A winning answer option records this row's point pool as a winner for its contest
			// braredor. When the branch at line 629 has already run for the same row, the point pool
			// is added to the winner lists a second time.
			if(Outcome.toOutcome(record.getValue(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME)) == Outcome.WIN){
				winningAnswerOption = WinningAnswerOption.builder()
						.withContestBraredorAnswerKey(contestBraredorAnswerKey)
						.withContestBraredorKey(contestBraredorKey)
						.withContestId(contestId)
						.withBraredorId(braredorId)
						.withAnswerOptionId(answerOptionId)
						.build(); 
				winningAnswerOptionMap.put(contestBraredorAnswerKey, winningAnswerOption);
				winnerPointPoolIds.add(record.getValue(Tables.USER_JOUSTS.POINT_POOL_ID));
				
				if(winnerPointPoolIdsMap.containsKey(contestBraredorKey)){
					winnerPointPoolIdsMap.get(contestBraredorKey).add(pointPoolId);
				}else{
					List<Long> pointPoolList = new ArrayList<Long>();
					pointPoolList.add(pointPoolId);
					winnerPointPoolIdsMap.put(contestBraredorKey, pointPoolList);
				}					
				
				// Marks that the contest braredor has at least one winner, creating the entry with no
				// loser if it is new.
				if(winnerLosserExistMap.containsKey(contestBraredorKey)){
					winnerLosserExistMap.get(contestBraredorKey).setWinnerExist(true);
				}else{
					ContestBraredorWiseWinLosserExist wnrLosrExist = new ContestBraredorWiseWinLosserExist();
					wnrLosrExist.setWinnerExist(true);
					wnrLosrExist.setLosserExist(false);
					winnerLosserExistMap.put(contestBraredorKey, wnrLosrExist);
				}
			}//win condition ends

			if(Outcome.toOutcome(record.getValue(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME)) == Outcome.LOSE){

				if(winnerLosserExistMap.containsKey(contestBraredorKey)){
					winnerLosserExistMap.get(contestBraredorKey).setLosserExist(true);
				}else{
					ContestBraredorWiseWinLosserExist wnrLosrExist = new ContestBraredorWiseWinLosserExist();
					wnrLosrExist.setWinnerExist(false);
					wnrLosrExist.setLosserExist(true);
					winnerLosserExistMap.put(contestBraredorKey, wnrLosrExist);
				}
			}


		}//for ends

		// Bundles all maps built above for the payout calculation. The winner lists may contain
		// the same point pool more than once.
		UserPayoutCalculationsParms userPayoutParms  =  UserPayoutCalculationsParms.builder()
				.withAnsOptionWiseTotalItwa(ansWiseTotalItwa)
				.withUserWiseSelectedOptions(userWiseSelectedOptions)
				.withWinningAnswerOption(winningAnswerOptionMap)
				.withWinnerPointPoolId(winnerPointPoolIds)
				.withWinnerPointPoolIdsMap(winnerPointPoolIdsMap)
				.withWinnerLosserExistMap(winnerLosserExistMap)
				.withUserMatchingBraredorAnswerOption(usermatchingAnswerOptionList).build();

		return userPayoutParms;
	}


	/**
	 * Appends a real-time matching row. Readers only use the newest row per contest, braredor and
	 * user, so every call replaces the earlier result instead of editing it.
	 */
	public void saveUserMatchingRealTimeDetails(Long contestId,Long braredorId,Long userId, Long userBraredorId,Long finalBetPoints,Long RefundBetoints,long finalWinPoints
			,long transactionFee,long outcomeId, DateTime createTime){

		// An outcome id of 3 stores the win amount negated.
		if(outcomeId == 3){
			finalWinPoints = finalWinPoints*-1L;
		}
		else if(outcomeId == 1){
			// An outcome id of 1 first zeroes the final bet and refund points on the user braredor
			// itself, then the row is inserted.
			jooq().update(Tables.USER_JOUSTS)
			.set(Tables.USER_JOUSTS.FINAL_BET_POINTS, 0L)
			.set(Tables.USER_JOUSTS.REFUND_BET_POINTS, 0L)
			.where(Tables.USER_JOUSTS.ID.eq(userBraredorId))
			.execute();
		}
		jooq().insertInto(Tables.USER_MATCHING_REAL_TIME_DETAILS)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.CONTEST_ID, contestId)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID, braredorId)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_ID, userId)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_BRAREDOR_ID, userBraredorId)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS, finalBetPoints)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS, RefundBetoints)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT, finalWinPoints)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.TRANSACTION_FEE, transactionFee)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.OUTCOME_ID, outcomeId)
		.set(Tables.USER_MATCHING_REAL_TIME_DETAILS.CREATE_TIME, new Timestamp(createTime.getMillis()))
		.execute();

	}

	/**
	 * Returns 0 for a null braredor id without querying the database. The sum is narrowed with
	 * intValue.
	 */
	public int getBraredorTotalBetAmt(Long braredorId){
		if(braredorId != null) {
			return jooq().select(DSL.sum( DSL.isnull(Tables.USER_JOUSTS.POINTS_RISKED,0L)))
					.from(Tables.USER_JOUSTS)
					.where(Tables.USER_JOUSTS.BRAREDOR_ID.eq(braredorId)).fetchOne().value1().intValue();
		}

		return 0;
	}

	/**
	 * Resets the final bet and refund points to 0 for every user braredor on this braredor in contests
	 * that use user-matching payouts. Jousts in contests with other payout types are left
	 * untouched.
	 */
	public void setDefaultFinalBetAndRefundPoints(Long braredorId) {

		jooq().update(Tables.USER_JOUSTS.join(Tables.POINT_POOLS)
				.on(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID))
				.join(ContestsJousts.CONTESTS_JOUSTS)
				.on(Tables.POINT_POOLS.CONTEST_ID.eq(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID)
						.and(Tables.USER_JOUSTS.BRAREDOR_ID.eq(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID)))
				.join(PayoutTypes.PAYOUT_TYPES)
				.on(PayoutTypes.PAYOUT_TYPES.ID.eq(ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID)))
		.set(Tables.USER_JOUSTS.FINAL_BET_POINTS, 0L)
		.set(Tables.USER_JOUSTS.REFUND_BET_POINTS, 0L)
		.where(Tables.USER_JOUSTS.BRAREDOR_ID.eq(braredorId))
		.and(PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME.equalIgnoreCase(PayoutType.getElementToStrName(PayoutType.USER_MATCHING)))
		.execute();
	}

	/**
	 * Get answer option wise total bet amount and other answer options total bet amount
	 * @param braredorId
	 * @param answerWiseTotalBet
	 * @return List<DynamicOddsBraredorModel>
	 */
	public List<DynamicOddsBraredorModel> getAnswerWiseTotalBetAmtAndOtherAnsTotal(Long braredorId,Map<Long, Integer> answerWiseTotalBet){
		// Only dynamic-odds contests are included. Filtering on USER_JOUSTS.BRAREDOR_ID in the WHERE
		// clause drops answer options that have no bets, even though the joins are left outer
		// joins.
		Result<?> result =  jooq()
				.select(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_BRAREDOR_ANSWER_UNIQUE_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID ,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID,
						ANSWER_WISE_TOTAL_BET_AMT,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR,
						AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR,
						AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR)
				.from(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.leftOuterJoin(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS).on(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
				.leftOuterJoin(AnswerOptions.ANSWER_OPTIONS).on(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(AnswerOptions.ANSWER_OPTIONS.ID))
				.leftOuterJoin(Tables.POINT_POOLS).on(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID.eq(Tables.POINT_POOLS.CONTEST_ID))
				.leftOuterJoin(Tables.USER_JOUSTS).on((ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(Tables.USER_JOUSTS.BRAREDOR_ID))
						.and(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)).and(Tables.USER_JOUSTS.ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.USER_BRAREDOR_ID)))
				.leftOuterJoin(Tables.JOUSTS_QUESTIONS).on( AnswerOptions.ANSWER_OPTIONS.QUESTION_ID.eq(Tables.JOUSTS_QUESTIONS.QUESTION_ID))
				.leftOuterJoin(ContestsJousts.CONTESTS_JOUSTS).on(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID.eq(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID)
						.and(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.POINT_POOLS.CONTEST_ID))
						.and(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID.eq(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID))
						.and(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID))
						.and(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID.eq(Tables.USER_JOUSTS.BRAREDOR_ID)))
				.leftOuterJoin(PayoutTypes.PAYOUT_TYPES).on(PayoutTypes.PAYOUT_TYPES.ID.eq(ContestsJousts.CONTESTS_JOUSTS.PAYOUT_TYPE_ID) )
				.where(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(braredorId) )
				.and(Tables.USER_JOUSTS.BRAREDOR_ID.eq(braredorId) )
				.and(PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME.equalIgnoreCase(PayoutType.getElementToStrName(PayoutType.DYNAMIC_ODDS)))
				.groupBy(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID,
						ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID)
						.fetch();

		return convertRecordsToDynamicOddsBraredorModel(result, braredorId, answerWiseTotalBet);
	}

	/**
	 * Fills answerWiseTotalBet in place and pairs each answer option's total with the total of the
	 * other options in the same contest.
	 */
	private List<DynamicOddsBraredorModel> convertRecordsToDynamicOddsBraredorModel(Result<? extends Record> result,Long braredorId,Map<Long, Integer> answerWiseTotalBet){
		int currentAnsTotalBetAmt =0;
		int otherAnsTotalBetAmt=0;
		long contestId=0L;
		long contestBraredorAnswerKey=0L;
		// The per-contest totals come from a separate query over all bets on the braredor.
		Map<Long, Integer> contestBraredorTotalBetAmtMap = getContestBraredorTotalBetAmt(braredorId);
		List<DynamicOddsBraredorModel> dynamicOddsAnswerOptionList = new ArrayList<DynamicOddsBraredorModel>(); 
		DynamicOddsBraredorModel dynamicOddsBraredorModel = null;
		for (Record record : result){
			contestId=record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID);
			contestBraredorAnswerKey =record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_BRAREDOR_ANSWER_UNIQUE_ID);
			dynamicOddsBraredorModel =  new DynamicOddsBraredorModel();

			currentAnsTotalBetAmt = record.getValue(ANSWER_WISE_TOTAL_BET_AMT).intValue();
			// The other options' total is the contest total minus this option's total. For
			// example, 500 - 200 = 300. A contest missing from the map would fail on unboxing the
			// null.
			otherAnsTotalBetAmt = contestBraredorTotalBetAmtMap.get(contestId)-currentAnsTotalBetAmt;

			dynamicOddsBraredorModel.setContestId(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID));
			dynamicOddsBraredorModel.setBraredorId(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID));
			dynamicOddsBraredorModel.setAnswerOptionId(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID));
			dynamicOddsBraredorModel.setCurrentAnsTotalBet(currentAnsTotalBetAmt);
			dynamicOddsBraredorModel.setOtherAnsTotalBet(otherAnsTotalBetAmt);
			dynamicOddsBraredorModel.setBraredorTotalBetAmt(contestBraredorTotalBetAmtMap.get(contestId));
			dynamicOddsBraredorModel.setNumerator(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR));
			dynamicOddsBraredorModel.setDenominator(record.getValue(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR));
			dynamicOddsBraredorModel.setInitialNumerator(record.getValue(AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR));
			dynamicOddsBraredorModel.setInitialDenominator(record.getValue(AnswerOptions.ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR));

			dynamicOddsAnswerOptionList.add(dynamicOddsBraredorModel);
			answerWiseTotalBet.put(contestBraredorAnswerKey, record.getValue(ANSWER_WISE_TOTAL_BET_AMT).intValue());
		}
		return dynamicOddsAnswerOptionList;

	}

	/**
	 * Sums the points risked per contest for one braredor. A contest with no bets gets 0 through the
	 * left joins and the null-to-0 mapping.
	 */
	public Map<Long, Integer> getContestBraredorTotalBetAmt(Long braredorId){
		Map<Long, Integer> contestBraredorTotalBetAmtMap = new HashMap<Long, Integer>();
		if(braredorId != null) {
			Result<?>  result =jooq()
					.select(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID,
							DSL.sum(DSL.isnull( Tables.USER_JOUSTS.POINTS_RISKED,0L)).as("contestBraredorBetTotal") )
							.from(ContestsJousts.CONTESTS_JOUSTS)
							.leftOuterJoin(Tables.POINT_POOLS).on(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.POINT_POOLS.CONTEST_ID))
							.leftOuterJoin(Tables.USER_JOUSTS)
							.on(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID.eq(Tables.USER_JOUSTS.BRAREDOR_ID).and(Tables.USER_JOUSTS.POINT_POOL_ID.eq(Tables.POINT_POOLS.ID)))
							.where(ContestsJousts.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId))
							.groupBy(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID).fetch();
			return putRecordsToContestBraredorTotalBetAmt(result,contestBraredorTotalBetAmtMap);
		}
		return contestBraredorTotalBetAmtMap;
	}

	private Map<Long, Integer> putRecordsToContestBraredorTotalBetAmt(Result<? extends Record> result,Map<Long, Integer> contestBraredorTotalBetAmtMap){
		for (Record record : result){
			// The sum arrives as a numeric object and is parsed through its string form. A total
			// beyond the int range makes parseInt throw NumberFormatException.
			contestBraredorTotalBetAmtMap.put(record.getValue(ContestsJousts.CONTESTS_JOUSTS.CONTEST_ID),
					Integer.parseInt((record.getValue(("contestBraredorBetTotal")).toString())));
		}
		return contestBraredorTotalBetAmtMap;
	}

	/**
	 * Keeps only the newest real-time matching row for each contest, braredor and user, taken as the
	 * highest ID. Callers left-join this table, so users with no rows still appear.
	 */
	public Table<?> getUserMatchingRealTimeSubQuery(){
		return jooq().select(Tables.USER_MATCHING_REAL_TIME_DETAILS.ID,
				Tables.USER_MATCHING_REAL_TIME_DETAILS.CONTEST_ID,
				Tables.USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID,
				Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_ID,
				Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS,
				Tables.USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS,
				Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT,
				Tables.USER_MATCHING_REAL_TIME_DETAILS.TRANSACTION_FEE)
				.from(Tables.USER_MATCHING_REAL_TIME_DETAILS)
				.where(Tables.USER_MATCHING_REAL_TIME_DETAILS.ID.in(
						jooq().select(DSL.max(Tables.USER_MATCHING_REAL_TIME_DETAILS.ID))
						.from(Tables.USER_MATCHING_REAL_TIME_DETAILS)
						.groupBy(Tables.USER_MATCHING_REAL_TIME_DETAILS.CONTEST_ID,
								Tables.USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID,
								Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_ID)))
				.asTable("user_matching_realtime_last_cal");
	}
}

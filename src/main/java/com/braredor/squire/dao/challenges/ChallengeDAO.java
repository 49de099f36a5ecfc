/*
 * Builds and runs jOOQ queries that read challenges together with their braredor, question, event,
 * team and localized text, and counts them. One shared filtered subquery over the challenge,
 * contest, user-response and point-pool tables keeps rows for one target user and can filter them
 * by open/closed and resolved state at a request time. That subquery has three uses: a count, a
 * paged listing, and a column layout that can be unioned into the aggregate braredor query. For a
 * listing the subquery is sorted and paged first, then aliased and joined to the display tables,
 * and the outer query applies the same sort keys again. Lookup by id skips the user filter, and
 * RecordToChallengeBraredor turns each record into a ChallengeBraredor.
 */
package com.braredor.squire.dao.challenges;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.Tables;
import com.braredor.squire.api.exception.ChallengesDataException;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.ContestRequestStatus;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.service.ContestTransactionFeeHistoryService;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.AnswerOptionOutcomeDAO;
import com.braredor.squire.dao.CommonDAO;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.EventStatusDAO;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.BraredorDAO.OpenClosedFilter;
import com.braredor.squire.dao.BraredorDAO.ResolvedFilter;
import com.braredor.squire.dao.QuestionTypeDAO;
import com.braredor.squire.dao.constants.BraredorDAOConstants;
import com.braredor.squire.dao.converters.RecordToChallengeBraredor;
import com.braredor.squire.util.IdOrUniqueName;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.SelectSelectStep;
import org.jooq.SelectWindowStep;
import org.jooq.SortField;
import org.jooq.Table;
import org.jooq.impl.DSL;

public class ChallengeDAO extends AbstractDAO {
	/**
	 * The collaborators are field-injected by Guice, so instances must come from the injector; one
	 * built with new has these fields null and fails on the first query.
	 */
	@Inject
	private AnswerOptionOutcomeDAO answerOptionOutcomeDAO;
	@Inject
	private ChallengeUserJoustsDAO challengeUserJoustsDAO;
	@Inject
	private ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO;
	@Inject
	private QuestionTypeDAO questionTypeDAO;
	@Inject
	private EventStatusDAO eventStatusDAO;
	@Inject
	private BraredorDAO braredorDAO;
	@Inject
	private ContestTransactionFeeHistoryService contestTransactionFeeHistoryService;


	/**
	 * Derives the user's response from points risked. Null means PENDING, a negative value (for
	 * example -1) means REJECTED, and zero or more means ACCEPTED. It is aliased "user_action" so
	 * the paged subquery exposes it and the outer sort can read it back through the derived table.
	 */
	private static final Field<Integer> USER_ACTION = DSL.decode().when(Tables.CHALLENGE_USER_JOUSTS.POINTS_RISKED.isNull(),
			BraredorDAOConstants.USER_ACTION_PENDING).when(Tables.CHALLENGE_USER_JOUSTS.POINTS_RISKED.lt(0L),
					BraredorDAOConstants.USER_ACTION_REJECTED).otherwise(BraredorDAOConstants.USER_ACTION_ACCEPTED).as("user_action");
	
	public static final String transaction_fee = "transaction_fee";
	/**
	 * Unqualified field for a column named "transaction_fee", so it binds to whatever table in the
	 * query exposes that name.
	 */
	public static final Field<BigDecimal> TRANSACTION_FEE = DSL.field(transaction_fee, BigDecimal.class);
	
	/**
	 * Looks up one challenge by id without any user, contest or time filter, so the subquery has
	 * no response columns and the sort is built with limitByUser false.
	 */
	public Optional<ChallengeBraredor> getChallenge(Long challengeId, String languageCode, DateTime requestTime) {		
		Table<?> subQuery = jooq().select(Tables.CHALLENGE_JOUSTS.ID, Tables.CHALLENGE_JOUSTS.BRAREDOR_ID,
				Tables.CHALLENGE_JOUSTS.CHALLENGER_USER_ID, Tables.CHALLENGE_JOUSTS.OPEN_TIME, Tables.CHALLENGE_JOUSTS.CLOSE_TIME,
				Tables.CHALLENGE_JOUSTS.EXPECTED_RESOLUTION_TIME, Tables.CHALLENGE_JOUSTS.RESOLUTION_TIME,
				Tables.CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID, Tables.CHALLENGE_JOUSTS.DESCRIPTION_STRING_ID,
				Tables.CHALLENGE_JOUSTS.ICON_IMAGE_ID).from(Tables.CHALLENGE_JOUSTS).where(Tables.CHALLENGE_JOUSTS.ID.eq(challengeId)).asTable();
		// With limitByUser false and BOTH this gives close time ascending, then id ascending, and
		// never reads the response columns this subquery lacks.
		Collection<? extends SortField<?>> sortFields = getSubquerySortFieldFromSortOption(subQuery, false,
				OpenClosedFilter.BOTH, requestTime);
		SelectSelectStep<?> selectList = getChallengeJoustsSelectList(subQuery);
		Select<?> query = constructChallengeJoustsQuery(subQuery, selectList, languageCode).orderBy(sortFields);
		List<ChallengeBraredor> challenges = convertRecordsToChallengeBraredorList(query);
		// The inner joins can return more than one row for a single challenge id, for example when
		// it links to two question rows. That is treated as a data error rather than picking one;
		// zero rows give absent.
		if (challenges.size() == 1) {
			return Optional.of(challenges.get(0));
		} else if (challenges.size() > 1) {
			throw new ChallengesDataException("Found too many challenges.");
		}
		return Optional.absent();
	}
	
	/**
	 * Pages and sorts in SQL through getChallengeJoustsQuery, then maps the fetched records.
	 */
	public List<ChallengeBraredor> getChallenges(IdOrUniqueName contestId, Optional<Long> pageId, Long targetUserId,
			String languageCode, DateTime requestTime,
			PagingParams pagingParams, BraredorDAO.OpenClosedFilter openClosedFilter, BraredorDAO.ResolvedFilter resolvedFilter) {
		Select<?> query = getChallengeJoustsQuery(contestId, pageId, targetUserId, languageCode, requestTime, pagingParams, openClosedFilter, resolvedFilter);
		return convertRecordsToChallengeBraredorList(query);
	}

	public int getChallengeJoustsCount(IdOrUniqueName contestId, Optional<Long> pageId, Long userId,
			BraredorDAO.OpenClosedFilter openClosedFilter, BraredorDAO.ResolvedFilter resolvedFilter, DateTime requestTime) {
		SelectConditionStep<?> query = getChallengeJoustsCountQuery(contestId, pageId, userId, requestTime, openClosedFilter, resolvedFilter);
		// The count query selects a single COUNT column, so reading column 0 as int gives the
		// number of matching rows.
		return (int) query.fetchOne(0, int.class);
	}
	
	/**
	 * Counts open challenges the target user has not answered yet. The OPEN filter keeps close
	 * time after requestTime, and the extra null check on points risked keeps only rows that
	 * USER_ACTION would report as PENDING.
	 */
	public int getOpenChallengeJoustsCount(IdOrUniqueName contestId, Optional<Long> pageId, Long userId, DateTime requestTime) {
		SelectConditionStep<?> query = getChallengeJoustsCountQuery(contestId, pageId, userId, requestTime, BraredorDAO.OpenClosedFilter.OPEN, BraredorDAO.ResolvedFilter.BOTH);
		query = query.and(Tables.CHALLENGE_USER_JOUSTS.POINTS_RISKED.isNull());
		return (int) query.fetchOne(0, int.class);
	}
	
	/**
	 * Uses the same joins and filters as the listing but with isCount true, so the total matches
	 * what paging walks through.
	 */
	public SelectConditionStep<?> getChallengeJoustsCountQuery(IdOrUniqueName contestId, Optional<Long> pageId, Long targetUserId,
			DateTime requestTime, BraredorDAO.OpenClosedFilter openClosedFilter, BraredorDAO.ResolvedFilter resolvedFilter) {
		return getChallengeJoustsSubquery(contestId, pageId, targetUserId, requestTime, openClosedFilter, resolvedFilter, false, true);
	}
	
	public Select<?> getChallengeJoustsQuery(IdOrUniqueName contestId, Optional<Long> pageId, Long targetUserId,
			String languageCode, DateTime requestTime, PagingParams pagingParams,
			BraredorDAO.OpenClosedFilter openClosedFilter, BraredorDAO.ResolvedFilter resolvedFilter) {
		SelectWindowStep<?> subquery = getChallengeJoustsSubquery(contestId, pageId, targetUserId, requestTime,
				openClosedFilter, resolvedFilter, false);
		// Sorting, LIMIT and OFFSET are applied before the display joins, so a page counts
		// challenge rows rather than joined rows. The result is aliased "challenge_braredor_sub"
		// so the outer query can address its columns.
		Table<?> subTable = subquery.orderBy(getSortFieldFromSortOption(true, openClosedFilter, requestTime))
				.limit(pagingParams.getLimit()).offset(pagingParams.getOffset()).asTable("challenge_braredor_sub");
		// A derived table's order is not kept through the outer joins, so the same keys are
		// applied again on the aliased columns. They must stay aligned with
		// getSortFieldFromSortOption, or the page would be shown in a different order from the one
		// used to select it.
		Collection<? extends SortField<?>> sortFields = getSubquerySortFieldFromSortOption(subTable, true,
				openClosedFilter, requestTime);
		SelectSelectStep<?> selectList = getChallengeJoustsSelectList(subTable);
		return constructChallengeJoustsQuery(subTable, selectList, languageCode).orderBy(sortFields);
	}
	
	/**
	 * The language select is cross-joined before every localized string join, because each of
	 * those ON conditions refers to it by the USER_LANGUAGE_CODE alias. With it, every string
	 * resolves in the requested language.
	 */
	private SelectJoinStep<?> constructChallengeJoustsQuery(Table<?> subQuery, SelectSelectStep<?> selectList, String languageCode) {
		// The challenge, braredor, question and challenger joins are inner joins, so a challenge
		// without a linked question or challenger user is dropped. Names, icons, event and team
		// data are outer joins and may come back null.
		return selectList.from(subQuery).join(Tables.JOUSTS).on(Tables.JOUSTS.ID.eq(subQuery.field(Tables.CHALLENGE_JOUSTS.BRAREDOR_ID)))
				.join(Tables.CHALLENGE_JOUSTS_QUESTIONS).on(Tables.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID.eq(subQuery.field(Tables.CHALLENGE_JOUSTS.ID)))
				.join(Tables.CHALLENGE_QUESTIONS).on(Tables.CHALLENGE_QUESTIONS.ID.eq(Tables.CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID))
				.join(Tables.QUESTIONS).on(Tables.QUESTIONS.ID.eq(Tables.CHALLENGE_QUESTIONS.QUESTION_ID))
				.join(Tables.QUESTION_TYPES).on(Tables.QUESTION_TYPES.ID.eq(Tables.QUESTIONS.QUESTION_TYPE_ID))
				.join(BraredorDAOConstants.CHALLENGER_USER).on(BraredorDAOConstants.CHALLENGER_USER.ID.eq(subQuery.field(Tables.CHALLENGE_JOUSTS.CHALLENGER_USER_ID)))
				.crossJoin(CommonDAO.createSelectForLanguageCode(jooq(), languageCode).as(BraredorDAOConstants.USER_LANGUAGE_CODE.getName()))
				.leftOuterJoin(BraredorDAOConstants.EVENT_PAGE).on(BraredorDAOConstants.EVENT_PAGE.ID.eq(Tables.QUESTIONS.EVENT_PAGE_ID))
				.leftOuterJoin(BraredorDAOConstants.EVENT_PAGE_NAMES).on(BraredorDAOConstants.EVENT_PAGE_NAMES.LOGICAL_ID.eq(BraredorDAOConstants.EVENT_PAGE.NAME_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.EVENT_PAGE_ICON).on(BraredorDAOConstants.EVENT_PAGE_ICON.ID.eq(BraredorDAOConstants.EVENT_PAGE.ICON_IMAGE_ID))
				.leftOuterJoin(BraredorDAOConstants.EVENT_STATUS).on(BraredorDAOConstants.EVENT_STATUS.ID.eq(BraredorDAOConstants.EVENT_PAGE.EVENT_STATUS_ID))
				.leftOuterJoin(Tables.SPORTS).on(Tables.SPORTS.ID.eq(BraredorDAOConstants.EVENT_PAGE.SPORT_ID))
				.leftOuterJoin(BraredorDAOConstants.TEAM_1).on(BraredorDAOConstants.TEAM_1.ID.eq(BraredorDAOConstants.EVENT_PAGE.TEAM_1_ID))
				.leftOuterJoin(BraredorDAOConstants.TEAM_1_NAMES).on(BraredorDAOConstants.TEAM_1_NAMES.LOGICAL_ID.eq(BraredorDAOConstants.TEAM_1.NAME_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.TEAM_1_LOCATION).on(BraredorDAOConstants.TEAM_1_LOCATION.LOGICAL_ID.eq(BraredorDAOConstants.TEAM_1.LOCATION_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.TEAM_2).on(BraredorDAOConstants.TEAM_2.ID.eq(BraredorDAOConstants.EVENT_PAGE.TEAM_2_ID))
				.leftOuterJoin(BraredorDAOConstants.TEAM_2_NAMES).on(BraredorDAOConstants.TEAM_2_NAMES.LOGICAL_ID.eq(BraredorDAOConstants.TEAM_2.NAME_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.TEAM_2_LOCATION).on(BraredorDAOConstants.TEAM_2_LOCATION.LOGICAL_ID.eq(BraredorDAOConstants.TEAM_2.LOCATION_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.CHALLENGER_PROFILE_ICON).on(BraredorDAOConstants.CHALLENGER_PROFILE_ICON.ID.eq(BraredorDAOConstants.CHALLENGER_USER.PROFILE_ICON_IMAGE_ID))
				.leftOuterJoin(BraredorDAOConstants.CHALLENGE_BRAREDOR_DESCRIPTION_STRING)
				.on(CommonDAO.createConditionForStrings(BraredorDAOConstants.CHALLENGE_BRAREDOR_DESCRIPTION_STRING, BraredorDAOConstants.USER_LANGUAGE_CODE,
						subQuery.field(Tables.CHALLENGE_JOUSTS.DESCRIPTION_STRING_ID)))
				.leftOuterJoin(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING)
				.on(CommonDAO.createConditionForStrings(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING, BraredorDAOConstants.USER_LANGUAGE_CODE,
						Tables.JOUSTS.DESCRIPTION_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.QUESTION_DESCRIPTION_STRING)
				.on(CommonDAO.createConditionForStrings(BraredorDAOConstants.QUESTION_DESCRIPTION_STRING, BraredorDAOConstants.USER_LANGUAGE_CODE,
						Tables.QUESTIONS.DESCRIPTION_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.QUESTION_ICON_IMAGE).on(BraredorDAOConstants.QUESTION_ICON_IMAGE.ID.eq(Tables.QUESTIONS.ICON_IMAGE_ID))
				.leftOuterJoin(BraredorDAOConstants.QUESTION_ICON_2_IMAGE).on(BraredorDAOConstants.QUESTION_ICON_2_IMAGE.ID.eq(Tables.QUESTIONS.ICON_2_IMAGE_ID))
				.leftOuterJoin(BraredorDAOConstants.QUESTION_IMAGE_EMBED).on(BraredorDAOConstants.QUESTION_IMAGE_EMBED.ID.eq(Tables.QUESTIONS.IMAGE_EMBED_ID))
				.leftOuterJoin(BraredorDAOConstants.CHALLENGE_BRAREDOR_ICON_IMAGE)
				.on(BraredorDAOConstants.CHALLENGE_BRAREDOR_ICON_IMAGE.ID.eq(subQuery.field(Tables.CHALLENGE_JOUSTS.ICON_IMAGE_ID)))
				.leftOuterJoin(BraredorDAOConstants.BRAREDOR_ICON_IMAGE)
				.on(BraredorDAOConstants.BRAREDOR_ICON_IMAGE.ID.eq(Tables.JOUSTS.ICON_IMAGE_ID))
				.leftOuterJoin(BraredorDAOConstants.MAIN_PAGE).on(BraredorDAOConstants.MAIN_PAGE.ID.equal(Tables.JOUSTS.MAIN_PAGE_ID))
				.leftOuterJoin(BraredorDAOConstants.MAIN_PAGE_NAMES).on(CommonDAO.createConditionForStrings(BraredorDAOConstants.MAIN_PAGE_NAMES,
						BraredorDAOConstants.USER_LANGUAGE_CODE, BraredorDAOConstants.MAIN_PAGE.NAME_STRING_ID))
				.leftOuterJoin(BraredorDAOConstants.MAIN_PAGE_ICON).on(BraredorDAOConstants.MAIN_PAGE_ICON.ID.eq(BraredorDAOConstants.MAIN_PAGE.ICON_IMAGE_ID));
	}

	/**
	 * Challenge columns are read through subQuery.field, so whichever subquery is passed must
	 * expose those ten challenge columns. Both the by-id subquery and the non-aggregate list meet
	 * this. All other columns come straight from the joined tables.
	 */
	private SelectSelectStep<?> getChallengeJoustsSelectList(Table<?> subQuery) {
		return jooq().select(subQuery.field(Tables.CHALLENGE_JOUSTS.ID),
				subQuery.field(Tables.CHALLENGE_JOUSTS.BRAREDOR_ID),
				subQuery.field(Tables.CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID),
				subQuery.field(Tables.CHALLENGE_JOUSTS.CHALLENGER_USER_ID),
				subQuery.field(Tables.CHALLENGE_JOUSTS.OPEN_TIME),
				subQuery.field(Tables.CHALLENGE_JOUSTS.CLOSE_TIME),
				subQuery.field(Tables.CHALLENGE_JOUSTS.EXPECTED_RESOLUTION_TIME), 
				subQuery.field(Tables.CHALLENGE_JOUSTS.RESOLUTION_TIME),
				BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING_ID, BraredorDAOConstants.BRAREDOR_ICON_IMAGE_ID,Tables.JOUSTS.MAIN_PAGE_ID,
				BraredorDAOConstants.CHALLENGE_BRAREDOR_ICON_IMAGE.URL,
				BraredorDAOConstants.BRAREDOR_ICON_IMAGE.URL,
				BraredorDAOConstants.CHALLENGE_BRAREDOR_DESCRIPTION_STRING.VALUE,	BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE,
				BraredorDAOConstants.CHALLENGER_USER_ID,
				BraredorDAOConstants.CHALLENGER_USER.DISPLAY_NAME,
				BraredorDAOConstants.CHALLENGER_USER.FIRST_NAME,
				BraredorDAOConstants.CHALLENGER_USER.LAST_NAME,
				BraredorDAOConstants.CHALLENGER_PROFILE_ICON.URL,
				BraredorDAOConstants.MAIN_PAGE.NAME_STRING_ID,
				BraredorDAOConstants.MAIN_PAGE_NAMES.VALUE,
				BraredorDAOConstants.MAIN_PAGE.ICON_IMAGE_ID,
				BraredorDAOConstants.MAIN_PAGE_ICON.URL,
				Tables.CHALLENGE_QUESTIONS.ID, 
				Tables.QUESTIONS.ID, 
				Tables.QUESTIONS.QUESTION_TYPE_ID, Tables.QUESTIONS.IS_ACTIVE, Tables.QUESTIONS.DESCRIPTION_STRING_ID,
				BraredorDAOConstants.QUESTION_DESCRIPTION_STRING.VALUE,
				Tables.QUESTIONS.ICON_IMAGE_ID, BraredorDAOConstants.QUESTION_ICON_IMAGE.URL, Tables.QUESTIONS.ICON_2_IMAGE_ID, BraredorDAOConstants.QUESTION_ICON_2_IMAGE.URL,
				Tables.QUESTIONS.VIDEO_URL, Tables.QUESTIONS.VIDEO_EMBED_CODE, Tables.QUESTIONS.IMAGE_EMBED_ID, BraredorDAOConstants.QUESTION_IMAGE_EMBED.URL,
				Tables.QUESTIONS.PRE_EXPANDED,
				Tables.QUESTIONS.OPEN_TIME, Tables.QUESTIONS.CLOSE_TIME, Tables.QUESTIONS.EXPECTED_RESOLUTION_TIME, Tables.QUESTIONS.RESOLUTION_TIME,
				Tables.QUESTIONS.EVENT_PAGE_ID, BraredorDAOConstants.EVENT_PAGE.NAME_STRING_ID, BraredorDAOConstants.EVENT_PAGE_NAMES.VALUE, BraredorDAOConstants.EVENT_PAGE.ICON_IMAGE_ID, BraredorDAOConstants.EVENT_PAGE_ICON.URL,
				BraredorDAOConstants.EVENT_PAGE.EXPECTED_EVENT_START_TIME, BraredorDAOConstants.EVENT_PAGE.EXPECTED_EVENT_FINISH_TIME, BraredorDAOConstants.EVENT_PAGE.SPORT_ID,
				BraredorDAOConstants.EVENT_PAGE.EVENT_STATUS_ID, 
				BraredorDAOConstants.EVENT_PAGE.TEAM_1_ID, BraredorDAOConstants.EVENT_PAGE.TEAM_1_SCORE, BraredorDAOConstants.EVENT_PAGE.TEAM_1_RANK,
				BraredorDAOConstants.EVENT_PAGE.TEAM_2_ID,	BraredorDAOConstants.EVENT_PAGE.TEAM_2_SCORE, BraredorDAOConstants.EVENT_PAGE.TEAM_2_RANK,
				BraredorDAOConstants.EVENT_PAGE.WINNING_TEAM_ID, BraredorDAOConstants.EVENT_PAGE.PERIOD_NUMBER, BraredorDAOConstants.EVENT_PAGE.PERIOD_TIME_MILLISECONDS,
				Tables.SPORTS.NAME, Tables.SPORTS.SHORT_NAME, Tables.SPORTS.ABBREVIATION,
				BraredorDAOConstants.TEAM_1.NAME_STRING_ID, BraredorDAOConstants.TEAM_1_NAMES.VALUE,
				BraredorDAOConstants.TEAM_1.LOCATION_STRING_ID, BraredorDAOConstants.TEAM_1_LOCATION.VALUE,
				BraredorDAOConstants.TEAM_2.NAME_STRING_ID, BraredorDAOConstants.TEAM_2_NAMES.VALUE,
				BraredorDAOConstants.TEAM_2.LOCATION_STRING_ID, BraredorDAOConstants.TEAM_2_LOCATION.VALUE);
	}

	/**
	 * The subquery for getting all challenges.
	 * 
	 * @param isForAggregateQuery
	 *            true to select the columns used by the aggregate braredor query
	 *            and to join the contest request tables.
	 */
	public SelectConditionStep<?> getChallengeJoustsSubquery(IdOrUniqueName contestId, Optional<Long> pageId, Long targetUserId,
			DateTime requestTime, OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter, boolean isForAggregateQuery) {
		// Passes isCount false, so the full column list chosen by isForAggregateQuery is selected.
		return getChallengeJoustsSubquery(contestId, pageId, targetUserId, requestTime, openClosedFilter, resolvedFilter, isForAggregateQuery, false);
	}
	
	public SelectConditionStep<?> getChallengeJoustsSubquery(IdOrUniqueName contestId, Optional<Long> pageId, Long targetUserId,
			DateTime requestTime, OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter, boolean isForAggregateQuery, boolean isCount) {
		// Every time comparison below uses this one timestamp, so all filters see the same
		// instant.
		Timestamp requestTimestamp = new Timestamp(requestTime.getMillis());
		
		Condition whereClause;
		// A challenge closing exactly at requestTime counts as closed: OPEN needs close time
		// strictly later and CLOSED accepts equality. BOTH adds no time condition.
		if (openClosedFilter.equals(OpenClosedFilter.OPEN)) {
			whereClause = Tables.CHALLENGE_JOUSTS.CLOSE_TIME.gt(requestTimestamp);
		} else if (openClosedFilter.equals(OpenClosedFilter.CLOSED)) {
			whereClause = Tables.CHALLENGE_JOUSTS.CLOSE_TIME.le(requestTimestamp);
		} else {
			whereClause = DSL.trueCondition();
		}

		// A challenge counts as resolved when any one of these holds: its outcome is no longer
		// pending; it was rejected (negative points risked); or it was never answered and has
		// closed. For example, a null points risked with close time before requestTime matches the
		// third branch. A null outcome id makes the first test unknown, so it falls through to the
		// others. Optional.get throws if no PENDING outcome id exists.
		if (resolvedFilter.equals(ResolvedFilter.RESOLVED)) {
			whereClause = whereClause.and(Tables.CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID.ne(
							answerOptionOutcomeDAO.getAnswerOptionOutcomeId(AnswerOptionOutcome.PENDING).get()).
							or(DSL.isnull(Tables.CHALLENGE_USER_JOUSTS.POINTS_RISKED, 0L).lt(0L)).
							or(Tables.CHALLENGE_USER_JOUSTS.POINTS_RISKED.isNull().and(Tables.CHALLENGE_JOUSTS.CLOSE_TIME.le(requestTimestamp))));
		} else if (resolvedFilter.equals(ResolvedFilter.UNRESOLVED)) {
			// Unresolved needs a pending outcome and a non-negative stake, with a null stake
			// treated as 0, so an unanswered challenge stays unresolved here whatever its close
			// time.
			whereClause = whereClause.and(Tables.CHALLENGE_USER_JOUSTS.BRAREDOR_OUTCOME_ID.eq(
					answerOptionOutcomeDAO.getAnswerOptionOutcomeId(AnswerOptionOutcome.PENDING).get())).
					and(DSL.isnull(Tables.CHALLENGE_USER_JOUSTS.POINTS_RISKED, 0L).ge(0L));
		}
		
		
		final Table<?> umrtSubQuery = braredorDAO.getUserMatchingRealTimeSubQuery();
		// A count selects only COUNT, which the count query needs; otherwise the column list
		// depends on whether rows feed the aggregate union.
		final SelectSelectStep<?> subquery = isCount ? jooq().selectCount() : getChallengeBraredorSubquerySelectList(isForAggregateQuery, umrtSubQuery);
			
		// The challenge response row is an outer join, but the following inner join to point pools
		// compares its pool id. So for a non-null targetUserId, a challenge survives only when it
		// has a response row in one of that user's point pools. The contest join also applies the
		// contestId condition, keeping only challenges that began in that contest.
		SelectJoinStep<?> selectStep = subquery.from(Tables.CHALLENGE_JOUSTS)
			.join(Tables.JOUSTS).on(Tables.CHALLENGE_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
			.join(Tables.CONTESTS).on(Tables.CONTESTS.ID.eq(Tables.CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID).and(ContestDAO.getContestJoinCondition(Tables.CONTESTS, contestId)))
			.leftOuterJoin(Tables.CHALLENGE_USER_JOUSTS).on(Tables.CHALLENGE_JOUSTS.ID.eq(Tables.CHALLENGE_USER_JOUSTS.CHALLENGE_BRAREDOR_ID))
			.join(Tables.POINT_POOLS).on(Tables.POINT_POOLS.ID.eq(Tables.CHALLENGE_USER_JOUSTS.POINT_POOL_ID)
										.and(Tables.POINT_POOLS.USER_ID.eq(targetUserId)))
			.leftOuterJoin(Tables.USER_JOUSTS).on(Tables.JOUSTS.ID.eq(Tables.USER_JOUSTS.ID).and(Tables.POINT_POOLS.ID.eq(Tables.USER_JOUSTS.POINT_POOL_ID)))
			.leftOuterJoin(Tables.USERS).on(Tables.USERS.ID.eq(Tables.POINT_POOLS.USER_ID));		
		// Contest request tables are joined only for aggregate rows, because only the aggregate
		// access condition below refers to them. A request row matches when it belongs to the
		// target user or has no user.
		if (isForAggregateQuery) {
			selectStep.leftOuterJoin(Tables.CONTEST_REQUEST).on(Tables.CONTESTS.ID.eq(Tables.CONTEST_REQUEST.CONTEST_ID)
												.and(Tables.CONTEST_REQUEST.USER_ID.isNull().or(Tables.CONTEST_REQUEST.USER_ID.eq(targetUserId))))
					.leftOuterJoin(Tables.CONTEST_REQUEST_STATUS).on(Tables.CONTEST_REQUEST.REQUEST_STATUS_ID.eq(Tables.CONTEST_REQUEST_STATUS.ID));

		}
		// The real-time matching row is joined only for the target user, and only for the point
		// pool's contest and the current braredor. The aggregate select list reads null columns from
		// a missing row as 0.
		selectStep.leftOuterJoin(umrtSubQuery).on(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_ID).eq(targetUserId)
					.and(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.USER_ID).eq(Tables.POINT_POOLS.USER_ID))
					.and(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.CONTEST_ID).eq(Tables.POINT_POOLS.CONTEST_ID))
					.and(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID).eq(Tables.JOUSTS.ID)));

		// With a page id, the inner join keeps only challenges whose braredor is linked to that
		// page.
		if (pageId.isPresent()) {
			selectStep = selectStep.join(Tables.PAGES_JOUSTS).on(
					Tables.PAGES_JOUSTS.PAGE_ID.equal(pageId.get()).and(Tables.PAGES_JOUSTS.BRAREDOR_ID.equal(Tables.JOUSTS.ID)));
		}
		// Parsed as (request row present and contest public) or (contest private and request
		// status ACCEPTED or READMITTED, ignoring case). It runs only for aggregate rows, since
		// the contest request tables are joined only then.
		if (targetUserId != null && isForAggregateQuery) {
			whereClause = whereClause.and(Tables.CONTEST_REQUEST.CONTEST_ID.isNotNull()
							.and(Tables.CONTESTS.IS_PRIVATE.eq((byte) 0))
							.or(Tables.CONTESTS.IS_PRIVATE.eq((byte) 1)
								.and(Tables.CONTEST_REQUEST_STATUS.STATUS_NAME.equalIgnoreCase(
										ContestRequestStatus.getElementToStrName(ContestRequestStatus.ACCEPTED)).
										or(Tables.CONTEST_REQUEST_STATUS.STATUS_NAME.equalIgnoreCase(
															ContestRequestStatus.getElementToStrName(ContestRequestStatus.READMITTED))))));
		}

		// Challenges created after requestTime are left out, so counts and pages taken at the same
		// request time see the same set.
		return selectStep
				.where(whereClause.and(Tables.CHALLENGE_JOUSTS.CREATE_TIME.le(requestTimestamp)));
	}

	/**
	 * The aggregate list fills braredor-only columns with null or false constants and aliases names
	 * such as "contest_id". This lets its rows be unioned with the regular braredor subquery in the
	 * aggregate braredor query, so column order and count must match that query.
	 */
	private SelectSelectStep<?> getChallengeBraredorSubquerySelectList(boolean isForAggregateQuery, Table<?> umrtSubQuery) {
		if (isForAggregateQuery) {
			// Real-time matching amounts default to 0 when no matching row joined. The challenge
			// id is aliased "challenge_braredor_id" and placed near the end so the union layout
			// keeps its positions.
			return jooq().select(Tables.CHALLENGE_JOUSTS.BRAREDOR_ID,
					BraredorDAOConstants.FALSE_HIDE_PICKS, 
					Tables.CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID.as("contest_id"),
					BraredorDAOConstants.NULL_FREE_STAKE,
					BraredorDAOConstants.NULL_FREE_STAKE_FRACTION_THOUSANDTHS, BraredorDAOConstants.NULL_SHARE_LINK, BraredorDAOConstants.NULL_PAYOUT_TYPE_ID,
					Tables.CHALLENGE_JOUSTS.DESCRIPTION_STRING_ID,
					Tables.CHALLENGE_JOUSTS.ICON_IMAGE_ID,
					Tables.CHALLENGE_JOUSTS.OPEN_TIME,
					Tables.CHALLENGE_JOUSTS.CLOSE_TIME, 
					Tables.CHALLENGE_JOUSTS.EXPECTED_RESOLUTION_TIME, 
					Tables.CHALLENGE_JOUSTS.RESOLUTION_TIME,
					Tables.JOUSTS.MAIN_PAGE_ID,
					BraredorDAOConstants.NULL_USER_BRAREDOR_ID,
					Tables.POINT_POOLS.ID, 
					Tables.CHALLENGE_USER_JOUSTS.RESPOND_TIME,
					USER_ACTION,
					Tables.CHALLENGE_USER_JOUSTS.NET_POINTS_EARNED.as("NET_POINTS_EARNED"), Tables.USER_JOUSTS.TRANSACTION_FEE.as("TRANSACTION_FEE"),
					Tables.USER_JOUSTS.FINAL_BET_POINTS.as("FINAL_BET_POINTS"), Tables.USER_JOUSTS.REFUND_BET_POINTS.as("REFUND_BET_POINTS"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS),0l).as("UMRTD_FINAL_BET_POINTS"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS),0l).as("UMRTD_REFUND_BET_POINTS"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT), 0l).as("UMRTD_FINAL_WIN_AMOUNT"),
					DSL.isnull(umrtSubQuery.field(Tables.USER_MATCHING_REAL_TIME_DETAILS.TRANSACTION_FEE), 0L).as("UMRTD_TRANSACTION_FEE"),
					Tables.CHALLENGE_JOUSTS.ID.as("challenge_braredor_id"), 
					Tables.CHALLENGE_JOUSTS.CHALLENGER_USER_ID
					);
		} else {
			// This list is the column set that the paged derived table exposes. RESPOND_TIME and
			// USER_ACTION must stay here, because the outer sort with limitByUser true reads them
			// through the alias.
			return jooq().select(Tables.CHALLENGE_JOUSTS.ID,
					Tables.CHALLENGE_JOUSTS.BRAREDOR_ID, 
					Tables.CHALLENGE_JOUSTS.CHALLENGER_USER_ID, 
					Tables.CHALLENGE_JOUSTS.OPEN_TIME, 
					Tables.CHALLENGE_JOUSTS.CLOSE_TIME, 
					Tables.CHALLENGE_JOUSTS.EXPECTED_RESOLUTION_TIME,
					Tables.CHALLENGE_JOUSTS.RESOLUTION_TIME,
					Tables.CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID,
					Tables.CHALLENGE_JOUSTS.DESCRIPTION_STRING_ID,
					Tables.CHALLENGE_JOUSTS.ICON_IMAGE_ID,
					Tables.CHALLENGE_USER_JOUSTS.POINTS_RISKED,
					Tables.CHALLENGE_USER_JOUSTS.RESPOND_TIME, USER_ACTION);
		}
	}

	/**
	 * Builds the outer-query sort keys from the derived table's columns. With limitByUser true the
	 * table must expose respond_time and user_action. The last key is always id, which makes the
	 * order total and paging stable.
	 */
	private Collection<? extends SortField<?>> getSubquerySortFieldFromSortOption(Table<?> subQuery, boolean limitByUser,
			OpenClosedFilter openClosedFilter, DateTime fetchTime) {
		List<SortField<?>> sortFields = new ArrayList<>();

		Field<?> joinTimeSortField = null;
		if (limitByUser) {
			// The value is 0 when the user responded at or before fetchTime and 1 otherwise. For
			// example, with fetchTime 11:00, a response at 10:00 gives 0, and no response or one
			// at 12:00 gives 1.
			joinTimeSortField = DSL.decode().when(subQuery.field(Tables.CHALLENGE_USER_JOUSTS.RESPOND_TIME).isNotNull().and(
					subQuery.field(Tables.CHALLENGE_USER_JOUSTS.RESPOND_TIME).le(new Timestamp(fetchTime.getMillis()))), 0).otherwise(1);
		}

		switch (openClosedFilter) {
		// Closed challenges list responded ones first (0 ascending), then the most recently
		// closed.
		case CLOSED:
			if (limitByUser) {
				sortFields.add(joinTimeSortField.asc());
			}
			sortFields.add(subQuery.field(Tables.CHALLENGE_JOUSTS.CLOSE_TIME).desc());
			break;
		// Open and BOTH list challenges not yet responded to first (1 under descending), then by
		// user_action value, then soonest closing first.
		default:
			if (limitByUser) {
				sortFields.add(joinTimeSortField.desc());
				sortFields.add(subQuery.field(USER_ACTION).asc());
			}
			sortFields.add(subQuery.field(Tables.CHALLENGE_JOUSTS.CLOSE_TIME).asc());
			break;
		}
		sortFields.add(subQuery.field(Tables.CHALLENGE_JOUSTS.ID).asc());
		return sortFields;
	}

	/**
	 * Same keys as getSubquerySortFieldFromSortOption but on the base tables, for the inner query
	 * that selects the page. The two must change together.
	 */
	private Collection<? extends SortField<?>> getSortFieldFromSortOption(boolean limitByUser, OpenClosedFilter openClosedFilter,
			DateTime fetchTime) {
		List<SortField<?>> sortFields = new ArrayList<>();

		Field<?> joinTimeSortField = null;
		if (limitByUser) {
			joinTimeSortField = DSL.decode().when(Tables.CHALLENGE_USER_JOUSTS.RESPOND_TIME.isNotNull().and(
					Tables.CHALLENGE_USER_JOUSTS.RESPOND_TIME.le(new Timestamp(fetchTime.getMillis()))), 0).otherwise(1);
		}

		switch (openClosedFilter) {
		case CLOSED:
			if (limitByUser) {
				sortFields.add(joinTimeSortField.asc());
			}
			sortFields.add(Tables.CHALLENGE_JOUSTS.CLOSE_TIME.desc());
			break;
		default:
			if (limitByUser) {
				sortFields.add(joinTimeSortField.desc());
				sortFields.add(USER_ACTION.asc());
			}
			sortFields.add(Tables.CHALLENGE_JOUSTS.CLOSE_TIME.asc());
			break;
		}
		sortFields.add(Tables.CHALLENGE_JOUSTS.ID.asc());
		return sortFields;
	}

	/**
	 * The records are fetched at once, but Lists.transform returns a lazy view, so the converter
	 * runs again on each element access. The select is passed as a table so the converter can
	 * resolve this query's fields.
	 */
	private List<ChallengeBraredor> convertRecordsToChallengeBraredorList(Select<?> select) {
		return Lists.transform(select.fetch(),
				new RecordToChallengeBraredor(select.asTable(), challengeUserJoustsDAO, 
						challengeAnswerOptionsDAO, questionTypeDAO, eventStatusDAO));
	}
}

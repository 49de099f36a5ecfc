/*
 * Builds and runs the query that lists the jousts of one contest, adding a target user's challenge
 * jousts through a UNION ALL when that user is given, and also counts them. getAggregatedJousts
 * first builds a sorted, paged subquery with one row per braredor. It then wraps that subquery in
 * an outer query that left-joins questions, answer options, pages, teams, users, stats and fee
 * history, and orders the result. The resulting rows, several per braredor, are grouped by
 * contest, braredor and challenge braredor id and handed to a contest or challenge converter. The
 * count methods reuse the same subquery builder with the count flag set, so they skip sorting and
 * paging. The inner and outer queries must share their leading sort fields for the page order to
 * survive the joins.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.*;
import static org.jooq.impl.DSL.decode;
import static org.jooq.impl.DSL.isnull;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimaps;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.ContestsTransactionFeeHistory;
import com.braredor.database.schema.tables.PayoutTypes;
import com.braredor.database.schema.tables.Users;
import com.braredor.squire.app.model.AbstractBraredor;
import com.braredor.squire.app.model.AbstractBraredorKey;
import com.braredor.squire.app.service.ContestTransactionFeeHistoryService;
import com.braredor.squire.dao.BraredorDAO.OpenClosedFilter;
import com.braredor.squire.dao.BraredorDAO.ResolvedFilter;
import com.braredor.squire.dao.BraredorDAO.SortOption;
import com.braredor.squire.dao.BraredorDAO.UserBraredorFilter;
import com.braredor.squire.dao.challenges.ChallengeAnswerOptionsDAO;
import com.braredor.squire.dao.challenges.ChallengeDAO;
import com.braredor.squire.dao.challenges.ChallengeUserJoustsDAO;
import com.braredor.squire.dao.constants.BraredorDAOConstants;
import com.braredor.squire.dao.converters.RecordsToChallengeBraredor;
import com.braredor.squire.dao.converters.RecordsToContestBraredor;
import com.braredor.squire.util.IdOrUniqueName;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectJoinStep;
import org.jooq.SelectSelectStep;
import org.jooq.SortField;
import org.jooq.Table;
import org.jooq.impl.DSL;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**	
 * Aggregate Challenge and Contest Jousts together
 * 
 * Get Contest Jousts as a subquery, union them with the
 * Challenge Jousts subquery when a target user is given,
 * and create a query joining on the whole thing. 
 */
public class BraredorAggregatorDAO extends AbstractDAO {

	/**
	 * Used to trace each aggregation call and to log, at debug level, how many distinct challenge
	 * and contest jousts were converted.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BraredorAggregatorDAO.class);

	/**
	 * Passed to the challenge converter, together with the next three DAOs, when challenge groups
	 * are turned into models.
	 */
	@Inject
	private ChallengeUserJoustsDAO challengeUserJoustsDAO;
	/**
	 * Second of the four DAOs handed to RecordsToChallengeBraredor in convertRecordsToModelList.
	 */
	@Inject
	private ChallengeAnswerOptionsDAO challengeAnswerOptionsDAO;
	/**
	 * Third of the four DAOs handed to RecordsToChallengeBraredor.
	 */
	@Inject
	private QuestionTypeDAO questionTypeDAO;
	/**
	 * Last of the four DAOs handed to RecordsToChallengeBraredor.
	 */
	@Inject
	private EventStatusDAO eventStatusDAO;
	/**
	 * Supplies the contest jousts subquery and the user matching real time subquery that the outer
	 * query joins.
	 */
	@Inject
	private BraredorDAO braredorDAO;
	/**
	 * Supplies the challenge jousts subquery that is unioned in only when a target user id is
	 * present.
	 */
	@Inject
	private ChallengeDAO challengeDAO;
	/**
	 * Handed to the contest converter, which needs it while building contest braredor models.
	 */
	@Inject
	private UserBraredorDAO userBraredorDAO;
	@Inject
	private ContestTransactionFeeHistoryService contestTransactionFeeHistoryService;
	
	
	/**
	 * A second alias of the users table, so the resolver can be joined on JOUSTS.RESOLVED_BY apart
	 * from the creator join on USERS. Its name columns are renamed RESOLVER_* in the select list
	 * so they do not clash.
	 */
	private Users RESOLVEUSER = Tables.USERS.as("RESOLVEUSER");
	/**
	 * A separate alias of the fee history table for the correlated subquery in the fee join. The
	 * outer query joins the same table without an alias, so reusing that name would make the inner
	 * reference ambiguous.
	 */
	ContestsTransactionFeeHistory CONTESTTXNFEEHISTORY = Tables.CONTESTS_TRANSACTION_FEE_HISTORY.as("ContestTxnFeeHistory");

	/**
	 * Returns a list of aggregated jousts
	 */
	public List<AbstractBraredor> getAggregatedJousts(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> requesterUserId, Optional<Long> targetUserId, Optional<Long> braredorId, boolean getFeaturedOnly,
			UserBraredorFilter userBraredorFilter, OpenClosedFilter openClosedFilter,
			ResolvedFilter resolvedFilter, SortOption sortOption,
			String languageCode, DateTime fetchTime, PagingParams pagingParams) {
		logger.trace("Aggregating Contest and Challenge jousts");
		
		// The inner query applies the filters, the sort and the paging, so the page is cut before
		// any row-multiplying join is added.
		Select<?> sql = getAggregateJoustsSubquery(contestId, pageId, requesterUserId, 
				targetUserId, braredorId, getFeaturedOnly, userBraredorFilter, openClosedFilter, 
				resolvedFilter, sortOption, fetchTime, pagingParams);

		// The alias "all" names the paged subquery. The outer query then joins descriptive tables
		// onto it, which gives several rows per braredor.
		sql = getAggregateJoustsQuery(sql.asTable("all"), openClosedFilter, sortOption, 
				languageCode, fetchTime, targetUserId.isPresent());
		// Rows come back one per braredor, question and answer option, and are grouped back into
		// jousts.
		return convertRecordsToModelList(sql.asTable(), sql.fetch(), requesterUserId, targetUserId, fetchTime);
	}

	
	
	
	
	/**
	 * Wraps the paged subquery with every descriptive join and orders the result for grouping.
	 * Every join is a left outer join, so a braredor with no questions, options or pages still
	 * yields at least one row with nulls in those columns. isTargetUserPresent widens which
	 * questions may join.
	 */
	private Select<?> getAggregateJoustsQuery(final Table<?> subtable,
			OpenClosedFilter openClosedFilter, SortOption sortOption,
			String languageCode, DateTime fetchTime, boolean isTargetUserPresent) {

		
		// Gives per-user real time matching figures. It is joined on creator user, joust id and
		// contest id, so it only matches contest rows whose joust exists.
		Table<?> umrtSubQuery = braredorDAO.getUserMatchingRealTimeSubQuery();
		
		// The select list is built first and the FROM and joins are attached to it below; every
		// table it names must appear in the join chain.
		SelectSelectStep<?> selectList = getAggregateJoustsQuerySelectList(subtable);

		// Challenge jousts reach their questions through challenge questions, contest jousts through jousts questions
		Field<Long> joustsQuestionsJoinField = decode()
				.when(subtable.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID).isNotNull(), (Long) null)
				.otherwise(subtable.field(BraredorDAOConstants.BRAREDOR_ID));
		// The question id to join on. For a challenge row it comes from CHALLENGE_QUESTIONS.
		// Otherwise it comes from JOUSTS_QUESTIONS, which joins nothing for challenge rows because
		// its key is null there and a null never compares equal in SQL.
		Field<Long> questionsJoinField1 = decode()
				.when(subtable.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID).isNotNull(), CHALLENGE_QUESTIONS.QUESTION_ID)
				.otherwise(JOUSTS_QUESTIONS.QUESTION_ID);
		// The active flag to test. Challenge rows use the real QUESTIONS.IS_ACTIVE, while contest
		// rows use the constant 1, so a contest row passes the active test even when its question
		// is inactive. For example, an inactive question joins for a contest joust but not, by
		// this test alone, for a challenge joust.
		Field<Byte> questionsJoinField2 = decode()
				.when(subtable.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID).isNotNull(), QUESTIONS.IS_ACTIVE)
				.otherwise((byte)1);

		// Built apart from the join chain because the rule depends on whether a target user was
		// given.
		Condition questionJoinCondition;
		// With a target user, a challenge question that is inactive still joins when a user braredor
		// id is present.
		if (isTargetUserPresent) {
			// Keep inactive questions that the user has joined
			questionJoinCondition = QUESTIONS.ID.eq(questionsJoinField1).and(questionsJoinField2.eq((byte)1).or(BraredorDAOConstants.USER_BRAREDOR_ID.isNotNull()));
		} else {
			// Only active questions
			questionJoinCondition = QUESTIONS.ID.eq(questionsJoinField1).and(questionsJoinField2.eq((byte)1));
		}
		
		// The language-code select is cross-joined so that every localized string join can match
		// on USER_LANGUAGE_CODE. Joins that follow QUESTIONS and ANSWER_OPTIONS multiply rows: a
		// braredor with 2 questions of 3 options each gives 6 rows, and more when its creator has
		// several USERS_AUTHORITIES rows. The last join keeps only the fee history row whose
		// VALID_FROM is the latest one not after the joust close time. For example, entries valid
		// from t1 < t2 <= close time give t2's row.
		SelectJoinStep<?> query = selectList.from(subtable)
				.crossJoin(CommonDAO.createSelectForLanguageCode(jooq(), languageCode).as(BraredorDAOConstants.USER_LANGUAGE_CODE.getName()))
				.leftOuterJoin(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						subtable.field(BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING_ID))) 
				.leftOuterJoin(BraredorDAOConstants.BRAREDOR_ICON_IMAGE)
				.on(BraredorDAOConstants.BRAREDOR_ICON_IMAGE.ID.eq(subtable.field(BraredorDAOConstants.ICON_IMAGE_ID))) 
				.leftOuterJoin(BraredorDAOConstants.MAIN_PAGE)
				.on(BraredorDAOConstants.MAIN_PAGE.ID.eq(subtable.field(BraredorDAOConstants.MAIN_PAGE_ID))) 
				.leftOuterJoin(BraredorDAOConstants.MAIN_PAGE_NAMES)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.MAIN_PAGE_NAMES,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						BraredorDAOConstants.MAIN_PAGE.NAME_STRING_ID)) 
				.leftOuterJoin(BraredorDAOConstants.MAIN_PAGE_ICON)
				.on(BraredorDAOConstants.MAIN_PAGE_ICON.ID.eq(BraredorDAOConstants.MAIN_PAGE.ICON_IMAGE_ID)) 
				.leftOuterJoin(JOUSTS_QUESTIONS)
				.on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(joustsQuestionsJoinField)) 
				.leftOuterJoin(JOUSTS)
				.on(JOUSTS.ID.eq(subtable.field(BraredorDAOConstants.BRAREDOR_ID))) 
				.leftOuterJoin(CHALLENGE_JOUSTS)
				.on(CHALLENGE_JOUSTS.ID.eq(subtable.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID))) 
				.leftOuterJoin(CHALLENGE_JOUSTS_QUESTIONS)
				.on(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_BRAREDOR_ID.eq(subtable.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID))) 
				.leftOuterJoin(CHALLENGE_QUESTIONS)
				.on(CHALLENGE_QUESTIONS.ID.eq(CHALLENGE_JOUSTS_QUESTIONS.CHALLENGE_QUESTION_ID)) 
				.leftOuterJoin(QUESTIONS)
				.on(questionJoinCondition) 
				.leftOuterJoin(QUESTION_TYPES)
				.on(QUESTION_TYPES.ID.eq(QUESTIONS.QUESTION_TYPE_ID)) 
				.leftOuterJoin(BraredorDAOConstants.QUESTION_DESCRIPTION_STRING)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.QUESTION_DESCRIPTION_STRING,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						QUESTIONS.DESCRIPTION_STRING_ID)) 
				.leftOuterJoin(BraredorDAOConstants.QUESTION_ICON_IMAGE)
				.on(BraredorDAOConstants.QUESTION_ICON_IMAGE.ID.eq(QUESTIONS.ICON_IMAGE_ID)) 
				.leftOuterJoin(BraredorDAOConstants.QUESTION_ICON_2_IMAGE)
				.on(BraredorDAOConstants.QUESTION_ICON_2_IMAGE.ID.eq(QUESTIONS.ICON_2_IMAGE_ID)) 
				.leftOuterJoin(BraredorDAOConstants.QUESTION_IMAGE_EMBED)
				.on(BraredorDAOConstants.QUESTION_IMAGE_EMBED.ID.eq(QUESTIONS.IMAGE_EMBED_ID)) 
				.leftOuterJoin(BraredorDAOConstants.EVENT_PAGE)
				.on(BraredorDAOConstants.EVENT_PAGE.ID.eq(QUESTIONS.EVENT_PAGE_ID)) 
				.leftOuterJoin(BraredorDAOConstants.EVENT_PAGE_NAMES)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.EVENT_PAGE_NAMES,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						BraredorDAOConstants.EVENT_PAGE.NAME_STRING_ID)) 
				.leftOuterJoin(BraredorDAOConstants.EVENT_PAGE_ICON)
				.on(BraredorDAOConstants.EVENT_PAGE_ICON.ID.eq(BraredorDAOConstants.EVENT_PAGE.ICON_IMAGE_ID)) 
				.leftOuterJoin(SPORTS)
				.on(SPORTS.ID.eq(BraredorDAOConstants.EVENT_PAGE.SPORT_ID)) 
				.leftOuterJoin(SPORTS_EVENTS)
				.on(JOUSTS.SPORT_EVENT_ID.eq(SPORTS_EVENTS.ID)) 
				.leftOuterJoin(IMPORT_SPORTS_EVENT_INTERIM)
				.on(SPORTS_EVENTS.ID.eq(IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID)) 
				.leftOuterJoin(EVENT_STATUSES)
				.on(EVENT_STATUSES.ID.eq(BraredorDAOConstants.EVENT_PAGE.EVENT_STATUS_ID)) 
				.leftOuterJoin(BraredorDAOConstants.TEAM_1)
				.on(BraredorDAOConstants.TEAM_1.ID.eq(SPORTS_EVENTS.AWAY_TEAM_ID)) 
				.leftOuterJoin(BraredorDAOConstants.TEAM_1_NAMES)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.TEAM_1_NAMES,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						BraredorDAOConstants.TEAM_1.NAME_STRING_ID)) 
				.leftOuterJoin(BraredorDAOConstants.TEAM_1_LOCATION)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.TEAM_1_LOCATION,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						BraredorDAOConstants.TEAM_1.LOCATION_STRING_ID)) 
				.leftOuterJoin(BraredorDAOConstants.TEAM_2)
				.on(BraredorDAOConstants.TEAM_2.ID.eq(SPORTS_EVENTS.HOME_TEAM_ID)) 
				.leftOuterJoin(BraredorDAOConstants.TEAM_2_NAMES)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.TEAM_2_NAMES,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						BraredorDAOConstants.TEAM_2.NAME_STRING_ID)) 
				.leftOuterJoin(BraredorDAOConstants.TEAM_2_LOCATION)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.TEAM_2_LOCATION,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						BraredorDAOConstants.TEAM_2.LOCATION_STRING_ID)) 
				.leftOuterJoin(ANSWER_OPTIONS)
				.on(ANSWER_OPTIONS.QUESTION_ID.eq(QUESTIONS.ID))
				.leftOuterJoin(ANSWER_OPTION_OUTCOMES)
				.on(ANSWER_OPTION_OUTCOMES.ID.eq(ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID)) 
				.leftOuterJoin(BraredorDAOConstants.ANSWER_OPTION_DESCRIPTION_STRING)
				.on(CommonDAO.createConditionForStrings(
						BraredorDAOConstants.ANSWER_OPTION_DESCRIPTION_STRING,
						BraredorDAOConstants.USER_LANGUAGE_CODE,
						ANSWER_OPTIONS.DESCRIPTION_STRING_ID)) 
				.leftOuterJoin(BraredorDAOConstants.ANSWER_OPTION_ICON_IMAGE)
				.on(BraredorDAOConstants.ANSWER_OPTION_ICON_IMAGE.ID.eq(ANSWER_OPTIONS.ICON_IMAGE_ID)) 
				.leftOuterJoin(ANSWER_STATS)
				.on(ANSWER_STATS.CONTEST_ID.eq(subtable.field(CONTESTS_JOUSTS.CONTEST_ID)).and(ANSWER_STATS.BRAREDOR_ID.eq(subtable.field(BraredorDAOConstants.BRAREDOR_ID))).and(ANSWER_STATS.ANSWER_OPTION_ID.eq(ANSWER_OPTIONS.ID))) 
				.leftOuterJoin(BraredorDAOConstants.CHALLENGER_USER)
				.on(BraredorDAOConstants.CHALLENGER_USER.ID.eq(subtable.field(CHALLENGE_JOUSTS.CHALLENGER_USER_ID)))
				.leftOuterJoin(BraredorDAOConstants.CHALLENGER_PROFILE_ICON)
				.on(BraredorDAOConstants.CHALLENGER_PROFILE_ICON.ID.eq(BraredorDAOConstants.CHALLENGER_USER.PROFILE_ICON_IMAGE_ID))
				.leftOuterJoin(PayoutTypes.PAYOUT_TYPES)
				.on(subtable.field(CONTESTS_JOUSTS.PAYOUT_TYPE_ID).eq(PayoutTypes.PAYOUT_TYPES.ID))	
				.leftOuterJoin(USERS)
				.on(JOUSTS.CREATED_BY.eq(USERS.ID))
				.leftOuterJoin(USERS_AUTHORITIES)
				.on(USERS.ID.eq(USERS_AUTHORITIES.USER_ID))
				.leftOuterJoin(AUTHORITIES)
				.on(AUTHORITIES.ID.eq(USERS_AUTHORITIES.AUTHORITY_ID))
				.leftOuterJoin(RESOLVEUSER)
				.on(JOUSTS.RESOLVED_BY.eq(RESOLVEUSER.ID))
				.leftOuterJoin(umrtSubQuery)
				.on(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.USER_ID).eq(USERS.ID)
						.and(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID).eq(JOUSTS.ID))
						.and(subtable.field(BraredorDAOConstants.CONTEST_ID).eq(umrtSubQuery.field(BraredorDAOConstants.CONTEST_ID))))
				.leftOuterJoin(CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.on(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID.eq(subtable.field(BraredorDAOConstants.CONTEST_ID))
				.and(CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(subtable.field(BraredorDAOConstants.BRAREDOR_ID)))
				.and(CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID.eq(JOUSTS.ID))
				.and(CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID.eq(ANSWER_OPTIONS.ID)))
				.leftOuterJoin(CONTESTS_TRANSACTION_FEE_HISTORY)
				.on(subtable.field(CONTESTS_JOUSTS.CONTEST_ID).eq(CONTESTS_TRANSACTION_FEE_HISTORY.CONTEST_ID)
                                        .and(CONTESTS_TRANSACTION_FEE_HISTORY.SR_NO.eq(jooq()
											 .select(CONTESTTXNFEEHISTORY.SR_NO)
											 .from(CONTESTTXNFEEHISTORY)
											 .where(CONTESTTXNFEEHISTORY.CONTEST_ID.eq(subtable.field(CONTESTS_JOUSTS.CONTEST_ID)))
                                                                                         .and(CONTESTTXNFEEHISTORY.VALID_FROM.lessOrEqual(JOUSTS.CLOSE_TIME))
                                                                                         .orderBy(CONTESTTXNFEEHISTORY.VALID_FROM.desc())
                                                                                         .limit(1))));

		// Sort fields must come from the joined query, not the paged subquery, so rows stay
		// grouped by contest, braredor and challenge braredor, with questions and answer options in a
		// fixed order. convertRecordsToModelList groups rows by key, and this order decides the
		// order of the groups and of the rows inside each group.
		return query.orderBy(getSortFields(query.asTable("all"), sortOption, openClosedFilter, fetchTime));
	}

	/**
	 * Get a count query for the aggregated jousts
	 */
	private SelectJoinStep<?> getAggregateJoustsCountQuery(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> requesterUserId, Optional<Long> targetUserId, Optional<Long> braredorId, boolean getFeaturedOnly,
			UserBraredorFilter userBraredorFilter, OpenClosedFilter openClosedFilter,
			ResolvedFilter resolvedFilter, DateTime fetchTime) {

		// Always passes a null sort option, null paging and isCount true, so the builder returns
		// selectCount().from(table). That is why the cast to SelectJoinStep holds, and it lets
		// callers append a where clause. With a target user, the count covers the unioned
		// challenge rows as well.
		return (SelectJoinStep<?>) getAggregateJoustsSubquery(
				contestId, pageId, requesterUserId, targetUserId, braredorId, getFeaturedOnly, userBraredorFilter, 
				openClosedFilter, resolvedFilter, null, fetchTime, null, true);
	}

	/**
	 * Get the sorted and paged subquery of the contest jousts, unioned with the
	 * challenge jousts when a target user is given. 
	 */
	private Select<?> getAggregateJoustsSubquery(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> requesterUserId, Optional<Long> targetUserId, Optional<Long> braredorId,
			boolean getFeaturedOnly, UserBraredorFilter userBraredorFilter,
			OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter, 
			SortOption sortOption, DateTime fetchTime, PagingParams pagingParams) {

		// For the list path, pagingParams must be non-null because its limit and offset are read
		// directly. The sort option must be a value the sort switch accepts.
		return getAggregateJoustsSubquery(
				contestId, pageId, requesterUserId, targetUserId, braredorId, getFeaturedOnly, userBraredorFilter,
				openClosedFilter, resolvedFilter, sortOption, fetchTime, pagingParams, false);
	}

	/**
	 * Get a query for the aggregated jousts subquery whether it's a count or list, the sort
	 * option and paging params can be nulled out if it's a count. 
	 */
	private Select<?> getAggregateJoustsSubquery(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> requesterUserId, Optional<Long> targetUserId, Optional<Long> braredorId,
			boolean getFeaturedOnly, UserBraredorFilter userBraredorFilter,
			OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter, SortOption sortOption, DateTime fetchTime, 
			PagingParams pagingParams, boolean isCount) {

		// The contest id is always used for contest jousts, and the trailing true is passed
		// through to braredorDAO.
		Select<?> contestJoustsQuery = braredorDAO.getContestJoustsSubquery(
				Optional.absent(), Optional.of(contestId), pageId, requesterUserId, targetUserId, braredorId, getFeaturedOnly, Optional.absent(), 
				userBraredorFilter, openClosedFilter, resolvedFilter, fetchTime, true);

		// Create a table of which to select from as the subtable
		Table<?> table;
		// Challenge jousts are added only when a target user id exists, because the challenge
		// subquery is built for that one user.
		if (targetUserId.isPresent()) {
			// Union whole
			Select challengeJoustsQuery = challengeDAO.getChallengeJoustsSubquery(
					contestId, pageId, targetUserId.get(), fetchTime, openClosedFilter, resolvedFilter, true);
			// Union all keeps every row, and both subqueries must give the same columns in the
			// same order. A contest row has a null challenge braredor id, which is how later steps
			// tell the two kinds apart.
			table = contestJoustsQuery.unionAll(challengeJoustsQuery).asTable("sub");
		} else {
			// Just contest
			table = contestJoustsQuery.asTable();
		}

		// Holds either the count or the paged select, and both read from the same filtered table.
		Select<?> aggregateQuery;
		// A count needs neither order nor limit, so the null sort option and paging from the count
		// path are never touched.
		if (isCount) {
			// Counts rows of the subquery, which has one row per braredor before any question
			// join. So the count matches the number of jousts a full unpaged list would hold.
			aggregateQuery = jooq().selectCount().from(table);
		} else {
			// Add sort fields and limits
			final List<SortField<?>> braredorSortFields = Lists.newArrayList(getSubSortFields(table, sortOption, openClosedFilter, fetchTime));
			// Paging is applied here, to one row per braredor, before the joins fan out into question
			// and answer option rows. A limit of 10 therefore means 10 jousts, not 10 joined rows.
			// The outer query reuses the same leading sort fields, so the page keeps its order
			// after the joins.
			aggregateQuery = jooq().selectFrom(table).orderBy(braredorSortFields).limit(pagingParams.getLimit()).offset(pagingParams.getOffset());
		}

		// Returned without any descriptive joins; the caller decides whether to wrap it or fetch
		// it directly.
		return aggregateQuery;
	}

	/**
	 * Convert records returned to list of jousts
	 */
	private List<AbstractBraredor> convertRecordsToModelList(Table<?> query, Result<?> records, Optional<Long> requesterUserId, Optional<Long> targetUserId, DateTime fetchTime) {

		// Use this key to group the records and process them accordingly
		ImmutableListMultimap<AbstractBraredorKey, ? extends Record> recordGroups = Multimaps.index(records, 
				new Function<Record, AbstractBraredorKey>() {
			// Maps each fetched row to the key of the braredor it belongs to, so all question and
			// option rows of one joust fall into one group.
			@Override
			public AbstractBraredorKey apply(Record record) {
				// A missing challenge braredor id becomes 0, so every contest row of one braredor
				// shares a key. Multimaps.index keeps keys in the order they first appear, so
				// groups follow the SQL sort order.
				return new AbstractBraredorKey(
						getFromRecord(record, query.field(BraredorDAOConstants.CONTEST_ID)), 
						getFromRecord(record, query.field(BraredorDAOConstants.BRAREDOR_ID)),
						getOptionalFromRecord(record, query.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID)).or(0L));
			}
		});

		// Distinct ids are gathered only to report counts in the debug log below; sets stop a
		// braredor from being counted twice.
		Set<Long> challengeBraredorIds = new HashSet<Long>();
		// Collects braredor ids of groups sent to the contest converter, again only for the debug
		// count.
		Set<Long> contestBraredorIds = new HashSet<Long>();

		// Given the outer table so it can look up fields by their aliases, plus the contest id,
		// braredor id and share link fields it needs.
		@SuppressWarnings("deprecation")
		RecordsToContestBraredor contestBraredorConverter = new RecordsToContestBraredor(requesterUserId, targetUserId, query, BraredorDAOConstants.CONTEST_ID, BraredorDAOConstants.BRAREDOR_ID, 
				BraredorDAOConstants.SHARE_LINK, userBraredorDAO, fetchTime);
		// A single converter instance handles every challenge group in this call.
		RecordsToChallengeBraredor challengeBraredorConverter = new RecordsToChallengeBraredor(challengeUserJoustsDAO, challengeAnswerOptionsDAO, questionTypeDAO, eventStatusDAO);

		// Filled in group order, which follows the outer query's sort, so the result keeps the
		// requested order.
		final List<AbstractBraredor> braredorList = new ArrayList<>();
		// Distinct keys in first-seen order; each key maps to that braredor's rows in fetched
		// order.
		final ImmutableSet<AbstractBraredorKey> groupKeys = recordGroups.keySet();
		for (AbstractBraredorKey key : groupKeys) {
			// Challenge braredor id 0 stands for a null from the key builder above. Only a positive
			// id sends the group to the challenge converter; every other group is handled as a
			// contest braredor.
			if (key.getChallengeBraredorId() > 0) {
				// Only contributes to the debug count.
				challengeBraredorIds.add(key.getChallengeBraredorId());
				// The whole group, every question and option row, is passed at once so the
				// converter can build one model.
				braredorList.add(challengeBraredorConverter.apply(recordGroups.get(key)));
			} else {
				// Records the braredor id, since a contest key carries no challenge id.
				contestBraredorIds.add(key.getBraredorId());
				// A contest group with no question join still holds one row, so the converter
				// always gets a non-empty list.
				braredorList.add(contestBraredorConverter.apply(recordGroups.get(key))); 
			}
		}
		// Reports distinct ids, not rows, so the numbers match the count of converted models of
		// each kind.
		logger.debug("Challenge Jousts={}, Contest Jousts={}", challengeBraredorIds.size(), contestBraredorIds.size());

		// One model per group key, in the order groups first appeared in the result.
		return braredorList;
	}

	/**
	 * Get a list of sort fields from the aggregate table
	 */
	private Collection<? extends SortField<?>> getSortFields(Table<?> table,
			SortOption sortOption, OpenClosedFilter openClosedFilter, DateTime fetchTime) {

		// The user's chosen sort comes first. The trailing keys then make rows deterministic
		// within a braredor: questions by id, and answer options by rank, highest first, with ties
		// broken by option id.
		final List<SortField<?>> braredorSortFields = Lists.newArrayList(
				getFilterSortFields(table, sortOption, openClosedFilter, fetchTime));
		// The final keys make the order total, so pages stay stable across calls. Nulls last puts
		// contest rows ahead of challenge rows that share the same contest and braredor ids.
		braredorSortFields.addAll(Arrays.<SortField<?>>asList(
				table.field(BraredorDAOConstants.CONTEST_ID).asc(), 
				table.field(BraredorDAOConstants.BRAREDOR_ID).asc(), 
				table.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID).asc().nullsLast(), 
				QUESTIONS.ID.asc(), 
				ANSWER_OPTIONS.RANK.desc(), 
				ANSWER_OPTIONS.ID.asc()));

		// Its leading fields must match getSubSortFields, otherwise the outer query could reorder
		// the page built by the inner query.
		return braredorSortFields;
	}
	
	/**
	 * Sort used on the paged subquery. It has no question or option columns, so it stops at the
	 * braredor-level keys that getSortFields also starts with.
	 */
	private Collection<? extends SortField<?>> getSubSortFields(Table<?> table,
			SortOption sortOption, OpenClosedFilter openClosedFilter, DateTime fetchTime) {

		// The same filter-driven fields as the outer sort, so both queries agree on the primary
		// order.
		final List<SortField<?>> braredorSortFields = Lists.newArrayList(
				getFilterSortFields(table, sortOption, openClosedFilter, fetchTime));
		// These tie breakers fix the order of braredors with equal primary values, so limit and
		// offset give stable, non-overlapping pages.
		braredorSortFields.addAll(Arrays.<SortField<?>>asList(
				table.field(BraredorDAOConstants.CONTEST_ID).asc(), 
				table.field(BraredorDAOConstants.BRAREDOR_ID).asc(), 
				table.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID).asc().nullsLast()));

		// Each entry is resolved against the table passed in, so callers must pass the table being
		// selected from.
		return braredorSortFields;
	}



	/**
	 * Sort options on filters
	 */
	private Collection<? extends SortField<?>> getFilterSortFields(
			Table<?> table, SortOption sortOption, OpenClosedFilter openClosedFilter, DateTime fetchTime) {
		// Returns the primary sort fields for the option. A null sortOption throws a
		// NullPointerException here, which is why only the count path may pass null, since it
		// never calls this. An option not listed ends in IllegalArgumentException.
		switch (sortOption) {
		// Sorts by joust close time, earliest first.
		case CLOSE_TIME_ASC:
			return Collections.<SortField<?>>singleton(
					table.field(BraredorDAOConstants.CLOSE_TIME).asc());
		// Sorts by joust close time, latest first.
		case CLOSE_TIME_DESC:
			return Collections.<SortField<?>>singleton(
					table.field(BraredorDAOConstants.CLOSE_TIME).desc());
		// Sorts by the time resolution is expected, earliest first.
		case EXPECTED_RESOLUTION_TIME_ASC:
			return Collections.<SortField<?>>singleton(
					table.field(BraredorDAOConstants.EXPECTED_RESOLUTION_TIME).asc());
		// Sorts by the time resolution is expected, latest first.
		case EXPECTED_RESOLUTION_TIME_DESC:
			return Collections.<SortField<?>>singleton(
					table.field(BraredorDAOConstants.EXPECTED_RESOLUTION_TIME).desc());
		// USER_ACTION is read from the constant field rather than through the table argument.
		case RESOLUTION_TIME_ASC:
			// The sort time depends on the user action: respond time for a rejected braredor, close
			// time for a pending one, and resolution time for all others.
			return Collections.<SortField<?>>singleton(
					decode()
						.when(BraredorDAOConstants.USER_ACTION.eq(BraredorDAOConstants.USER_ACTION_REJECTED), table.field(BraredorDAOConstants.RESPOND_TIME))
						.when(BraredorDAOConstants.USER_ACTION.eq(BraredorDAOConstants.USER_ACTION_PENDING), table.field(BraredorDAOConstants.CLOSE_TIME))
						.otherwise(table.field(BraredorDAOConstants.RESOLUTION_TIME)).asc());
		// Same time choice as the ascending case, in reverse order.
		case RESOLUTION_TIME_DESC:
			return Collections.<SortField<?>>singleton(
					decode()
					.when(BraredorDAOConstants.USER_ACTION.eq(BraredorDAOConstants.USER_ACTION_REJECTED), table.field(BraredorDAOConstants.RESPOND_TIME))
					.when(BraredorDAOConstants.USER_ACTION.eq(BraredorDAOConstants.USER_ACTION_PENDING), table.field(BraredorDAOConstants.CLOSE_TIME))
						.otherwise(table.field(BraredorDAOConstants.RESOLUTION_TIME)).desc());
		// Both user options share one two-level sort and differ only in the direction of the first
		// level.
		case USER_IN_FIRST:
		// Falls through to the shared branch; only the direction of firstSortField changes.
		case USER_IN_LAST:
			// 0 when the user responded at or before the fetch time, else 1. For example, a
			// respond time one minute before fetchTime gives 0, and a null or later one gives 1,
			// so responses made after the fetch do not count.
			final Field<?> firstSortField = decode()
					.when(
							table.field(BraredorDAOConstants.RESPOND_TIME).isNotNull()
							.and(table.field(BraredorDAOConstants.RESPOND_TIME)
									.le(new Timestamp(fetchTime.getMillis()))),
							0)
					.otherwise(1);
			// USER_IN_FIRST sorts ascending, which puts responded braredors (0) first;
			// USER_IN_LAST reverses this.
			final SortField<?> firstSort = sortOption.equals(SortOption.USER_IN_LAST) ? firstSortField.desc() : firstSortField.asc();
			// Within each group, open lists put the soonest closing first, and any other filter
			// puts the most recently closed first.
			final SortField<?> secondSort = openClosedFilter.equals(OpenClosedFilter.OPEN) ? table.field(BraredorDAOConstants.CLOSE_TIME).asc() : table.field(BraredorDAOConstants.CLOSE_TIME).desc();
			// Responded state is the first key and close time the second.
			return Arrays.<SortField<?>>asList(firstSort, secondSort);
		// Reached for any enum value not handled above.
		default:
			// The message carries the option name, so the offending value shows in the exception.
			throw new IllegalArgumentException(String.valueOf(sortOption));
		}
	}



	/**
	 * Lists every column the converters read from the outer query. Columns from the subquery are
	 * read through the subquery alias, and the rest through the joined tables, which must all
	 * appear in getAggregateJoustsQuery's join chain.
	 */
	private SelectSelectStep<?> getAggregateJoustsQuerySelectList(final Table<?> subquery) {
		// Fetched again here for its column references; the join in getAggregateJoustsQuery uses
		// its own instance.
		Table<?> umrtSubQuery = braredorDAO.getUserMatchingRealTimeSubQuery();
		// The isnull wrappers turn missing points and fees into 0, so rows with no matching
		// subquery or real time detail row carry 0 rather than null. Creator and resolver ids also
		// default to 0 when unset.
		@SuppressWarnings("deprecation")
		SelectSelectStep<?> selectList = jooq().select(
				subquery.field(BraredorDAOConstants.USER_ACTION),
				subquery.field(BraredorDAOConstants.POINT_POOL_ID), 
				subquery.field(BraredorDAOConstants.BRAREDOR_ID), 
				subquery.field(BraredorDAOConstants.CHALLENGE_BRAREDOR_ID), 
				subquery.field(BraredorDAOConstants.HIDE_PICKS),
				subquery.field(BraredorDAOConstants.CONTEST_ID),
				subquery.field(BraredorDAOConstants.FREE_STAKE),
				subquery.field(BraredorDAOConstants.FREE_STAKE_FRACTION_THOUSANDTHS),
				subquery.field(BraredorDAOConstants.SHARE_LINK), 
				BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID, 
				BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING.VALUE, 
				BraredorDAOConstants.BRAREDOR_ICON_IMAGE.ID, 
				BraredorDAOConstants.BRAREDOR_ICON_IMAGE.URL,
				JOUSTS.OPEN_TIME,
				JOUSTS.CLOSE_TIME,
				JOUSTS.EXPECTED_RESOLUTION_TIME,
				JOUSTS.RESOLUTION_TIME,
				CHALLENGE_JOUSTS.ORIGINAL_CONTEST_ID,
				CHALLENGE_JOUSTS.ID,
				CHALLENGE_JOUSTS.OPEN_TIME,
				CHALLENGE_JOUSTS.CLOSE_TIME,
				CHALLENGE_JOUSTS.EXPECTED_RESOLUTION_TIME,
				CHALLENGE_JOUSTS.RESOLUTION_TIME,
				JOUSTS.MAIN_PAGE_ID,
				BraredorDAOConstants.MAIN_PAGE_NAMES.LOGICAL_ID,
				BraredorDAOConstants.MAIN_PAGE_NAMES.VALUE,
				BraredorDAOConstants.MAIN_PAGE_ICON.ID,
				BraredorDAOConstants.MAIN_PAGE_ICON.URL,
				CHALLENGE_QUESTIONS.ID, 
				QUESTIONS.ID, 
				QUESTIONS.QUESTION_TYPE_ID,
				QUESTION_TYPES.NAME,
				QUESTIONS.IS_ACTIVE,
				BraredorDAOConstants.QUESTION_DESCRIPTION_STRING.LOGICAL_ID, 
				BraredorDAOConstants.QUESTION_DESCRIPTION_STRING.VALUE, 
				BraredorDAOConstants.QUESTION_ICON_IMAGE.ID, 
				BraredorDAOConstants.QUESTION_ICON_IMAGE.URL, 
				BraredorDAOConstants.QUESTION_ICON_2_IMAGE.ID,
				BraredorDAOConstants.QUESTION_ICON_2_IMAGE.URL,
				QUESTIONS.VIDEO_URL, 
				BraredorDAOConstants.QUESTION_IMAGE_EMBED.ID, 
				BraredorDAOConstants.QUESTION_IMAGE_EMBED.URL, 
				QUESTIONS.VIDEO_EMBED_CODE, 
				QUESTIONS.PRE_EXPANDED,
				QUESTIONS.OPEN_TIME,
				QUESTIONS.CLOSE_TIME,
				QUESTIONS.EXPECTED_RESOLUTION_TIME,
				QUESTIONS.RESOLUTION_TIME,
				QUESTIONS.EVENT_PAGE_ID, 
				BraredorDAOConstants.EVENT_PAGE_NAMES.LOGICAL_ID, 
				BraredorDAOConstants.EVENT_PAGE_NAMES.VALUE, 
				BraredorDAOConstants.EVENT_PAGE_ICON.ID, 
				BraredorDAOConstants.EVENT_PAGE_ICON.URL, 
				BraredorDAOConstants.EVENT_PAGE.EXPECTED_EVENT_START_TIME,
				BraredorDAOConstants.EVENT_PAGE.EXPECTED_EVENT_FINISH_TIME, 
				EVENT_STATUSES.NAME,
				BraredorDAOConstants.EVENT_PAGE.SPORT_ID, 
				BraredorDAOConstants.EVENT_PAGE.EVENT_STATUS_ID, 
				SPORTS.NAME, 
				SPORTS.SHORT_NAME, 
				SPORTS.ABBREVIATION, 
				BraredorDAOConstants.TEAM_1.ID, 
				BraredorDAOConstants.TEAM_1_NAMES.LOGICAL_ID,
				BraredorDAOConstants.TEAM_1_NAMES.VALUE,
				BraredorDAOConstants.TEAM_1_LOCATION.LOGICAL_ID,
				BraredorDAOConstants.TEAM_1_LOCATION.VALUE,
				BraredorDAOConstants.EVENT_PAGE.TEAM_1_SCORE, 
				BraredorDAOConstants.EVENT_PAGE.TEAM_1_RANK, 
				BraredorDAOConstants.TEAM_2.ID, 
				BraredorDAOConstants.TEAM_2_NAMES.LOGICAL_ID,
				BraredorDAOConstants.TEAM_2_NAMES.VALUE,
				BraredorDAOConstants.TEAM_2_LOCATION.LOGICAL_ID,
				BraredorDAOConstants.TEAM_2_LOCATION.VALUE,
				BraredorDAOConstants.EVENT_PAGE.TEAM_2_SCORE, 
				BraredorDAOConstants.EVENT_PAGE.TEAM_2_RANK, 
				BraredorDAOConstants.EVENT_PAGE.WINNING_TEAM_ID,
				BraredorDAOConstants.EVENT_PAGE.PERIOD_NUMBER,
				BraredorDAOConstants.EVENT_PAGE.PERIOD_TIME_MILLISECONDS,
				ANSWER_OPTIONS.ID,
				ANSWER_OPTIONS.IS_ACTIVE,
				BraredorDAOConstants.ANSWER_OPTION_DESCRIPTION_STRING.LOGICAL_ID, 
				BraredorDAOConstants.ANSWER_OPTION_DESCRIPTION_STRING.VALUE,
				BraredorDAOConstants.ANSWER_OPTION_ICON_IMAGE.ID,
				BraredorDAOConstants.ANSWER_OPTION_ICON_IMAGE.URL,
				ANSWER_OPTION_OUTCOMES.NAME,
				CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
				CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR,
				ANSWER_OPTIONS.RANK,
				ANSWER_STATS.TOTAL_USER_JOUSTS, 
				ANSWER_STATS.TOTAL_POINTS_RISKED,
				subquery.field(BraredorDAOConstants.USER_BRAREDOR_ID),
				BraredorDAOConstants.CHALLENGER_USER.ID,	
				subquery.field(BraredorDAOConstants.RESPOND_TIME),
				USERS.FIRST_NAME,
				USERS.LAST_NAME,
				USERS.DISPLAY_NAME,	
				USERS_AUTHORITIES.AUTHORITY_ID,
				AUTHORITIES.NAME,
				JOUSTS.SPORT_EVENT_ID,
				SPORTS_EVENTS.AWAY_TEAM_SCORE, 
				SPORTS_EVENTS.HOME_TEAM_SCORE, 
				SPORTS_EVENTS.EVENT_TIME, 
				IMPORT_SPORTS_EVENT_INTERIM.API_GAMEID,
				IMPORT_SPORTS_EVENT_INTERIM.AWAY_TEAM_SCORE, 
				IMPORT_SPORTS_EVENT_INTERIM.HOME_TEAM_SCORE, 
				IMPORT_SPORTS_EVENT_INTERIM.PLAYED_STATUS, 
				IMPORT_SPORTS_EVENT_INTERIM.SCHEDULE_STATUS, 
				IMPORT_SPORTS_EVENT_INTERIM.ORIGINAL_START_TIME,
				IMPORT_SPORTS_EVENT_INTERIM.DELAYED_OR_POSTPONED_REASON,
				IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING,
				IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING_HALF,
				IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER,
				IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER_SECONDS_REMAINING,
				IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INTERMISSION,
				RESOLVEUSER.FIRST_NAME.as("RESOLVER_FIRST_NAME"),
				RESOLVEUSER.LAST_NAME.as("RESOLVER_LAST_NAME"),
				RESOLVEUSER.DISPLAY_NAME.as("RESOLVER_DISPLAY_NAME"),
				subquery.field(CONTESTS_JOUSTS.PAYOUT_TYPE_ID),
				PayoutTypes.PAYOUT_TYPES.PAYOUT_TYPE_NAME,
				isnull(subquery.field("NET_POINTS_EARNED"),(0L)).as("NET_POINTS_EARNED"),
				isnull(subquery.field("TRANSACTION_FEE"),(0L)).as("TRANSACTION_FEE"),
				isnull(subquery.field("FINAL_BET_POINTS"),(0L)).as("FINAL_BET_POINTS"),
				isnull(subquery.field("REFUND_BET_POINTS"),(0L)).as("REFUND_BET_POINTS"),
				isnull(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS),(0L)).as("UMRTD_FINAL_BET_POINTS"), 
				isnull(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS),(0L)).as("UMRTD_REFUND_BET_POINTS"),
				isnull(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT),(0L)).as("UMRTD_FINAL_WIN_AMOUNT"),
				isnull(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.TRANSACTION_FEE),(0L)).as("UMRTD_TRANSACTION_FEE"),
				isnull(JOUSTS.CREATED_BY, 0L).as("CREATED_BY_ID"),
				isnull(JOUSTS.RESOLVED_BY, 0L).as("RESOLVED_BY_ID"),
				JOUSTS.IS_MANUAL_RESOLVED,
				CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE
				);
		// Returned without FROM; getAggregateJoustsQuery attaches the subquery and joins to it.
		return selectList;
	}

	/**
	 * Get a count of the aggregated jousts, optionally for a user
	 */
	public int getAggregatedJoustsCount(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> userId, boolean getFeaturedOnly,
			UserBraredorFilter userBraredorFilter, OpenClosedFilter openClosedFilter,
			ResolvedFilter resolvedFilter, DateTime fetchTime) {
		// The same user id is used as both requester and target. With a user, the count therefore
		// includes that user's challenge jousts through the union.
		final Select<?> query = getAggregateJoustsCountQuery(
				contestId, pageId, userId, userId, Optional.<Long>absent(), getFeaturedOnly, userBraredorFilter, 
				openClosedFilter, resolvedFilter, fetchTime);
		// A count query returns exactly one row, and its first column holds the count.
		return query.fetchOne(0, int.class);
	}

	/**
	 * Counts open jousts with every user and resolved filter, optionally limited to one user's
	 * pending ones.
	 */
	public int getOpenAggregatedJoustsCount(
			IdOrUniqueName contestId, Optional<Long> pageId, Optional<Long> userId,
			boolean getFeaturedOnly, DateTime fetchTime) {
		// The filters are fixed to open, all user braredors and both resolved states, so only the
		// contest, page, user and featured flag vary.
		final SelectJoinStep<?> countQuery = getAggregateJoustsCountQuery(
				contestId, pageId, userId, userId, Optional.<Long>absent(), getFeaturedOnly, UserBraredorFilter.ALL, 
				OpenClosedFilter.OPEN, ResolvedFilter.BOTH, fetchTime);
		// With a user, only jousts still pending for that user are counted as open. Without a
		// user, every open braredor is counted.
		final Select<?> query = userId.isPresent()
				? countQuery.where(BraredorDAOConstants.USER_ACTION.eq(BraredorDAOConstants.USER_ACTION_PENDING))
				: countQuery;
		// Reads the single count value from the first column.
		return query.fetchOne(0, int.class);
	}
	
	/**
	 * Plain column name used to build the field below.
	 */
	public static final String transaction_fee = "transaction_fee";
	/**
	 * A field referenced by bare name rather than through a table, so it resolves against whatever
	 * query it is placed in and reads as BigDecimal.
	 */
	public static final Field<BigDecimal> TRANSACTION_FEE = DSL.field(transaction_fee, BigDecimal.class);
}

package com.braredor.squire.dao;

import static com.google.common.base.MoreObjects.firstNonNull;
import static com.braredor.database.schema.Tables.ANSWER_OPTION_OUTCOMES;
import static com.braredor.database.schema.Tables.ANSWER_STATS;
import static com.braredor.database.schema.Tables.AUTHORITIES;
import static com.braredor.database.schema.Tables.CONTESTS;
import static com.braredor.database.schema.Tables.CONTESTS_JOUSTS;
import static com.braredor.database.schema.Tables.CONTEST_REQUEST;
import static com.braredor.database.schema.Tables.CONTEST_REQUEST_STATUS;
import static com.braredor.database.schema.Tables.EVENT_STATUSES;
import static com.braredor.database.schema.Tables.FILTERED_CONTESTS;
import static com.braredor.database.schema.Tables.FOLLOWED_USERS;
import static com.braredor.database.schema.Tables.IMAGES;
import static com.braredor.database.schema.Tables.IMPORT_SPORTS_EVENT_INTERIM;
import static com.braredor.database.schema.Tables.JOUSTS;
import static com.braredor.database.schema.Tables.JOUSTS_QUESTIONS;
import static com.braredor.database.schema.Tables.PAGES;
import static com.braredor.database.schema.Tables.PAGES_JOUSTS;
import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.Tables.QUESTIONS;
import static com.braredor.database.schema.Tables.QUESTION_TYPES;
import static com.braredor.database.schema.Tables.SPORTS;
import static com.braredor.database.schema.Tables.SPORTS_EVENTS;
import static com.braredor.database.schema.Tables.STRINGS;
import static com.braredor.database.schema.Tables.USERS;
import static com.braredor.database.schema.Tables.USERS_AUTHORITIES;
import static com.braredor.database.schema.Tables.USER_JOUSTS;
import static com.braredor.database.schema.Tables.USER_MATCHING_REAL_TIME_DETAILS;
import static com.braredor.database.schema.tables.AnswerOptions.ANSWER_OPTIONS;
import static com.braredor.database.schema.tables.ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS;
import static com.braredor.database.schema.tables.PayoutTypes.PAYOUT_TYPES;
import static com.braredor.squire.dao.CommonDAO.createConditionForStrings;
import static com.braredor.squire.dao.CommonDAO.createSelectForLanguageCode;
import static com.braredor.squire.dao.ConversionUtils.toDateTime;
import static com.braredor.squire.dao.ConversionUtils.toOptionalDateTime;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.ANSWER_OPTION_DESCRIPTION_STRING;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.ANSWER_OPTION_ICON_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.EVENT_PAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.EVENT_PAGE_ICON;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.EVENT_PAGE_NAMES;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.BRAREDOR_DESCRIPTION_STRING_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.BRAREDOR_ICON_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.BRAREDOR_ICON_IMAGE_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.BRAREDOR_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.MAIN_PAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.MAIN_PAGE_ICON;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.MAIN_PAGE_NAMES;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.NULL_CHALLENGER_USER_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.NULL_CHALLENGE_BRAREDOR_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.POINT_POOL_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_DESCRIPTION_STRING;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_ICON_2_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_ICON_IMAGE;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.QUESTION_IMAGE_EMBED;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_1;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_1_LOCATION;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_1_NAMES;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_2;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_2_LOCATION;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.TEAM_2_NAMES;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.USER_ACTION_ACCEPTED;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.USER_ACTION_PENDING;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.USER_BRAREDOR_ID;
import static com.braredor.squire.dao.constants.BraredorDAOConstants.USER_LANGUAGE_CODE;
import static org.jooq.impl.DSL.decode;
import static org.jooq.impl.DSL.isnull;
import static org.jooq.impl.DSL.max;
import static org.jooq.impl.DSL.trueCondition;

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
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.Teams;
import com.braredor.database.schema.tables.Users;
import com.braredor.database.schema.tables.records.JoustsRecord;
import com.braredor.squire.app.model.AbstractBraredorKey;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.AnswerResolution;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.ContestRequestStatus;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Page;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.QuestionResolution;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.app.model.User;
import com.braredor.squire.dao.converters.RecordsToContestBraredor;
import com.braredor.squire.util.IdOrUniqueName;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.InsertSetMoreStep;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Result;
import org.jooq.Select;
import org.jooq.SelectConditionStep;
import org.jooq.SelectJoinStep;
import org.jooq.SelectOnConditionStep;
import org.jooq.SelectSelectStep;
import org.jooq.SortField;
import org.jooq.Table;
import org.jooq.impl.DSL;

public class BraredorDAO extends AbstractDAO {

	/** Instance of User Braredor DAO.
	 */
	@Inject
	private UserBraredorDAO userBraredorDAO;
	/** Instance of DAO for language code.
	 */
	@Inject
	private LanguageCodeDAO languageCodeDAO;

	/** Filter only those Jousts which are associated with current user, either
	 * as braredor leader or follower.
	 */
	public static final String FILTER_USER_JOUSTS_ONLY = "userJoustsOnly";
	/** Filter all the Jousts irrespective of whether current user associated or not.
	 */
	public static final String FILTER_ALL = "all";
	
	/** Filter on currently active jousts.
	 */
	public static final String FILTER_OPEN = "open";
	/** Filter on non-active jousts.
	 */
	public static final String FILTER_CLOSED = "closed";
	/** Don't filter on openness status of jousts. Give both active and in-active jousts.
	 */
	public static final String FILTER_BOTH = "both";
	
	/** Filter on resolved jousts and question.
	 */
	public static final String FILTER_RESOLVED = "resolved";
	/** Filter on unresolved jousts and question.
	 */
	public static final String FILTER_UNRESOLVED = "unresolved";
	
	/** Sort by close time in ascending order.
	 */
	public static final String SORT_CLOSE_TIME_ASC = "closeTimeAsc";
	/** Sort by close time in descending order.
	 */
	public static final String SORT_CLOSE_TIME_DESC = "closeTimeDesc";
	public static final String SORT_EXPECTED_RESOLUTION_TIME_ASC = "expectedResolutionTimeAsc";
	public static final String SORT_EXPECTED_RESOLUTION_TIME_DESC = "expectedResolutionTimeDesc";
	public static final String SORT_RESOLUTION_TIME_ASC = "resolutionTimeAsc";
	public static final String SORT_RESOLUTION_TIME_DESC = "resolutionTimeDesc";
	public static final String SORT_USER_IN_FIRST = "userInFirst";
	public static final String SORT_USER_IN_LAST = "userInLast";
	public static final String SORT_NONE = "none";

	/** Enum for Braredor Filter based on currently associated with the user or not.
	 */
	public static enum UserBraredorFilter {
		USER_JOUSTS_ONLY, ALL
	}

	/** Enum for open and closed status filter.
	 */
	public static enum OpenClosedFilter {
		OPEN, CLOSED, BOTH
	}

	/** Enum for resolved status filter.
	 */
	public static enum ResolvedFilter {
		RESOLVED, UNRESOLVED, BOTH
	}

	/** Enum for sort options.
	 */
	public static enum SortOption {
		CLOSE_TIME_ASC, CLOSE_TIME_DESC, EXPECTED_RESOLUTION_TIME_ASC, EXPECTED_RESOLUTION_TIME_DESC, RESOLUTION_TIME_ASC, RESOLUTION_TIME_DESC, USER_IN_FIRST, USER_IN_LAST, NONE
	}

	/** JOOQ Field for concatenating resolver first name and last name.
	 */
	private static final Field<String> RESOLVER = Tables.USERS.FIRST_NAME
			.concat(" ").concat(Tables.USERS.LAST_NAME).as("resolver");
	/** JOOQ Field denoting respond time.
	 */
	private static final Field<Timestamp> RESPOND_TIME = Tables.USER_JOUSTS.CREATE_TIME
			.as("respond_time");
	/** JOOQ field denoting user action.
	 */
	private static final Field<Integer> USER_ACTION = decode()
			.when(Tables.USER_JOUSTS.ID.isNotNull(),
					USER_ACTION_ACCEPTED).otherwise(USER_ACTION_PENDING)
			.as("user_action");

	/** Alias for TEAMS table.
	 */
	private static final Teams AWAY_TEAM = Tables.TEAMS.as("away_team");
	/** Alias for TEAMS table.
	 */
	private static final Teams HOME_TEAM = Tables.TEAMS.as("HOME_team");
	/** Alias for STRINGS table related to away team.
	 */
	private static final Strings AWAY_TEAM_NAME = Tables.STRINGS
			.as("away_team_name");
	/** Alias for STRINGS table related to home team.
	 */
	private static final Strings HOME_TEAM_NAME = Tables.STRINGS
			.as("HOME_team_name");

	/** Braredor Transaction Fees
	 */
	public static final String transaction_fee = "transaction_fee";

	/** JOOQ Field for transaction fee.
	 */
	public static final Field<BigDecimal> TRANSACTION_FEE = DSL.field(
			transaction_fee, BigDecimal.class);

	/** Instance of users table for searching the user that resolved the braredor.
	 */
	Users RESOLVEUSER = Tables.USERS.as("RESOLVEUSER");

	/** Contest Transaction fee Instance
	 */
	ContestsTransactionFeeHistory CONTESTTXNFEEHISTORY = Tables.CONTESTS_TRANSACTION_FEE_HISTORY
			.as("ContestTxnFeeHistory");

	/**
	 * Inserts a new braredor and returns its generated identifier.
	 * 
	 * @param braredor
	 * @param now
	 * @return
	 */
	public Long add(Braredor braredor, DateTime now) {
		// Create and update times share one timestamp, so a new row has them equal.
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		InsertSetMoreStep<JoustsRecord> insert = jooq().insertInto(Tables.JOUSTS)
				.set(Tables.JOUSTS.IS_FEATURED, (byte) 1)
				.set(Tables.JOUSTS.OPEN_TIME,
						new Timestamp(braredor.getOpenTime().getMillis()))
				.set(Tables.JOUSTS.CLOSE_TIME,
						new Timestamp(braredor.getCloseTime().getMillis()))
				.set(Tables.JOUSTS.CREATE_TIME, currentTimestamp)
				.set(Tables.JOUSTS.UPDATE_TIME, currentTimestamp)
				.set(Tables.JOUSTS.HAS_ACTIVE_QUESTIONS,(byte) 1)
				.set(Tables.JOUSTS.CREATED_BY, braredor.getCreatedBy());

		Optional<Text> description = braredor.getDescription();
		if (description.isPresent()) {
			insert = insert.set(Tables.JOUSTS.DESCRIPTION_STRING_ID,
					description.get().getId());
		}
		Optional<Image> iconImage = braredor.getIconImage();
		if (iconImage.isPresent()) {
			insert = insert.set(Tables.JOUSTS.ICON_IMAGE_ID,
					iconImage.get().getId());
		}
		Optional<DateTime> expectedResolutionTime = braredor
				.getExpectedResolutionTime();
		if (expectedResolutionTime.isPresent()) {
			insert = insert
					.set(Tables.JOUSTS.EXPECTED_RESOLUTION_TIME,
							new Timestamp(expectedResolutionTime.get().getMillis()));
		}
		Optional<Page> mainPage = braredor.getMainPage();
		if (mainPage.isPresent()) {
			insert = insert.set(Tables.JOUSTS.MAIN_PAGE_ID,
					mainPage.get().getId());
		}
		// IS_LAST_LONGER is always written; a null getIsLastLonger() throws on unboxing.
		insert = insert.set(
				Tables.JOUSTS.IS_LAST_LONGER,
				(byte) (braredor.getIsLastLonger() ? 1 : 0));

		// This relies on the driver returning the generated key. rec is null if nothing comes
		// back, and getId then throws.
		JoustsRecord rec = insert.returning(Tables.JOUSTS.ID).fetchOne();

		return rec.getId();

	}

	/**
	 * Method to update Braredor CreatedBy
	 * @param braredorId
	 * @param currentUserId
	 */
	public void updateBraredorCreatedBy(Long braredorId, Long currentUserId) {
		// A null user leaves CREATED_BY unchanged instead of clearing it.
		if (currentUserId != null) {
			
			jooq()
					.update(Tables.JOUSTS)
					.set(Tables.JOUSTS.CREATED_BY, currentUserId)
					.where(Tables.JOUSTS.ID.eq(braredorId)).execute();
		}
	}

	/**
	 * This method is used to update the Braredor information
	 * @param braredor
	 * @param now
	 * @throws NoSuchBraredorException
	 */
	public void update(Braredor braredor, DateTime now) throws NoSuchBraredorException {
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		
		// populate attributes
		JoustsRecord rec = new JoustsRecord();
		// populate object with new date
		rec.setUpdateTime(currentTimestamp);
		// Only non-null fields of the record are written, so absent values keep their stored
		// values; update can never clear a column.
		if (braredor.getOpenTime()!= null) {
			rec.setOpenTime(new Timestamp(braredor.getOpenTime().getMillis()));
		}
		if(braredor.getCloseTime()!= null){
			rec.setCloseTime(new Timestamp(braredor.getCloseTime().getMillis()));
		}
		if (null != braredor.getIconImage() && braredor.getIconImage().isPresent()) {
			rec.setIconImageId(braredor.getIconImage().get().getId());
		}
		if (null != braredor.getExpectedResolutionTime() && braredor.getExpectedResolutionTime().isPresent()) {
			rec.setExpectedResolutionTime(new Timestamp(braredor
					.getExpectedResolutionTime().get().getMillis()));
		}
		if (null != braredor.getMainPage() && braredor.getMainPage().isPresent()) {
			rec.setMainPageId(braredor.getMainPage().get().getId());
		}
		
		
		int modifiedJoustsCount = jooq().executeUpdate(rec,
				Tables.JOUSTS.ID.eq(braredor.getId()));

		// Zero rows means the id does not exist. More than one cannot happen for a primary key but
		// is reported the same way.
		if (modifiedJoustsCount != 1) {
			throw new NoSuchBraredorException("Braredor with ID `" + braredor.getId()
					+ "` was not found.");
		}

	}

	public Field<Long> toDescriptionIdField(Braredor braredor) {
		Select<Record1<Long>> select = jooq()
				.select(Tables.JOUSTS.DESCRIPTION_STRING_ID).from(Tables.JOUSTS)
				.where(Tables.JOUSTS.ID.eq(braredor.getId()));
		// This returns a scalar subquery for use inside other statements; it is not executed here.
		return select.asField();
	}

	public List<Long> getJoustsContainingQuestion(Question question) {
		Result<Record1<Long>> result = jooq()
				.select(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID)
				.from(Tables.JOUSTS_QUESTIONS)
				.where(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(question.getId()))
				.fetch();
		return result.getValues(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID);
	}

	/**
	 * Returns a list of Jousts for a page
	 * 
	 * @param page
	 *            Page instance
	 * @param languageCodeId
	 *            languageCode 
	 * @return List of Braredor objects
	 */
	public List<Braredor> getForPage(Page page, Field<Long> languageCodeId) {
		Result<? extends Record> result = jooq()
				.select(Tables.JOUSTS.ID, Tables.JOUSTS.OPEN_TIME,
						Tables.JOUSTS.CLOSE_TIME,
						Tables.JOUSTS.EXPECTED_RESOLUTION_TIME, Tables.JOUSTS.IS_LAST_LONGER,
						BRAREDOR_DESCRIPTION_STRING.VALUE, Tables.IMAGES.ID,
						Tables.IMAGES.URL).from(Tables.JOUSTS)
				.leftOuterJoin(BRAREDOR_DESCRIPTION_STRING)
				.on(BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID
						.eq(Tables.JOUSTS.DESCRIPTION_STRING_ID))
				.and(BRAREDOR_DESCRIPTION_STRING.LANGUAGE_CODE_ID
						.eq(languageCodeId))
				.leftOuterJoin(Tables.IMAGES)
				.on(Tables.IMAGES.ID.eq(Tables.JOUSTS.ICON_IMAGE_ID))
				.join(Tables.PAGES_JOUSTS)
				.on(Tables.PAGES_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
				.and(Tables.PAGES_JOUSTS.PAGE_ID.eq(page.getId()))
				.orderBy(Tables.JOUSTS.CREATE_TIME.desc()).fetch();

		return convertRecordsToJousts(result);
	}

	/**
	 * Method to find a page of Jousts matching the search text and the
	 * resolution filters
	 * @param languageCodeId
	 * @param start
	 * @param size
	 * @param searchText
	 * @param resolved
	 * @param unresolved
	 * @param sort
	 * @return
	 */
	public List<Braredor> getMany(Field<Long> languageCodeId, int start,
			int size, String searchText, Boolean resolved,
			Boolean unresolved, Boolean sort) {
		return getMany(languageCodeId,
				createSearchConditions(languageCodeId, searchText, resolved,
						unresolved), createSortField(sort), size, start);
	}
	/**
	 * Method to create search conditions for braredor search requests
	 * @param languageCodeId
	 * @param searchText
	 * @param resolved
	 * @param unresolved
	 * @return
	 */
	private Condition createSearchConditions(Field<Long> languageCodeId,
			String searchText, Boolean resolved, Boolean unresolved) {

		Condition searchConditions = trueCondition();

		// When both flags are true, or both false, no resolution filter applies. The flags are
		// unboxed Booleans, so null throws.
		if (resolved && !unresolved) {
			searchConditions = searchConditions
					.and(Tables.JOUSTS.RESOLVED_BY.gt(0L));
		}
		if (unresolved && !resolved) {
			searchConditions = searchConditions
					.and(Tables.JOUSTS.RESOLVED_BY.isNull().or(
							Tables.JOUSTS.RESOLVED_BY.eq(0L)));
		}
		// searchText goes into the LIKE pattern unescaped, so % and _ in it act as wildcards.
		if (searchText != null) {
			Condition subqueryIdsByQuestionDescriptionMatches = Tables.JOUSTS.ID
					.in(jooq()
							.select(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID)
							.from(Tables.JOUSTS_QUESTIONS)
							.where(Tables.JOUSTS_QUESTIONS.QUESTION_ID
									.in(jooq()
											.select(Tables.QUESTIONS.ID)
											.from(Tables.QUESTIONS)
											.where(Tables.QUESTIONS.DESCRIPTION_STRING_ID
													.in(jooq()
															.select(Tables.STRINGS.LOGICAL_ID)
															.from(Tables.STRINGS)
															.where(Tables.STRINGS.LANGUAGE_CODE_ID
																	.eq(languageCodeId))
															.and(Tables.STRINGS.VALUE
																	.likeIgnoreCase("%"
																			+ searchText
																			+ "%")))))));
			Condition braredorDescriptionMatches = BRAREDOR_DESCRIPTION_STRING.VALUE
					.likeIgnoreCase("%" + searchText + "%");
			// The braredor description matches only in the given language, and so does a question
			// description match through the nested subqueries.
			searchConditions = searchConditions
					.and(braredorDescriptionMatches
							.or(subqueryIdsByQuestionDescriptionMatches));
		}
		return searchConditions;
	}

	/**
	 * Method to create Sort Fields
	 * @param sort
	 * @return
	 */
	private SortField[] createSortField(Boolean sort) {
		if (sort) {
			SortField<?>[] sortFields = { Tables.JOUSTS.CREATE_TIME.desc() };
			return sortFields;
		} else {
			SortField<?>[] sortFields = { Tables.JOUSTS.ID.asc() };
			return sortFields;
		}
	}

	/**
	 * Method to find Jousts associated with Contest
	 * @param languageCodeId
	 * @param contestId
	 * @param sort
	 * @return
	 */
	public List<Braredor> getManyForContest(Field<Long> languageCodeId,
			Long contestId, boolean sort) {
		// Passing null limit and offset means all rows, from getMany's defaults.
		Condition contestIDCondition = Tables.JOUSTS.ID.in(jooq()
				.select(Tables.CONTESTS_JOUSTS.BRAREDOR_ID)
				.from(Tables.CONTESTS_JOUSTS)
				.where(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(contestId)));
		return getMany(languageCodeId, contestIDCondition,
				createSortField(sort), null, null);
	}

	/**
	 * Finds a Braredor with the given ID.
	 * 
	 * @param braredorId
	 *            ID of the Braredor
	 * @param languageCodeId
	 * @return Braredor if found, null if not
	 */
	public Braredor find(Long braredorId, Field<Long> languageCodeId) {
		List<Braredor> jousts = getMany(languageCodeId,
				Tables.JOUSTS.ID.eq(braredorId), createSortField(false), null,
				null);
		// The match is by primary key, so at most one braredor results.
		if (jousts.isEmpty()) {
			return null;
		} else {
			return jousts.get(0);
		}
	}

	private List<Braredor> getMany(Field<Long> languageCodeId,
			Condition conditions, SortField[] orderField, Integer limit,
			Integer offset) {
		
		Select<? extends Record> selectjoustrecord = jooq()
				.select(Tables.JOUSTS.ID, Tables.JOUSTS.MAIN_PAGE_ID,
						Tables.IMAGES.ID, Tables.IMAGES.URL,
						BRAREDOR_DESCRIPTION_STRING.VALUE,
						Tables.JOUSTS.OPEN_TIME,Tables.JOUSTS.CLOSE_TIME,
						Tables.JOUSTS.EXPECTED_RESOLUTION_TIME,Tables.JOUSTS.IS_LAST_LONGER,
						Tables.JOUSTS.CREATED_BY)
				.from(Tables.JOUSTS)
				.leftOuterJoin(Tables.IMAGES)
				.on(Tables.IMAGES.ID.eq(Tables.JOUSTS.ICON_IMAGE_ID))
				.leftOuterJoin(BRAREDOR_DESCRIPTION_STRING)
				.on(BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID
						.eq(Tables.JOUSTS.DESCRIPTION_STRING_ID))
				.and(BRAREDOR_DESCRIPTION_STRING.LANGUAGE_CODE_ID
						.eq(languageCodeId)).where(conditions(conditions))
				.orderBy(orderField)
				.limit(firstNonNull(limit, Integer.MAX_VALUE))
				.offset(firstNonNull(offset, 0));
		return convertRecordsToJousts(selectjoustrecord.fetch());
	}

	/**
	 * Method to count Jousts matching the search text and the resolution
	 * filters
	 * @param languageCodeId
	 * @param searchText
	 * @param resolved
	 * @param unresolved
	 * @return
	 */
	public int getCount(Field<Long> languageCodeId, String searchText,
			Boolean resolved, Boolean unresolved) {
		Condition searchConditions = createSearchConditions(languageCodeId,
				searchText, resolved, unresolved);
		SelectConditionStep<Record1<Integer>> selectcount = jooq()
				.select(DSL.countDistinct(Tables.JOUSTS.ID))
				.from(Tables.JOUSTS)
				.leftOuterJoin(Tables.IMAGES)
				.on(Tables.IMAGES.ID.eq(Tables.JOUSTS.ICON_IMAGE_ID))
				.leftOuterJoin(BRAREDOR_DESCRIPTION_STRING)
				.on(BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID
						.eq(Tables.JOUSTS.DESCRIPTION_STRING_ID))
				.and(BRAREDOR_DESCRIPTION_STRING.LANGUAGE_CODE_ID
						.eq(languageCodeId))
				.join(Tables.JOUSTS_QUESTIONS)
				.on(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
				.join(Tables.QUESTIONS)
				.on(Tables.QUESTIONS.ID.eq(Tables.JOUSTS_QUESTIONS.QUESTION_ID))
				.where(conditions(searchConditions));

		Select<Record1<Integer>> selectCount = selectcount
				.orderBy(Tables.JOUSTS.ID);
		return selectCount.fetchOne().value1();
	}

	/**
	 * Method to find list of all Jousts associated with Contest
	 * @param contestId
	 * @param pageId
	 * @param requesterUserId
	 * @param targetUserId
	 * @param braredorId
	 * @param getFeaturedOnly
	 * @param week
	 * @param userBraredorFilter
	 * @param openClosedFilter
	 * @param resolvedFilter
	 * @param sortOption
	 * @param languageCode
	 * @param fetchTime
	 * @param pagingParams
	 * @return
	 */
	public List<ContestBraredor> getContestJousts(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> requesterUserId,
			Optional<Long> targetUserId, Optional<Long> braredorId,
			boolean getFeaturedOnly, Optional<Integer> week,
			UserBraredorFilter userBraredorFilter, OpenClosedFilter openClosedFilter,
			ResolvedFilter resolvedFilter, SortOption sortOption,
			String languageCode, DateTime fetchTime, PagingParams pagingParams) {
		Select<?> query = getContestJoustsQuery(contestId, pageId,
				requesterUserId, targetUserId, braredorId, getFeaturedOnly, week,
				userBraredorFilter, openClosedFilter, resolvedFilter, sortOption,
				languageCode, fetchTime, pagingParams);
		return convertRecordsToContestJousts(query.asTable(), query.fetch(),
				requesterUserId, targetUserId, fetchTime);
	}

	public Select<?> getContestJoustsQuery(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> requesterUserId,
			Optional<Long> targetUserId, Optional<Long> braredorId,
			boolean getFeaturedOnly, Optional<Integer> week,
			UserBraredorFilter userBraredorFilter, OpenClosedFilter openClosedFilter,
			ResolvedFilter resolvedFilter, SortOption sortOption,
			String languageCode, DateTime fetchTime, PagingParams pagingParams) {

		SelectConditionStep<?> subquery = getContestJoustsSubquery(
				Optional.<Field<Long>> absent(), Optional.of(contestId),
				pageId, requesterUserId, targetUserId, braredorId, getFeaturedOnly,
				week, userBraredorFilter, openClosedFilter, resolvedFilter,
				fetchTime, false);
		List<SortField<?>> braredorSortFields = Lists.newArrayList(getJoustsSubSortFields(
				sortOption, openClosedFilter, fetchTime));

		// Paging is applied to the inner subquery, which has one row per contest/braredor pair,
		// before the question and answer-option joins multiply the rows. The limit therefore
		// counts jousts, not flattened rows. The outer query must re-sort (sortFields) because a
		// derived table's order is not guaranteed.
		Table<?> subSelect = subquery.orderBy(braredorSortFields)
				.limit(pagingParams.getLimit())
				.offset(pagingParams.getOffset())
				.asTable("sub_contest_jousts");

		SelectSelectStep<?> selectList = getContestBraredorSelectList(subSelect);

		List<SortField<?>> sortFields = getJoustsSortFields(subSelect,
				sortOption, openClosedFilter, fetchTime);

		return constructContestJoustsQuery(subSelect, selectList,
				targetUserId, languageCode).orderBy(sortFields);
	}

	public SelectConditionStep<?> getContestJoustsCountQuery(
			Optional<Field<Long>> leaderLeagueContestId,
			Optional<IdOrUniqueName> contestId, Optional<Long> pageId,
			Optional<Long> requesterUserId, Optional<Long> targetUserId,
			Optional<Long> braredorId, boolean getFeaturedOnly,
			Optional<Integer> week, UserBraredorFilter userBraredorFilter,
			OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter,
			DateTime fetchTime) {
		return getContestJoustsSubquery(leaderLeagueContestId, contestId,
				pageId, requesterUserId, targetUserId, braredorId,
				getFeaturedOnly, week, userBraredorFilter, openClosedFilter,
				resolvedFilter, fetchTime, false, true);
	}

	public SelectConditionStep<?> getContestJoustsSubquery(
			Optional<Field<Long>> leaderLeagueContestId,
			Optional<IdOrUniqueName> contestId, Optional<Long> pageId,
			Optional<Long> requesterUserId, Optional<Long> targetUserId,
			Optional<Long> braredorId, boolean getFeaturedOnly,
			Optional<Integer> week, UserBraredorFilter userBraredorFilter,
			OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter,
			DateTime fetchTime, boolean isForAggregateQuery) {
		return getContestJoustsSubquery(leaderLeagueContestId, contestId,
				pageId, requesterUserId, targetUserId, braredorId,
				getFeaturedOnly, week, userBraredorFilter, openClosedFilter,
				resolvedFilter, fetchTime, isForAggregateQuery, false);
	}

	/**
	 * Constructs the basic contest Jousts query. User specific data is
	 * included when the target user is provided.
	 * 
	 * @param leaderLeagueContestId Optional contest identifier field used
	 * 		to restrict the contests instead of contestId.
	 * @param contestId
	 * @param pageId Optional pageId if provided, only jousts of this page are returned
	 * 		Only use pageId or week but not both
	 * @param requesterUserId
	 * @param targetUserId
	 * 	            Associated User ID
	 * @param braredorId
	 * @param getFeaturedOnly
	 *            When true, get only featured jousts
	 * @param week
	 * 		 	Optional week of the pages whose jousts are returned.
	 * 		Only use pageId or week but not both.
	 * @param userBraredorFilter
	 *            Braredor filter
	 * @param openClosedFilter
	 *            Open - Closed flag
	 * @param resolvedFilter
	 *            Resolved Flag 
	 * @param fetchTime
	 * @param isForAggregateQuery
	 * @param isCount
	 *            When true, only the count is selected
	 * @return
	 */
	private SelectConditionStep<?> getContestJoustsSubquery(
			Optional<Field<Long>> leaderLeagueContestId,
			Optional<IdOrUniqueName> contestId, Optional<Long> pageId,
			Optional<Long> requesterUserId, Optional<Long> targetUserId,
			Optional<Long> braredorId, boolean getFeaturedOnly,
			Optional<Integer> week, UserBraredorFilter userBraredorFilter,
			OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter,
			DateTime fetchTime, boolean isForAggregateQuery, boolean isCount) {
		
		Table<?> umrtSubQuery = getUserMatchingRealTimeSubQuery();

		SelectSelectStep<?> subquerySelectSelectStep = isCount ? jooq()
				.selectCount() : getContestJoustsSubquerySelectList(
				targetUserId.isPresent(), isForAggregateQuery, umrtSubQuery);
		Condition subqueryConditions = trueCondition();
		Condition contestsJoinCondition = trueCondition();
		// The requester's filtered-out contests are only hidden on a general browse: no league
		// field, no specific contest, no page, no single braredor, the ALL filter, and the target is
		// either absent or the requester. Note that contestId.get() throws if contestId is absent
		// while requesterUserId is present and no league field is given.
		if (!leaderLeagueContestId.isPresent()
				&& requesterUserId.isPresent()
				&& !contestId.get().hasValue()
				&& !pageId.isPresent()
				&& (!targetUserId.isPresent() || targetUserId.get().equals(
						requesterUserId.get())) && !braredorId.isPresent()
				&& UserBraredorFilter.ALL.equals(userBraredorFilter)) {
			// Exclude contests the requester has filtered out.
			subqueryConditions = subqueryConditions.and(FILTERED_CONTESTS.ID
					.isNull());
		}

		SelectJoinStep<?> subSelectJoinStep;
		if (targetUserId.isPresent()) {
			contestsJoinCondition = contestsJoinCondition.and(Tables.USER_JOUSTS.POINT_POOL_ID
					.equal(Tables.POINT_POOLS.ID));
			
			// USER_JOUSTS_ONLY inner-joins from the target user's point pools through their user
			// jousts, so only jousts the user entered remain. ALL starts from CONTESTS_JOUSTS and
			// left-joins the user's pool and user braredor, so jousts without a user braredor are kept
			// with null user columns.
			switch (userBraredorFilter) {
			case USER_JOUSTS_ONLY:
				if (braredorId.isPresent()) {
					contestsJoinCondition = contestsJoinCondition.and(Tables.USER_JOUSTS.BRAREDOR_ID
							.equal(braredorId.get()));
				}
				subSelectJoinStep = subquerySelectSelectStep
						.from(Tables.POINT_POOLS)
						.join(Tables.CONTESTS)
						.on(Tables.CONTESTS.ID.equal(Tables.POINT_POOLS.CONTEST_ID))
						.join(Tables.USERS)
						.on(Tables.POINT_POOLS.USER_ID.eq(Tables.USERS.ID))
						.join(Tables.USER_JOUSTS)
						.on(contestsJoinCondition)
						.join(Tables.CONTESTS_JOUSTS)
						.on(Tables.CONTESTS_JOUSTS.CONTEST_ID.equal(Tables.POINT_POOLS.CONTEST_ID)
								.and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.equal(Tables.USER_JOUSTS.BRAREDOR_ID)));
				// Join the contest requests of the target user for aggregate
				// queries.
				if (isForAggregateQuery) {
					// The builder result is discarded here; this relies on jOOQ mutating the same
					// select in place when joins are added.
					subSelectJoinStep
							.leftOuterJoin(Tables.CONTEST_REQUEST)
							.on(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(
									Tables.CONTEST_REQUEST.CONTEST_ID).and(Tables.CONTEST_REQUEST.USER_ID.isNull().or(
									Tables.CONTEST_REQUEST.USER_ID.eq(targetUserId.get()))))
							.leftOuterJoin(Tables.CONTEST_REQUEST_STATUS)
							.on(Tables.CONTEST_REQUEST.REQUEST_STATUS_ID.eq(
									Tables.CONTEST_REQUEST_STATUS.ID));
				}
				// In this branch the contest restriction uses the overload without fetchTime and
				// user, while the ALL branch passes both.
				subqueryConditions = subqueryConditions
						.and(Tables.POINT_POOLS.USER_ID.equal(targetUserId.get()))
						.and(ContestDAO.getContestJoinCondition(
								Tables.CONTESTS, leaderLeagueContestId, contestId));

				break;
			case ALL:
			default:
				subSelectJoinStep = subquerySelectSelectStep
						.from(Tables.CONTESTS_JOUSTS)
						.leftOuterJoin(Tables.POINT_POOLS)
						.on(Tables.POINT_POOLS.USER_ID.equal(targetUserId.get()).and(
								Tables.POINT_POOLS.CONTEST_ID.equal(Tables.CONTESTS_JOUSTS.CONTEST_ID)))
						.join(Tables.CONTESTS)
						.on(Tables.CONTESTS.ID.equal(Tables.CONTESTS_JOUSTS.CONTEST_ID))
						.leftOuterJoin(Tables.USERS)
						.on(Tables.POINT_POOLS.USER_ID.eq(Tables.USERS.ID))
						.leftOuterJoin(Tables.USER_JOUSTS)
						.on(contestsJoinCondition.and(Tables.USER_JOUSTS.BRAREDOR_ID.equal(Tables.CONTESTS_JOUSTS.BRAREDOR_ID)));
				// Join the contest requests of the target user for aggregate
				// queries.
				if (isForAggregateQuery) {
					subSelectJoinStep
							.leftOuterJoin(Tables.CONTEST_REQUEST)
							.on(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(
									Tables.CONTEST_REQUEST.CONTEST_ID).and(Tables.CONTEST_REQUEST.USER_ID.isNull()
									.or(Tables.CONTEST_REQUEST.USER_ID.eq(targetUserId.get()))))
							.leftOuterJoin(Tables.CONTEST_REQUEST_STATUS)
							.on(Tables.CONTEST_REQUEST.REQUEST_STATUS_ID.eq(
									Tables.CONTEST_REQUEST_STATUS.ID));

				}
				subqueryConditions = subqueryConditions.and(
						ContestDAO.getContestJoinCondition(Tables.CONTESTS,
								leaderLeagueContestId, contestId, fetchTime,
								targetUserId));
				if (braredorId.isPresent()) {
					subqueryConditions = subqueryConditions
							.and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID
									.equal(braredorId.get()));
				}
				break;
			}

		} else {
			// With no target user there are no point pool or user braredor tables. The condition
			// below duplicates the braredor join so it is also enforced in WHERE.
			subSelectJoinStep = subquerySelectSelectStep
					.from(Tables.CONTESTS_JOUSTS).join(Tables.CONTESTS)
					.on(Tables.CONTESTS_JOUSTS.CONTEST_ID.equal(Tables.CONTESTS.ID));

			subqueryConditions = subqueryConditions.and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID
					.equal(Tables.JOUSTS.ID));
			if (braredorId.isPresent()) {
				subqueryConditions = subqueryConditions.and(
						Tables.CONTESTS_JOUSTS.BRAREDOR_ID.equal(braredorId.get()))
						.and(ContestDAO.getContestJoinCondition(
								Tables.CONTESTS, leaderLeagueContestId,
								contestId));
			} else {
				subqueryConditions = subqueryConditions.and(ContestDAO
						.getContestJoinCondition(Tables.CONTESTS,
								leaderLeagueContestId, contestId,
								fetchTime, Optional.<Long> absent()));
			}
		}

		Timestamp fetchTimestamp = new Timestamp(fetchTime.getMillis());
		Condition jousJoinCondition = JOUSTS.ID.equal(CONTESTS_JOUSTS.BRAREDOR_ID)
				.and(JOUSTS.CREATE_TIME.lessOrEqual(fetchTimestamp))
				.and(getOnlyFeaturedCondition(getFeaturedOnly));

		// The open-time check is skipped when a single braredor is requested, so a braredor that has not
		// opened yet can still be fetched by id.
		if (!braredorId.isPresent()) {
			// Make sure braredor has opened.
			jousJoinCondition = jousJoinCondition
					.and(JOUSTS.OPEN_TIME.lessOrEqual(fetchTimestamp));
		}
		
		// With a target user, a braredor whose questions are all inactive stays visible if the user
		// already has a user braredor in it. Anonymous feeds need active questions.
		if (targetUserId.isPresent()) {
			// Keep jousts with active questions or with existing user jousts.
			jousJoinCondition = jousJoinCondition
					.and(JOUSTS.HAS_ACTIVE_QUESTIONS
							.equal((byte) 1).or(USER_JOUSTS.BRAREDOR_ID.isNotNull()));
		} else {
			// Check for active questions
			jousJoinCondition = jousJoinCondition.and(JOUSTS.HAS_ACTIVE_QUESTIONS
					.equal((byte) 1));
		}

		// The condition reads as (outcome not null AND outcome > 1) OR resolution time set,
		// because jOOQ applies and/or in call order. Outcome id 1 is treated here as "not yet
		// resolved" by the UNRESOLVED branch as well.
		if (resolvedFilter == ResolvedFilter.RESOLVED && !targetUserId.isPresent()) {
			jousJoinCondition = jousJoinCondition
					.and(JOUSTS.RESOLUTION_TIME.isNotNull());
		} else if (resolvedFilter == ResolvedFilter.RESOLVED) {
			jousJoinCondition = jousJoinCondition.and(
					Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.isNotNull().and(
							Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.gt(1L)).or(
							JOUSTS.RESOLUTION_TIME.isNotNull()));
		} else if (resolvedFilter == ResolvedFilter.UNRESOLVED) {
			// In USER_JOUSTS_ONLY the user braredor is inner-joined, so the filter can go in the
			// braredor join condition.
			if (userBraredorFilter == UserBraredorFilter.USER_JOUSTS_ONLY) {
				jousJoinCondition = jousJoinCondition
						.and(Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.isNull().or(
								Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.eq(1L)))
						.and(JOUSTS.RESOLUTION_TIME.isNull());
			} else if (targetUserId.isPresent()) {
				// User jousts are left outer joined here, so the restriction
				// goes into the WHERE clause.
				subqueryConditions = subqueryConditions
						.and(Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.isNull().or(
								Tables.USER_JOUSTS.BRAREDOR_OUTCOME_ID.eq(1L)))
						.and(JOUSTS.RESOLUTION_TIME.isNull());
			} else {
				jousJoinCondition = jousJoinCondition
						.and(JOUSTS.RESOLUTION_TIME.isNull());
			}
		}

		if (openClosedFilter == OpenClosedFilter.OPEN) {
			jousJoinCondition = jousJoinCondition
					.and(getOpenJoinCondition(targetUserId.isPresent(),
							fetchTimestamp));
		} else if (openClosedFilter == OpenClosedFilter.CLOSED) {
			jousJoinCondition = jousJoinCondition
					.and(getClosedJoinCondition(targetUserId.isPresent(),
							fetchTimestamp));
		}
		// JOUSTS is joined after all the user tables, so jousJoinCondition can refer to
		// USER_JOUSTS and POINT_POOLS.
		subSelectJoinStep = subSelectJoinStep.join(JOUSTS).on(
				jousJoinCondition);

		// Use PagesJousts table if pageId or week is specified.
		if (pageId.isPresent()) {
			subSelectJoinStep = subSelectJoinStep
					.join(PAGES_JOUSTS)
					.on(PAGES_JOUSTS.PAGE_ID.equal(pageId.get()).and(
							PAGES_JOUSTS.BRAREDOR_ID.equal(JOUSTS.ID)));
		} else if (week.isPresent()) {
			subSelectJoinStep = subSelectJoinStep
					.join(PAGES_JOUSTS)
					.on(PAGES_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
					.join(PAGES)
					.on(PAGES.ID.eq(
							PAGES_JOUSTS.PAGE_ID).and(PAGES.WEEK.eq(week.get())));
		}

		if (requesterUserId.isPresent()) {
			subSelectJoinStep = subSelectJoinStep
					.leftOuterJoin(FILTERED_CONTESTS)
					.on(FILTERED_CONTESTS.CONTEST_ID.eq(CONTESTS.ID).and(
							FILTERED_CONTESTS.USER_ID.eq(requesterUserId.get())));
		}
		// The user fields of the select list read umrtSubQuery whenever there is a target user,
		// also for an anonymous requester.
		if (targetUserId.isPresent()) {
			subSelectJoinStep = subSelectJoinStep
					.leftOuterJoin(umrtSubQuery)
					.on(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.USER_ID)
							.eq(USERS.ID)
							.and(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID)
									.eq(JOUSTS.ID))
							.and(umrtSubQuery.field(USER_MATCHING_REAL_TIME_DETAILS.CONTEST_ID)
									.eq(CONTESTS.ID)));
		}

		// For aggregate queries a contest is counted when it is public and the user has a request
		// row (or a row with a null user), or when it is private and the request status is
		// accepted or readmitted, compared case-insensitively.
		if (targetUserId.isPresent() && isForAggregateQuery) {
			subqueryConditions = subqueryConditions
					.and(CONTEST_REQUEST.CONTEST_ID.isNotNull()
							.and(CONTESTS.IS_PRIVATE.eq((byte) 0))
							.or(CONTESTS.IS_PRIVATE.eq((byte) 1).and(
									CONTEST_REQUEST_STATUS.STATUS_NAME
											.equalIgnoreCase(ContestRequestStatus
													.getElementToStrName(ContestRequestStatus.ACCEPTED)).or(
											CONTEST_REQUEST_STATUS.STATUS_NAME
													.equalIgnoreCase(ContestRequestStatus
															.getElementToStrName(ContestRequestStatus.READMITTED))))));
		}

		return subSelectJoinStep.where(subqueryConditions);
	}

	private Condition getOpenJoinCondition(boolean isUserFeed,
			Timestamp fetchTimestamp) {
		// A braredor is open while its close time is after the fetch time. A contest with a null
		// close time never closes.
		Condition openJoinCondition = JOUSTS.CLOSE_TIME
				.greaterThan(fetchTimestamp);
		// Query on Contests table since user point pool might not exist.
		Condition contestCloseTimeCondition = CONTESTS.CLOSE_TIME.isNull()
				.or(CONTESTS.CLOSE_TIME.gt(fetchTimestamp));
		if (!isUserFeed) {
			openJoinCondition = openJoinCondition
					.and(contestCloseTimeCondition);
		} else {
			// Users with a contest account see the open braredor; users without
			// one only while the contest is not closed.
			openJoinCondition = openJoinCondition.and(POINT_POOLS.ID
					.isNotNull().or(
							POINT_POOLS.ID.isNull().and(
									contestCloseTimeCondition)));
		}

		return openJoinCondition;
	}

	private Condition getClosedJoinCondition(boolean isUserFeed,
			Timestamp fetchTimestamp) {
		// A braredor is closed once its close time has passed, or when its contest has a non-null
		// close time that has passed. This is the complement of the open condition.
		Condition closedJoinCondition = JOUSTS.CLOSE_TIME
				.lessOrEqual(fetchTimestamp);
		// Query on Contests table since user point pool might not exist.
		Condition contestCloseTimeCondition = CONTESTS.CLOSE_TIME.isNotNull()
				.and(CONTESTS.CLOSE_TIME.lessOrEqual(fetchTimestamp));
		if (!isUserFeed) {
			closedJoinCondition = closedJoinCondition
					.or(contestCloseTimeCondition);
		} else {
			// For users without a contest account, jousts of a closed
			// contest count as closed too.
			closedJoinCondition = closedJoinCondition.or(POINT_POOLS.ID
					.isNull().and(contestCloseTimeCondition));
		}

		return closedJoinCondition;
	}

	private SelectSelectStep<?> getContestJoustsSubquerySelectList(
			boolean includeUserFields, boolean isForAggregateQuery,
			Table<?> umrtSubQuery) {
		SelectSelectStep<?> selectList = jooq()
				.select(BRAREDOR_ID, Tables.CONTESTS.HIDE_PICKS, Tables.CONTESTS_JOUSTS.CONTEST_ID,
						Tables.CONTESTS_JOUSTS.FREE_STAKE, Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS,
						Tables.CONTESTS_JOUSTS.SHARE_LINK, Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID,
						BRAREDOR_DESCRIPTION_STRING_ID, BRAREDOR_ICON_IMAGE_ID,
						JOUSTS.OPEN_TIME,
						JOUSTS.CLOSE_TIME, JOUSTS.EXPECTED_RESOLUTION_TIME,
						JOUSTS.RESOLUTION_TIME,
						JOUSTS.MAIN_PAGE_ID);
		if (includeUserFields) {
			selectList = selectList
					.select(POINT_POOL_ID,
							USER_BRAREDOR_ID,
							RESPOND_TIME,
							USER_ACTION,
							USER_JOUSTS.NET_POINTS_EARNED.as("NET_POINTS_EARNED"),
							USER_JOUSTS.TRANSACTION_FEE.as("TRANSACTION_FEE"),
							USER_JOUSTS.FINAL_BET_POINTS.as("FINAL_BET_POINTS"),
							USER_JOUSTS.REFUND_BET_POINTS.as("REFUND_BET_POINTS"),
							isnull(umrtSubQuery
									.field(USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS),
									0L).as("UMRTD_FINAL_BET_POINTS"),
							isnull(umrtSubQuery
									.field(USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS),
									0L).as("UMRTD_REFUND_BET_POINTS"),
							isnull(umrtSubQuery
									.field(USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT),
									0L).as("UMRTD_FINAL_WIN_AMOUNT"),
							isnull(umrtSubQuery
									.field(USER_MATCHING_REAL_TIME_DETAILS.TRANSACTION_FEE),
									0L).as("UMRTD_TRANSACTION_FEE"));
		}
		// These extra columns are only added for aggregate queries, so that the select list has
		// the same shape as other queries in the aggregate.
		if (isForAggregateQuery) {
			selectList = selectList.select(
					NULL_CHALLENGE_BRAREDOR_ID,
					NULL_CHALLENGER_USER_ID
			);
		}
		return selectList;
	}

	/**
	 * Method to find the open contest Jousts in which users followed by the
	 * requester participate.
	 */
	public List<ContestBraredor> getLeaderContestJousts(IdOrUniqueName contestId,
			Optional<Long> pageId,
			Long requesterUserId,
			String languageCode, DateTime fetchTime,
			PagingParams pagingParams) {

		SelectOnConditionStep<? extends Record> jousts = jooq()
				.select(BRAREDOR_ID, Tables.CONTESTS.HIDE_PICKS, Tables.CONTESTS_JOUSTS.CONTEST_ID,
						Tables.CONTESTS_JOUSTS.FREE_STAKE, Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS,
						Tables.CONTESTS_JOUSTS.SHARE_LINK, Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID,
						JOUSTS.DESCRIPTION_STRING_ID, JOUSTS.ICON_IMAGE_ID,
						JOUSTS.OPEN_TIME,
						JOUSTS.CLOSE_TIME, JOUSTS.EXPECTED_RESOLUTION_TIME,
						JOUSTS.RESOLUTION_TIME,
						JOUSTS.MAIN_PAGE_ID, USER_BRAREDOR_ID,
						RESPOND_TIME)
				.from(CONTESTS_JOUSTS)
				.join(CONTESTS)
				.on(CONTESTS.ID.equal(CONTESTS_JOUSTS.CONTEST_ID).and(
						ContestDAO.getContestJoinCondition(
								Tables.CONTESTS, contestId)))
				.leftOuterJoin(POINT_POOLS)
				.on(POINT_POOLS.USER_ID.equal(requesterUserId).and(
						POINT_POOLS.CONTEST_ID.equal(CONTESTS.ID)))
				.leftOuterJoin(USERS).on(POINT_POOLS.USER_ID.eq(USERS.ID))
				.leftOuterJoin(USER_JOUSTS)
				.on(USER_JOUSTS.POINT_POOL_ID.equal(POINT_POOLS.ID).and(
						USER_JOUSTS.BRAREDOR_ID.equal(CONTESTS_JOUSTS.BRAREDOR_ID)))
				.join(JOUSTS)
				.on(JOUSTS.ID.equal(CONTESTS_JOUSTS.BRAREDOR_ID))
				.and(JOUSTS.CREATE_TIME
						.lessOrEqual(new Timestamp(fetchTime.getMillis())))
				.and(JOUSTS.OPEN_TIME
						.lessOrEqual(new Timestamp(fetchTime.getMillis())))
				.and(JOUSTS.HAS_ACTIVE_QUESTIONS
						.equal((byte) 1).or(USER_JOUSTS.BRAREDOR_ID.isNotNull()))
				.and(JOUSTS.CLOSE_TIME
						.greaterThan(new Timestamp(fetchTime.getMillis())));

		if (pageId.isPresent()) {
			jousts = jousts.join(PAGES_JOUSTS).on(
					PAGES_JOUSTS.PAGE_ID.equal(pageId.get()).and(
							PAGES_JOUSTS.BRAREDOR_ID.equal(JOUSTS.ID)));
		}

		// Sort jousts before limiting them.
		List<SortField<?>> braredorSortFields = Lists
				.newArrayList(getJoustsSubSortFields(SortOption.CLOSE_TIME_ASC,
						OpenClosedFilter.BOTH, fetchTime));

		Select<? extends Record1<Long>> braredorIdSelect = selectUniqueLeaderBraredorIds(contestId,
				requesterUserId);
		Table<?> subquery = jousts
				.where(JOUSTS.ID.in(braredorIdSelect))
				.orderBy(braredorSortFields)
				.limit(pagingParams.getLimit())
				.offset(pagingParams.getOffset()).asTable();

		SelectSelectStep<?> selectList = getContestBraredorSelectList(subquery);

		List<SortField<?>> sortFields = getJoustsSortFields(subquery,
				SortOption.CLOSE_TIME_ASC, OpenClosedFilter.BOTH, fetchTime);

		Select<?> query = constructContestJoustsQuery(subquery, selectList,
				Optional.of(requesterUserId), languageCode).orderBy(
				sortFields);

		return convertRecordsToContestJousts(query.asTable(), query.fetch(),
				Optional.of(requesterUserId), Optional.of(requesterUserId),
				fetchTime);
	}

	/**
	 * Constructs the query that selects all unique braredor identifiers
	 * in which the leaders of the follower participate in the contest.
	 * 
	 * @param contestId
	 * @param followerId
	 * @return
	 */
	private Select<? extends Record1<Long>> selectUniqueLeaderBraredorIds(
			IdOrUniqueName contestId, Long followerId) {
		return jooq()
				.selectDistinct(USER_JOUSTS.BRAREDOR_ID)
				.from(USER_JOUSTS)
				.join(CONTESTS)
				.on(ContestDAO.getContestJoinCondition(Tables.CONTESTS,
						contestId))
				.join(POINT_POOLS)
				.on(POINT_POOLS.ID
						.eq(USER_JOUSTS.POINT_POOL_ID))
				.and(CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID))
				.join(FOLLOWED_USERS)
				.on(FOLLOWED_USERS.LEADER_ID.eq(POINT_POOLS.USER_ID))
				.and(FOLLOWED_USERS.FOLLOWER_ID.eq(followerId))
				.join(JOUSTS)
				.on(JOUSTS.ID.eq(USER_JOUSTS.BRAREDOR_ID));
	}

	private Condition getOnlyFeaturedCondition(Boolean onlyFeatured) {
		if (onlyFeatured) {
			return JOUSTS.IS_FEATURED.equal((byte) 1);
		}
		return trueCondition();
	}

	private List<SortField<?>> getJoustsSortFields(Table<?> table,
			SortOption sortOption, OpenClosedFilter openClosedFilter,
			DateTime fetchTime) {
		List<SortField<?>> braredorSortFields = Lists.newArrayList(getJoustsFilterFields(
				sortOption, openClosedFilter, fetchTime));
		List<SortField<?>> sortFields = new ArrayList<SortField<?>>(
				braredorSortFields.size() + 3);
		for (SortField<?> sortField : braredorSortFields) {
			// Sort fields built on RESPOND_TIME are CASE expressions, which have no column in the
			// subquery to look up by name. They are rebuilt here against the subquery's
			// respond_time column, with the same 0/1 ranking and direction. Every other field is
			// looked up by name, so each sort column must also be selected in the subquery.
			if ("case".equals(sortField.getName())
					&& sortField.toString().contains(RESPOND_TIME.getName())) {
				Condition ujCreateTime = table.field(RESPOND_TIME).le(
						new Timestamp(fetchTime.getMillis()));
				Condition ujNotNull = table.field(RESPOND_TIME).isNotNull();
				sortFields.add(decode()
						.when(ujCreateTime.and(ujNotNull),
								0).otherwise(1)
						.sort(sortField.getOrder()));
			} else {
				sortFields.add(table.field(sortField.getName()).sort(
						sortField.getOrder()));
			}
		}
		// These tie-breakers keep the flattened braredor/question/answer-option rows grouped per
		// question, with answer options by rank descending and then by id.
		// convertRecordsToContestJousts indexes rows per contest and braredor and relies on this
		// order inside each group.
		sortFields.addAll(Arrays.asList(Tables.QUESTIONS.ID.asc(),
				ANSWER_OPTIONS.RANK.desc(), ANSWER_OPTIONS.ID.asc()));
		return sortFields;
	}

	/**
	 * Fields to be used with original query in order to maintain the order.
	 * Fields are replaced with compatible subquery fields later.
	 */
	private Collection<? extends SortField<?>> getJoustsSubSortFields(
			SortOption sortOption, OpenClosedFilter openClosedFilter,
			DateTime fetchTime) {
		List<SortField<?>> braredorSortFields = Lists.newArrayList(getJoustsFilterFields(
				sortOption, openClosedFilter, fetchTime));
		// Contest id and braredor id make the inner order total. Without them, LIMIT/OFFSET paging
		// over rows with equal close times could repeat or skip jousts between pages.
		braredorSortFields.addAll(Arrays.asList(CONTESTS_JOUSTS.CONTEST_ID.asc(),
				BRAREDOR_ID.asc()));
		return braredorSortFields;
	}

	private Collection<? extends SortField<?>> getJoustsFilterFields(
			SortOption sortOption, OpenClosedFilter openClosedFilter,
			DateTime fetchTime) {
		switch (sortOption) {
		case CLOSE_TIME_ASC:
			return Collections.singleton(JOUSTS.CLOSE_TIME.asc());
		case CLOSE_TIME_DESC:
			return Collections.singleton(JOUSTS.CLOSE_TIME.desc());
		case EXPECTED_RESOLUTION_TIME_ASC:
			return Collections.singleton(JOUSTS.EXPECTED_RESOLUTION_TIME.asc());
		case EXPECTED_RESOLUTION_TIME_DESC:
			return Collections
					.singleton(JOUSTS.EXPECTED_RESOLUTION_TIME.desc());
		case RESOLUTION_TIME_ASC:
			return Collections.singleton(JOUSTS.RESOLUTION_TIME.asc());
		case RESOLUTION_TIME_DESC:
			return Collections.singleton(JOUSTS.RESOLUTION_TIME.desc());
		case USER_IN_LAST:
		case USER_IN_FIRST:
			// Rows whose user braredor was created at or before the fetch time rank 0, and all others
			// rank 1. USER_IN_FIRST sorts ascending and USER_IN_LAST sorts descending. Jousts
			// created after the fetch time therefore do not count as answered.
			Field<?> firstSortField = decode()
					.when(
							RESPOND_TIME.isNotNull()
									.and(
											RESPOND_TIME.le(new Timestamp(
													fetchTime.getMillis()))),
							0).otherwise(1);
			SortField<?> firstSort = sortOption.equals(SortOption.USER_IN_LAST) ? firstSortField
					.desc()
					: firstSortField.asc();
			// The close-time direction depends on the openness filter. OPEN lists the
			// soonest-closing jousts first, and every other filter lists the latest-closing first.
			SortField<?> secondSort = openClosedFilter
					.equals(OpenClosedFilter.OPEN) ? JOUSTS.CLOSE_TIME.asc()
					: JOUSTS.CLOSE_TIME.desc();
			return Arrays.asList(firstSort, secondSort);
		default:
			// Every enum value is handled above, so this is only reached if a new SortOption is
			// added without a case here.
			throw new IllegalArgumentException(String.valueOf(sortOption));
		}
	}

	/**
	 * Joins the contest braredor subquery with the braredor, question, answer
	 * option, event and user related tables.
	 * 
	 * @param subquery
	 * @param selectList
	 * @param userId
	 * @param languageCode
	 * @return
	 */
	private SelectJoinStep<?> constructContestJoustsQuery(Table<?> subquery,
			SelectSelectStep<?> selectList, Optional<Long> userId,
			String languageCode) {
		
		Condition contestQuestionsJoinCondition;
		if (userId.isPresent()) {
			selectList = selectList.select(subquery
					.field(USER_BRAREDOR_ID));
			// Inactive questions are also shown for jousts the user already
			// has a user braredor in.
			contestQuestionsJoinCondition = QUESTIONS.ID.eq(
					JOUSTS_QUESTIONS.QUESTION_ID).and(
					QUESTIONS.IS_ACTIVE.eq((byte) 1).or(
							subquery.field(USER_BRAREDOR_ID).isNotNull()));
		} else {
			contestQuestionsJoinCondition = QUESTIONS.ID.eq(
					JOUSTS_QUESTIONS.QUESTION_ID).and(
					QUESTIONS.IS_ACTIVE.eq((byte) 1));
		}

		// The joins must match the select list built in getContestBraredorSelectList. Every table
		// used there has to be joined here under the same alias.
		return 	selectList
				.from(subquery)
				.join(JOUSTS)
				.on(JOUSTS.ID.eq(subquery.field(BRAREDOR_ID)))
				.join(CONTESTS)
				.on(CONTESTS.ID.eq(subquery.field(Tables.CONTESTS_JOUSTS.CONTEST_ID)))

				.crossJoin(
						createSelectForLanguageCode(jooq(), languageCode)
								.as(USER_LANGUAGE_CODE.getName()))
				.leftOuterJoin(BRAREDOR_DESCRIPTION_STRING)
				.on(createConditionForStrings(BRAREDOR_DESCRIPTION_STRING,
						USER_LANGUAGE_CODE,
						subquery.field(BRAREDOR_DESCRIPTION_STRING_ID)))
				.leftOuterJoin(BRAREDOR_ICON_IMAGE)
				.on(BRAREDOR_ICON_IMAGE.ID.eq(subquery.field(BRAREDOR_ICON_IMAGE_ID)))

				.leftOuterJoin(MAIN_PAGE)
				.on(MAIN_PAGE.ID.eq(
						subquery.field(JOUSTS.MAIN_PAGE_ID)))
				.leftOuterJoin(MAIN_PAGE_NAMES)
				.on(createConditionForStrings(MAIN_PAGE_NAMES,
						USER_LANGUAGE_CODE, MAIN_PAGE.NAME_STRING_ID))
				.leftOuterJoin(MAIN_PAGE_ICON)
				.on(MAIN_PAGE_ICON.ID.eq(MAIN_PAGE.ICON_IMAGE_ID))

				.leftOuterJoin(JOUSTS_QUESTIONS)
				.on(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(subquery.field(BRAREDOR_ID)))
				.leftOuterJoin(QUESTIONS)
				.on(contestQuestionsJoinCondition)
				.leftOuterJoin(QUESTION_TYPES)
				.on(QUESTION_TYPES.ID.eq(QUESTIONS.QUESTION_TYPE_ID))
				.leftOuterJoin(QUESTION_DESCRIPTION_STRING)
				.on(createConditionForStrings(QUESTION_DESCRIPTION_STRING,
						USER_LANGUAGE_CODE, QUESTIONS.DESCRIPTION_STRING_ID))
				.leftOuterJoin(QUESTION_ICON_IMAGE)
				.on(QUESTION_ICON_IMAGE.ID.eq(QUESTIONS.ICON_IMAGE_ID))
				.leftOuterJoin(QUESTION_ICON_2_IMAGE)
				.on(QUESTION_ICON_2_IMAGE.ID
						.eq(QUESTIONS.ICON_2_IMAGE_ID))
				.leftOuterJoin(QUESTION_IMAGE_EMBED)
				.on(QUESTION_IMAGE_EMBED.ID.eq(QUESTIONS.IMAGE_EMBED_ID))

				.leftOuterJoin(EVENT_PAGE)
				.on(EVENT_PAGE.ID.eq(QUESTIONS.EVENT_PAGE_ID))
				.leftOuterJoin(EVENT_PAGE_NAMES)
				.on(createConditionForStrings(EVENT_PAGE_NAMES,
						USER_LANGUAGE_CODE, EVENT_PAGE.NAME_STRING_ID))
				.leftOuterJoin(EVENT_PAGE_ICON)
				.on(EVENT_PAGE_ICON.ID.eq(EVENT_PAGE.ICON_IMAGE_ID))
				
				.leftOuterJoin(SPORTS_EVENTS)
				.on(JOUSTS.SPORT_EVENT_ID.eq(SPORTS_EVENTS.ID))
				.leftOuterJoin(IMPORT_SPORTS_EVENT_INTERIM)
				.on(SPORTS_EVENTS.ID
						.eq(IMPORT_SPORTS_EVENT_INTERIM.SPORTS_EVENTS_ID))
				.leftOuterJoin(EVENT_STATUSES)
				.on(EVENT_STATUSES.ID.eq(EVENT_PAGE.EVENT_STATUS_ID))
				.leftOuterJoin(TEAM_1)
				.on(TEAM_1.ID.eq(SPORTS_EVENTS.AWAY_TEAM_ID))
				.leftOuterJoin(SPORTS)
				.on(SPORTS.ID.eq(TEAM_1.SPORT_ID))
				.leftOuterJoin(TEAM_1_NAMES)
				.on(createConditionForStrings(TEAM_1_NAMES,
						USER_LANGUAGE_CODE, TEAM_1.NAME_STRING_ID))
				.leftOuterJoin(TEAM_1_LOCATION)
				.on(createConditionForStrings(TEAM_1_LOCATION,
						USER_LANGUAGE_CODE, TEAM_1.LOCATION_STRING_ID))
				.leftOuterJoin(TEAM_2)
				.on(TEAM_2.ID.eq(SPORTS_EVENTS.HOME_TEAM_ID))
				.leftOuterJoin(TEAM_2_NAMES)
				.on(createConditionForStrings(TEAM_2_NAMES,
						USER_LANGUAGE_CODE, TEAM_2.NAME_STRING_ID))
				.leftOuterJoin(TEAM_2_LOCATION)
				.on(createConditionForStrings(TEAM_2_LOCATION,
						USER_LANGUAGE_CODE, TEAM_2.LOCATION_STRING_ID))
				
				
				.leftOuterJoin(ANSWER_OPTIONS)
				.on(ANSWER_OPTIONS.QUESTION_ID.eq(QUESTIONS.ID))
				.leftOuterJoin(ANSWER_OPTION_OUTCOMES)
				.on(ANSWER_OPTION_OUTCOMES.ID.eq(ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID))
				.leftOuterJoin(ANSWER_OPTION_DESCRIPTION_STRING)
				.on(createConditionForStrings(ANSWER_OPTION_DESCRIPTION_STRING,
						USER_LANGUAGE_CODE, ANSWER_OPTIONS.DESCRIPTION_STRING_ID))
				.leftOuterJoin(ANSWER_OPTION_ICON_IMAGE)
				.on(ANSWER_OPTION_ICON_IMAGE.ID
						.eq(ANSWER_OPTIONS.ICON_IMAGE_ID))
				
				.leftOuterJoin(ANSWER_STATS)
				.on(ANSWER_STATS.CONTEST_ID.eq(
						subquery.field(Tables.CONTESTS_JOUSTS.CONTEST_ID)).and(
						ANSWER_STATS.BRAREDOR_ID.eq(subquery.field(BRAREDOR_ID)))
						.and(ANSWER_STATS.ANSWER_OPTION_ID.eq(ANSWER_OPTIONS.ID)))					
				.join(CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.on(CONTESTS.ID
								.eq(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID)
								.and(JOUSTS.ID
										.eq(CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID))
								.and(ANSWER_OPTIONS.ID
										.eq(CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID)))
				.leftOuterJoin(PAYOUT_TYPES)
				.on(subquery.field(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID).eq(PAYOUT_TYPES.ID))
				.leftOuterJoin(USERS)
				.on(JOUSTS.CREATED_BY.eq(USERS.ID))
				
				.leftOuterJoin(USERS_AUTHORITIES)
				.on(USERS.ID.eq(USERS_AUTHORITIES.USER_ID))
				.leftOuterJoin(AUTHORITIES)
				.on(AUTHORITIES.ID.eq(USERS_AUTHORITIES.AUTHORITY_ID))
				.leftOuterJoin(RESOLVEUSER)
				.on(JOUSTS.RESOLVED_BY.eq(RESOLVEUSER.ID))

				// Use the latest contest transaction fee valid at the braredor
				// close time.
				.leftOuterJoin(Tables.CONTESTS_TRANSACTION_FEE_HISTORY)
				.on(CONTESTS.ID.eq(Tables.CONTESTS_TRANSACTION_FEE_HISTORY.CONTEST_ID)
				.and(Tables.CONTESTS_TRANSACTION_FEE_HISTORY.SR_NO.eq(
						jooq().select(CONTESTTXNFEEHISTORY.SR_NO)
						.from(CONTESTTXNFEEHISTORY)
						.where(CONTESTTXNFEEHISTORY.CONTEST_ID.eq(CONTESTS.ID))
						.and(CONTESTTXNFEEHISTORY.VALID_FROM.lessOrEqual(JOUSTS.CLOSE_TIME))
						.orderBy(CONTESTTXNFEEHISTORY.VALID_FROM.desc())
						.limit(1))));
				
	}

	/**
	 * Column names here are referenced later by name, for example NET_POINTS_EARNED and the UMRTD_
	 * fields. When there is no target user those subquery columns do not exist; subquery.field
	 * then returns null.
	 */
	private SelectSelectStep<?> getContestBraredorSelectList(
			Table<?> subquery) {
		return jooq()
				.select(Tables.JOUSTS.ID, Tables.CONTESTS.HIDE_PICKS, Tables.CONTESTS.ID,
						subquery.field(Tables.CONTESTS_JOUSTS.FREE_STAKE),
						subquery.field(Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS),
						subquery.field(Tables.CONTESTS_JOUSTS.SHARE_LINK),
						BRAREDOR_DESCRIPTION_STRING.LOGICAL_ID,
						BRAREDOR_DESCRIPTION_STRING.VALUE,
						BRAREDOR_ICON_IMAGE.ID,
						BRAREDOR_ICON_IMAGE.URL, JOUSTS.OPEN_TIME,
						JOUSTS.CLOSE_TIME, JOUSTS.EXPECTED_RESOLUTION_TIME,
						JOUSTS.RESOLUTION_TIME,
						JOUSTS.MAIN_PAGE_ID,
						MAIN_PAGE_NAMES.LOGICAL_ID, MAIN_PAGE_NAMES.VALUE,
						MAIN_PAGE_ICON.ID, MAIN_PAGE_ICON.URL,
						QUESTIONS.ID, QUESTION_TYPES.NAME, QUESTIONS.IS_ACTIVE,
						QUESTION_DESCRIPTION_STRING.LOGICAL_ID,
						QUESTION_DESCRIPTION_STRING.VALUE,
						QUESTION_ICON_IMAGE.ID, QUESTION_ICON_IMAGE.URL,
						QUESTION_ICON_2_IMAGE.ID, QUESTION_ICON_2_IMAGE.URL,
						QUESTIONS.VIDEO_URL,
						QUESTION_IMAGE_EMBED.ID, QUESTION_IMAGE_EMBED.URL,
						QUESTIONS.VIDEO_EMBED_CODE,
						QUESTIONS.PRE_EXPANDED,
						QUESTIONS.OPEN_TIME, QUESTIONS.CLOSE_TIME,
						QUESTIONS.EXPECTED_RESOLUTION_TIME, QUESTIONS.RESOLUTION_TIME,
						QUESTIONS.EVENT_PAGE_ID,
						EVENT_PAGE_NAMES.LOGICAL_ID, EVENT_PAGE_NAMES.VALUE,
						EVENT_PAGE_ICON.ID, EVENT_PAGE_ICON.URL,
						EVENT_PAGE.EXPECTED_EVENT_START_TIME, EVENT_PAGE.EXPECTED_EVENT_FINISH_TIME, EVENT_STATUSES.NAME, EVENT_PAGE.SPORT_ID, EVENT_PAGE.WEEK,
						SPORTS.NAME, SPORTS.SHORT_NAME, SPORTS.ABBREVIATION,
						TEAM_1.ID,
						TEAM_1_NAMES.LOGICAL_ID, TEAM_1_NAMES.VALUE,
						TEAM_1_LOCATION.LOGICAL_ID, TEAM_1_LOCATION.VALUE,
						EVENT_PAGE.TEAM_1_SCORE, EVENT_PAGE.TEAM_1_RANK,
						TEAM_2.ID,
						TEAM_2_NAMES.LOGICAL_ID, TEAM_2_NAMES.VALUE,
						TEAM_2_LOCATION.LOGICAL_ID, TEAM_2_LOCATION.VALUE,
						EVENT_PAGE.TEAM_2_SCORE, EVENT_PAGE.TEAM_2_RANK,
						EVENT_PAGE.WINNING_TEAM_ID, EVENT_PAGE.PERIOD_NUMBER, EVENT_PAGE.PERIOD_TIME_MILLISECONDS,
						ANSWER_OPTIONS.ID, ANSWER_OPTIONS.IS_ACTIVE, 
						ANSWER_OPTION_DESCRIPTION_STRING.LOGICAL_ID,
						ANSWER_OPTION_DESCRIPTION_STRING.VALUE,
						ANSWER_OPTION_ICON_IMAGE.ID,
						ANSWER_OPTION_ICON_IMAGE.URL,
						ANSWER_OPTION_OUTCOMES.NAME,
						CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
						CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR,
						
						ANSWER_STATS.TOTAL_USER_JOUSTS,
						ANSWER_STATS.TOTAL_POINTS_RISKED,
						USERS.FIRST_NAME, USERS.LAST_NAME, USERS.DISPLAY_NAME,
						USERS_AUTHORITIES.AUTHORITY_ID, AUTHORITIES.NAME,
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
						IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING, IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INNING_HALF,
						IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER, IMPORT_SPORTS_EVENT_INTERIM.CURRENT_QUARTER_SECONDS_REMAINING,
						IMPORT_SPORTS_EVENT_INTERIM.CURRENT_INTERMISSION,
						RESOLVEUSER.FIRST_NAME.as("RESOLVER_FIRST_NAME"), RESOLVEUSER.LAST_NAME.as("RESOLVER_LAST_NAME"),
						RESOLVEUSER.DISPLAY_NAME.as("RESOLVER_DISPLAY_NAME"),
						subquery.field(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID),
						PAYOUT_TYPES.PAYOUT_TYPE_NAME,
						
						isnull(
								subquery.field("NET_POINTS_EARNED"), 0L).as("NET_POINTS_EARNED"),
						isnull(
								subquery.field("TRANSACTION_FEE"), 0L).as("TRANSACTION_FEE"),
						isnull(
								subquery.field("FINAL_BET_POINTS"), 0L).as("FINAL_BET_POINTS"),
						isnull(
								subquery.field("REFUND_BET_POINTS"), 0L).as("REFUND_BET_POINTS"),
						isnull(subquery.field(
								"UMRTD_FINAL_BET_POINTS"), 0L).as(
								"UMRTD_FINAL_BET_POINTS"),
						isnull(subquery.field(
								"UMRTD_REFUND_BET_POINTS"), 0L).as(
								"UMRTD_REFUND_BET_POINTS"),
						isnull(subquery.field(
								"UMRTD_FINAL_WIN_AMOUNT"), 0L).as(
								"UMRTD_FINAL_WIN_AMOUNT"),
						isnull(subquery.field(
								"UMRTD_TRANSACTION_FEE"), 0L).as(
								"UMRTD_TRANSACTION_FEE"),
						isnull(Tables.JOUSTS.CREATED_BY, 0L).as("CREATED_BY_ID"),
						isnull(Tables.JOUSTS.RESOLVED_BY, 0L).as("RESOLVED_BY_ID"),
						Tables.JOUSTS.IS_MANUAL_RESOLVED,
						Tables.CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE);
	}


	/**
	 * Method to find Leaders in Braredor
	 * @param braredorIds
	 * @param contestId
	 * @param requesterId
	 * @param limit
	 * @return
	 */
	public Map<Long, List<User>> getLeadersInJousts(Set<Long> braredorIds,
			IdOrUniqueName contestId,
			final long requesterId, final Integer limit) {
		@SuppressWarnings("rawtypes")
		Select select = jooq()
				.select(USERS.ID, USERS.DISPLAY_NAME, USERS.FIRST_NAME,
						USERS.LAST_NAME, USER_JOUSTS.BRAREDOR_ID)
				.from(USERS)
				.join(POINT_POOLS)
				.on(USERS.ID.eq(POINT_POOLS.USER_ID))
				.join(CONTESTS)
				.on(CONTESTS.ID.eq(POINT_POOLS.CONTEST_ID))
				.and(ContestDAO.getContestJoinCondition(Tables.CONTESTS,
						contestId))
				.join(USER_JOUSTS)
				.on(POINT_POOLS.ID.eq(USER_JOUSTS.POINT_POOL_ID))
				.join(FOLLOWED_USERS).on(USERS.ID.eq(FOLLOWED_USERS.LEADER_ID))
				.where(FOLLOWED_USERS.FOLLOWER_ID.eq(requesterId))
				.and(USER_JOUSTS.BRAREDOR_ID.in(braredorIds))
				.orderBy(USER_JOUSTS.BRAREDOR_ID, USER_JOUSTS.CREATE_TIME);
		Result<?> results = select.fetch();
		return toMapFromResults(results, limit);
	}

	private Map<Long, List<User>> toMapFromResults(Result<?> results,
			Integer limit) {
		Map<Long, List<User>> ret = new HashMap<Long, List<User>>();
		for (Record rec : results) {
			Long braredorId = rec.getValue(USER_JOUSTS.BRAREDOR_ID);
			// Rows arrive ordered by braredor id and then by creation time, so the first `limit`
			// followers per braredor are the earliest entrants. limit must not be null, because it is
			// unboxed as soon as a braredor already has an entry.
			if (ret.containsKey(braredorId)
					&& ret.get(braredorId).size() >= limit) {
				continue;
			}
			User user = new User()
					.setId(rec.getValue(USERS.ID))
					.setDisplayName(
							Optional.fromNullable(rec
									.getValue(USERS.DISPLAY_NAME)))
					.setFirstName(
							Optional.fromNullable(rec
									.getValue(USERS.FIRST_NAME)))
					.setLastName(
							Optional.fromNullable(rec
									.getValue(USERS.LAST_NAME)));
			if (ret.containsKey(braredorId)) {
				ret.get(braredorId).add(user);
			} else {
				List<User> users = new ArrayList<User>();
				users.add(user);
				ret.put(braredorId, users);
			}
		}
		return ret;
	}

	private List<ContestBraredor> convertRecordsToContestJousts(Table<?> table,
			Result<?> result, Optional<Long> requesterUserId,
			Optional<Long> targetUserId, DateTime fetchTime) {
		// Multimaps.index keeps insertion order for both keys and values, so jousts come out in
		// the outer query's sort order, with their rows in question/option order.
		ImmutableListMultimap<AbstractBraredorKey, ? extends Record> jousts = Multimaps
				.index(result, new Function<Record, AbstractBraredorKey>() {
					@Override
					public AbstractBraredorKey apply(Record record) {
						// The third key part is always 0, so a braredor is identified by contest and
						// braredor alone. The same braredor in two contests gives two entries.
						return new AbstractBraredorKey(getFromRecord(record,
								CONTESTS.ID).longValue(), getFromRecord(record,
								JOUSTS.ID).longValue(), 0);
					}
				});
		RecordsToContestBraredor recordsToContestBraredor = new RecordsToContestBraredor(
				requesterUserId, targetUserId, table, userBraredorDAO, fetchTime);
		List<ContestBraredor> result2 = new ArrayList<ContestBraredor>();
		ImmutableSet<AbstractBraredorKey> keys = jousts.keySet();
		for (AbstractBraredorKey abstractBraredorKey : keys) {
			result2.add(recordsToContestBraredor.apply(jousts.get(abstractBraredorKey)));
		}
		return result2;
	}

	public static List<Braredor> convertRecordsToJousts(Result<?> result) {
		List<Braredor> jousts = new ArrayList<Braredor>(result.size());
		for (Record record : result) {
			Braredor braredor = convertRecordToBraredor(record);
			jousts.add(braredor);
		}
		return jousts;
	}

	private static Braredor convertRecordToBraredor(Record record) {
		return Braredor
				.builder()
				.withId(record.getValue(JOUSTS.ID))
				.withCreatedBy(getFromRecord(record, JOUSTS.CREATED_BY))
				.withMainPage(Page.fromNullableId(getFromRecord(record, JOUSTS.MAIN_PAGE_ID)))
				.withDescription(
						Text.fromNullable(record
								.getValue(BRAREDOR_DESCRIPTION_STRING.VALUE)))
				.withIconImage(
						Image.fromNullable(record.getValue(IMAGES.ID),
								record.getValue(IMAGES.URL)))
				.withOpenTime(toDateTime(record.getValue(JOUSTS.OPEN_TIME)))
				.withCloseTime(toDateTime(record.getValue(JOUSTS.CLOSE_TIME)))
				.withExpectedResolutionTime(
						toOptionalDateTime(record
								.getValue(JOUSTS.EXPECTED_RESOLUTION_TIME)))
				.withIsLastLonger(
						record.getValue(JOUSTS.IS_LAST_LONGER) == (byte) 1)
				.build();
	}

	public void addQuestion(Braredor braredor, Question question, DateTime now) {
		Timestamp currentTimestamp = new Timestamp(now.getMillis());
		jooq()
				.insertInto(Tables.JOUSTS_QUESTIONS)
				.set(JOUSTS_QUESTIONS.BRAREDOR_ID, braredor.getId())
				.set(JOUSTS_QUESTIONS.QUESTION_ID, question.getId())
				.set(JOUSTS_QUESTIONS.CREATE_TIME, currentTimestamp)
				.set(JOUSTS_QUESTIONS.UPDATE_TIME, currentTimestamp).execute();
	}

	/**
	 * This method is used to remove question from Braredor
	 * @param braredor
	 * @param question
	 * @throws NoSuchBraredorQuestionException
	 */
	public void removeQuestion(Braredor braredor, Question question)
			throws NoSuchBraredorQuestionException {
		int removedRecordsCount = jooq()
				.delete(Tables.JOUSTS_QUESTIONS)
				.where(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(braredor.getId()))
				.and(JOUSTS_QUESTIONS.QUESTION_ID.eq(question.getId()))
				.execute();

		// Exactly one link row is expected. Zero means the question was not in the braredor.
		if (removedRecordsCount != 1) {
			throw new NoSuchBraredorQuestionException(String.format(
					"There is no question `%s` that belongs to braredor `%s`",
					question.getId(), braredor.getId()));
		}
	}

	/**
	 * This method is used to update hasActiveQuestions
	 * @param braredor
	 * @param hasActiveQuestions
	 */
	public void updateHasActiveQuestions(Braredor braredor, Field<Byte> hasActiveQuestions) {
		JoustsRecord record = jooq()
				.update(JOUSTS)
				.set(JOUSTS.HAS_ACTIVE_QUESTIONS, hasActiveQuestions)
				.where(JOUSTS.ID.eq(braredor.getId()))
				.returning(JOUSTS.HAS_ACTIVE_QUESTIONS).fetchOne();
		// The result is null when no braredor has this id; the model is then left unchanged.
		if (record != null) {
			braredor.setHasActiveQuestions(record.getHasActiveQuestions() == 1);
		}
	}

	/**
	 * This method is used to update Braredor times
	 * @param braredor
	 * @param openTime
	 * @param closeTime
	 * @param expectedResolutionTime
	 * @param resolutionTime
	 */
	public void updateBraredorTimes(Braredor braredor, Field<Timestamp> openTime,
			Field<Timestamp> closeTime,
			Field<Timestamp> expectedResolutionTime,
			Field<Timestamp> resolutionTime) {
		JoustsRecord record = jooq()
				.update(JOUSTS)
				.set(JOUSTS.OPEN_TIME, openTime)
				.set(JOUSTS.CLOSE_TIME, closeTime)
				.set(JOUSTS.EXPECTED_RESOLUTION_TIME, expectedResolutionTime)
				.set(JOUSTS.RESOLUTION_TIME, resolutionTime)
				.where(JOUSTS.ID.eq(braredor.getId()))
				.returning(JOUSTS.OPEN_TIME, JOUSTS.CLOSE_TIME,
						JOUSTS.EXPECTED_RESOLUTION_TIME, JOUSTS.RESOLUTION_TIME)
				.fetchOne();
		if (record != null) {
			braredor.setOpenTime(toDateTime(record.getOpenTime()));
			braredor.setCloseTime(toDateTime(record.getCloseTime()));
			// A null column yields an absent value.
			braredor.setExpectedResolutionTime(toOptionalDateTime(record
					.getExpectedResolutionTime()));
			braredor.setResolutionTime(toOptionalDateTime(record.getResolutionTime()));
		}
	}

	public int getContestJoustsCount(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> userId,
			boolean getFeaturedOnly, Optional<Integer> week,
			UserBraredorFilter userBraredorFilter,
			OpenClosedFilter openClosedFilter, ResolvedFilter resolvedFilter, DateTime fetchTime) {
		SelectConditionStep<?> query = getContestJoustsCountQuery(
				Optional.<Field<Long>> absent(), Optional.of(contestId),
				pageId, userId, userId, Optional.<Long>absent(),
				getFeaturedOnly, week, userBraredorFilter, openClosedFilter, resolvedFilter,
				fetchTime);
		// The count query selects COUNT(*) over the same joins as the list query. Because of the
		// user joins it counts contest/braredor rows, not distinct jousts.
		return query.fetchOne(0, int.class).intValue();
	}

	public int getOpenContestJoustsCount(IdOrUniqueName contestId,
			Optional<Long> pageId, Optional<Long> userId,
			boolean getFeaturedOnly, Optional<Integer> week, DateTime fetchTime) {
		SelectConditionStep<?> query = getContestJoustsCountQuery(
				Optional.<Field<Long>> absent(), Optional.of(contestId),
				pageId, userId, userId, Optional.<Long>absent(),
				getFeaturedOnly, week, UserBraredorFilter.ALL,
				OpenClosedFilter.OPEN, ResolvedFilter.BOTH, fetchTime);
		// A null point pool id on the user braredor means the user has not entered the braredor yet, so
		// this counts open jousts still available to the user.
		if (userId.isPresent()) {
			query = query.and(Tables.USER_JOUSTS.POINT_POOL_ID.isNull());
		}
		return query.fetchOne(0, int.class).intValue();
	}

	public Field<Object> getOpenBraredorCountForContestAndUser(Field<Long> contestId,
			Optional<Long> userId, DateTime fetchTime) {
		SelectConditionStep<?> query = getContestJoustsCountQuery(
				Optional.of(contestId), Optional.<IdOrUniqueName> absent(),
				Optional.<Long> absent(), userId, userId, Optional.<Long>absent(), false,
				Optional.<Integer> absent(), UserBraredorFilter.ALL,
				OpenClosedFilter.OPEN, ResolvedFilter.BOTH,
				fetchTime);
		if (userId.isPresent()) {
			query = query.and(Tables.USER_JOUSTS.POINT_POOL_ID.isNull());
		}
		return query.asField();
	}

	/**
	 * Find the identifier of the braredor associated with this question 
	 * description and return it.
	 * 
	 * @param description Text to match.
	 * @param languageCode Language code in which the question is expected
	 * 		to be retrieved.
	 * @return
	 */
	public Optional<Long> findBraredorIdForQuestionDescription(String description,
			String languageCode) {
		Field<Long> languageCodeIdField = languageCodeDAO.toIdField(languageCode);
		Long braredorId = jooq()
				.select()
				.from(JOUSTS_QUESTIONS)
				.leftOuterJoin(QUESTIONS)
				.on(QUESTIONS.ID.eq(JOUSTS_QUESTIONS.QUESTION_ID))
				.leftOuterJoin(STRINGS)
				.on(STRINGS.LOGICAL_ID.eq(QUESTIONS.DESCRIPTION_STRING_ID).and(
						STRINGS.LANGUAGE_CODE_ID.eq(languageCodeIdField)))
				.where(STRINGS.VALUE.equalIgnoreCase(description)).limit(1)
				.fetchOne(JOUSTS_QUESTIONS.BRAREDOR_ID);
		// fetchOne with limit 1 returns at most one row; which braredor wins when several questions
		// match is undefined without an order.
		if (braredorId == null) {
			return Optional.absent();
		} else {
			return Optional.of(braredorId);
		}
	}
	/**
	 * updates the Resolvedby and ResolutionTime for the BRAREDOR
	 * @param resolveBraredorId
	 * @param questionId
	 * @param questionResolution
	 * @param currentUserId
	 * @param isManualResolve
	 * @param now
	 */
	public void updateResolvedByAndResolutionTime(Long resolveBraredorId, Long questionId,
			QuestionResolution questionResolution, Long currentUserId, boolean isManualResolve, DateTime now) {
		// check whether all answer options are still pending
		List<AnswerResolution> objList = questionResolution.getResolutions();
		Timestamp currentTimestamp = null;
		byte manualResolved = isManualResolve ? (byte) 1 : (byte) 0;
		boolean isAllPending = true;
		// A single non-pending outcome marks the question as resolved. An empty resolution list
		// leaves everything treated as pending.
		for (int i = 0; i < objList.size(); i++) {
			AnswerOptionOutcome answerOptionOutcome = objList.get(i)
					.getOutcome();
			if (!answerOptionOutcome.toString().equalsIgnoreCase("pending")) {
				isAllPending = false;
				break;
			}
		}

		// If all options are pending, both RESOLVED_BY and RESOLUTION_TIME are written as null,
		// which reopens a previously resolved braredor and its questions.
		if (null != resolveBraredorId) {
			// keep the RESOLVED_BY as null, if all of the answer options are
			// pending
			if (isAllPending) {
				currentUserId = null;
			}
			// keep the RESOLUTION_TIME as null, if all of the answer options
			// are pending
			if (!isAllPending) {
				currentTimestamp = new Timestamp(now.getMillis());
			}
			jooq()
			.update(JOUSTS)
			.set(JOUSTS.RESOLVED_BY, currentUserId)
			.set(JOUSTS.IS_MANUAL_RESOLVED, manualResolved)
			.set(JOUSTS.RESOLUTION_TIME, currentTimestamp)
			.where(JOUSTS.ID.eq(resolveBraredorId))
			.execute();
	
	//      Update all the Question resolution times in this BRAREDOR
			jooq()
			.update(QUESTIONS.join(JOUSTS_QUESTIONS).on(QUESTIONS.ID.eq(JOUSTS_QUESTIONS.QUESTION_ID).and(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(resolveBraredorId))))
			.set(QUESTIONS.RESOLUTION_TIME, currentTimestamp)
			.where(QUESTIONS.ID.gt(0L)).and(JOUSTS_QUESTIONS.BRAREDOR_ID.eq(resolveBraredorId))
			.execute();
		}
	}

	public void updatePayoutTypeId(Long contestId, Long braredorId,
			Long questionId, Long payoutTypeId) {
		// When braredorId is null it is looked up from the question. That lookup throws if the
		// question belongs to more than one braredor, and if nothing is found no update is made.
		braredorId = (null == braredorId) ? getBraredorIdFromQuestionId(questionId)
				: braredorId;

		if(contestId != null && braredorId != null) {
			jooq()
			.update(CONTESTS_JOUSTS)
			.set(CONTESTS_JOUSTS.PAYOUT_TYPE_ID, payoutTypeId)
			.where(CONTESTS_JOUSTS.CONTEST_ID.eq(contestId))
			.and(CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId))
			.execute();
		}

	}

	public Long getBraredorIdFromQuestionId(Long questionId) {
		return jooq()
				.select(JOUSTS_QUESTIONS.BRAREDOR_ID)
				.from(JOUSTS_QUESTIONS)
				.where(
						JOUSTS_QUESTIONS.QUESTION_ID.eq(questionId)).fetchOne(
						JOUSTS_QUESTIONS.BRAREDOR_ID);
	}

	public Long getPayoutTypeId(Long braredorId) {

		if (null != braredorId) {
			// Each contest has its own CONTESTS_JOUSTS row, so the distinct payout types are read;
			// fetchOne throws only when the braredor's contests have different payout types.
			return jooq()
					.selectDistinct(CONTESTS_JOUSTS.PAYOUT_TYPE_ID)
					.from(JOUSTS)
					.join(CONTESTS_JOUSTS)
					.on(CONTESTS_JOUSTS.BRAREDOR_ID.eq(JOUSTS.ID))
					.where(JOUSTS.ID.eq(braredorId)).fetchOne(
							CONTESTS_JOUSTS.PAYOUT_TYPE_ID);
		}
		return null;
	}

	public String getPayoutTypeName(Long braredorId) {

		if (null != braredorId) {
			return jooq()
			.selectDistinct(PAYOUT_TYPES.PAYOUT_TYPE_NAME)
			.from(PAYOUT_TYPES)
			.join(CONTESTS_JOUSTS)
			.on(CONTESTS_JOUSTS.PAYOUT_TYPE_ID.eq(PAYOUT_TYPES.ID))
			.join(JOUSTS)
			.on(JOUSTS.ID.eq(CONTESTS_JOUSTS.BRAREDOR_ID))
			.where(JOUSTS.ID.eq(braredorId))
			.fetchOne(PAYOUT_TYPES.PAYOUT_TYPE_NAME);
		}
		return null;
	}

	public Table<?> getUserMatchingRealTimeSubQuery() {
		Condition whereClause = trueCondition();
		// The row ids are loaded into memory first and then inlined as an IN list. This list grows
		// with every contest/braredor/user triple. When the table is empty, no filter is applied and
		// the subquery is empty too.
		List<Long> maxIds = jooq()
				.select(max(USER_MATCHING_REAL_TIME_DETAILS.ID).as("maxIds"))
				.from(USER_MATCHING_REAL_TIME_DETAILS)
				.groupBy(
						USER_MATCHING_REAL_TIME_DETAILS.CONTEST_ID,
						USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID,
						USER_MATCHING_REAL_TIME_DETAILS.USER_ID)
				.fetch().getValues("maxIds", Long.class);
		if (null != maxIds && maxIds.size() > 0) {
			whereClause = whereClause
					.and(USER_MATCHING_REAL_TIME_DETAILS.ID.in(maxIds));
		}
		return jooq()
				.select(
						USER_MATCHING_REAL_TIME_DETAILS.ID,
						USER_MATCHING_REAL_TIME_DETAILS.CONTEST_ID,
						USER_MATCHING_REAL_TIME_DETAILS.BRAREDOR_ID,
						USER_MATCHING_REAL_TIME_DETAILS.USER_ID,
						USER_MATCHING_REAL_TIME_DETAILS.FINAL_BET_POINTS,
						USER_MATCHING_REAL_TIME_DETAILS.REFUND_BET_POINTS,
						USER_MATCHING_REAL_TIME_DETAILS.FINAL_WIN_AMOUNT,
						USER_MATCHING_REAL_TIME_DETAILS.TRANSACTION_FEE)
				.from(USER_MATCHING_REAL_TIME_DETAILS).where(whereClause).asTable("user_matching_realtime_last_cal");
	}

	public Long getPayoutTypeIdByName(String payoutTypeName) {
		if (null != payoutTypeName) {
			return jooq()
					.select(PAYOUT_TYPES.ID)
					.from(PAYOUT_TYPES)
					.where(PAYOUT_TYPES.PAYOUT_TYPE_NAME
							.likeIgnoreCase("%" + payoutTypeName + "%"))
					.orderBy(PAYOUT_TYPES.ID).limit(1)
					.fetchOne(PAYOUT_TYPES.ID);
		}
		return null;
	}
}

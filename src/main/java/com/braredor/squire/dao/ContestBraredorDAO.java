/*
 * Reads and writes rows of CONTESTS_JOUSTS, which bind a braredor to a contest with a payout type,
 * free stake values and a share link, using jOOQ queries on the context from jooq(). The write
 * methods take a ContestBraredor or raw ids, stamp times from a caller-supplied DateTime, and
 * throw NoSuchContestBraredorBindingException when no binding row is hit. The read methods turn
 * rows into ContestBraredor objects through convertRecords and convertRecord, even though the
 * queries select different sets of columns. getForQuestions builds ContestBraredorPayoutType
 * values instead, and it runs one isAnyUserJoined query for each result row.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.CONTESTS_JOUSTS;
import static com.braredor.database.schema.Tables.JOUSTS_QUESTIONS;
import static com.braredor.database.schema.Tables.PAYOUT_TYPES;
import static com.braredor.database.schema.Tables.POINT_POOLS;
import static com.braredor.database.schema.tables.UserJousts.USER_JOUSTS;

import com.google.common.collect.Collections2;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.knowable.Knowable;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.ContestBraredorPayoutType;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.util.IdOrUniqueName;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Record1;
import org.jooq.Record4;
import org.jooq.Record7;
import org.jooq.Result;
import org.jooq.Select;

/**
 * Guice keeps one instance per injector, so this object must hold no per-call state; besides the
 * injected field it has none.
 */
@Singleton
public class ContestBraredorDAO extends AbstractDAO {

	/**
	 * Set by Guice field injection; updatePayoutType is the only method here that calls it.
	 */
	@Inject
	private BraredorDAO braredorDAO;

	/**
	 * Inserts one binding row. getNonNull on the contest and on the braredor requires both to be
	 * known. Both CREATE_TIME and UPDATE_TIME get the same instant, so a new row starts with equal
	 * times. No check for an existing (contest, braredor) row is made here.
	 */
	public void addBraredor(ContestBraredor contestBraredorBinding, DateTime now) {
		Timestamp currentTime = new Timestamp(now.getMillis());
		jooq().insertInto(Tables.CONTESTS_JOUSTS)
				.set(Tables.CONTESTS_JOUSTS.CONTEST_ID, contestBraredorBinding.getContest().getNonNull().getId())
				.set(Tables.CONTESTS_JOUSTS.BRAREDOR_ID, contestBraredorBinding.getBraredor().getNonNull().getId())
				.set(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID, contestBraredorBinding.getPayoutTypeId())
				.set(Tables.CONTESTS_JOUSTS.FREE_STAKE, contestBraredorBinding.getFreeStake())
				.set(Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS, contestBraredorBinding.getFreeStakeFractionThousandths())
				.set(Tables.CONTESTS_JOUSTS.SHARE_LINK, contestBraredorBinding.getShareLinkForUpdate())
				.set(Tables.CONTESTS_JOUSTS.CREATE_TIME, currentTime)
				.set(Tables.CONTESTS_JOUSTS.UPDATE_TIME, currentTime)
				.execute();
	}

	/**
	 * Deletes by the (contest, braredor) pair and throws unless exactly one row went. When two
	 * rows match, both are already deleted before the exception is raised, unless a surrounding
	 * transaction rolls back.
	 */
	public void removeBraredor(ContestBraredor contestBraredorBinding) throws NoSuchContestBraredorBindingException {
		Long contestId = contestBraredorBinding.getContest().getNonNull().getId();
		Long braredorId = contestBraredorBinding.getBraredor().getNonNull().getId();

		int removedRecordsCount = jooq().delete(Tables.CONTESTS_JOUSTS)
				.where(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(contestId))
				.and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId))
				.execute();

		if (removedRecordsCount != 1) {
			throw new NoSuchContestBraredorBindingException(String.format("Braredor `%s` did not belong to contest `%s`",
					braredorId, contestId));
		}
	}

	/**
	 * Overwrites the payout type, the free stake fields and the share link, and refreshes
	 * UPDATE_TIME while leaving CREATE_TIME untouched. The new UPDATE_TIME decides whether
	 * getContestJoustsForShareLinkUpdate picks the row again. For example, a contest stamped at
	 * 100 and this row stamped at 105 is skipped unless SHARE_LINK is null.
	 */
	public void modifyBraredor(ContestBraredor contestBraredorBinding, DateTime now) throws NoSuchContestBraredorBindingException {
		Timestamp currentTime = new Timestamp(now.getMillis());

		Long contestId = contestBraredorBinding.getContest().getNonNull().getId();
		Long braredorId = contestBraredorBinding.getBraredor().getNonNull().getId();

		int rowsUpdated = jooq().update(Tables.CONTESTS_JOUSTS)
				.set(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID, contestBraredorBinding.getPayoutTypeId())
				.set(Tables.CONTESTS_JOUSTS.FREE_STAKE, contestBraredorBinding.getFreeStake())
				.set(Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS, contestBraredorBinding.getFreeStakeFractionThousandths())
				.set(Tables.CONTESTS_JOUSTS.SHARE_LINK, contestBraredorBinding.getShareLinkForUpdate())
				.set(Tables.CONTESTS_JOUSTS.UPDATE_TIME, currentTime)
				.where(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(contestId))
				.and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId))
				.execute();

		// Only a zero count throws here, unlike removeBraredor, so several matching rows are all
		// updated without error.
		if (rowsUpdated == 0) {
			throw new NoSuchContestBraredorBindingException(String.format("Braredor `%s` did not belong to contest `%s`",
					braredorId, contestId));
		}
	}

	/**
	 * Changes only the payout type and UPDATE_TIME of one binding. When braredorId is null,
	 * questionId must be given so that the braredor can be found. If no question row matches,
	 * braredorId stays null, the update matches nothing, and the message shows null.
	 */
	public void updatePayoutType(Long contestId, Long braredorId, Long questionId, Long payoutTypeId, DateTime now) throws NoSuchContestBraredorBindingException {
		Timestamp currentTime = new Timestamp(now.getMillis());

		// With no braredor id given, it is resolved from the question through JOUSTS_QUESTIONS. The
		// value assigned by the second lookup is the one the update uses. fetchOne fails if the
		// question belongs to more than one braredor.
		if (braredorId == null){
			braredorId = braredorDAO.getBraredorIdFromQuestionId(questionId);

			braredorId = jooq().select(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID)
					.from(Tables.JOUSTS_QUESTIONS)
					.where(Tables.JOUSTS_QUESTIONS.QUESTION_ID.eq(questionId))
					.fetchOne(Tables.JOUSTS_QUESTIONS.BRAREDOR_ID);
		}

		// Refreshing UPDATE_TIME here also moves the row out of the share-link update set once it
		// is newer than the contest's UPDATE_TIME.
		int rowsUpdated = jooq().update(Tables.CONTESTS_JOUSTS)
				.set(Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID, payoutTypeId)
				.set(Tables.CONTESTS_JOUSTS.UPDATE_TIME, currentTime)
				.where(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(contestId))
				.and(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId))
				.execute();

		if (rowsUpdated == 0) {
			throw new NoSuchContestBraredorBindingException(String.format("Braredor `%s` did not belong to contest `%s`",
					braredorId, contestId));
		}
	}

	/**
	 * Gets all existing contest-braredor bindings for a braredor.
	 */
	public List<ContestBraredor> get(Braredor braredor) {
		// BRAREDOR_ID and PAYOUT_TYPE_ID are not selected, so the braredor is set on each binding from
		// the argument below.
		Result<Record4<Long, Long, Long, String>> records = jooq().select(Tables.CONTESTS_JOUSTS.CONTEST_ID,
						Tables.CONTESTS_JOUSTS.FREE_STAKE,
						Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS,
						Tables.CONTESTS_JOUSTS.SHARE_LINK)
				.from(Tables.CONTESTS_JOUSTS)
				.where(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredor.getId()))
				.fetch();

		// The list keeps the row order of the query, which has no ORDER BY.
		List<ContestBraredor> result = convertRecords(records);
		for (ContestBraredor contestBraredor : result) {
			// This replaces the braredor taken from the record, because BRAREDOR_ID was not part
			// of the select list.
			contestBraredor.setBraredor(Knowable.knownNonNull(braredor));
		}
		return result;
	}

	/**
	 * Gets the contest-braredor binding for a given (contest, braredor) tuple.
	 */
	public ContestBraredor get(IdOrUniqueName contestId, Long braredorId) throws NoSuchContestBraredorBindingException {
		// Joining CONTESTS lets contestId be matched by id or by unique name through
		// ContestDAO.getContestJoinCondition. The join also supplies URL_NAME and HASHTAGS for the
		// contest. PAYOUT_TYPE_ID is not selected.
		Result<Record7<Long, Long, Long, Long, String, String, String>> records = jooq().select(Tables.CONTESTS_JOUSTS.CONTEST_ID,
						Tables.CONTESTS_JOUSTS.BRAREDOR_ID,
						Tables.CONTESTS_JOUSTS.FREE_STAKE,
						Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS,
						Tables.CONTESTS_JOUSTS.SHARE_LINK,
						Tables.CONTESTS.URL_NAME,
						Tables.CONTESTS.HASHTAGS)
				.from(Tables.CONTESTS_JOUSTS)
				.join(Tables.CONTESTS)
				.on(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.CONTESTS.ID))
				.where(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId))
				.and(ContestDAO.getContestJoinCondition(Tables.CONTESTS, contestId))
				.fetch();

		// An empty result means the braredor is not bound to a contest matching the id or unique
		// name.
		if (records.isEmpty()) {
			throw new NoSuchContestBraredorBindingException(String.format("Braredor `%s` / Contest `%s` combo is invalid",
					braredorId, contestId));
		}

		// Only the first row is returned. With no ORDER BY, the database decides which row that is
		// when the condition matches more than one.
		return convertRecord(records.get(0));
	}

	/**
	 * Presizes the list to the row count and keeps the record order.
	 */
	private List<ContestBraredor> convertRecords(Result<? extends Record> records) {
		List<ContestBraredor> result = new ArrayList<>(records.size());
		for (Record record : records) {
			result.add(convertRecord(record));
		}
		return result;
	}

	/**
	 * Reads every column through getFromRecord for all record shapes in this class. URL_NAME and
	 * HASHTAGS are only present in the joined queries, and PAYOUT_TYPE_ID is absent from both get
	 * methods.
	 */
	private ContestBraredor convertRecord(Record record) {
		return ContestBraredor.builder()
				.withContest(Contest.fromNullableId(
						getFromRecord(record, Tables.CONTESTS_JOUSTS.CONTEST_ID),
						getFromRecord(record, Tables.CONTESTS.URL_NAME),
						getFromRecord(record, Tables.CONTESTS.HASHTAGS)).orNull())
				.withBraredor(Braredor.fromNullableId(getFromRecord(record, Tables.CONTESTS_JOUSTS.BRAREDOR_ID)).orNull())
				.withPayoutTypeId(getFromRecord(record, Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID))
				.withFreeStake(getFromRecord(record, Tables.CONTESTS_JOUSTS.FREE_STAKE))
				.withFreeStakeFractionThousandths(getFromRecord(record, Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS))
				.withShareLink(getFromRecord(record, Tables.CONTESTS_JOUSTS.SHARE_LINK))
				.build();
	}

	/**
	 * Builds the query without running it. The returned Select can be fetched by the caller or
	 * used as a subquery.
	 */
	public Select<? extends Record1<Long>> createContestIdsSelectQuery(Braredor braredor) {
		return jooq().select(Tables.CONTESTS_JOUSTS.CONTEST_ID).from(Tables.CONTESTS_JOUSTS)
				.where(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredor.getId()));
	}

	public List<ContestBraredor> getContestJoustsForShareLinkUpdate(Long contestId, int limit, DateTime now) {
		Timestamp currentTime = new Timestamp(now.getMillis());
		// With a contestId, that contest is used whatever its close time. Without one, every
		// contest whose CLOSE_TIME is after now is used.
		Condition whereClause = contestId != null ?
				Tables.CONTESTS.ID.eq(contestId) :
				Tables.CONTESTS.CLOSE_TIME.gt(currentTime);

		// A binding qualifies when its UPDATE_TIME is earlier than its contest's UPDATE_TIME or it
		// has no share link, and its joust has no RESOLUTION_TIME. For example, a contest at 100
		// with a binding at 90 qualifies; the same binding at 110 qualifies only if SHARE_LINK is
		// null.
		Select<?> select = jooq().select(
				Tables.CONTESTS_JOUSTS.CONTEST_ID,
				Tables.CONTESTS_JOUSTS.BRAREDOR_ID,
				Tables.CONTESTS_JOUSTS.PAYOUT_TYPE_ID,
				Tables.CONTESTS_JOUSTS.FREE_STAKE,
				Tables.CONTESTS_JOUSTS.FREE_STAKE_FRACTION_THOUSANDTHS,
				Tables.CONTESTS_JOUSTS.SHARE_LINK,
				Tables.CONTESTS.URL_NAME,
				Tables.CONTESTS.HASHTAGS)
				.from(Tables.CONTESTS_JOUSTS)
				.join(Tables.CONTESTS)
				.on(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.CONTESTS.ID))
				.join(Tables.JOUSTS)
				.on(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
				.where(whereClause)
				.and(Tables.CONTESTS_JOUSTS.UPDATE_TIME.lt(Tables.CONTESTS.UPDATE_TIME)
						.or(Tables.CONTESTS_JOUSTS.SHARE_LINK.isNull()))
				.and(Tables.JOUSTS.RESOLUTION_TIME.isNull())
				.limit(limit);

		return convertRecords(select.fetch());
	}

	/**
	 * Repeats the joins and conditions of getContestJoustsForShareLinkUpdate without the limit.
	 * The two must be changed together, or the count stops matching the rows that method can
	 * return.
	 */
	public Integer getContestJoustsForShareLinkUpdateCount(Long contestId, DateTime now) {
		Timestamp currentTime = new Timestamp(now.getMillis());
		Condition whereClause = contestId != null ? Tables.CONTESTS.ID.eq(contestId) : Tables.CONTESTS.CLOSE_TIME.gt(currentTime);

		Select<Record1<Integer>> select = jooq().selectCount()
				.from(Tables.CONTESTS_JOUSTS)
				.join(Tables.CONTESTS).on(Tables.CONTESTS_JOUSTS.CONTEST_ID.eq(Tables.CONTESTS.ID))
				.join(Tables.JOUSTS).on(Tables.CONTESTS_JOUSTS.BRAREDOR_ID.eq(Tables.JOUSTS.ID))
				.where(whereClause)
				.and(Tables.CONTESTS_JOUSTS.UPDATE_TIME.lt(Tables.CONTESTS.UPDATE_TIME)
						.or(Tables.CONTESTS_JOUSTS.SHARE_LINK.isNull()))
				.and(Tables.JOUSTS.RESOLUTION_TIME.isNull());

		// A COUNT query always yields one row, so fetchOneInto returns the total as an Integer.
		return select.fetchOneInto(Integer.class);
	}

	/**
	 * The WHERE on QUESTION_ID drops rows without a matching question, so only bindings of jousts
	 * holding one of the given questions come back. Results are grouped per contest, braredor and
	 * payout type, with the newest braredor id first. languageCodeId is not used by the query.
	 */
	public List<ContestBraredorPayoutType> getForQuestions(Collection<Question> allQuestions, Field<Long> languageCodeId) {

		// Collections2.transform gives a lazy view, so QUESTION_TO_ID runs when the IN list is
		// built from it.
		Collection<Long> questionIds = Collections2.transform(allQuestions, Question.QUESTION_TO_ID);

		Result<? extends Record> records = jooq().select(CONTESTS_JOUSTS.CONTEST_ID,
				CONTESTS_JOUSTS.BRAREDOR_ID,
				CONTESTS_JOUSTS.PAYOUT_TYPE_ID,
				CONTESTS_JOUSTS.FREE_STAKE,
				JOUSTS_QUESTIONS.QUESTION_ID)
				.from(CONTESTS_JOUSTS)
				.leftOuterJoin(JOUSTS_QUESTIONS)
				.on(CONTESTS_JOUSTS.BRAREDOR_ID.equal(JOUSTS_QUESTIONS.BRAREDOR_ID))
				.where(JOUSTS_QUESTIONS.QUESTION_ID.in(questionIds))
				.groupBy(CONTESTS_JOUSTS.CONTEST_ID, CONTESTS_JOUSTS.BRAREDOR_ID, CONTESTS_JOUSTS.PAYOUT_TYPE_ID)
				.orderBy(CONTESTS_JOUSTS.BRAREDOR_ID.desc())
				.fetch();

		return convertRecordsToContestBraredorPayouts(records);
	}

	private List<ContestBraredorPayoutType> convertRecordsToContestBraredorPayouts(Result<? extends Record> result) {

		List<ContestBraredorPayoutType> ContestBraredorPayoutList = new ArrayList<>(result.size());
		for (Record record : result) {
			// Each conversion runs its own query, so a result of n rows costs n further round
			// trips.
			ContestBraredorPayoutList.add(convertRecordsToContestBraredorPayout(record));
		}
		return ContestBraredorPayoutList;
	}

	private ContestBraredorPayoutType convertRecordsToContestBraredorPayout(Record record) {

		Long contestId = record.getValue(CONTESTS_JOUSTS.CONTEST_ID);
		Long braredorId = record.getValue(CONTESTS_JOUSTS.BRAREDOR_ID);
		Long payoutTypeId = record.getValue(CONTESTS_JOUSTS.PAYOUT_TYPE_ID);
		Long questionId = record.getValue(JOUSTS_QUESTIONS.QUESTION_ID);
		// Checks participation for the pair on this row only. It does not depend on the question
		// id that was selected.
		Boolean isAnyUserJoined = isAnyUserJoined(contestId, braredorId);
		Long freeStake = record.getValue(CONTESTS_JOUSTS.FREE_STAKE);

		return new ContestBraredorPayoutType(contestId, braredorId, payoutTypeId, questionId, isAnyUserJoined, freeStake);
	}

	/**
	 * Distinct payout type names across all contests the braredor is bound to. The HashSet does not
	 * keep the query's ascending order.
	 */
	public Set<String> getBraredorAssociatedPayouts(Long braredorId) {

		// Because of selectDistinct, a payout type name used by several of the braredor's contests
		// appears only once.
		Result<?> result = jooq().selectDistinct(PAYOUT_TYPES.PAYOUT_TYPE_NAME)
				.from(PAYOUT_TYPES)
				.join(CONTESTS_JOUSTS).on(PAYOUT_TYPES.ID.eq(CONTESTS_JOUSTS.PAYOUT_TYPE_ID))
				.where(CONTESTS_JOUSTS.BRAREDOR_ID.eq(braredorId))
				.orderBy(PAYOUT_TYPES.PAYOUT_TYPE_NAME.asc())
				.fetch();

		Set<String> accositedPayouts = new HashSet<>();

		for (Record record : result) {

			accositedPayouts.add(record.getValue(PAYOUT_TYPES.PAYOUT_TYPE_NAME));
		}

		return accositedPayouts;
	}

	/**
	 * A participation counts only through a point pool of this contest, so the same braredor joined
	 * under another contest does not count. No row gives false, and so does an id that is null or
	 * not positive.
	 */
	public boolean isAnyUserJoined(Long contestId, Long braredorId) {
		// limit(1) stops fetchOne from failing when several users joined, since fetchOne accepts
		// at most one row.
		Record1<Long> record = jooq().select(USER_JOUSTS.ID)
				.from(USER_JOUSTS)
				.join(POINT_POOLS).on(USER_JOUSTS.POINT_POOL_ID.eq(POINT_POOLS.ID))
				.where(USER_JOUSTS.BRAREDOR_ID.eq(braredorId))
				.and(POINT_POOLS.CONTEST_ID.eq(contestId))
				.limit(1).fetchOne();

		return (record != null && record.value1() != null) && (record.value1() > 0);
	}
}

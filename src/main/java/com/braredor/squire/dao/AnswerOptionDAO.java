/*
 * Reads and writes answer option rows with jOOQ. Every read joins an option to its outcome name,
 * its description string in one language and its optional icon image, and
 * convertRecordToAnswerOption turns each row into an AnswerOption. Inserts and updates go through
 * the inner AnswerOptionQueriesBuilder, which leaves rank placement to OrderedItemsQueryBuilder
 * and takes its base statements from queryForInsert and queryForUpdate. Resolving answers first
 * batch-updates each option's outcome, then queues each resolved option id. A second group of
 * methods keeps per-contest current odds rows, seeds them from an option's initial odds, and later
 * updates them or reads them back as Odds values.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.tables.AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES;
import static com.braredor.database.schema.tables.AnswerOptions.ANSWER_OPTIONS;
import static com.braredor.database.schema.tables.ContestsJousts.CONTESTS_JOUSTS;
import static com.braredor.database.schema.tables.ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS;
import static com.braredor.database.schema.tables.Images.IMAGES;
import static com.braredor.database.schema.tables.JoustsQuestions.JOUSTS_QUESTIONS;
import static com.braredor.database.schema.tables.Strings.STRINGS;
import static com.braredor.database.schema.tables.UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.database.schema.tables.ContestsJoustsAnswerOptions;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.records.AnswerOptionResolutionQueueRecord;
import com.braredor.database.schema.tables.records.AnswerOptionsRecord;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.AnswerResolution;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.PositionInOrder;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Condition;
import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.InsertResultStep;
import org.jooq.InsertSetMoreStep;
import org.jooq.Query;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.UpdateSetMoreStep;
import org.jooq.impl.DSL;

/**
 * jooq() comes from AbstractDAO, and Guice fills the two injected DAO fields, so only the
 * container can build a working instance.
 */
public class AnswerOptionDAO extends AbstractDAO {

	/**
	 * The aliases give the joined strings and images tables their own names, and rows are read
	 * back through these alias fields rather than through STRINGS or IMAGES.
	 */
	private static final Strings ANSWER_OPTION_DESCRIPTION = STRINGS.as("answer_option_description_string");
	
	private static final Images ANSWER_OPTION_ICON_IMAGE = IMAGES.as("answer_option_icon_image");

	/**
	 * Counts user answer rows per grouped option. The user table is left-joined and COUNT of a
	 * column skips nulls, so an option nobody chose counts 0, not 1.
	 */
	private static final Field<Integer> ANSWER_WISE_TOTAL_USERS = DSL.count(USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID)
			.as("answer_wise_total_user");

	
	/**
	 * Used only by fromRecord, to map a bare outcome id back to an AnswerOptionOutcome.
	 */
	@Inject
	private AnswerOptionOutcomeDAO answerOptionOutcomeDAO;

	/**
	 * Used only by getAnswerOptionById, to turn a language code into an id subquery.
	 */
	@Inject
	private LanguageCodeDAO languageCodeDAO;



	public List<AnswerOption> getForQuestion(Question question, Field<Long> languageCodeId) {
		// A one-element set lets the single and batch lookups share one query.
		return getForQuestions(Collections.singleton(question), languageCodeId);
	}

	public List<AnswerOption> getForQuestions(Collection<Question> questions, Field<Long> languageCodeId) {
		// Collections2.transform gives a lazy view, which is read when the IN clause is built.
		final Collection<Long> questionIds = Collections2.transform(questions, Question.QUESTION_TO_ID);
		// The language filter sits in the ON clause, so an option with no string in that language
		// still appears with a null description instead of being dropped. The inner join to
		// outcomes leaves out any option whose outcome id has no outcome row. Grouping collapses
		// the one row per user choice back to one row per option, and rows of all questions come
		// back mixed, ordered only by rank descending.
		Result<? extends Record> records = jooq()
				.select(ANSWER_OPTIONS.ID, 
						ANSWER_OPTIONS.QUESTION_ID, 
						ANSWER_OPTION_DESCRIPTION.VALUE,
						ANSWER_OPTION_ICON_IMAGE.ID,
						ANSWER_OPTION_ICON_IMAGE.URL,
						ANSWER_OPTION_OUTCOMES.NAME,
						ANSWER_OPTIONS.IS_ACTIVE,
						ANSWER_WISE_TOTAL_USERS)
				.from(ANSWER_OPTIONS)
				.join(ANSWER_OPTION_OUTCOMES).on(ANSWER_OPTION_OUTCOMES.ID.equal(ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID))
				.leftOuterJoin(ANSWER_OPTION_DESCRIPTION).on(ANSWER_OPTION_DESCRIPTION.LOGICAL_ID.eq(ANSWER_OPTIONS.DESCRIPTION_STRING_ID))
				.and(ANSWER_OPTION_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
				.leftOuterJoin(ANSWER_OPTION_ICON_IMAGE)
				.on(ANSWER_OPTION_ICON_IMAGE.ID.equal(ANSWER_OPTIONS.ICON_IMAGE_ID))
				.leftOuterJoin(USER_JOUSTS_ANSWER_OPTIONS).on(ANSWER_OPTIONS.ID.eq(USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
				.where(ANSWER_OPTIONS.QUESTION_ID.in(questionIds))
				.groupBy(ANSWER_OPTIONS.ID, ANSWER_OPTION_DESCRIPTION.VALUE)
				.orderBy(ANSWER_OPTIONS.RANK.desc())
				.fetch();
		
		return convertRecordsToAnswerOptions(records);
	}
	
	
	public Optional<AnswerOption> getAnswerOptionById(Long answerOptionId, String languageCode) {
		// The language id stays a subquery field and is resolved inside the main query, not
		// fetched first.
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		// Uses the same joins as getForQuestions but without the user join and count. fetchOne
		// yields null when no option has the id, and that becomes an absent Optional below.
		Record record = jooq()
				.select(ANSWER_OPTIONS.ID, 
						ANSWER_OPTIONS.QUESTION_ID, 
						ANSWER_OPTION_DESCRIPTION.VALUE, 
						ANSWER_OPTION_ICON_IMAGE.ID,
						ANSWER_OPTION_ICON_IMAGE.URL,
						ANSWER_OPTION_OUTCOMES.NAME,
						ANSWER_OPTIONS.IS_ACTIVE)
				.from(ANSWER_OPTIONS)
				.join(ANSWER_OPTION_OUTCOMES).on(ANSWER_OPTION_OUTCOMES.ID.equal(ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID))
				.leftOuterJoin(ANSWER_OPTION_DESCRIPTION).on(ANSWER_OPTION_DESCRIPTION.LOGICAL_ID.eq(ANSWER_OPTIONS.DESCRIPTION_STRING_ID))
				.and(ANSWER_OPTION_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
				.leftOuterJoin(ANSWER_OPTION_ICON_IMAGE)
				.on(ANSWER_OPTION_ICON_IMAGE.ID.equal(ANSWER_OPTIONS.ICON_IMAGE_ID))
				.where(ANSWER_OPTIONS.ID.eq(answerOptionId))
				.orderBy(ANSWER_OPTIONS.RANK.desc())
				.fetchOne();
		if (null == record) {
			return Optional.absent();
		}
		return Optional.of(convertRecordToAnswerOption(record));
	}


	/**
	 * The builder places the new row at the given position among the question's options, and the
	 * insert's RETURNING clause supplies the generated id.
	 */
	public long add(AnswerOption answer, PositionInOrder<AnswerOption> position, DateTime now) {
		return new AnswerOptionQueriesBuilder(answer, position, now)
		.insert()
		.getId();
	}



	private InsertSetMoreStep<AnswerOptionsRecord> queryForInsert(AnswerOption answer, DateTime now) {
		final Timestamp currentTime = new Timestamp(now.getMillis());

		// A scalar subquery finds the outcome id by its database name inside the insert itself;
		// when no outcome has that name, the subquery yields NULL.
		Field<Long> answerOptionOutcomeId = jooq().select(ANSWER_OPTION_OUTCOMES.ID)
				.from(ANSWER_OPTION_OUTCOMES)
				.where(ANSWER_OPTION_OUTCOMES.NAME.eq(answer.getOutcome().getDatabaseName()))
				.asField();

		 final InsertSetMoreStep<AnswerOptionsRecord> insert =jooq().insertInto(ANSWER_OPTIONS)
				.set(ANSWER_OPTIONS.QUESTION_ID, answer.getQuestion().getId())
				.set(ANSWER_OPTIONS.DESCRIPTION_STRING_ID, answer.getDescription().getId())
				.set(ANSWER_OPTIONS.CREATE_TIME, currentTime)
				.set(ANSWER_OPTIONS.UPDATE_TIME, currentTime)
				.set(ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR, answer.getOdds().getNumerator())
				.set(ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR, answer.getOdds().getDenominator())
				.set(ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID, answerOptionOutcomeId)
				.set(ANSWER_OPTIONS.IS_ACTIVE, (byte) (answer.isActive() ? 1 : 0));

		// The icon image is an Optional that may itself be null; null and absent both leave the
		// column out of the insert.
		if (answer.getIconImage() != null && answer.getIconImage().isPresent()) {
			insert.set(ANSWER_OPTIONS.ICON_IMAGE_ID, answer.getIconImage().get().getId());
		}

		return insert;

	}


	public void update(AnswerOption answer, PositionInOrder<AnswerOption> position, DateTime now) throws NoSuchAnswerException {
		// false from the builder means no row matched the model's id.
		boolean updated = new AnswerOptionQueriesBuilder(answer, position, now).update();
		if (!updated) {
			throw new NoSuchAnswerException("Answer option not found: " +  answer.getId());
		}
	}


	public void resolve(List<AnswerResolution> resolutions, DateTime now) throws NoSuchAnswerException {
		// resolveOutcomes throws before returning when any update misses, so options are queued
		// only after every outcome update hit exactly one row.
		resolveOutcomes(resolutions, now);

		addToResolutionQueue(resolutions);
	}

	private void resolveOutcomes(List<AnswerResolution> resolutions, DateTime now) throws NoSuchAnswerException {
		final Collection<Query> queries = new ArrayList<>(resolutions.size());

		for (AnswerResolution resolution : resolutions) {
			queries.add(queryForResolution(resolution, now));
		}

		// The batch returns one count per query in the order added, so index i maps back to
		// resolutions.get(i); counts [1, 0] report the second resolution.
		final int[] modifiedEntriesCount = jooq().batch(queries).execute();
		for (int i = 0; i < modifiedEntriesCount.length; i++) {
			if (modifiedEntriesCount[i] != 1) {
				throw new NoSuchAnswerException("Failed to resolve: " + resolutions.get(i));
			}
		}
	}

	private Query queryForResolution(AnswerResolution resolution, DateTime now) {
		// Only the outcome is set on this fresh model, so the update writes the outcome and update
		// time and skips fields that stay null.
		AnswerOption updatedModel = new AnswerOption();
		updatedModel.setOutcome(resolution.getOutcome());
		Long answerId = resolution.getAnswer().getId();
		return queryForConditionalUpdate(updatedModel, now,
				ANSWER_OPTIONS.ID.eq(answerId));
	}

	private void addToResolutionQueue(List<AnswerResolution> resolutions) {
		// Lists.transform is a lazy view; each resolution becomes a queue record holding only its
		// answer option id, and all are inserted in one batch.
		jooq().batchInsert(Lists.transform(resolutions, new Function<AnswerResolution, AnswerOptionResolutionQueueRecord>() {

			@Override
			public AnswerOptionResolutionQueueRecord apply(AnswerResolution input) {
				AnswerOptionResolutionQueueRecord record = new AnswerOptionResolutionQueueRecord();
				record.setAnswerOptionId(input.getAnswer().getId());
				return record;
			}
		})).execute();
	}

	private Query queryForConditionalUpdate(AnswerOption answer, DateTime now, Condition condition) {
		// The condition scopes the update; without a WHERE it would touch every answer option row.
		return queryForUpdate(answer, now).where(condition);
	}

	/**
	 * Builds a partial update: a null model field means leave that column as it is, and the update
	 * time is always set, so the SET clause is never empty.
	 */
	private UpdateSetMoreStep<AnswerOptionsRecord> queryForUpdate(AnswerOption answer, DateTime now) {
		final Timestamp currentTimestamp = new Timestamp(now.getMillis());

		//TODO: Fail if non-writable fields are specified.
		final UpdateSetMoreStep<AnswerOptionsRecord> update = jooq().update(ANSWER_OPTIONS)
				.set(ANSWER_OPTIONS.UPDATE_TIME, currentTimestamp);

		if (answer.getDescription() != null) {
			update.set(ANSWER_OPTIONS.DESCRIPTION_STRING_ID, answer.getDescription().getId());
		}

		if (answer.getQuestion() != null) {
			update.set(ANSWER_OPTIONS.QUESTION_ID, answer.getQuestion().getId());
		}

		Odds odds = answer.getOdds();
		if (odds != null) {
			if (odds.getNumerator() != null) {
				update.set(ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR, odds.getNumerator());
			}
			if (odds.getDenominator() != null) {
				update.set(ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR, odds.getDenominator());
			}
		}
		if (answer.getOutcome() != null) {
			// As in queryForInsert, the outcome id is resolved by name in a subquery inside the
			// update.
			Field<Long> answerOptionOutcomeId = jooq()
					.select(ANSWER_OPTION_OUTCOMES.ID)
					.from(ANSWER_OPTION_OUTCOMES)
					.where(ANSWER_OPTION_OUTCOMES.NAME.eq(answer.getOutcome().getDatabaseName())).asField();
			update.set(ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID, answerOptionOutcomeId);
		}
		// The icon is three-way: null leaves the column untouched, absent clears it to NULL,
		// present stores the image id.
		if (answer.getIconImage() != null) {
			if (answer.getIconImage().isPresent()) {
				update.set(ANSWER_OPTIONS.ICON_IMAGE_ID, answer.getIconImage().get().getId());
			} else {
				// The Long cast picks the typed set overload so an explicit NULL is written.
				update.set(ANSWER_OPTIONS.ICON_IMAGE_ID, (Long) null);
			}
		}
		// isActive is a boxed Boolean here; null skips the column, otherwise it is stored as byte
		// 1 or 0.
		if (answer.isActive() != null) {
			update.set(ANSWER_OPTIONS.IS_ACTIVE, (byte) (answer.isActive() ? 1 : 0));
		}

		return update;
	}

	private List<AnswerOption> convertRecordsToAnswerOptions(Result<? extends Record> result) {
		// Keeps the query's row order and sizes the list to the result.
		List<AnswerOption> answerOptions = new ArrayList<>(result.size());

		for (Record record : result) {
			answerOptions.add(convertRecordToAnswerOption(record));
		}

		return answerOptions;
	}

	/**
	 * IS_ACTIVE counts as true only when it equals 1, so a stored 2 reads as false. The
	 * description is always wrapped in a Text, even when the left join found no string, and odds
	 * are not read here.
	 */
	private AnswerOption convertRecordToAnswerOption(Record record) {
		final AnswerOption.Builder builder = AnswerOption.builder()
				.withId(record.getValue(ANSWER_OPTIONS.ID))
				.withOutcome(AnswerOptionOutcome.fromDatabaseName(record.getValue(ANSWER_OPTION_OUTCOMES.NAME)))
				.withDescription(new Text(record.getValue(ANSWER_OPTION_DESCRIPTION.VALUE)))
				.withIsActive(record.getValue(ANSWER_OPTIONS.IS_ACTIVE) == 1);

		final Long iconImageId = getFromRecord(record, ANSWER_OPTION_ICON_IMAGE.ID);
		final String iconImageUrl = getFromRecord(record, ANSWER_OPTION_ICON_IMAGE.URL);

		// The question is built from its id alone, so callers get an id-only Question.
		builder.withIconImage(Image.fromNullable(iconImageId, iconImageUrl))
		.withQuestion(new Question(record.getValue(ANSWER_OPTIONS.QUESTION_ID)));

		// Only records from getForQuestions carry the count column. Records from
		// getAnswerOptionById do not select it, so they get no count.
		builder.withAnswerWiseTotalUser(getFromRecord(record, ANSWER_WISE_TOTAL_USERS));
		return builder.build();
	}

	/**
	 * Returns a scalar subquery, not a value, so a caller can embed this option's description
	 * string id in another statement without a separate fetch.
	 */
	public Field<Long> toDescriptionIdField(AnswerOption answer) {
		return jooq().select(ANSWER_OPTIONS.DESCRIPTION_STRING_ID)
				.from(ANSWER_OPTIONS)
				.where(ANSWER_OPTIONS.ID.eq(answer.getId()))
				.asField();
	}

	/**
	 * Maps a bare answer_options row with no joins: there is no description, question or icon, and
	 * an outcome id with no match becomes a null outcome via orNull.
	 */
	public AnswerOption fromRecord(AnswerOptionsRecord record) {
		return AnswerOption.builder()
				.withId(record.getId())
				.withIsActive(record.getIsActive() == 1)
				.withOdds(new Odds(record.getInitialOddsNumerator(), record.getInitialOddsDenominator()))
				.withOutcome(answerOptionOutcomeDAO.getOutcomeForId(record.getAnswerOptionOutcomeId()).orNull())
				.build();
	}


	/**
	 * Supplies the table, rank column and base statements to OrderedItemsQueryBuilder; model and
	 * position are held by the superclass. Ranks are grouped per question, so an option is ordered
	 * only among the options of its own question.
	 */
	class AnswerOptionQueriesBuilder extends OrderedItemsQueryBuilder<AnswerOption, AnswerOptionsRecord> {

		private final DateTime now;

		AnswerOptionQueriesBuilder(AnswerOption model, PositionInOrder<AnswerOption> position, DateTime now) {
			super(model, position);
			this.now = now;
		}

		@Override
		protected DSLContext jooq() {
			return AnswerOptionDAO.this.jooq();
		}

		@Override
		protected Table<AnswerOptionsRecord> getTable() {
			return ANSWER_OPTIONS;
		}

		@Override
		protected TableField<AnswerOptionsRecord, Integer> getRankField() {
			return ANSWER_OPTIONS.RANK;
		}

		@Override
		protected InsertSetMoreStep<AnswerOptionsRecord> createBaseInsert() {
			return queryForInsert(model, now);
		}

		@Override
		protected InsertResultStep<AnswerOptionsRecord> finishBaseInsert(
				InsertSetMoreStep<AnswerOptionsRecord> insert) {
			// RETURNING the id is what lets add read the generated key from the insert result.
			return insert.returning(ANSWER_OPTIONS.ID);
		}

		@Override
		protected UpdateSetMoreStep<AnswerOptionsRecord> createBaseUpdate() {
			return queryForUpdate(model, now);
		}

		@Override
		protected Condition getModelCondition(AnswerOption model) {
			return ANSWER_OPTIONS.ID.eq(model.getId());
		}

		@Override
		protected Condition getRankGroupCondition() {

			// When the model names its question, the group is that question's options; an update
			// model without a question falls back to the row's stored question id.
			if (model.getQuestion() != null) {
				return ANSWER_OPTIONS.QUESTION_ID.eq(model.getQuestion().getId());
			} else {
				// The stored question id is selected from a derived table built over
				// answer_options, not read by a direct subquery on the table being ranked, and the
				// id field is read through that table's alias.
				Field<Long> selectQuestionId = jooq().select(ANSWER_OPTIONS.as("answer_options_rank_group_condition")
						.field(ANSWER_OPTIONS.QUESTION_ID))
						.from(jooq().select(ANSWER_OPTIONS.QUESTION_ID)
								.from(ANSWER_OPTIONS)
								.where(ANSWER_OPTIONS.ID.eq(model.getId()))
								.asTable("answer_options_rank_group_condition"))
								.asField();

				return ANSWER_OPTIONS.QUESTION_ID.eq(selectQuestionId);
			}

		}

	}

	/**
	 * Method is created to check the contest and Braredor linked with this
	 * questionId.
	 */
	public Result<?> getContestsBraredorRecords(Long questionId) {
		// One row per contest and braredor link of the question, ordered by contest id; a question
		// linked to no joust gives an empty result.
		return jooq()
				.select(CONTESTS_JOUSTS.CONTEST_ID, CONTESTS_JOUSTS.BRAREDOR_ID)
				.from(CONTESTS_JOUSTS)
				.join(JOUSTS_QUESTIONS)
				.on(CONTESTS_JOUSTS.BRAREDOR_ID.eq(JOUSTS_QUESTIONS.BRAREDOR_ID))
				.where(JOUSTS_QUESTIONS.QUESTION_ID.eq(questionId))
				.orderBy(CONTESTS_JOUSTS.CONTEST_ID).fetch();
	}

	/**
	 * Method to Insert the respective Answer Option of a question in ContestBraredorAnswerOptions List, 
	 * so as to get the current odds for this very option.
	 */
	public void insertAnswerOptionWithCurrentOdds(AnswerOption answer, DateTime now) {

		final Timestamp currentTime = new Timestamp(now.getMillis());
		// The question must be set on the answer, because its id selects the linked contests.
		Result<?> result = getContestsBraredorRecords(answer.getQuestion()
				.getId());

		Odds odds = null;

		Long contestId = null, braredorId = null, answerOptionId = null;

		// Inserts one odds row per contest/braredor pair linked to the question, all starting from
		// the option's initial odds. No linked pairs means no rows are inserted. Odds must be set
		// with non-null parts, or unboxing them into int throws.
		for (Record records : result) {
			odds = answer.getOdds();
			contestId = records.getValue(CONTESTS_JOUSTS.CONTEST_ID);
			braredorId = records.getValue(CONTESTS_JOUSTS.BRAREDOR_ID);
			answerOptionId = answer.getId();
			int numerator = odds.getNumerator();
			int denominator = odds.getDenominator();
			insertContestBraredorAnswerOption(contestId, braredorId,
					answerOptionId, numerator, denominator, now);
		}
	}
	
	/**
	 * Method to insert seperate records for each contest and Braredor 
	 * linked with respective answer options.
	 */
	public void insertContestBraredorAnswerOption(Long contestId,
			Long braredorId, Long answerId, int numerator, int denominator,
			DateTime now) {

		final Timestamp currentTimestamp = new Timestamp(now.getMillis());

		// Writes one odds row for one contest, braredor and option; create and update time get the
		// same instant.
		jooq().insertInto(ContestsJoustsAnswerOptions.CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID, contestId)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID, braredorId)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID, answerId)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
						numerator)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR,
						denominator)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CREATE_TIME,
						currentTimestamp)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME,
						currentTimestamp).execute();
	}
	
	/**
	 * Method to update the current odds of the respective answer option of a question,
	 * limited to the answer's odds contest when one is set.
	 */
	public int updateAnswerOptionWithCurrentOdds(AnswerOption answer,
			DateTime now) {

		final Timestamp currentTimestamp = new Timestamp(now.getMillis());
		final Odds odds = answer.getOdds();

		// A null or non-positive odds contest id leaves the contest filter off, so every contest's
		// odds row for the option is updated; with contest 7, only that contest's row changes.
		Condition condition = CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID
				.eq(answer.getId());
		if (answer.getAnswerOddsContestId() != null
				&& answer.getAnswerOddsContestId() > 0L) {
			condition = condition
					.and(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID
							.eq(answer.getAnswerOddsContestId()));
		}

		// Returns the number of rows changed, so 0 means the option had no odds row in scope.
		return jooq()
				.update(CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
						odds.getNumerator())
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR,
						odds.getDenominator())
				.set(CONTESTS_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME,
						currentTimestamp).where(condition).execute();
	}

	/**
	 * Fetches the current odds of the given answer options, limited to the
	 * given contest when one is set.
	 */
	public List<Odds> getForAnswerOptions(
			Collection<AnswerOption> answerOptions,
			Field<Long> languageCodeId, Long contestId) {

		// Contest filtering follows the same rule as updateAnswerOptionWithCurrentOdds: a null or
		// non-positive id returns the odds of all contests.
		final Collection<Long> answerOptionIds = Collections2.transform(answerOptions,
				AnswerOption.ANSWER_OPTION_TO_ID);

		Condition condition = CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID
				.in(answerOptionIds);
		if (contestId != null && contestId > 0L) {
			condition = condition
					.and(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID
							.eq(contestId));
		}
		// Rows come back by answer option id descending, not in the order of the given options;
		// each Odds carries its contest and option ids so callers can match entries.
		final Result<? extends Record> records = jooq()
				.select(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID,
						CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID,
						CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
						CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR)
				.from(CONTESTS_JOUSTS_ANSWER_OPTIONS)
				.where(condition)
				.orderBy(CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID
						.desc()).fetch();

		return convertRecordsToOddsList(records);
	}

	private List<Odds> convertRecordsToOddsList(
			Result<? extends Record> result) {
		List<Odds> oddsList = new ArrayList<>(result.size());

		for (Record record : result) {
			oddsList.add(convertRecordsToOdds(record));
		}

		return oddsList;
	}

	private Odds convertRecordsToOdds(Record record) {
		Long contestId = record.getValue(CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID);
		Long answerOptionId = record.getValue(CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID);
		Integer numerator = record.getValue(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR);
		Integer denominator = record.getValue(CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR);
		
		// Carrying contest and option ids lets each Odds say which contest row it came from.
		return new Odds(contestId, answerOptionId, numerator, denominator);
	}

	/*
	 * Assigns ranks to all answer options of the question when this answer
	 * option has no rank yet.
	 */

	public void sortInitially(AnswerOption answerOption) {
		Record record = jooq().select(ANSWER_OPTIONS.RANK, ANSWER_OPTIONS.QUESTION_ID)
				.from(ANSWER_OPTIONS)
				.where(ANSWER_OPTIONS.ID.eq(answerOption.getId()))
				.fetchOne();
		//if rank exists, don't do anything
		Integer rank = record.getValue(ANSWER_OPTIONS.RANK);
		if (rank != null) {
			return;
		}

		Long questionId = record.getValue(ANSWER_OPTIONS.QUESTION_ID);

		// Every option of the question gets rank = this option's id minus its own id. With ids 10,
		// 11 and 12 and this option 12, the ranks become 2, 1 and 0, so reads ordered by rank
		// descending list the lowest ids first; any ranks the siblings already had are
		// overwritten.
		jooq().update(ANSWER_OPTIONS)
				.set(ANSWER_OPTIONS.RANK,
						DSL.inline(answerOption.getId()).minus(ANSWER_OPTIONS.ID).cast(ANSWER_OPTIONS.RANK))
				.where(ANSWER_OPTIONS.QUESTION_ID.eq(questionId))
				.execute();
	}

	/*
	 * THIS METHOD HAS BEEN CREATED TO CHANGE THE RANK OF NEWLY ADDED ANSWER.
	 */

	public void setRankToNewAnswer(AnswerOption answerOption) {
		Record record = jooq().select(ANSWER_OPTIONS.RANK, ANSWER_OPTIONS.QUESTION_ID)
				.from(ANSWER_OPTIONS)
				.where(ANSWER_OPTIONS.ID.eq(answerOption.getId()))
				.fetchOne();

		Long questionId = record.getValue(ANSWER_OPTIONS.QUESTION_ID);

		// One below the question's lowest rank puts the new option last under rank-descending
		// reads; with ranks 2, 1 and 0 it gets -1. The minimum includes this option's own rank if
		// it already has one.
		int minRank = jooq().select(DSL.min(ANSWER_OPTIONS.RANK))
				.from(ANSWER_OPTIONS)
				.where(ANSWER_OPTIONS.QUESTION_ID.eq(questionId))
				.fetchOne().value1() - 1;

		jooq().update(ANSWER_OPTIONS)
				.set(ANSWER_OPTIONS.RANK, minRank)
				.where(ANSWER_OPTIONS.ID.eq(answerOption.getId()))
				.execute();
	}

	public void updateIconImage(AnswerOption answerOption) {
		// Unlike queryForUpdate, a null icon here means clear the column, while an absent or
		// present icon leaves the row unchanged.
		if (answerOption.getIconImage() == null) {
			jooq().update(ANSWER_OPTIONS)
					.set(ANSWER_OPTIONS.ICON_IMAGE_ID, (Long) null)
					.where(ANSWER_OPTIONS.ID.eq(answerOption.getId()))
					.execute();
		}
	}

	public int updateDynamicOddsToAnswerOption(final long answerOptionId, final int newNumerator, final int newDenominator, final DateTime updateTime) {
		// Writes only the update time for the option and returns the rows changed, 0 when no
		// option has the id.
		return jooq().update(ANSWER_OPTIONS).set(ANSWER_OPTIONS.UPDATE_TIME, new Timestamp(updateTime.getMillis())).where(ANSWER_OPTIONS.ID.eq(answerOptionId)).execute();
	}
}

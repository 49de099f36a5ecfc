/*
 * Stores and reads answer options for questions, and records their resolved outcomes. add hands
 * the insert to AnswerOptionQueriesBuilder, which places the option in a ranked order per question
 * using queryForInsert and queryForUpdate. getForQuestions reads options with their localized
 * description, icon and outcome name, and convertRecordToAnswerOption builds each model. resolve
 * updates the outcomes in one batch and queues the option ids in the resolution queue table only
 * after every update has touched exactly one row.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.AnswerOptionOutcomes;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.database.schema.tables.UserJoustsAnswerOptions;
import com.braredor.database.schema.tables.records.AnswerOptionResolutionQueueRecord;
import com.braredor.database.schema.tables.records.AnswerOptionsRecord;
import com.braredor.model.AnswerOptionOutcome;
import com.braredor.model.Image;
import com.braredor.model.JagAnswerOption;
import com.braredor.model.JagAnswerResolution;
import com.braredor.model.JagQuestion;
import com.braredor.model.LanguageCode;
import com.braredor.model.Odds;
import com.braredor.model.PositionInOrder;
import com.braredor.model.Text;
import com.braredor.user.exception.NoSuchAnswerException;
import com.braredor.util.KnowableUtil;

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

public class BaseJagAnswerOptionDAO extends BaseAbstractDAO {

	/**
	 * Aliases for the description string and icon image joins; convertRecordToAnswerOption reads
	 * values through these same aliases.
	 */
	private static final Strings ANSWER_OPTION_DESCRIPTION = Tables.STRINGS.as("answer_option_description_string");
	private static final Images ANSWER_OPTION_ICON_IMAGE = Images.IMAGES.as("answer_option_icon_image");

	/**
	 * Returns the new option's id from the builder's insert result; finishBaseInsert makes that
	 * insert return ANSWER_OPTIONS.ID.
	 */
	public long add(JagAnswerOption answer, PositionInOrder<JagAnswerOption> position, DateTime now) {
		return new AnswerOptionQueriesBuilder(answer, position, now).insert().getId();
	}


    /**
     * The outcome's id is not held on the model, so a scalar subquery inside the insert looks it
     * up by outcome name; if no outcome has that name, the subquery yields null. Outcome, odds and
     * isActive must be present because each is read with get(). Create time and update time
     * receive the same timestamp.
     */
    private InsertSetMoreStep<AnswerOptionsRecord> queryForInsert(JagAnswerOption answer, DateTime now) {
        Timestamp currentTime = new Timestamp(now.getMillis());
        Field<Long> answerOptionOutcomeId =
                jooq().select(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.ID)
                        .from(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES)
                        .where(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME.eq(answer.getOutcome().get().getName()))
                        .asField();

        // The active flag is stored as a byte, 1 for true and 0 for false, matching the == 1 test
        // used when reading.
        return jooq().insertInto(Tables.ANSWER_OPTIONS)
				.set(Tables.ANSWER_OPTIONS.QUESTION_ID, KnowableUtil.unwrapKnowableIdSafe(answer.getQuestion()))
                .set(Tables.ANSWER_OPTIONS.DESCRIPTION_STRING_ID, KnowableUtil.unwrapKnowableIdSafe(answer.getDescription()))
                .set(Tables.ANSWER_OPTIONS.CREATE_TIME, currentTime)
                .set(Tables.ANSWER_OPTIONS.UPDATE_TIME, currentTime)
                .set(Tables.ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR, answer.getOdds().get().getNumerator())
                .set(Tables.ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR, answer.getOdds().get().getDenominator())
                .set(Tables.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID, answerOptionOutcomeId)
                .set(Tables.ANSWER_OPTIONS.IS_ACTIVE, (byte) (answer.getIsActive().get() ? 1 : 0))
				.set(Tables.ANSWER_OPTIONS.ICON_IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(answer.getIconImage()));
    }

    /**
     * Builds an update with no WHERE clause; callers add the condition, as
     * queryForConditionalUpdate does. The update time is always set, and every other column only
     * when the model reports that field as known, so a partly filled model changes just those
     * columns.
     */
    private UpdateSetMoreStep<AnswerOptionsRecord> queryForUpdate(JagAnswerOption answer, DateTime now) {
        Timestamp currentTimestamp = new Timestamp(now.getMillis());
        UpdateSetMoreStep<AnswerOptionsRecord> update =
                jooq().update(Tables.ANSWER_OPTIONS)
				.set(Tables.ANSWER_OPTIONS.UPDATE_TIME, currentTimestamp);

        if (answer.getDescription().isKnown() && answer.getDescription() != null) {
			update.set(Tables.ANSWER_OPTIONS.DESCRIPTION_STRING_ID,
						KnowableUtil.unwrapKnowableIdSafe(answer.getDescription()));
        }
        if (answer.getQuestion().isKnown()) {
        	update.set(Tables.ANSWER_OPTIONS.QUESTION_ID, KnowableUtil.unwrapKnowableIdSafe(answer.getQuestion()));
        }
        // Numerator and denominator are checked separately, so odds carrying only a numerator
        // change only that column.
        if (answer.getOdds().isKnown() && answer.getOdds().get() != null) {
            Odds odds = answer.getOdds().get();
            if (odds.getNumerator() != null) {
            	update.set(Tables.ANSWER_OPTIONS.INITIAL_ODDS_NUMERATOR, odds.getNumerator());
            }
            if (odds.getDenominator() != null) {
            	update.set(Tables.ANSWER_OPTIONS.INITIAL_ODDS_DENOMINATOR, odds.getDenominator());
            }
        }
        // The same name-to-id subquery as in queryForInsert.
        if (answer.getOutcome().isKnown()) {
            Field<Long> answerOptionOutcomeId =
                    jooq().select(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.ID)
                            .from(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES)
                            .where(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME.eq(answer.getOutcome().get().getName()))
                            .asField();
        	
        	update.set(Tables.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID, answerOptionOutcomeId);
        }
        if (answer.getIconImage().isKnown()) {
        	if (answer.getIconImage().isKnown()) {
        		update.set(Tables.ANSWER_OPTIONS.ICON_IMAGE_ID, KnowableUtil.unwrapKnowableIdSafe(answer.getIconImage()));
        	} else {
        		update.set(Tables.ANSWER_OPTIONS.ICON_IMAGE_ID, (Long) null);
        	}
        }
        if (answer.getIsActive().isKnown() && answer.getIsActive() != null) {
        	update.set(Tables.ANSWER_OPTIONS.IS_ACTIVE, (byte) (answer.getIsActive().get() ? 1 : 0));
        }

        return update;
    }

    /**
     * Reads a single question's options through the batched query.
     */
    public List<JagAnswerOption> getForQuestion(JagQuestion question, Field<Long> languageCodeId, LanguageCode language) {
		return getForQuestions(Collections.singleton(question), languageCodeId, language);
	}

    /**
     * Options whose outcome has no matching row are dropped by the inner join. The description is
     * filtered by language inside the join, so a missing translation leaves it null instead of
     * removing the row. Joining user_jousts_answer_options can repeat an option once per braredor,
     * and the GROUP BY collapses those repeats into one row per option. Results are ordered by
     * question, then by option id.
     */
    public List<JagAnswerOption> getForQuestions(Collection<JagQuestion> questions, Field<Long> languageCodeId, LanguageCode language) {
		// Collections2.transform gives a lazy view of the question ids, which is used directly as
		// the IN list.
		Collection<Long> questionIds = Collections2.transform(questions, JagQuestion.QUESTION_TO_ID);
        Result<? extends Record> records =
                jooq()
                        .select(
                                Tables.ANSWER_OPTIONS.ID,
                                Tables.ANSWER_OPTIONS.QUESTION_ID,
                                Tables.ANSWER_OPTIONS.DESCRIPTION_STRING_ID,
                                ANSWER_OPTION_DESCRIPTION.VALUE,
								ANSWER_OPTION_ICON_IMAGE.ID,
								ANSWER_OPTION_ICON_IMAGE.URL,
                                AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME,
                                Tables.ANSWER_OPTIONS.IS_ACTIVE)
                        .from(Tables.ANSWER_OPTIONS)
                        .join(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES).on(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.ID.equal(Tables.ANSWER_OPTIONS.ANSWER_OPTION_OUTCOME_ID))
                        .leftOuterJoin(ANSWER_OPTION_DESCRIPTION).on(ANSWER_OPTION_DESCRIPTION.LOGICAL_ID.eq(Tables.ANSWER_OPTIONS.DESCRIPTION_STRING_ID))
                        .and(ANSWER_OPTION_DESCRIPTION.LANGUAGE_CODE_ID.eq(languageCodeId))
						.leftOuterJoin(ANSWER_OPTION_ICON_IMAGE).on(ANSWER_OPTION_ICON_IMAGE.ID.equal(Tables.ANSWER_OPTIONS.ICON_IMAGE_ID))
						.leftOuterJoin(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS).on(Tables.ANSWER_OPTIONS.ID.eq(UserJoustsAnswerOptions.USER_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID))
                        .where(Tables.ANSWER_OPTIONS.QUESTION_ID.in(questionIds))
                        .groupBy(Tables.ANSWER_OPTIONS.ID, ANSWER_OPTION_DESCRIPTION.VALUE)
                        .orderBy(Tables.ANSWER_OPTIONS.QUESTION_ID, Tables.ANSWER_OPTIONS.ID)
                        .fetch();
        return convertRecordsToAnswerOptions(records, language);
    }

	/**
	 * Keeps the query's row order, so options stay grouped by question and sorted by id within
	 * each question.
	 */
	private List<JagAnswerOption> convertRecordsToAnswerOptions(Result<? extends Record> result, LanguageCode language) {
		List<JagAnswerOption> answerOptions = new ArrayList<>(result.size());
		for (Record record : result) {
			answerOptions.add(convertRecordToAnswerOption(record, language));
		}
		return answerOptions;
	}

	/**
	 * The question on each option is a fresh JagQuestion that carries only its id. An option
	 * counts as active only when the stored byte is exactly 1. The icon is set only when
	 * recordContains reports the icon URL field; otherwise the option keeps whatever icon a new
	 * model starts with.
	 */
	private JagAnswerOption convertRecordToAnswerOption(Record record, LanguageCode language) {
		Long descriptionId = getFromRecord(record, Tables.ANSWER_OPTIONS.DESCRIPTION_STRING_ID);
		String description = getFromRecord(record, ANSWER_OPTION_DESCRIPTION.VALUE);
		JagQuestion question = new JagQuestion();

		JagAnswerOption answerOption = new JagAnswerOption(getFromRecord(record, Tables.ANSWER_OPTIONS.ID));
		answerOption.setId(getFromRecord(record, Tables.ANSWER_OPTIONS.ID));
		answerOption.setDescription(Text.fromNullable(descriptionId, description, language));
		answerOption.setOutcome(AnswerOptionOutcome.fromNameString(record.getValue(AnswerOptionOutcomes.ANSWER_OPTION_OUTCOMES.NAME)));
		answerOption.setIsActive(record.getValue(Tables.ANSWER_OPTIONS.IS_ACTIVE) == (byte) 1);
		question.setId(getFromRecord(record, Tables.ANSWER_OPTIONS.QUESTION_ID));
		answerOption.setQuestion(question);

		if (recordContains(record, ANSWER_OPTION_ICON_IMAGE.URL)) {
			Long imageId = getFromRecord(record, ANSWER_OPTION_ICON_IMAGE.ID);
			String imageUrl = getFromRecord(record, ANSWER_OPTION_ICON_IMAGE.URL);
			answerOption.setIconImage(new Image(imageId, imageUrl));
		}

		return answerOption;
	}

	/**
	 * Outcomes are written first. If any update does not match exactly one row,
	 * NoSuchAnswerException is thrown and the queue insert never runs.
	 */
	public void resolve(List<JagAnswerResolution> resolutions, DateTime now) throws NoSuchAnswerException {
		resolveOutcomes(resolutions, now);
		addToResolutionQueue(resolutions);
	}

	private void resolveOutcomes(List<JagAnswerResolution> resolutions, DateTime now) throws NoSuchAnswerException {
		Collection<Query> queries = new ArrayList<>(resolutions.size());
		for (JagAnswerResolution resolution : resolutions) {
			queries.add(queryForResolution(resolution, now));
		}
		// The counts array lines up with resolutions by index, so a failing count names its own
		// resolution: counts [1, 0] for resolutions [a, b] throw for b.
		int[] modifiedEntriesCount = jooq().batch(queries).execute();
		for (int i = 0; i < modifiedEntriesCount.length; i++) {
			if (modifiedEntriesCount[i] != 1) {
				throw new NoSuchAnswerException("Failed to resolve: " + resolutions.get(i));
			}
		}
	}

	/**
	 * A blank model carrying only the outcome goes to queryForUpdate, which writes a column only
	 * for fields that report isKnown. The WHERE clause then narrows the update to the answer's id,
	 * which must be present.
	 */
	private Query queryForResolution(JagAnswerResolution resolution, DateTime now) {
		JagAnswerOption updatedModel = new JagAnswerOption();
		updatedModel.setOutcome(resolution.getOutcome());
		Long answerId = resolution.getAnswer().getId().get();
		return queryForConditionalUpdate(updatedModel, now, Tables.ANSWER_OPTIONS.ID.eq(answerId));
	}

	private void addToResolutionQueue(List<JagAnswerResolution> resolutions) {
		// One queue row per resolution, holding only the answer option id. The records are built
		// lazily as the batch reads them.
		jooq().batchInsert(Lists.transform(resolutions, new Function<JagAnswerResolution, AnswerOptionResolutionQueueRecord>() {
			@Override
			public AnswerOptionResolutionQueueRecord apply(JagAnswerResolution input) {
				AnswerOptionResolutionQueueRecord record = new AnswerOptionResolutionQueueRecord();
				record.setAnswerOptionId(input.getAnswer().getId().get());
				return record;
			}
		})).execute();
	}

	private Query queryForConditionalUpdate(JagAnswerOption answer, DateTime now, Condition condition) {
		return queryForUpdate(answer, now).where(condition);
	}

	/**
	 * Supplies the answer-option table, its RANK column and the base insert and update to the
	 * generic ordered-items builder. Ranks are grouped per question.
	 */
	class AnswerOptionQueriesBuilder extends OrderedItemsQueryBuilder<JagAnswerOption, AnswerOptionsRecord> {
		private final DateTime now;

		AnswerOptionQueriesBuilder(JagAnswerOption model, PositionInOrder<JagAnswerOption> position, DateTime now) {
			super(model, position);
			this.now = now;
		}

		@Override
		protected DSLContext jooq() {
			return BaseJagAnswerOptionDAO.this.jooq();
		}

		@Override
		protected Table<AnswerOptionsRecord> getTable() {
			return Tables.ANSWER_OPTIONS;
		}

		@Override
		protected TableField<AnswerOptionsRecord, Integer> getRankField() {
			return Tables.ANSWER_OPTIONS.RANK;
		}

		@Override
		protected InsertSetMoreStep<AnswerOptionsRecord> createBaseInsert() {
			return queryForInsert(model, now);
		}

		@Override
		protected InsertResultStep<AnswerOptionsRecord> finishBaseInsert(InsertSetMoreStep<AnswerOptionsRecord> insert) {
			// Asks the insert to return the generated id, which add then reads.
			return insert.returning(Tables.ANSWER_OPTIONS.ID);
		}

		@Override
		protected UpdateSetMoreStep<AnswerOptionsRecord> createBaseUpdate() {
			return queryForUpdate(model, now);
		}

		@Override
		protected Condition getModelCondition(JagAnswerOption model) {
			// Requires the model to carry an id, since get() is called on it.
			return Tables.ANSWER_OPTIONS.ID.eq(model.getId().get());
		}

		@Override
		protected Condition getRankGroupCondition() {
			// When the model holds its question, that question's id selects the group directly;
			// the question must then carry an id.
			if (model.getQuestion().isKnown()) {
				return Tables.ANSWER_OPTIONS.QUESTION_ID.eq(model.getQuestion().get().getId().get());
			}
			// Question not loaded on the model: look up the stored question id through a derived table
			Field<Long> selectQuestionId =
					jooq()
							.select(Tables.ANSWER_OPTIONS.as("answer_options_rank_group_condition").field(Tables.ANSWER_OPTIONS.QUESTION_ID))
							.from(
									jooq()
											.select(Tables.ANSWER_OPTIONS.QUESTION_ID)
											.from(Tables.ANSWER_OPTIONS)
											.where(Tables.ANSWER_OPTIONS.ID.eq(model.getId().get()))
											.asTable("answer_options_rank_group_condition"))
							.asField();
			// The subquery reads the question id stored on the option's own row, found by the
			// model's id. If no row has that id, it yields null, and a comparison with null
			// matches no rows.
			return Tables.ANSWER_OPTIONS.QUESTION_ID.eq(selectQuestionId);
		}
	}
}

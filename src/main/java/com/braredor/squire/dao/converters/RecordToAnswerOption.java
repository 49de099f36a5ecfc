/*
 * Turns one joined jOOQ record into an AnswerOption model. The answer option, description string
 * and image tables are passed in, so the caller can supply the same aliases its query used. Every
 * column is then read through those objects. Description, icon, odds and activity may each come
 * out null. The outcome costs one extra DAO lookup per record, and the question is filled only
 * with its id.
 */
package com.braredor.squire.dao.converters;

import static com.braredor.squire.dao.AbstractDAO.getFromRecord;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionOutcome;
import com.braredor.squire.app.model.Image;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.Question;
import com.braredor.squire.app.model.Text;
import com.braredor.squire.dao.AnswerOptionOutcomeDAO;

import org.jooq.Record;

public class RecordToAnswerOption implements Function<Record, AnswerOption> {
    private final AnswerOptions answerOptionsTable;
    private final Strings answerOptionDescriptionStringsTable;
    private final Images answerOptionImagesTable;

    private final AnswerOptionOutcomeDAO answerOptionOutcomeDAO;

    public RecordToAnswerOption(
            AnswerOptions answerOptionsTable,
            Strings answerOptionDescriptionStringsTable,
            Images answerOptionImagesTable,
            AnswerOptionOutcomeDAO answerOptionOutcomeDAO) {
        this.answerOptionsTable = answerOptionsTable;
        this.answerOptionDescriptionStringsTable = answerOptionDescriptionStringsTable;
        this.answerOptionImagesTable = answerOptionImagesTable;
        this.answerOptionOutcomeDAO = answerOptionOutcomeDAO;
    }

    @Override
    public AnswerOption apply(Record record) {
        // IS_ACTIVE is a byte. The value 1 maps to true, any other value such as 0 or 2 maps to
        // false, and a null stays null.
        Byte isActive = getFromRecord(record, answerOptionsTable.IS_ACTIVE);
        return AnswerOption.builder()
                .withId(getFromRecord(record, answerOptionsTable.ID))
                .withDescription(getDescriptionFromRecord(record))
                .withOdds(getOddsFromRecord(record))
                .withIsActive(isActive != null ? isActive.equals((byte) 1): null)
                .withIconImage(Image.fromNullableUrl(getFromRecord(record, answerOptionImagesTable.URL)))
                .withOutcome(getAnswerOptionOutcomeFromRecord(record).orNull())
                .withQuestion(getQuestionFromRecord(record))
                .build();
    }

    private Text getDescriptionFromRecord(Record record) {
        return Text.fromNullable(getFromRecord(record, answerOptionDescriptionStringsTable.VALUE)).orNull();
    }

    /**
     * Odds are kept only when both parts are present. For example, a numerator of 3 with a null
     * denominator yields null, not a half-filled Odds.
     */
    private Odds getOddsFromRecord(Record record) {
        Odds myOdds = new Odds(
                getFromRecord(record, answerOptionsTable.INITIAL_ODDS_NUMERATOR),
                getFromRecord(record, answerOptionsTable.INITIAL_ODDS_DENOMINATOR)
        );

        return (myOdds.getNumerator() == null || myOdds.getDenominator() == null)
                ? null
                : myOdds;
    }

    /**
     * Each call makes a separate DAO lookup by the outcome id in the row. apply turns an absent
     * result into null.
     */
    private Optional<AnswerOptionOutcome> getAnswerOptionOutcomeFromRecord(Record record) {
        return answerOptionOutcomeDAO.getOutcomeForId(
                getFromRecord(record, answerOptionsTable.ANSWER_OPTION_OUTCOME_ID));
    }

    /**
     * Only the question id is set, so callers needing more of the question must load it
     * separately.
     */
    private Question getQuestionFromRecord(Record record) {
        return Question.builder().withId(
                getFromRecord(record, answerOptionsTable.QUESTION_ID)).build();
    }
}

/*
 * Turns one jOOQ record into a ChallengeAnswerOption. It takes the challenge-specific id, question
 * link and odds from the challenge answer option columns. It builds the nested AnswerOption by
 * running RecordToAnswerOption over the same record. The one-argument constructor uses the
 * unaliased schema tables, and the five-argument one accepts aliases matching the caller's query.
 * The shared outcome DAO is passed down to the nested converter.
 */
package com.braredor.squire.dao.converters;

import static com.braredor.squire.dao.AbstractDAO.getFromRecord;

import com.google.common.base.Function;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.AnswerOptions;
import com.braredor.database.schema.tables.ChallengeAnswerOptions;
import com.braredor.database.schema.tables.Images;
import com.braredor.database.schema.tables.Strings;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.dao.AnswerOptionOutcomeDAO;

import org.jooq.Record;

public class RecordToChallengeAnswerOption implements Function<Record, ChallengeAnswerOption> {
    private final ChallengeAnswerOptions challengeAnswerOptionsTable;
    private final AnswerOptions answerOptionsTable;
    private final Strings answerOptionDescriptionStringsTable;
    private final Images answerOptionIconImagesTable;
    private final AnswerOptionOutcomeDAO answerOptionOutcomeDAO;

    /**
     * Uses the tables under their own names, so the query must join STRINGS and IMAGES only once,
     * without aliases, for the answer option columns to resolve.
     */
    public RecordToChallengeAnswerOption(
            AnswerOptionOutcomeDAO answerOptionOutcomeDAO) {
        this(
                Tables.CHALLENGE_ANSWER_OPTIONS,
                Tables.ANSWER_OPTIONS,
                Tables.STRINGS,
                Tables.IMAGES,
                answerOptionOutcomeDAO
        );
    }

    public RecordToChallengeAnswerOption(
            ChallengeAnswerOptions challengeAnswerOptionsTable,
            AnswerOptions answerOptionsTable,
            Strings answerOptionDescriptionStringsTable,
            Images answerOptionIconImagesTable,
            AnswerOptionOutcomeDAO answerOptionOutcomeDAO) {
        this.challengeAnswerOptionsTable = challengeAnswerOptionsTable;
        this.answerOptionsTable = answerOptionsTable;
        this.answerOptionDescriptionStringsTable = answerOptionDescriptionStringsTable;
        this.answerOptionIconImagesTable = answerOptionIconImagesTable;
        this.answerOptionOutcomeDAO = answerOptionOutcomeDAO;
    }

    @Override
    public ChallengeAnswerOption apply(Record record) {
        return new ChallengeAnswerOption()
                .withId(getFromRecord(record, challengeAnswerOptionsTable.ID))
                .withChallengeQuestion(getChallengeQuestionFromRecord(record))
                .withAnswerOption(getAnswerOptionFromRecord(record))
                .withOdds(getOddsFromRecord(record));
    }

    /**
     * The question is only a stub carrying its id.
     */
    private ChallengeQuestion getChallengeQuestionFromRecord(Record record) {
        return new ChallengeQuestion()
                .withId(getFromRecord(record, challengeAnswerOptionsTable.CHALLENGE_QUESTION_ID));
    }

    /**
     * A new RecordToAnswerOption is built on each call and reads the same record. The row must
     * therefore hold both the challenge columns and the plain answer option columns, and the
     * outcome lookup happens here for every row.
     */
    private AnswerOption getAnswerOptionFromRecord(Record record) {
        return new RecordToAnswerOption(
                answerOptionsTable,
                answerOptionDescriptionStringsTable,
                answerOptionIconImagesTable,
                answerOptionOutcomeDAO
        ).apply(record);
    }

    /**
     * Unlike RecordToAnswerOption, this returns an Odds even when the numerator or denominator is
     * null. Callers can therefore receive an Odds with null parts.
     */
    private Odds getOddsFromRecord(Record record) {
        Odds odds = new Odds(
                getFromRecord(record, challengeAnswerOptionsTable.ODDS_NUMERATOR),
                getFromRecord(record, challengeAnswerOptionsTable.ODDS_DENOMINATOR)
        );

        return odds;
    }
}

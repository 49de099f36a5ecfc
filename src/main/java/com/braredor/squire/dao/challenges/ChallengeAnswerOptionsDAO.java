/*
 * Stores challenge answer options, each linking a challenge question to an answer option with
 * odds, and reads them back. The create method inserts all inputs in one multi-row statement, then
 * pairs each returned row with its input object by question id and answer option id, setting the
 * new id and registering the option on its question. The read method joins each option to its
 * answer option, description string and optional icon, and hands the rows to a converter. The
 * record mapper builds an option whose question and answer option carry only their ids, which
 * other DAOs use when they have just a challenge answer option row.
 */
package com.braredor.squire.dao.challenges;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.collections.BraredorCollections;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.ChallengeAnswerOptionsRecord;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.Odds;
import com.braredor.squire.app.model.challenges.ChallengeAnswerOption;
import com.braredor.squire.app.model.challenges.ChallengeQuestion;
import com.braredor.squire.dao.AbstractDAO;
import com.braredor.squire.dao.AnswerOptionOutcomeDAO;
import com.braredor.squire.dao.converters.RecordToChallengeAnswerOption;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.jooq.InsertValuesStep6;
import org.jooq.Result;
import org.jooq.Select;

public class ChallengeAnswerOptionsDAO extends AbstractDAO {

    /**
     * Passed to the row converter when reading options for a question.
     */
    @Inject
    private AnswerOptionOutcomeDAO answerOptionOutcomeDAO;

    public List<ChallengeAnswerOption> createChallengeAnswerOptions(List<ChallengeAnswerOption> challengeAnswerOptions, DateTime now) {
        // One timestamp is used for both create and update time on every inserted row.
        final Timestamp nowTs = new Timestamp(now.getMillis());

        InsertValuesStep6<ChallengeAnswerOptionsRecord, Long, Long, Integer, Integer, Timestamp, Timestamp> step = jooq().insertInto(
                Tables.CHALLENGE_ANSWER_OPTIONS,
                Tables.CHALLENGE_ANSWER_OPTIONS.CHALLENGE_QUESTION_ID,
                Tables.CHALLENGE_ANSWER_OPTIONS.ANSWER_OPTION_ID,
                Tables.CHALLENGE_ANSWER_OPTIONS.ODDS_DENOMINATOR,
                Tables.CHALLENGE_ANSWER_OPTIONS.ODDS_NUMERATOR,
                Tables.CHALLENGE_ANSWER_OPTIONS.CREATE_TIME,
                Tables.CHALLENGE_ANSWER_OPTIONS.UPDATE_TIME);
        for (ChallengeAnswerOption answerOption : challengeAnswerOptions) {
            // Columns go in the order listed above, so denominator comes before numerator here,
            // the reverse of the Odds constructor used in fromRecord.
            step = step.values(
                    answerOption.getChallengeQuestion().getId(),
                    answerOption.getAnswerOption().getId(),
                    answerOption.getOdds().getDenominator(),
                    answerOption.getOdds().getNumerator(),
                    nowTs,
                    nowTs);
        }
        // RETURNING gives back the generated id plus the question and answer option ids, which
        // together are the key used to pair each new row with its input object.
        Result<ChallengeAnswerOptionsRecord> records = step.returning(
                Tables.CHALLENGE_ANSWER_OPTIONS.ID,
                Tables.CHALLENGE_ANSWER_OPTIONS.CHALLENGE_QUESTION_ID,
                Tables.CHALLENGE_ANSWER_OPTIONS.ANSWER_OPTION_ID).fetch();

        // The output follows the order of the returned rows, not the order of the input list.
        List<ChallengeAnswerOption> ret = new ArrayList<>(records.size());
        for (final ChallengeAnswerOptionsRecord record : records) {
            // Matching is by question id and answer option id, skipping inputs already given an id,
            // so inputs that share these ids each get their own row.
            ChallengeAnswerOption answerOption = BraredorCollections.head(Collections2.filter(challengeAnswerOptions, new Predicate<ChallengeAnswerOption>() {
                @Override
                public boolean apply(ChallengeAnswerOption challengeAnswerOption) {
                    return challengeAnswerOption.getId() == null
                            && Objects.equals(record.getChallengeQuestionId(), challengeAnswerOption.getChallengeQuestion().getId())
                            && Objects.equals(record.getAnswerOptionId(), challengeAnswerOption.getAnswerOption().getId());
                }
            })).get();
            // Setting the id here is what lets the null-id check skip this input for later rows.
            // For example, with two inputs that both have question 7 and answer option 3, the
            // first returned row matches the first input and gives it an id, so the second row
            // matches the second input. The option is then registered on its own question object.
            answerOption.withId(record.getId()).getChallengeQuestion().withAnswerOption(answerOption);
            ret.add(answerOption);
        }

        return ret;
    }

    /**
     * Rows come back ordered by answer option rank, highest first, with ties broken by lowest
     * answer option id first. For example, ranks 5, 5 and 2 with ids 9, 4 and 1 give the order 4,
     * 9, 1.
     */
    public List<ChallengeAnswerOption> getChallengeAnswerOptions(Long challengeQuestionId) {
        // The images join is a left outer join, so answer options without an icon are still
        // returned. Strings are joined on their logical id, not their row id.
        @SuppressWarnings("deprecation")
        Select select = jooq()
                .select()
                .from(Tables.CHALLENGE_ANSWER_OPTIONS)
                .join(Tables.ANSWER_OPTIONS)
                    .on(Tables.ANSWER_OPTIONS.ID.eq(Tables.CHALLENGE_ANSWER_OPTIONS.ANSWER_OPTION_ID))
                .join(Tables.STRINGS)
                    .on(Tables.STRINGS.LOGICAL_ID.eq(Tables.ANSWER_OPTIONS.DESCRIPTION_STRING_ID))
                .leftOuterJoin(Tables.IMAGES)
                    .on(Tables.IMAGES.ID.eq(Tables.ANSWER_OPTIONS.ICON_IMAGE_ID))
                .where(Tables.CHALLENGE_ANSWER_OPTIONS.CHALLENGE_QUESTION_ID.eq(challengeQuestionId))
                .orderBy(Tables.ANSWER_OPTIONS.RANK.desc(), Tables.ANSWER_OPTIONS.ID.asc());

        Result<?> records = select.fetch();

        // Lists.transform gives a lazy view, so copying it into an ArrayList runs the converter
        // once per row and returns a list that does not reconvert on each access.
        return new ArrayList<>(Lists.transform(records, new RecordToChallengeAnswerOption(answerOptionOutcomeDAO)));
    }
    
    /**
     * Only ids and odds come from the row; the question and answer option are bare objects holding
     * just their ids, to be filled in by the caller if needed.
     */
    public ChallengeAnswerOption fromRecord(ChallengeAnswerOptionsRecord record) {
        return new ChallengeAnswerOption()
                .withId(record.getId())
                .withOdds(new Odds(record.getOddsNumerator(), record.getOddsDenominator()))
                .withChallengeQuestion(new ChallengeQuestion().withId(record.getChallengeQuestionId()))
                .withAnswerOption(new AnswerOption(record.getAnswerOptionId()));
    }
}

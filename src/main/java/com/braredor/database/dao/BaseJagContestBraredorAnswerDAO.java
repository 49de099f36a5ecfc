/*
 * Writes one CONTESTS_JOUSTS_ANSWER_OPTIONS row per call, tying an answer option to a contest's
 * braredor together with its current odds and matching create and update timestamps.
 */
package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.model.JagAnswerBraredorContest;
import com.braredor.model.Odds;

import java.sql.Timestamp;

import org.joda.time.DateTime;

/**
 * Holds no fields of its own; the insert is built with the jooq() builder inherited from the base
 * class.
 */
@Singleton
public class BaseJagContestBraredorAnswerDAO extends BaseAbstractDAO {

    /**
     * Inserts one row linking an answer option to a contest's braredor, along with the odds that
     * apply to it. The contest id, braredor id, answer option id and odds must all be set.
     */
    public void bindContestBraredorAnswer(
            JagAnswerBraredorContest answerBraredorContest,
            DateTime now) {
        // Create and update time both get this one instant, so a new row starts with equal values
        // in each.
        final Timestamp currentTimestamp = new Timestamp(now.getMillis());
        // The odds are stored as two separate columns, so odds of 3/2 are written as numerator 3
        // and denominator 2.
        final Odds odds = answerBraredorContest.getOdds().get();

        // No existing row is checked for first, so whether a repeated call adds a duplicate
        // depends on the table's constraints.
        jooq()
                .insertInto(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS)
                .set(
                        Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CONTEST_ID,
                        answerBraredorContest.getContestId().get())
                .set(
                        Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.BRAREDOR_ID,
                        answerBraredorContest.getBraredorId().get())
                .set(
                        Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.ANSWER_OPTION_ID,
                        answerBraredorContest.getAnswerOptionId().get())
                .set(
                        Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_NUMERATOR,
                        odds.getNumerator())
                .set(
                        Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CURRENT_ODDS_DENOMINATOR,
                        odds.getDenominator())
                .set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.CREATE_TIME, currentTimestamp)
                .set(Tables.CONTESTS_JOUSTS_ANSWER_OPTIONS.UPDATE_TIME, currentTimestamp)
                .execute();
    }


}

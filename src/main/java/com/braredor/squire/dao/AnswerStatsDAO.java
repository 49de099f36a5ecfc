/*
 * Reads and writes one row of answer statistics per contest, braredor and answer option, and that
 * triple of ids is the row's key. get returns the stored totals of user jousts and points risked,
 * or null when no row exists. add inserts a new row with both timestamps set to now. update
 * rewrites the two totals and the update time for the matching key. With selectForUpdate set, get
 * locks the row so that a caller can read the totals, compute new ones and write them back with
 * update before any other writer changes them.
 */
package com.braredor.squire.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.tables.AnswerStats;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionStats;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Braredor;

import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.SelectConditionStep;
import org.jooq.SelectOptionStep;

@Singleton
public class AnswerStatsDAO extends AbstractDAO
{
    /**
     * Returns null, not an empty stats object, when no row exists for the contest, braredor and
     * answer option; callers then use add instead of update.
     */
    public AnswerOptionStats get(long contestId, long braredorId, long answerOptionId, boolean selectForUpdate)
    {
        // Each of the three ids is matched by equality, so this names at most one row; jOOQ's
        // fetchOne below would throw if more than one matched.
        SelectConditionStep<?> conditionQuery = 
        jooq()
        .select
        (
            AnswerStats.ANSWER_STATS.CONTEST_ID,
            AnswerStats.ANSWER_STATS.BRAREDOR_ID,
            AnswerStats.ANSWER_STATS.ANSWER_OPTION_ID,
            AnswerStats.ANSWER_STATS.TOTAL_USER_JOUSTS,
            AnswerStats.ANSWER_STATS.TOTAL_POINTS_RISKED
        )
        .from(AnswerStats.ANSWER_STATS)
        .where
        (
            AnswerStats.ANSWER_STATS.CONTEST_ID.equal(contestId)
            .and(AnswerStats.ANSWER_STATS.BRAREDOR_ID.equal(braredorId))
            .and(AnswerStats.ANSWER_STATS.ANSWER_OPTION_ID.equal(answerOptionId))
        );
        // The plain query and the locking one share this one variable, so both run through the
        // same fetch and mapping code.
        SelectOptionStep<?> query = conditionQuery;
        
        if (selectForUpdate)
        {
            // FOR UPDATE keeps the row locked by the database until the surrounding transaction
            // ends.
            query = conditionQuery.forUpdate();
        }
        
        // fetchOne gives null when no row matches, and that null is passed straight back to the
        // caller.
        Record record = query.fetchOne();
        
        if (record == null)
        {
            return null;
        }
        
        // Only ids are filled on the contest, braredor and answer option; the rest of those objects
        // are left empty.
        return AnswerOptionStats.builder()
            .withContest(new Contest().withId(record.getValue(AnswerStats.ANSWER_STATS.CONTEST_ID)))
            .withBraredor(Braredor.builder().withId(record.getValue(AnswerStats.ANSWER_STATS.BRAREDOR_ID)).build())
            .withAnswerOption(AnswerOption.builder().withId(record.getValue(AnswerStats.ANSWER_STATS.ANSWER_OPTION_ID)).build())
            .withTotalUserJousts(record.getValue(AnswerStats.ANSWER_STATS.TOTAL_USER_JOUSTS))
            .withTotalPointsRisked(record.getValue(AnswerStats.ANSWER_STATS.TOTAL_POINTS_RISKED))
            .build();
    }

    /**
     * Contest, braredor and answer option must all be non-null, because their ids are read without
     * checks. Both timestamps come from the same now, so a new row starts with equal create and
     * update times.
     */
    public void add(AnswerOptionStats answerOptionStats, DateTime now)
    {
        jooq()
        .insertInto(AnswerStats.ANSWER_STATS,
                    AnswerStats.ANSWER_STATS.CONTEST_ID,
                    AnswerStats.ANSWER_STATS.BRAREDOR_ID,
                    AnswerStats.ANSWER_STATS.ANSWER_OPTION_ID,
                    AnswerStats.ANSWER_STATS.TOTAL_USER_JOUSTS,
                    AnswerStats.ANSWER_STATS.TOTAL_POINTS_RISKED,
                    AnswerStats.ANSWER_STATS.CREATE_TIME,
                    AnswerStats.ANSWER_STATS.UPDATE_TIME)
        .values(answerOptionStats.getContest().getId(),
                answerOptionStats.getBraredor().getId(),
                answerOptionStats.getAnswerOption().getId(),
                answerOptionStats.getTotalUserJousts(),
                answerOptionStats.getTotalPointsRisked(),
                new Timestamp(now.getMillis()), 
                new Timestamp(now.getMillis()))
        .execute();
    }
    
    /**
     * Only the two totals and the update time change; the create time stays as it was. The
     * affected-row count is discarded, so a key that matches no row writes nothing and raises no
     * error.
     */
    public void update(AnswerOptionStats answerOptionStats, DateTime now)
    {
        jooq()
        .update(AnswerStats.ANSWER_STATS)
        .set(AnswerStats.ANSWER_STATS.TOTAL_USER_JOUSTS, answerOptionStats.getTotalUserJousts())
        .set(AnswerStats.ANSWER_STATS.TOTAL_POINTS_RISKED, answerOptionStats.getTotalPointsRisked())
        .set(AnswerStats.ANSWER_STATS.UPDATE_TIME, new Timestamp(now.getMillis()))
        .where
        (
            AnswerStats.ANSWER_STATS.CONTEST_ID.equal(answerOptionStats.getContest().getId())
            .and(AnswerStats.ANSWER_STATS.BRAREDOR_ID.equal(answerOptionStats.getBraredor().getId()))
            .and(AnswerStats.ANSWER_STATS.ANSWER_OPTION_ID.equal(answerOptionStats.getAnswerOption().getId()))
        )
        .execute();
    }
}

/*
 * Keeps running totals of user jousts and points risked for each contest, braredor and answer
 * option. increment and decrement read the row, apply the deltas in memory and write it back with
 * update, all at SERIALIZABLE isolation. increment first creates a zeroed row when none exists,
 * while decrement requires the row and throws AnswerStatsException otherwise.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.exception.AnswerStatsException;
import com.braredor.squire.app.model.AnswerOption;
import com.braredor.squire.app.model.AnswerOptionStats;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.dao.AnswerStatsDAO;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class AnswerStatsService {

    @Inject
    private AnswerStatsDAO answerStatsDAO;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void increment(long contestId, long braredorId, long answerOptionId, long userJousts, long pointsRisked, DateTime requestTime) {
        AnswerOptionStats answerOptionStats = getOrCreate(contestId, braredorId, answerOptionId, requestTime);
        // Example: a row with 3 jousts and 50 points, incremented by 1 and 20, is written back as
        // 4 and 70; on a new row the same call inserts zeros and then updates to 1 and 20.
        answerOptionStats.setTotalUserJousts(answerOptionStats.getTotalUserJousts() + userJousts);
        answerOptionStats.setTotalPointsRisked(answerOptionStats.getTotalPointsRisked() + pointsRisked);
        update(answerOptionStats, requestTime);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void decrement(long contestId, long braredorId, long answerOptionId, long userJousts, long pointsRisked, DateTime requestTime) {
        AnswerOptionStats answerOptionStats = answerStatsDAO.get(contestId, braredorId, answerOptionId, true);
        if (answerOptionStats == null) {
            throw new AnswerStatsException("Expected answer option stats not found");
        }
        // Deltas are subtracted as given; for a row at 4 and 70, decrementing by 1 and 20 writes 3
        // and 50.
        answerOptionStats.setTotalUserJousts(answerOptionStats.getTotalUserJousts() - userJousts);
        answerOptionStats.setTotalPointsRisked(answerOptionStats.getTotalPointsRisked() - pointsRisked);
        update(answerOptionStats, requestTime);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public AnswerOptionStats getOrCreate(long contestId, long braredorId, long answerOptionId, DateTime requestTime) {
        AnswerOptionStats answerOptionStats = answerStatsDAO.get(contestId, braredorId, answerOptionId, true);
        // A missing row is inserted right away with both totals at 0, and the object built here,
        // not a re-read one, is returned.
        if (answerOptionStats == null) {
            answerOptionStats = AnswerOptionStats.builder()
                    .withContest(new Contest().withId(contestId))
                    .withBraredor(Braredor.builder().withId(braredorId).build())
                    .withAnswerOption(AnswerOption.builder().withId(answerOptionId).build())
                    .withTotalUserJousts(0L)
                    .withTotalPointsRisked(0L)
                    .build();
            answerStatsDAO.add(answerOptionStats, requestTime);
        }
        return answerOptionStats;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void update(AnswerOptionStats answerOptionStats, DateTime requestTime) {
        answerStatsDAO.update(answerOptionStats, requestTime);
    }
}

package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseJagContestBraredorAnswerDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.JagAnswerBraredorContest;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseJagContestBraredorAnswerService extends AbstractService {

    @Inject
    private BaseJagContestBraredorAnswerDAO baseJagContestBraredorAnswerDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        // No primary table is named; this service only writes join entries.
        return null;
    }

    /**
     * Creates a JagAnswerOption <-> contest braredor
     * join entry.
     * @param answerBraredorContest
     * @param now
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void bindContestBraredorAnswer(final JagAnswerBraredorContest answerBraredorContest,
                                       final DateTime now) {
        // Writes a single join entry between an answer option and a contest braredor.
        baseJagContestBraredorAnswerDAO.bindContestBraredorAnswer(answerBraredorContest, now);
    }

}

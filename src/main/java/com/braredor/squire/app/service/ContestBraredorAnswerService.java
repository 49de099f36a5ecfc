/*
 * Binds an answer to a contest through ContestBraredorAnswerDAO inside a single SERIALIZABLE
 * transaction. Unlike the other services it is not marked @Singleton, so Guice creates a new
 * instance for each injection unless it is bound otherwise.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.AnswerBraredorContest;
import com.braredor.squire.dao.ContestBraredorAnswerDAO;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class ContestBraredorAnswerService {
    @Inject
    private ContestBraredorAnswerDAO contestBraredorAnswerDAO;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void bindContestBraredorAnswer(AnswerBraredorContest answerBraredorContest, DateTime now) {
        contestBraredorAnswerDAO.bindContestBraredorAnswer(answerBraredorContest, now);
    }
}

/*
 * Records a user's chosen answer option. It resolves the option id to its entity first, then
 * inserts a link row through the DAO and wraps the returned jOOQ record in the model type. Both
 * steps share one serializable transaction, so a failed lookup leaves nothing written.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseUserBraredorAnswerOptionDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.UserJoustsAnswerOptionsRecord;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.AnswerOption;
import com.braredor.model.UserBraredor;
import com.braredor.model.UserBraredorAnswerOption;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseUserBraredorAnswerOptionService extends AbstractService {
    @Inject
    private BaseUserBraredorAnswerOptionDAO baseUserBraredorAnswerOptionDAO;
    @Inject
    private BaseAnswerOptionService baseAnswerOptionService;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.USER_JOUSTS_ANSWER_OPTIONS;
    }

    @Transactional(value = TransactionIsolationLevel.SERIALIZABLE)
    public UserBraredorAnswerOption create(UserBraredor userBraredor, Long answerOptionId, DateTime now) {
        // The id must resolve before any insert; the DAO receives the full AnswerOption rather
        // than the bare id.
        Optional<AnswerOption> optAo = baseAnswerOptionService.getById(answerOptionId);
        if (!optAo.isPresent()) {
            // An unknown id aborts the transaction with an unchecked exception whose message
            // carries the id.
            throw new RuntimeException(String.format("Could not find answer option %d", answerOptionId));
        }
        UserJoustsAnswerOptionsRecord record = baseUserBraredorAnswerOptionDAO.create(userBraredor, optAo.get(), now);
        // The result is built from the inserted record, so it reflects whatever values the DAO
        // stored.
        return new UserBraredorAnswerOption(record);
    }
}

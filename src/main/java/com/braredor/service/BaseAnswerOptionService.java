/*
 * Looks up a single answer option by id and names the answer options table as this service's
 * primary table.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseAnswerOptionDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.AnswerOption;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseAnswerOptionService extends AbstractService
{

    @Inject
    protected BaseAnswerOptionDAO baseAnswerOptionDAO;


    /**
     * The read runs under REPEATABLE_READ isolation, and the DAO's Guava Optional is passed
     * through unchanged.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public Optional<AnswerOption> getById(Long answerId)
    {
        return baseAnswerOptionDAO.getById(answerId);
    }

    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return Tables.ANSWER_OPTIONS;
    }

}

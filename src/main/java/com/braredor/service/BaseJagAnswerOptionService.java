/*
 * Stores a new answer option. It saves the option's description text, then inserts the option at
 * the given position through the DAO, and writes the returned ID back onto the passed object. Both
 * steps run in one serializable transaction.
 */
package com.braredor.service;

import com.google.common.base.Throwables;
import com.google.inject.Inject;
import com.braredor.database.dao.BaseJagAnswerOptionDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.NoSuchTextException;
import com.braredor.model.JagAnswerOption;
import com.braredor.model.PositionInOrder;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class BaseJagAnswerOptionService extends AbstractService {

    @Inject
    private BaseTextService baseTextService;
    @Inject
    protected BaseJagAnswerOptionDAO baseJagAnswerOptionDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return null;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void add(final JagAnswerOption answer,
                    final PositionInOrder<JagAnswerOption> position,
                    final String languageCode,
                    final DateTime now) {

        try {
            baseTextService.save(answer.getDescription().get(), now);
        } catch (NoSuchTextException e) {
            // Throwables.propagate rethrows the checked NoSuchTextException wrapped in a
            // RuntimeException, which stops the method before the answer row is added.
            throw Throwables.propagate(e);
        }

        final long id = baseJagAnswerOptionDAO.add(answer, position, now);

        // The caller's answer object receives the generated ID, so the caller can use it after the
        // call returns.
        answer.setId(id);
    }

}

package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseJagContestBraredorDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.JagContestBraredor;
import com.braredor.model.JagBraredor;
import com.braredor.model.JagBraredorToContest;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Provides methods to look up and create JagContestBraredor bindings.
 */
@Singleton
public class BaseJagContestBraredorService extends AbstractService {

    @Inject
    private BaseJagContestBraredorDAO baseJagContestBraredorDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        // No primary table is named; this service only reads and writes braredor-contest bindings.
        return null;
    }

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<JagContestBraredor> getExistingBindings(final JagBraredor braredor) {
        // Returns the contests this braredor is already bound to, which callers can compare with new
        // bindings.
        return baseJagContestBraredorDAO.get(braredor);
    }

    /**
     * Creates an entry in the database binding the
     * given braredor to the given contests.
     * @param braredor
     * @param contests
     * @param now
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void bindContestBraredor(final JagBraredor braredor,
                                 final JagBraredorToContest contests,
                                 final DateTime now) {
        // Writes binding rows for the given braredor and its contests in one serializable
        // transaction.
        baseJagContestBraredorDAO.bindContestBraredor(braredor, contests, now);
    }
}

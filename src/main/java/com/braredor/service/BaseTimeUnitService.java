/*
 * Returns every time unit row from the DAO inside a REPEATABLE_READ transaction. The service
 * declares no primary table and adds no filtering or caching.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseTimeUnitDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.TimeUnit;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseTimeUnitService extends AbstractService {

    @Inject
    protected BaseTimeUnitDAO baseTimeUnitDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return null;
    }

    @Transactional(value = TransactionIsolationLevel.REPEATABLE_READ)
    public List<TimeUnit> getAll() {
        return baseTimeUnitDAO.getAll();
    }

}

/*
 * Reads the list of contest prize types. It does this through a DAO call that runs in a
 * repeatable-read transaction, and it names the contest prize types table as its primary table.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseContestPrizeTypeDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ContestPrizeType;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

/**
 * Handles getting contest prize types.
 */
@Singleton
public class BaseContestPrizeTypeService extends AbstractService {

    @Inject private BaseContestPrizeTypeDAO baseContestPrizeTypeDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return Tables.CONTEST_PRIZE_TYPES;
    }

    /**
     * Returns every row the DAO's getAll yields, with no filtering or paging.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<ContestPrizeType> getContestPrizeTypes() {
        return baseContestPrizeTypeDAO.getAll();
    }
}

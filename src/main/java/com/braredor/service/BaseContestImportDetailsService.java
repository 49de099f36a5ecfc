/*
 * Stores import details for a contest through BaseContestImportDetailsDAO and names the contest
 * import details table as primary.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.braredor.database.dao.BaseContestImportDetailsDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.ContestImportDetails;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class BaseContestImportDetailsService extends AbstractService
{

    @Inject
    protected BaseContestImportDetailsDAO baseContestImportDetailsDAO;


    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void insertDetails(ContestImportDetails contestImportDetails, DateTime now)
    {
        baseContestImportDetailsDAO.insert(contestImportDetails, now);
    }

    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return Tables.CONTEST_IMPORT_DETAILS;
    }
}

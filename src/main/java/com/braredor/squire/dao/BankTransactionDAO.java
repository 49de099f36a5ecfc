/*
 * Inserts one bank transaction row built from a BankTransaction. Create and update times are both
 * stamped with the same now, and on success the generated id is written back onto the passed
 * object.
 */
package com.braredor.squire.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.BankTransactionsRecord;
import com.braredor.squire.app.model.BankTransaction;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BankTransactionDAO extends AbstractDAO
{
    public boolean createTransaction(BankTransaction bankTransaction, DateTime now)
    {
        Timestamp tsNow = new Timestamp(now.getMillis());
        BankTransactionsRecord record = jooq().newRecord(Tables.BANK_TRANSACTIONS);
        record.setAmount(bankTransaction.getAmount());
        record.setNotes(bankTransaction.getNotes());
        record.setBankId(bankTransaction.getBank().getId());
        record.setBankTransactionTypeId(bankTransaction.getTxntype().getId());
        // The contest is optional; without one, the contest id column is left unset.
        if (bankTransaction.getContest() != null)
        {
            record.setContestId(bankTransaction.getContest().getId());
        }
        record.setCreateTime(tsNow);
        record.setUpdateTime(tsNow);
        
        // store on a new record inserts it and returns the number of rows stored, so a count above
        // zero means the row was written and getId holds its id.
        if (record.store() > 0)
        {
            bankTransaction.setId(record.getId());
            return true;
        }
        return false;
    }
}

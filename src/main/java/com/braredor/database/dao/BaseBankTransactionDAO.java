/*
 * Records bank transactions in BANK_TRANSACTIONS and reads them back in pages. createTransaction
 * inserts a row stamped with the given time and writes the generated id onto the passed
 * transaction. deleteTransaction removes one row by id and throws unless exactly one row went. The
 * paged query joins each transaction to its bank row, so the injected BaseBankDAO can build the
 * Bank model from the same result row. The contest on each result is the caller's argument rather
 * than a value loaded from the database.
 */
package com.braredor.database.dao;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.schema.tables.records.BankTransactionsRecord;
import com.braredor.database.schema.tables.records.BanksRecord;
import com.braredor.exception.dao.DeletionException;
import com.braredor.exception.dao.InsertionException;
import com.braredor.model.Bank;
import com.braredor.model.BankTransaction;
import com.braredor.model.BankTransactionType;
import com.braredor.model.Contest;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.jooq.Delete;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

import static com.braredor.database.schema.Tables.BANKS;
import static com.braredor.database.schema.Tables.BANK_TRANSACTIONS;
import static com.braredor.util.KnowableUtil.unwrap;
import static com.braredor.util.KnowableUtil.unwrapKnowableId;
import static com.braredor.util.KnowableUtil.unwrapKnowableIdSafe;
import static com.braredor.util.KnowableUtil.unwrapSafe;

@Singleton
public class BaseBankTransactionDAO extends BaseAbstractDAO
{
    /**
     * Used to turn the joined BANKS columns of each result row into a Bank model.
     */
    @Inject
    protected BaseBankDAO baseBankDAO;

    public BankTransaction createTransaction(final BankTransaction transaction, DateTime now)
    {
        final BankTransactionsRecord record = jooq().newRecord(BANK_TRANSACTIONS);
        record.setAmount(unwrap(transaction.getAmount()));
        record.setNotes(unwrapSafe(transaction.getNotes()));
        record.setBankId(unwrapKnowableId(transaction.getBank()));
        // The transaction type must be present, since getNonNull is used, and its id is stored as
        // the type column.
        record.setBankTransactionTypeId(transaction.getType().getNonNull().getId());
        record.setContestId(unwrapKnowableIdSafe(transaction.getContest()));

        Timestamp nowTs = toTimestamp(now);
        record.setCreateTime(nowTs);
        record.setUpdateTime(nowTs);

        // Like bank creation, this needs both one inserted row and a generated id before the id is
        // copied back.
        if(record.insert() != 1 || record.getId() == null)
        {
            throw new InsertionException(transaction);
        }

        transaction.setId(record.getId());
        return transaction;
    }

    public void deleteTransaction(final BankTransaction transaction)
    {
        final Delete<?> delete = jooq()
                .delete(BANK_TRANSACTIONS)
                .where
                (
                    BANK_TRANSACTIONS.ID.eq(unwrapKnowableId(transaction))
                );

        // A missing id or a non-unique match both end in DeletionException.
        if(delete.execute() != 1)
        {
            throw new DeletionException(transaction);
        }
    }

    /**
     * Filters by type id and contest id, and sorts by ascending transaction id so pages do not
     * shift or overlap between calls. For example, limit 20 and offset 40 return the 41st to 60th
     * matching rows. Because of the inner join, a transaction whose bank row is missing is left
     * out.
     */
    public List<BankTransaction> getBankTransactionPageByTypeAndContest(final BankTransactionType type, final Contest contest, final PagingParams pagingParams)
    {
        final Select<?> select = jooq()
            .select()
            .from(BANK_TRANSACTIONS)
            .join(BANKS).on(BANKS.ID.eq(BANK_TRANSACTIONS.BANK_ID))
            .where
            (
                BANK_TRANSACTIONS.BANK_TRANSACTION_TYPE_ID.eq(type.getId())
                .and
                (
                    BANK_TRANSACTIONS.CONTEST_ID.eq(unwrapKnowableId(contest))
                )
            )
            .orderBy(BANK_TRANSACTIONS.ID.asc())
            .limit(pagingParams.getLimit())
            .offset(pagingParams.getOffset());

        final Result<? extends Record> records = select.fetch();
        return fromRecords(records, contest);
    }

    protected List<BankTransaction> fromRecords(final Result<? extends Record> records, final Contest contest)
    {
        // Guava Lists.transform returns a lazy view, so the mapping below runs again on every
        // element access and builds new model objects each time. Copy the list if it is read
        // repeatedly or if object identity matters.
        return Lists.transform(records, new Function<Record, BankTransaction>()
        {
            @Nullable
            @Override
            public BankTransaction apply(@Nullable Record record)
            {
                if(record == null)
                {
                    return null;
                }

                // Both records are pulled from the same joined row. The bank's user is built from
                // the user id alone through the one-argument fromRecord.
                BanksRecord banksRecord = record.into(BanksRecord.class);
                final Bank bank = baseBankDAO.fromRecord(banksRecord);

                final BankTransactionsRecord txnRecord = record.into(BankTransactionsRecord.class);
                BankTransaction txn = new BankTransaction();
                txn.setId(txnRecord.getId());
                txn.setAmount(txnRecord.getAmount());
                txn.setNotes(txnRecord.getNotes());
                // Taking the contest from the argument is valid because the query only matched
                // rows with that contest's id.
                txn.setContest(contest);
                txn.setType(BankTransactionType.fromID(txnRecord.getBankTransactionTypeId()));
                txn.setBank(bank);
                return txn;
            }
        });
    }
}

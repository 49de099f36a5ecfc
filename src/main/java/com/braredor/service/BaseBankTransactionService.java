/*
 * Creates and deletes bank ledger entries, and streams the entries of one type for one contest.
 * createTransaction builds a BankTransaction from its arguments and hands it to the DAO with the
 * timestamp. getBankTransactionStream returns a lazy iterator that pulls pages of 20 through
 * seekTransactionPage, moving the offset forward each time the current page runs out.
 */
package com.braredor.service;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseBankTransactionDAO;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.database.dao.util.SeekParams;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Bank;
import com.braredor.model.BankTransaction;
import com.braredor.model.BankTransactionType;
import com.braredor.model.Contest;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseBankTransactionService extends AbstractService
{
    private final static int DEFAULT_PAGE_SIZE = 20;

    @Inject
    protected BaseBankTransactionDAO baseBankTransactionDAO;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public BankTransaction createTransaction(final Bank bank, final BankTransactionType type, final BigDecimal amount, final Contest contest, final String notes, DateTime now)
    {
        final BankTransaction bankTransaction = new BankTransaction();
        bankTransaction.setAmount(amount);
        bankTransaction.setBank(bank);
        bankTransaction.setContest(contest);
        bankTransaction.setNotes(notes);
        bankTransaction.setType(type);
        return baseBankTransactionDAO.createTransaction(bankTransaction, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public BankTransaction createTransaction(Bank bank, BankTransactionType transactionType, BigDecimal amount, String notes, DateTime now)
    {
        // Overload without a contest; the entry is stored with a null contest.
        return createTransaction(bank, transactionType, amount, null, notes, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void deleteTransaction(BankTransaction tran)
    {
        baseBankTransactionDAO.deleteTransaction(tran);
    }

    public Iterator<BankTransaction> getBankTransactionStream(Contest contest, BankTransactionType transactionType)
    {
        // Each call returns a fresh iterator that starts at offset 0; nothing is fetched until
        // hasNext is first called.
        return new TransactionIterator(transactionType, contest, DEFAULT_PAGE_SIZE);
    }

    private class TransactionIterator implements Iterator<BankTransaction>
    {

        private final int pageSize;
        private final BankTransactionType type;
        private final Contest contest;

        /**
         * Count of pages already requested; it is multiplied by pageSize to form the next offset.
         */
        private int pageNumber = 0;

        /**
         * Starts as an empty iterator so the first hasNext call falls through to a page lookup.
         */
        private Iterator<BankTransaction> currentPageIter = Lists.<BankTransaction>newArrayList().iterator();
        private Optional<BankTransaction> currentItem = Optional.absent();

        private TransactionIterator(BankTransactionType type, Contest contest, int pageSize)
        {
            this.type = type;
            this.contest = contest;
            this.pageSize = pageSize;
        }

        @Override
        public boolean hasNext()
        {
            // Items left in the current page are served without another query.
            if (currentPageIter.hasNext())
            {
                return true;
            }
            // A page size of zero or less ends iteration at once instead of querying.
            if (pageSize <= 0)
            {
                return false;
            }

            // The current page is used up, so the next one is fetched; if that page is empty,
            // hasNext reports the stream has ended.
            lookupNextPage();

            return currentPageIter.hasNext();
        }

        /**
         * Call hasNext before next: next never loads a page itself, so at a page boundary it reads
         * from the used-up page iterator, and the initial empty list throws
         * NoSuchElementException.
         */
        @Override
        public BankTransaction next()
        {
            // get the next item
            currentItem = Optional.of(currentPageIter.next());
            // return it
            return currentItem.get();
        }

        /**
         * Removes the item only from the fetched page in memory; no DAO call is made, so the
         * stored transaction remains.
         */
        @Override
        public void remove()
        {
            // Maintain the currentPageIter
            currentPageIter.remove();
            currentItem = Optional.absent();
        }

        /**
         * Builds SeekParams from pageSize and the id of the last item returned by next, or 0 when
         * none has been returned.
         */
        private SeekParams getSeekParams()
        {
            long lastId = 0L;
            if (currentItem.isPresent())
            {
                lastId = currentItem.get().getId().getNonNull();
            }
            return new SeekParams(pageSize, lastId);
        }

        private PagingParams getPagingParams()
        {
            // The offset uses the page count before it is bumped: with pageSize 20 the first
            // lookup uses offset 0, the second 20 and the third 40.
            int offset = pageNumber * pageSize;
            pageNumber++; // bump our page number up
            return new PagingParams(pageSize, offset);
        }

        private void lookupNextPage()
        {
            // retrieve the next page
            currentPageIter = seekTransactionPage(contest, type, getPagingParams()).iterator();
            // Cleared because the new page has not yet yielded an item.
            currentItem = Optional.absent();
        }
    }

    /**
     * Fetches one page of entries that match the type and contest, using the given page size and
     * offset, under REPEATABLE_READ.
     */
    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<BankTransaction> seekTransactionPage(final Contest contest, BankTransactionType type, PagingParams seekParams)
    {
        return baseBankTransactionDAO.getBankTransactionPageByTypeAndContest(type, contest, seekParams);
    }

    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return Tables.BANK_TRANSACTIONS;
    }
}

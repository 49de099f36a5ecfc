/*
 * Records one bank transaction by filling a new BankTransaction with the bank, type, amount,
 * contest and notes and handing it to BankTransactionDAO with the request time.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.BankTransactionType;
import com.braredor.squire.app.model.Bank;
import com.braredor.squire.app.model.BankTransaction;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.dao.BankTransactionDAO;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BankTransactionService {

    @Inject
    private BankTransactionDAO bankTransactionDAO;

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean createTransaction(Bank bank, BankTransactionType type, BigDecimal amount, Contest contest, String notes, DateTime now) {
        // No field is checked here, so a null contest or notes, or a negative amount, is passed on
        // as given; the returned flag is the DAO's.
        BankTransaction transaction = new BankTransaction();
        transaction.setAmount(amount);
        transaction.setBank(bank);
        transaction.setContest(contest);
        transaction.setNotes(notes);
        transaction.setTxntype(type);

        return bankTransactionDAO.createTransaction(transaction, now);
    }
}

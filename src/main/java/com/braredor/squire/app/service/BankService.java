/*
 * Supplies the bank lookup and the ticket balance update for this BaseBankService subclass by
 * delegating to BankDAO, each at SERIALIZABLE isolation.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.BankUnitType;
import com.braredor.service.BaseBankService;
import com.braredor.squire.app.model.Bank;
import com.braredor.squire.app.model.User;
import com.braredor.squire.dao.BankDAO;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BankService  extends BaseBankService {

    @Inject
    private BankDAO bankDAO;

    /**
     * Returns the DAO's bank for the given user, unit type and time; the flag from
     * updateTicketsBalance likewise comes straight from the DAO.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    protected Bank getBankByUser(User user, BankUnitType unitType, DateTime now){
        return bankDAO.getBankByUser(user, unitType, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    protected boolean updateTicketsBalance(Bank bank, final DateTime now) {
        return bankDAO.updateTicketsBalance(bank, now);
    }
}

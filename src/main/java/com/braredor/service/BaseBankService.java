/*
 * Keeps a user's ticket bank balance and its transaction ledger in step. Each balance-changing
 * public method loads the user's TICKET bank, changes the in-memory balance by a signed amount,
 * persists it, and then records or deletes a matching entry through BaseBankTransactionService.
 * Credits go in positive and debits are negated first. Writes are annotated SERIALIZABLE, and the
 * balance read uses REPEATABLE_READ.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseBankDAO;
import com.braredor.database.schema.Tables;
import com.braredor.database.transaction.Transactional;
import com.braredor.exception.InsufficientTicketsException;
import com.braredor.exception.NotFoundException;
import com.braredor.model.Bank;
import com.braredor.model.BankTransaction;
import com.braredor.model.BankTransactionType;
import com.braredor.model.BankUnitType;
import com.braredor.model.Contest;
import com.braredor.model.MarketplaceItem;
import com.braredor.model.User;
import com.braredor.util.KnowableUtil;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseBankService extends AbstractService
{

    @Inject
    protected BaseBankDAO baseBankDAO;

    @Inject
    protected BaseBankTransactionService baseBankTransactionService;


    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public BigDecimal getTicketBalanceForUser(User user)
    {
        return baseBankDAO.getTicketBalanceForUser(user);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Bank issueContestPrize(Contest jousterPrizeContest, final User user, final BigDecimal prizeTickets, DateTime now)
    {
        Bank bank=  baseBankDAO.getBankByUser(user, BankUnitType.TICKET);

        // Prize tickets are credited as a positive amount against the contest, with no notes.
        applyBalanceChange(bank, BankTransactionType.CONTEST_PRIZE, prizeTickets, jousterPrizeContest, null, now);
        return bank;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Bank applyContestEntryFee(Contest contest, final User jouster, BigDecimal contetsCost, DateTime now)
    {
        final Bank bank = baseBankDAO.getBankByUser(jouster, BankUnitType.TICKET);
        // A bank whose id is not known and non-null counts as missing, so the fee is never charged
        // to an unsaved bank.
        if (!bank.getId().isKnownNotNull())
        {
            throw new NotFoundException("Unable to find bank for User "+ KnowableUtil.unwrapKnowableId(jouster)+" to issue ticket refund!");
        }
        // The cost is negated so the shared helper debits it: a cost of 5 on a balance of 20
        // leaves 15, and the ledger entry records -5.
        applyBalanceChange(bank, BankTransactionType.CONTEST_ENTRY_FEE, contetsCost.negate(), contest, null, now);
        return bank;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Bank redeemMarketplaceItem(MarketplaceItem marketplaceItem, final User jouster, DateTime now)
    {
        final Bank bank = baseBankDAO.getBankByUser(jouster, BankUnitType.TICKET);
        // The balance is truncated to a whole number before the comparison: with 10.75 tickets an
        // item worth 11 is refused, while one worth 10 passes and leaves 0.75.
        if (!bank.getId().isKnownNotNull() || bank.getBalance().getNonNull().longValue() < marketplaceItem.getValue())
        {
            throw new InsufficientTicketsException("Not enough tickets to pay for marketplace item "+ marketplaceItem.getId());
        }
        BigDecimal cost = BigDecimal.valueOf(marketplaceItem.getValue());
        // Redemptions carry the item description as the ledger notes and no contest.
        applyBalanceChange(bank, BankTransactionType.MARKETPLACE_REDEMPTION, cost.negate(), marketplaceItem.getDescription(), now);
        return bank;
    }

    /**
     * The in-memory balance changes first so the persisted balance includes the amount, and the
     * ledger entry is written last with the same signed value.
     */
    private void applyBalanceChange(
            final Bank bank, final BankTransactionType transactionType, final BigDecimal amount,
            final Contest contest, final String notes, DateTime now
    )
    {
        bank.addToBalance(amount);
        baseBankDAO.updateBankBalance(bank, now);
        baseBankTransactionService.createTransaction(bank, transactionType, amount, contest, notes, now);
    }

    /**
     * Overload for changes not tied to a contest; it passes null as the contest.
     */
    private void applyBalanceChange(final Bank bank, final BankTransactionType transactionType, final BigDecimal amount, final String notes, DateTime now)
    {
        applyBalanceChange(bank, transactionType, amount, null, notes, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void retractTransaction(final BankTransaction bankTran, DateTime now)
    {
        // The stored amount is applied negated: retracting a -5 entry fee adds 5 back and
        // retracting a +50 prize removes 50. The ledger row is then deleted rather than offset by
        // a new entry.
        final Bank bank = bankTran.getBank().getNonNull();
        final BigDecimal amount = bankTran.getAmount().getNonNull();
        bank.addToBalance(amount.negate());
        baseBankDAO.updateBankBalance(bank, now);
        baseBankTransactionService.deleteTransaction(bankTran);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Bank getBankByUser(User forUser, BankUnitType tickets)
    {
        return baseBankDAO.getBankByUser(forUser, tickets);
    }

    @Override
    public Table<? extends Record> getPrimaryTable()
    {
        return Tables.BANKS;
    }

    /**
     * Persists the bank's current balance through the DAO and returns the DAO's boolean result.
     */
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public boolean updateTicketsBalance(final Bank bank, DateTime now)
    {
        return baseBankDAO.updateTicketsBalance(bank, now);
    }
}

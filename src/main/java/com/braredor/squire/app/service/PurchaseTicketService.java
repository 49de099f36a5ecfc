/*
 * Credits purchased tickets to the customer's ticket bank. It fetches the customer's TICKET bank
 * once and then handles each order line. For each line it records a PURCHASE_TICKETS transaction
 * for the line quantity, and only if that succeeds adds the quantity to the bank balance. All of
 * this runs in one serializable transaction.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.BankTransactionType;
import com.braredor.model.BankUnitType;
import com.braredor.model.Order;
import com.braredor.model.OrderLine;
import com.braredor.squire.app.model.Bank;
import com.braredor.squire.app.model.User;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class PurchaseTicketService {

    @Inject
    private BankService bankService;

    @Inject
    private BankTransactionService bankTransactionService;
    
    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void purchaseTickets(Order order, DateTime now) {
        boolean issaveOrUpdate = false;
        // A User built from only the customer id is enough for the bank lookup.
        User user = new User(order.getCustomer().getId());
        Bank bank = bankService.getBankByUser(user, BankUnitType.TICKET, now);
        for (OrderLine orderline : order.getOrderLines()) {
            // The flag is reset for each line, so a failed transaction skips only that line's
            // balance update.
            issaveOrUpdate = bankTransactionService.createTransaction(bank, BankTransactionType.PURCHASE_TICKETS,
                    BigDecimal.valueOf(orderline.getQuantity()), null, null, now);
            if (issaveOrUpdate) {
                issaveOrUpdate = updateTicketsBalanceToBank(bank, orderline.getQuantity(), now);
            }
        }
    }

    private boolean updateTicketsBalanceToBank(Bank bank, Long noOfTicketsQty, DateTime now) {
        // The new balance is the fetched bank balance plus the line quantity, for example 10 + 3 =
        // 13, and it is sent as a new Bank that carries only the id, the balance and the TICKET
        // unit type.
        BigDecimal availableBalance = bank.getBalance().add(BigDecimal.valueOf(noOfTicketsQty));
        Bank newBank = Bank.builder().withId(bank.getId()).withBalance(availableBalance).withUnitType(BankUnitType.TICKET).build();
        return bankService.updateTicketsBalance(newBank, now);
    }
}

/*
 * Converts a user's tickets into main-contest points in one SERIALIZABLE transaction.
 * exchangeTickets loads the stored rule, scales it by the requested multiplier and checks the
 * user's ticket bank balance. It then credits the point pool, records a negative bank transaction,
 * lowers the bank balance and saves an exchange record, in that order. A false from the point pool
 * update returns false, while a failure in any later step throws.
 */
package com.braredor.squire.app.service;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.knowable.Knowable;
import com.braredor.model.BankTransactionType;
import com.braredor.model.BankUnitType;
import com.braredor.squire.app.model.Bank;
import com.braredor.squire.app.model.PointPool;
import com.braredor.squire.app.model.TicketsExchangeRule;
import com.braredor.squire.app.model.TicketsExchangeTransaction;
import com.braredor.squire.app.model.User;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.dao.PointPoolDAO;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

@Singleton
public class TicketsExchangeService
{
	@Inject private TicketsExchangeRulesService ticketsExchangeRulesService;
	@Inject private ContestDAO contestDAO;
	@Inject private UserService userService;
	@Inject private PointPoolDAO pointPoolDAO;
	@Inject private BankService bankService;
	@Inject private TicketsExchangeTransactionService ticketsExchangeTransactionService;
	@Inject private BankTransactionService bankTransactionService;
	
	@Transactional(SERIALIZABLE)
	public boolean exchangeTickets(TicketsExchangeRule exchangeRule, Long authUserId, DateTime now)
	{
		// The stored rule supplies the tickets, points and bonus; only the multiplier is taken
		// from the request.
		TicketsExchangeRule originalExchangeRule = ticketsExchangeRulesService.findById(exchangeRule.getId(), now);
		// A missing rule, a null multiplier, or a multiplier of zero or less returns false with
		// nothing written.
		if (originalExchangeRule != null && exchangeRule.getMultiplier() != null && exchangeRule.getMultiplier().intValue() > 0)
		{
			// calculate tickets,points values
			calculateAndSetPoints(exchangeRule, originalExchangeRule);
			// Checks the scaled values: no tickets, or a negative total, returns false before any
			// write.
			if (originalExchangeRule.getNoOfTickets() <= 0 || originalExchangeRule.getTotalPoints() < 0)
			{
				return false;
			}
			
			Long globalContestId = contestDAO.getMainContestId();
			Optional<User> user = userService.getByUserId(authUserId);
			// user.get() and pointPool.get() assume both are present; with Guava's Optional, an
			// absent value throws IllegalStateException.
			Optional<PointPool> pointPool = pointPoolDAO.getPointPoolForUser(user.get(), globalContestId);
			Bank bank = bankService.getBankByUser(user.get(), BankUnitType.TICKET, now);
			// For example, a balance of 5 tickets against a scaled cost of 6 returns false.
			if (bank.getBalance().compareTo(BigDecimal.valueOf(originalExchangeRule.getNoOfTickets())) < 0)
			{
				return false;
			}

			// update exchanged points to point pool
			boolean issaveOrUpdate = updateExchangedPointsToPointpool(pointPool.get(), originalExchangeRule, now);

			if (issaveOrUpdate)
			{
				// The ticket cost is recorded as a negative amount, so 6 tickets become -6.
				issaveOrUpdate = bankTransactionService.createTransaction(bank, BankTransactionType.EXCHANGE_TICKETS_TO_BRAREDOR_GLOBAL_POINTS,BigDecimal.valueOf(originalExchangeRule.getNoOfTickets() * -1), null, null, now);
				if(issaveOrUpdate)
				{
					// update ticket count to bank
					issaveOrUpdate = updateExchangedTicketsToBank(bank, originalExchangeRule.getNoOfTickets(), now);
					if(issaveOrUpdate)
					{
						// save the tickets exchange transaction
						TicketsExchangeTransaction ticketsExchangeTxn = setTicketsExchangeTransaction(originalExchangeRule, bank, pointPool.get());
						issaveOrUpdate = ticketsExchangeTransactionService.saveTxn(ticketsExchangeTxn, now);
					}
				}
				if (issaveOrUpdate)
				{
					return true;
				}
				// Points are already credited at this point, so the whole transaction is rolled back.
				throw new IllegalStateException("Tickets exchange could not be completed");
			}
		}
		return false;
	}
	
	/**
	 * Mutates the stored rule in place. The bonus is a percentage of the scaled ticket count, not
	 * of the points, and uses integer division. For example, 10 tickets, 100 points, a 10 percent
	 * bonus and a multiplier of 3 give 30 tickets and 300 points. The bonus is 30*10/100 = 3, so
	 * the total is 303.
	 */
	private void calculateAndSetPoints(TicketsExchangeRule exchangeRule, TicketsExchangeRule originalExchangeRule)
	{
		Long totalBonus = 0L;
		originalExchangeRule.setMultiplier(exchangeRule.getMultiplier());
		originalExchangeRule.setNoOfTickets(originalExchangeRule.getNoOfTickets() * exchangeRule.getMultiplier().intValue());
		originalExchangeRule.setExchangePoints(originalExchangeRule.getExchangePoints() * exchangeRule.getMultiplier().intValue());
		totalBonus = ((originalExchangeRule.getNoOfTickets() * originalExchangeRule.getBonusPercentage()) / 100 );
		originalExchangeRule.setTotalBonusPoints(totalBonus);
		originalExchangeRule.setTotalPoints(originalExchangeRule.getExchangePoints() + totalBonus);
	}
	
	private TicketsExchangeTransaction setTicketsExchangeTransaction(TicketsExchangeRule ticketsExchangeRule, Bank bank, PointPool pointPool)
	{
		return TicketsExchangeTransaction.builder().withBank(bank).withTicketsExchangeRule(ticketsExchangeRule).withPointPool(pointPool).build();
	}
	
	private boolean updateExchangedPointsToPointpool(PointPool pointPool,TicketsExchangeRule originalExchangeRule, DateTime now)
	{
		// The available and the exchanged counters both grow by the same total. The pool is copied
		// with both values replaced before being handed to the DAO.
		Long newPointsAvailable = pointPool.getPointsAvailable().getNonNull() + originalExchangeRule.getTotalPoints();
		Long newPointsExchanged = pointPool.getPointsExchanged().getNonNull() + originalExchangeRule.getTotalPoints();
		PointPool newPointPool = pointPool
				.withPointsExchanged(Knowable.known(newPointsExchanged))
				.withPointsAvailable(Knowable.known(newPointsAvailable));
		return pointPoolDAO.updatePointsAvailableAndExchanged(newPointPool, now);
	}
	
	private boolean updateExchangedTicketsToBank(Bank bank, Long noOfTickets, DateTime now)
	{
		// Builds a new Bank with only the id, new balance and TICKET unit set; for example, 10
		// minus 6 gives 4. The earlier balance check keeps the result from going below zero.
		BigDecimal availableBalance = bank.getBalance().subtract(BigDecimal.valueOf(noOfTickets));
		Bank newBank = Bank.builder().withId(bank.getId())
				.withBalance(availableBalance)
				.withUnitType(BankUnitType.TICKET).build();
		return bankService.updateTicketsBalance(newBank, now);
	}
}

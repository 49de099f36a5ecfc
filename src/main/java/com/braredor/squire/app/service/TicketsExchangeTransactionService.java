/*
 * Saves a tickets exchange record through TicketsExchangeTransactionDAO in a SERIALIZABLE
 * transaction and returns the DAO's success flag. TicketsExchangeService calls it as the last step
 * of an exchange and throws if it returns false.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.TicketsExchangeTransaction;
import com.braredor.squire.dao.TicketsExchangeTransactionDAO;

import org.joda.time.DateTime;
import static org.skife.jdbi.v2.TransactionIsolationLevel.SERIALIZABLE;

@Singleton
public class TicketsExchangeTransactionService
{
	@Inject private TicketsExchangeTransactionDAO ticketsExchangeTransactionDAO;

	@Transactional(SERIALIZABLE)
	public boolean saveTxn(TicketsExchangeTransaction ticketsExchangeTxn, DateTime now)
	{
		return ticketsExchangeTransactionDAO.saveTxn(ticketsExchangeTxn, now);
	}
}

/*
 * Persists one tickets-exchange transaction as a new row, taking the bank and point-pool ids from
 * the transaction and the ticket count, exchange, bonus and net points from its exchange rule, and
 * stamping the row with the caller's instant.
 */
package com.braredor.squire.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.TicketsExchangeTransactionsRecord;
import com.braredor.squire.app.model.TicketsExchangeTransaction;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class TicketsExchangeTransactionDAO extends AbstractDAO {

  public boolean saveTxn(TicketsExchangeTransaction ticketsExchangeTxn, DateTime now) {
		
		// Create and update time share this one timestamp, so a fresh row has equal values.
		Timestamp tsNow = new Timestamp(now.getMillis());
		TicketsExchangeTransactionsRecord record = jooq().newRecord(Tables.TICKETS_EXCHANGE_TRANSACTIONS);
		record.setBankId(ticketsExchangeTxn.getBank().getId());
		record.setPointPoolId(ticketsExchangeTxn.getPointPool().getId());
		record.setNoOfTickets(ticketsExchangeTxn.getTicketsExchangeRule().getNoOfTickets());
		record.setExchangePoints(ticketsExchangeTxn.getTicketsExchangeRule().getExchangePoints());
		record.setBonusPoints(ticketsExchangeTxn.getTicketsExchangeRule().getTotalBonusPoints());
		record.setNetExchangePoints(ticketsExchangeTxn.getTicketsExchangeRule().getTotalPoints());
		record.setCreateTime(tsNow);
		record.setUpdateTime(tsNow);
		
		// A new record's store() inserts it and returns the affected row count, so true means the
		// insert wrote a row.
		return record.store() > 0;
  	}
  
}

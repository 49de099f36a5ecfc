/*
 * Stores a contest's transaction fee in the fee history and reads fees back, either as a value for
 * a contest and braredor id pair or as a jOOQ select built from two id fields. All three methods
 * delegate to ContestTransactionFeeHistoryDAO under serializable isolation.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.dao.ContestTransactionFeeHistoryDAO;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Select;
import org.skife.jdbi.v2.TransactionIsolationLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records the transaction fee of a contest and looks up the fee that applies to a contest and
 * braredor.
 */
@Singleton
public class ContestTransactionFeeHistoryService {
     
	 private static final Logger log = LoggerFactory.getLogger(ContestLeaderboardService.class);
	 
	 @Inject
	 private ContestTransactionFeeHistoryDAO contestTransactionFeeHistoryDAO; 
	 
	 @Transactional(TransactionIsolationLevel.SERIALIZABLE)
	 public void addNewContestTransactionFee(final Contest contest, DateTime now) {
		 contestTransactionFeeHistoryDAO.addNewContestTransactionFee(contest, now);
		 // Logged at trace level after the insert, so the contest id and fee appear only when
		 // trace logging is enabled.
		 log.trace("Added new Trasaction fee for Id {} and Fee {}",contest.getId(),contest.getTransactionFee());
	 }
	 
	 @Transactional(TransactionIsolationLevel.SERIALIZABLE)
	 public Select<Record1<BigDecimal>> getContestTransactionFeeByField(Field<Long>  contestIdField,
	 	  Field<Long> braredorIdField) {
		 return contestTransactionFeeHistoryDAO.getContestTransactionFeeByField(contestIdField, braredorIdField);
	 }

	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public BigDecimal getTransactionFeeBaseOnContestBraredor(Long contestId , Long braredorId) {
		// The fee comes straight from the DAO for the given contest and braredor ids.
		return contestTransactionFeeHistoryDAO.getTransactionFeeBaseOnContestBraredor(contestId, braredorId);
	}
}

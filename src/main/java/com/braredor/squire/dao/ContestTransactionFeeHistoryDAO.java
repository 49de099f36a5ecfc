package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.*;
import com.braredor.database.schema.tables.records.ContestsTransactionFeeHistoryRecord;
import com.braredor.squire.app.model.Contest;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Select;

public class ContestTransactionFeeHistoryDAO  extends AbstractDAO {

	
	/**
	 * An absent or null fee is stored as null. The new row is valid from now, so it becomes the
	 * fee for jousts that close after this moment.
	 */
	public long addNewContestTransactionFee(Contest contest, DateTime now) {
		Timestamp currentTime = new Timestamp(now.getMillis());
		
		BigDecimal txnFee = null;
		if (contest.getTransactionFee() != null && contest.getTransactionFee().isPresent()) {
			txnFee = contest.getTransactionFee().get();
		}
		ContestsTransactionFeeHistoryRecord feeRecord =
		jooq()
				.insertInto(CONTESTS_TRANSACTION_FEE_HISTORY)
				.set(CONTESTS_TRANSACTION_FEE_HISTORY.CONTEST_ID, contest.getId())
				.set(CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE, txnFee)
				.set(CONTESTS_TRANSACTION_FEE_HISTORY.VALID_FROM, currentTime)
				// set the created and updated times
				.set(CONTESTS_TRANSACTION_FEE_HISTORY.CREATE_TIME, currentTime)
				.set(CONTESTS_TRANSACTION_FEE_HISTORY.UPDATE_TIME, currentTime)
				// get the id back from the added row.
				.returning(CONTESTS_TRANSACTION_FEE_HISTORY.SR_NO)
				.fetchOne();
		return feeRecord.getSrNo();
	}
	
	/**
	 * Returns null unless both fields are given. Callers must handle null before using the result
	 * as a subquery.
	 */
	public Select<Record1<BigDecimal>> getContestTransactionFeeByField(Field<Long> contestIdField, Field<Long> braredorIdField) {
		if (contestIdField != null && braredorIdField != null) {
			// returned unexecuted so it can be used as a subquery
			return
			jooq()
			.select(CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE)
			.from(CONTESTS_TRANSACTION_FEE_HISTORY)
			
			// get the most recent transaction fee history that isn't after the braredor in question
			.where(CONTESTS_TRANSACTION_FEE_HISTORY.CONTEST_ID.eq(contestIdField))
			.and(CONTESTS_TRANSACTION_FEE_HISTORY.VALID_FROM.lessOrEqual(
					jooq().select(JOUSTS.CLOSE_TIME).from(JOUSTS).where(JOUSTS.ID.eq(braredorIdField))
					)
			)
			.orderBy(CONTESTS_TRANSACTION_FEE_HISTORY.VALID_FROM.desc())
			.limit(1);
		} else {
			return null;
		}
	}
	/**
	 * Finds the latest fee whose start time is at or before the braredor's close time. For example,
	 * with fees from 1 Jan and 1 Mar and a braredor closing 15 Feb, the 1 Jan fee is chosen. Returns
	 * null if no fee started by then.
	 */
	public BigDecimal getTransactionFeeBaseOnContestBraredor(Long contestId, Long braredorId) {
		
		return
		jooq()
		.select(CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE)
		.from(CONTESTS_TRANSACTION_FEE_HISTORY)
		
		// get the most recent transaction fee history that isn't after the braredor in question
		.where(CONTESTS_TRANSACTION_FEE_HISTORY.CONTEST_ID.eq(contestId))
		.and(CONTESTS_TRANSACTION_FEE_HISTORY.VALID_FROM.lessOrEqual(
				jooq().select(JOUSTS.CLOSE_TIME).from(JOUSTS).where(JOUSTS.ID.eq(braredorId))
				)
		)
		.orderBy(CONTESTS_TRANSACTION_FEE_HISTORY.VALID_FROM.desc())
		.limit(1)
		.fetchOne(CONTESTS_TRANSACTION_FEE_HISTORY.TRANSACTION_FEE, BigDecimal.class);
	}
}

/*
 * Lists, counts and totals transaction fees read through TransactionFeeDAO in READ_COMMITTED
 * transactions. The list and the count take the same search text and user id, and both turn the
 * language code into a jOOQ id field first, so a paging caller can pair getMany with getCount. The
 * total takes no filter.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.TransactionFee;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.TransactionFeeDAO;

import java.math.BigDecimal;
import java.util.List;

import org.jooq.Field;
import static org.skife.jdbi.v2.TransactionIsolationLevel.READ_COMMITTED;

@Singleton
public class TransactionFeeService
{
	@Inject private LanguageCodeDAO languageCodeDAO;
	@Inject private TransactionFeeDAO transactionFeeDAO;

	@Transactional(READ_COMMITTED)
	public List<TransactionFee> getMany(String languageCode, int offset, int limit, String query, Long currentUserId, Boolean isNewestToOldest)
	{
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		// The DAO's argument order differs from this method's: paging first, then the query, user,
		// language and sort direction.
		return transactionFeeDAO.getMany(offset, limit, query, currentUserId, languageCodeId, isNewestToOldest);
	}
	@Transactional(READ_COMMITTED)
	public int getCount(String languageCode, String querySubstring, Long currentUserId)
	{
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return transactionFeeDAO.getCount(querySubstring, currentUserId, languageCodeId);
	}
	
	@Transactional(READ_COMMITTED)
	public BigDecimal getTotalTransactionFee()
	{
		return transactionFeeDAO.getTotalTransactionFee();
	}
}

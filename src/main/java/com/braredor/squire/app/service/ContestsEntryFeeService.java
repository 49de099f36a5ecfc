/*
 * Lists and counts contest entry fees for a language, filtered by a query string and the current
 * user, and sums all entry fees. LanguageCodeDAO turns the language code into a jOOQ id field,
 * which is handed to ContestsEntryFeeDAO so the language lookup becomes part of the DAO's query.
 * Every method runs read-committed.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.squire.app.model.ContestEntryFee;
import com.braredor.squire.dao.ContestsEntryFeeDAO;
import com.braredor.squire.dao.LanguageCodeDAO;

import java.math.BigDecimal;
import java.util.List;

import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class ContestsEntryFeeService {

	@Inject
	private LanguageCodeDAO languageCodeDAO;

	@Inject
	private ContestsEntryFeeDAO contestsEntryFeeDAO;

	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<ContestEntryFee> getMany(String languageCode, int offset, int limit, String query , Long currentUserId, Boolean isNewestToOldest) {
		// The language id is passed as a field, not a looked-up number. Note that the DAO takes
		// offset before limit, followed by query, user, language id and the ordering flag.
		final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return contestsEntryFeeDAO.getMany(offset, limit, query, currentUserId, languageCodeId, isNewestToOldest);
	}

	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public int getCount(String languageCode, String querySubstring , Long currentUserId) {
		final Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		// Counts with the same filters as getMany, apart from paging and ordering.
		return contestsEntryFeeDAO.getCount(querySubstring , currentUserId , languageCodeId);
	}
	
	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public BigDecimal getTotalContestEntryFee() {
		// The total takes no language, user or query filter.
		return contestsEntryFeeDAO.getTotalContestEntryFee();
	}
}

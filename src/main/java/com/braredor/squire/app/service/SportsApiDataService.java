/*
 * Serves imported sports API event rows. It lists them page by page with filters, counts them with
 * the same filters, and marks, deletes or activates single rows, each in its own transaction.
 * Reads first turn the language code into an id field, and every argument otherwise goes straight
 * to SportsApiDataDAO with no checks here. Writes run serializable, while the two reads run
 * repeatable read.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.braredor.database.transaction.Transactional;
import com.braredor.service.BaseBraredorAutoGeneratorService;
import com.braredor.squire.app.model.ImportSportsEventInterim;
import com.braredor.squire.dao.LanguageCodeDAO;
import com.braredor.squire.dao.SportsApiDataDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Field;
import org.skife.jdbi.v2.TransactionIsolationLevel;

public class SportsApiDataService extends BaseBraredorAutoGeneratorService {
	
	@Inject
	private LanguageCodeDAO languageCodeDAO;
	
	@Inject
	private SportsApiDataDAO sportsApiDataDAO;
	
	/**
	 * Takes offset before limit and passes them on in that order. The int flags go through as
	 * given, so their accepted values are defined by the DAO query.
	 */
	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<ImportSportsEventInterim> getsportApiData(
			String languageCode, int offset, int limit, String querySubstring, long searchSportId, long searchTeamId, int isVerifiedOnly, int isProcessedOnly, 
			int isActiveOrInactiveOrBoth, boolean isFillIntoJAGTool, DateTime fromDate, DateTime toDate, DateTime now) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return sportsApiDataDAO.getsportApiData(offset, limit, querySubstring, languageCodeId, searchSportId, searchTeamId, isVerifiedOnly, isProcessedOnly, 
					isActiveOrInactiveOrBoth, isFillIntoJAGTool, fromDate, toDate, now);
	}
	
	/**
	 * Takes the same filters as getsportApiData minus paging, so a page and its total can come
	 * from one filter set.
	 */
	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public int getCount(
			String languageCode, String querySubstring, long searchSportId, long searchTeamId, int isVerifiedOnly, int isProcessedOnly, 
			int isActiveOrInactiveOrBoth, boolean isFillIntoJAGTool, DateTime fromDate, DateTime toDate, DateTime now) {
		Field<Long> languageCodeId = languageCodeDAO.toIdField(languageCode);
		return sportsApiDataDAO.getCount(querySubstring, languageCodeId, searchSportId, searchTeamId, isVerifiedOnly, isProcessedOnly, 
					isActiveOrInactiveOrBoth, isFillIntoJAGTool, fromDate, toDate, now);
	}
	
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public int updateSportApiDataProcessedStatus(long sportsEventsId, long interimId, long apiGameId, DateTime now) {
		return sportsApiDataDAO.updateSportApiDataProcessedStatus(sportsEventsId, interimId, apiGameId, now);
	}
	
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void deleteSportsApiData(Long id, DateTime now) {
		sportsApiDataDAO.deleteSportsApiData(id, now);
	}
	
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void activateEvent(Long id, DateTime now) {
		sportsApiDataDAO.activateEvent(id, now);
	}
}

/*
 * Reads every sport API feed provider for a language through its DAO, inside a repeatable-read
 * transaction, and returns the list unchanged.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.LanguageCode;
import com.braredor.squire.app.model.SportAPIFeedsProvider;
import com.braredor.squire.dao.SportAPIFeedsProviderDAO;

import java.util.List;

import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class SportAPIFeedsProviderService {

	@Inject
	private SportAPIFeedsProviderDAO sportAPIFeedsProviderDAO;

	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<SportAPIFeedsProvider> getAll(LanguageCode languageCode) {
		return sportAPIFeedsProviderDAO.getAll(languageCode);
	}

}

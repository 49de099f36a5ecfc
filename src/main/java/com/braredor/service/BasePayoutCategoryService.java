/*
 * Service entry point that returns all payout categories in a given language. It delegates to the
 * injected BasePayoutCategoryDAO and runs the read inside a transaction at REPEATABLE_READ
 * isolation, as the Transactional annotation requests.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BasePayoutCategoryDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.LanguageCode;
import com.braredor.model.PayoutCategories;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BasePayoutCategoryService extends AbstractService {

	@Inject
	protected BasePayoutCategoryDAO basePayoutCategoryDAO;
	
	@Override
	public Table<? extends Record> getPrimaryTable() {
		return null;
	}
	
	@Transactional(TransactionIsolationLevel.REPEATABLE_READ)
	public List<PayoutCategories> getAll(final LanguageCode languageCode) {
		return basePayoutCategoryDAO.getAll(languageCode);
	}
	
}

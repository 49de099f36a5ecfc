/*
 * Reads payout types for a language from its DAO inside a repeatable-read transaction. It reports
 * a null primary table to AbstractService.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BasePayoutTypeDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.LanguageCode;
import com.braredor.model.PayoutType;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BasePayoutTypeService extends AbstractService {

	@Inject
	protected BasePayoutTypeDAO basePayoutTypeDAO;

	@Override
	public Table< ? extends Record > getPrimaryTable() {
		return null;
	}

    @Transactional(TransactionIsolationLevel.REPEATABLE_READ)
    public List<PayoutType> getAll(LanguageCode languageCode) {
        return basePayoutTypeDAO.getAll(languageCode);
    }

}

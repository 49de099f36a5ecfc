/*
 * Loads the items of one checkout session by delegating to the DAO inside a READ_COMMITTED
 * transaction; the singleton holds no state beyond its injected DAO.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseStripeCheckoutItemDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.StripeCheckoutItem;

import java.util.List;

import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseStripeCheckoutItemService extends AbstractService {

    @Inject
    private BaseStripeCheckoutItemDAO basestripeCheckoutItemDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
	// Returning null means this service names no primary table for the base class to use.
	return null;
    }

    @Transactional(value = TransactionIsolationLevel.READ_COMMITTED)
    public List<StripeCheckoutItem> getStripeCheckoutItems(Long checkoutSessionId){
	return basestripeCheckoutItemDAO.getStripeCheckoutItems(checkoutSessionId);
    }
}

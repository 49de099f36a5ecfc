/*
 * Wraps StripeCheckoutItemDAO so that writing and reading a checkout's items each run in their own
 * transaction.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;
import com.braredor.squire.dao.StripeCheckoutItemDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class StripeCheckoutItemService {
	@Inject private StripeCheckoutItemDAO stripeCheckoutItemDAO;
	
	@Transactional(TransactionIsolationLevel.SERIALIZABLE)
	public void addStripeCheckoutItems(StripeCheckout checkout, DateTime now) {
	  stripeCheckoutItemDAO.addStripeCheckoutItems(checkout, now);
	}
	
	@Transactional(TransactionIsolationLevel.READ_COMMITTED)
	public List<StripeCheckoutItem> getStripeCheckoutItems(Long checkOutId) {
	  return stripeCheckoutItemDAO.getStripeCheckoutItems(checkOutId);
	 }
}

/*
 * Fetches one page of sales checkout records with their line items, and counts the records that
 * match a search. getMany asks the sales DAO for the page, then fetches each checkout's items by
 * its id and sets them on it, so callers get fully filled checkouts. getCounts gives the total for
 * a search so a caller can page through it. Both run read-committed.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;
import com.braredor.squire.dao.BraredorSalesDAO;
import com.braredor.squire.dao.LanguageCodeDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.skife.jdbi.v2.TransactionIsolationLevel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class BraredorSalesService {

    private final Logger log = LoggerFactory.getLogger(getClass());
    
    @Inject
    private LanguageCodeDAO languageCodeDAO;
    
	@Inject
	private BraredorSalesDAO braredorSalesDAO;

	@Inject
	private StripeCheckoutItemService stripeCheckoutItemService;

    /**
     * Thirteen column titles, one per checkout attribute, from the record id through to order
     * confirmation.
     */
    public static final String[] HEADERS = new String[] { "ID", "User ID", "User/Customer Name", "Email Address",
            "Reference Key", "Expires At (UTC)", "Total Amounts", "Total Discounts", "Total Billing Amounts",
            "Currency", "Payment Status", "Is LiveMode", "Order Confirmed" };

    /**
     * Pattern with the date digits, an underscore, then the time digits, and no other separators.
     * The field is package-private and not static.
     */
    DateTimeFormatter DATEFORMATTER = DateTimeFormat.forPattern("yyyyMMdd_HHmmss");

    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public List<StripeCheckout> getMany(int offset, int limit, String searchQuery, Boolean getAllBraredorSales, DateTime now) {
         List<StripeCheckout> braredorSalesList = braredorSalesDAO.getMany(offset, limit, searchQuery, getAllBraredorSales, now);
         
         // One item query per checkout, so a page of 20 checkouts costs 21 DAO calls in all.
         for (StripeCheckout obj : braredorSalesList) {
                List<StripeCheckoutItem> items = stripeCheckoutItemService.getStripeCheckoutItems(obj.getId());
                obj.setItems(items);
         }
         
         return braredorSalesList;
    }
    
    @Transactional(TransactionIsolationLevel.READ_COMMITTED)
    public int getCounts(String searchQuery) {
        return braredorSalesDAO.getCounts(searchQuery);
    }
}

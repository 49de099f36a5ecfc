/*
 * Persists the line items of a checkout session and reads them back joined with their products.
 * Items are written together in one jOOQ batch insert that shares a single timestamp. They are
 * read by the session's row ID and mapped row by row through two private converters into items
 * that each carry a partly filled product.
 */
package com.braredor.squire.dao;

import static com.braredor.database.schema.Tables.PRODUCTS;
import static com.braredor.database.schema.Tables.STRIPE_CHECKOUT_ITEMS;

import com.braredor.database.schema.tables.records.StripeCheckoutItemsRecord;
import com.braredor.model.Product;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

public class StripeCheckoutItemDAO extends AbstractDAO {

    /**
     * Builds one record per item, each tagged with the checkout's database ID (getId, not the
     * provider session string) and an active flag of 1, with creation and update times both set to
     * the given instant.
     */
    public void addStripeCheckoutItems(StripeCheckout stripeCheckout, DateTime dateTime) {
        Timestamp tsNow = new Timestamp(dateTime.getMillis());
        List<StripeCheckoutItemsRecord> records = new ArrayList<>(stripeCheckout.getItems().size());
        for(StripeCheckoutItem item: stripeCheckout.getItems()) {
            StripeCheckoutItemsRecord record = jooq().newRecord(STRIPE_CHECKOUT_ITEMS);
            record.setStripeCheckoutSessionId(stripeCheckout.getId());
            record.setProductId(item.getProduct().getId());
            record.setQuantity(item.getQuantity());
            record.setUnitPrice(item.getProduct().getUnitPrice());
            // Stored amounts are line totals, not per unit: a discount of 2.50 on quantity 3
            // stores 7.50, and a net price of 10.00 on quantity 3 stores 30.00. The unit price is
            // copied from the product unchanged.
            record.setAmountDiscount(item.getDiscountAmt().multiply(new BigDecimal(item.getQuantity())));
            record.setAmountBilling(item.getNetPrice().multiply(new BigDecimal(item.getQuantity())));
            record.setActive((byte)1);
            record.setCreateTime(tsNow);
            record.setUpdateTime(tsNow);
            records.add(record);
        }
        // The loop only builds records in memory; nothing reaches the database until this single
        // batch runs.
        jooq().batchInsert(records).execute();
    }

    /**
     * A null ID returns a new empty list without querying.
     */
    public List<StripeCheckoutItem> getStripeCheckoutItems(Long checkoutSessionId) {
        List<StripeCheckoutItem> items = new ArrayList<>();
        if(checkoutSessionId != null) {
            // Setup query
            Select<?> query = jooq()
                    .select(
                            STRIPE_CHECKOUT_ITEMS.ID,
                            STRIPE_CHECKOUT_ITEMS.STRIPE_CHECKOUT_SESSION_ID,
                            STRIPE_CHECKOUT_ITEMS.QUANTITY,
                            STRIPE_CHECKOUT_ITEMS.UNIT_PRICE,
                            STRIPE_CHECKOUT_ITEMS.AMOUNT_DISCOUNT,
                            STRIPE_CHECKOUT_ITEMS.AMOUNT_BILLING,
                            STRIPE_CHECKOUT_ITEMS.PRODUCT_ID,
                            PRODUCTS.PRODUCT_NAME,
                            PRODUCTS.UNIT_PRICE,
                            PRODUCTS.IS_FLAT_DISCOUNT,
                            PRODUCTS.DISCOUNT,
                            PRODUCTS.CURRENCY_ID
                    )
                    .from(STRIPE_CHECKOUT_ITEMS)
                    .leftOuterJoin(PRODUCTS)
                    .on(PRODUCTS.ID.equal(STRIPE_CHECKOUT_ITEMS.PRODUCT_ID))
                    .where(STRIPE_CHECKOUT_ITEMS.STRIPE_CHECKOUT_SESSION_ID.eq(checkoutSessionId))
                    .orderBy(STRIPE_CHECKOUT_ITEMS.ID);
            // The left outer join keeps item rows whose product row is missing; those items get a
            // product with null name, price and discount. Rows come back in item ID order.
            return convertRecordsToStripeCheckoutItems(query.fetch());
        }
        return items;
    }

    private List<StripeCheckoutItem> convertRecordsToStripeCheckoutItems(Result<? extends Record> records) {
        List<StripeCheckoutItem> items = new ArrayList<>(records.size());
        for (Record record : records) {
            StripeCheckoutItem item = convertRecordToStripeCheckoutItem(record);
            items.add(item);
        }
        return items;
    }

    /**
     * The product ID comes from the item's own PRODUCT_ID column, so it is set even when the join
     * found no product. Discount and net price are the stored line totals written by
     * addStripeCheckoutItems, so they reflect quantity, not a single unit.
     */
    private StripeCheckoutItem convertRecordToStripeCheckoutItem(Record record) {
        // Convert record to product
        Product product = Product.builder()
            .withId(record.getValue(STRIPE_CHECKOUT_ITEMS.PRODUCT_ID))
            .withProductName(record.getValue(PRODUCTS.PRODUCT_NAME))
            .withUnitPrice(record.getValue(PRODUCTS.UNIT_PRICE))
            .withIsFlatDiscount(getFromRecord(record, PRODUCTS.IS_FLAT_DISCOUNT) == 1)
            .withDiscount(record.getValue(PRODUCTS.DISCOUNT))
            .build();

        // Convert record to checkout item
        return StripeCheckoutItem.builder()
            .withId(record.getValue(STRIPE_CHECKOUT_ITEMS.ID))
            .withQuantity(record.getValue(STRIPE_CHECKOUT_ITEMS.QUANTITY))
            .withUnitPrice(record.getValue(STRIPE_CHECKOUT_ITEMS.UNIT_PRICE))
            .withDiscountAmt(record.getValue(STRIPE_CHECKOUT_ITEMS.AMOUNT_DISCOUNT))
            .withNetPrice(record.getValue(STRIPE_CHECKOUT_ITEMS.AMOUNT_BILLING))
            .withProduct(product)
            .build();
    }

}

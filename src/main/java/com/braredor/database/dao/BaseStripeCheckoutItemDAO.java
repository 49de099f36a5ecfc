/*
 * Loads the line items of one checkout session, each paired with the product it refers to.
 * getStripeCheckoutItems runs a single query joining items to products. The two private converters
 * then turn every row into a StripeCheckoutItem that holds a Product built from that same row.
 */
package com.braredor.database.dao;

import static com.google.common.collect.Lists.newArrayList;
import static com.google.common.collect.Lists.newArrayListWithCapacity;
import static com.braredor.database.schema.Tables.PRODUCTS;
import static com.braredor.database.schema.Tables.STRIPE_CHECKOUT_ITEMS;

import com.google.inject.Singleton;
import com.braredor.model.Product;
import com.braredor.model.StripeCheckoutItem;

import java.util.List;

import org.jooq.Record;
import org.jooq.Result;
import org.jooq.Select;

@Singleton
public class BaseStripeCheckoutItemDAO extends BaseAbstractDAO {

    /**
     * A null session id returns an empty list without querying the database. Otherwise the items
     * come back in ascending item id order.
     */
    public List<StripeCheckoutItem> getStripeCheckoutItems(final Long checkoutSessionId) {
        List<StripeCheckoutItem> items = newArrayList();
        if(checkoutSessionId != null) {
            // The left outer join keeps items whose product row is missing; for those items the
            // PRODUCTS columns read back as null.
            final Select<?> query = jooq().select(
                    STRIPE_CHECKOUT_ITEMS.ID, STRIPE_CHECKOUT_ITEMS.STRIPE_CHECKOUT_SESSION_ID,
                    STRIPE_CHECKOUT_ITEMS.QUANTITY, STRIPE_CHECKOUT_ITEMS.UNIT_PRICE,
                    STRIPE_CHECKOUT_ITEMS.AMOUNT_DISCOUNT, STRIPE_CHECKOUT_ITEMS.AMOUNT_BILLING,
                    STRIPE_CHECKOUT_ITEMS.PRODUCT_ID, PRODUCTS.PRODUCT_NAME, PRODUCTS.UNIT_PRICE,
                    PRODUCTS.IS_FLAT_DISCOUNT, PRODUCTS.DISCOUNT, PRODUCTS.CURRENCY_ID)
                    .from(STRIPE_CHECKOUT_ITEMS)
                    .leftOuterJoin(PRODUCTS).on(PRODUCTS.ID.equal(STRIPE_CHECKOUT_ITEMS.PRODUCT_ID))
                    .where(STRIPE_CHECKOUT_ITEMS.STRIPE_CHECKOUT_SESSION_ID.eq(checkoutSessionId))
                    .orderBy(STRIPE_CHECKOUT_ITEMS.ID);

            return convertRecordsToStripeCheckoutItems(query.fetch());
        }
        return items;
    }

    private List<StripeCheckoutItem> convertRecordsToStripeCheckoutItems(final Result<? extends Record> records) {
        // The list is sized to the row count up front, and the rows are appended in the query's
        // order.
        List<StripeCheckoutItem> items = newArrayListWithCapacity(records.size());
        for (final Record record : records) {
            StripeCheckoutItem item = convertRecordToStripeCheckoutItem(record);
            items.add(item);
        }
        return items;
    }

    /**
     * Two unit prices are read. PRODUCTS.UNIT_PRICE goes on the product and
     * STRIPE_CHECKOUT_ITEMS.UNIT_PRICE goes on the item, so the item keeps the price stored with
     * it even when the product's current price differs.
     */
    private StripeCheckoutItem convertRecordToStripeCheckoutItem(Record record) {
        // The product id comes from the item's own PRODUCT_ID column, so it is set even when the
        // join found no product. The flat-discount flag is true only for a stored byte of 1.
        final Product product = Product.builder()
                .withId(record.getValue(STRIPE_CHECKOUT_ITEMS.PRODUCT_ID))
                .withProductName(record.getValue(PRODUCTS.PRODUCT_NAME))
                .withUnitPrice(record.getValue(PRODUCTS.UNIT_PRICE))
                .withIsFlatDiscount(getFromRecord(record, PRODUCTS.IS_FLAT_DISCOUNT).byteValue() == 1)
                .withDiscount(record.getValue(PRODUCTS.DISCOUNT))
                .build();
        // The item row's AMOUNT_DISCOUNT becomes the discount amount, and its AMOUNT_BILLING
        // becomes the net price.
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

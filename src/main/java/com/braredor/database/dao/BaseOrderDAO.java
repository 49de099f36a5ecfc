/*
 * Writes and reads order rows. createOrder inserts a new active sales order stamped with one
 * timestamp and returns its id. Two lookups find an order id by checkout session, or an order's
 * create time by its id, and each returns null when no row matches.
 */
package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.OrdersRecord;
import com.braredor.model.Order;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class BaseOrderDAO extends BaseAbstractDAO {

    public Long createOrder(Order order, DateTime now) {
        // One timestamp serves as both create and update time, so a fresh order shows the two
        // equal.
        final Timestamp currentTime = new Timestamp(now.getMillis());

        OrdersRecord record = jooq().newRecord(Tables.ORDERS);
        record.setUserId( order.getCustomer().getId() );
        record.setStripeCheckoutSessionId(order.getCheckoutSessionId());
        record.setIsSalesOrder((byte) 1);
        record.setAmountTotal(order.getAmountTotal());
        record.setAmountDiscount(order.getAmountDiscount());
        record.setAmountBilling(order.getAmountBilling());
        record.setActive((byte) 1);
        record.setCreateTime(currentTime);
        record.setUpdateTime(currentTime);
        record.store();
        // store() inserts the new record, and the id is read back from the record afterwards.
        return record.getId();
    }

    /**
     * Looks up the order that belongs to a checkout session.
     * @param checkoutSessionId
     * @return corresponding order Id
     */
    public Long getOrderIdByCheckOutSessionId(Long checkoutSessionId) {
        // jOOQ's fetchOne returns null when nothing matches and throws when the session id matches
        // more than one order.
        OrdersRecord record = jooq().fetchOne(
                        Tables.ORDERS,
                        Tables.ORDERS.STRIPE_CHECKOUT_SESSION_ID.eq(checkoutSessionId));
        return record == null ? null : record.getId();
    }

    /**
     * Retrieve order create time by its Id
     * @param orderId
     * @return order create time
     */
    public DateTime getOrderTime(Long orderId) {
        OrdersRecord record = jooq().fetchOne(
                        Tables.ORDERS,
                        Tables.ORDERS.ID.eq(orderId));

        return record == null ?  null : toDateTime( record.getCreateTime() );
    }

    protected static DateTime toDateTime(Timestamp ts) {
        // Converts through epoch milliseconds and keeps null as null.
        return ts == null ? null : new DateTime(ts.getTime());
    }

}

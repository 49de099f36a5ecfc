/*
 * Writes and reads rows of the ORDERS table through jOOQ. createOrder inserts an order and returns
 * the id the insert assigned. The two lookups find an order's id by checkout session id or read an
 * order's creation time, and both return null when no row matches.
 */
package com.braredor.squire.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.OrdersRecord;
import com.braredor.model.Order;

import java.sql.Timestamp;

import org.joda.time.DateTime;

@Singleton
public class OrderDAO extends AbstractDAO {

	public OrderDAO() {
		super();
	}
	
	public Long createOrder(Order order, DateTime now) {
		// Create and update time share one timestamp taken from the caller's now.
		Timestamp currentTime = new Timestamp(now.getMillis());
		
		OrdersRecord record = jooq().newRecord(Tables.ORDERS);
		record.setUserId(order.getCustomer().getId());
		record.setStripeCheckoutSessionId(order.getCheckoutSessionId());
		record.setIsSalesOrder((byte) 1);
		record.setAmountTotal(order.getAmountTotal());
		record.setAmountDiscount(order.getAmountDiscount());
		record.setAmountBilling(order.getAmountBilling());
		record.setActive((byte) 1);
		record.setCreateTime(currentTime);
		record.setUpdateTime(currentTime);
		
		record.store();
		
		// Read after store(), which inserts the new record, so it holds the key the insert
		// assigned.
		return record.getId();
	}
	
	public Long getOrderIdByCheckOutSessionId(Long checkoutSessionId) {
		// jOOQ's fetchOne throws if more than one row matches, so each checkout session id is
		// expected to belong to one order.
		OrdersRecord record = jooq()
				.fetchOne(Tables.ORDERS, Tables.ORDERS.STRIPE_CHECKOUT_SESSION_ID.eq(checkoutSessionId));
		
		return record == null ? null : record.getId();
	}
	
	public DateTime getOrderTime(Long orderId) {
		OrdersRecord record = jooq().fetchOne(Tables.ORDERS, Tables.ORDERS.ID.eq(orderId));
		return record == null ? null : toDateTime(record.getCreateTime());
	}

	/**
	 * The converted instant uses Joda's default time zone.
	 */
	protected static DateTime toDateTime(Timestamp ts) {
		return ts == null ? null : new DateTime(ts.getTime());
	}
}

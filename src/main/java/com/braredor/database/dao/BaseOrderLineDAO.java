/*
 * Builds one order line row for every line of an order, all under the order's id and one shared
 * timestamp, and writes them in a single batch insert once all records are built.
 */
package com.braredor.database.dao;

import com.google.inject.Singleton;
import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.OrderLinesRecord;
import com.braredor.model.Order;
import com.braredor.model.OrderLine;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Singleton
public class BaseOrderLineDAO extends BaseAbstractDAO {

	public void createOrderLines(Order order, DateTime now) {
		final Timestamp tsNow = new Timestamp(now.getMillis());

		List<OrderLinesRecord> records = new ArrayList<>(order.getOrderLines().size());
		for(OrderLine l : order.getOrderLines()) {
			OrderLinesRecord record
				= jooq().newRecord(Tables.ORDER_LINES);

			// order.getId() is used for every line, so the order must already carry its id before
			// this call.
			record.setOrderId(order.getId());
			record.setProductId(l.getProduct().getId());
			record.setQuantity(l.getQuantity());
			record.setUnitPrice(l.getUnitPrice());
			record.setAmountDiscount(l.getAmountDiscount());
			record.setAmountBilling(l.getAmountBilling());
			// The boolean active flag is stored as byte 1 or 0.
			record.setActive(Byte.valueOf( (byte)(l.getActive() ? 1 : 0 )));
			record.setCreateTime(tsNow);
			record.setUpdateTime(tsNow);
			records.add(record);
		}

		jooq().batchInsert(records)
			.execute();
	}

}

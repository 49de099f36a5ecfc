/*
 * Inserts one ORDER_LINES row per line of an order in a single jOOQ batch, copying the product,
 * quantity and amounts from each line.
 */
package com.braredor.squire.dao;

import com.braredor.database.schema.Tables;
import com.braredor.database.schema.tables.records.OrderLinesRecord;
import com.braredor.model.Order;
import com.braredor.model.OrderLine;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class OrderLineDAO extends AbstractDAO {
	public OrderLineDAO() {
		super();
	}
	
	public void createOrderLines(Order order, DateTime now) {
		Timestamp tsNow = new Timestamp(now.getMillis());
		
		List<OrderLinesRecord> records = new ArrayList<>(order.getOrderLines().size());
		
		for (OrderLine line : order.getOrderLines()) {
			OrderLinesRecord record = jooq().newRecord(Tables.ORDER_LINES);
			// The order must already carry its id, for example one returned by
			// OrderDAO.createOrder, since every line row points to it.
			record.setOrderId(order.getId());
			record.setProductId(line.getProduct().getId());
			record.setQuantity(line.getQuantity());
			record.setUnitPrice(line.getUnitPrice());
			record.setAmountDiscount(line.getAmountDiscount());
			record.setAmountBilling(line.getAmountBilling());
			// The Boolean active flag is stored as byte 1 or 0.
			record.setActive((byte) (line.getActive().booleanValue() ? 1 : 0));
			record.setCreateTime(tsNow);
			record.setUpdateTime(tsNow);
			
			records.add(record);
		}
		
		jooq().batchInsert(records).execute();
	}
}

/*
 * Builds order lines from checkout items and stores an order's lines through the DAO.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseOrderLineDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Order;
import com.braredor.model.OrderLine;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseOrderLineService extends AbstractService {
    @Inject
    private BaseOrderLineDAO baseOrderLineDAO;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return null;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void createOrderLines(Order order, DateTime now) {
        baseOrderLineDAO.createOrderLines(order, now);
    }

    public List<OrderLine> prepareOrderLinesFromCheckout(StripeCheckout checkout) {
        return prepareOrderLinesFromCheckoutItems(checkout.getItems());
    }

    public List<OrderLine> prepareOrderLinesFromCheckoutItems(List<StripeCheckoutItem> items) {
        List<OrderLine> orderLines = new ArrayList<>();
        // A null item list gives an empty list, never null, and otherwise one line per item in the
        // same order.
        if (null != items) {
            for (StripeCheckoutItem item : items) {
                OrderLine line = prepareOrderLineFromCheckoutItem(item);
                orderLines.add(line);
            }
            return orderLines;
        } else {
            return orderLines;
        }
    }

    public OrderLine prepareOrderLineFromCheckoutItem(StripeCheckoutItem item) {
        // Each line is built as active; its total is unit price times quantity before discount, so
        // a unit price of 2.50 and quantity 4 give 10.00, while the billing amount is the item's
        // net price.
        return OrderLine.builder()
                .withProduct(item.getProduct())
                .withQuantity(item.getQuantity())
                .withUnitPrice(item.getUnitPrice())
                .withAmountDiscount(item.getDiscountAmt())
                // ToDo - check if this should be net price or total amount
                .withAmountTotalAmt(item.getUnitPrice().multiply(new BigDecimal(item.getQuantity().longValue())))
                .withAmountBilling(item.getNetPrice())
                .withActive(true)
                .build();
    }
}

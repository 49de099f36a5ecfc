/*
 * Creates orders with their lines and builds unsaved orders from checkout data.
 */
package com.braredor.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.BaseOrderDAO;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Order;
import com.braredor.model.OrderLine;
import com.braredor.model.StripeCheckout;

import java.util.List;

import org.joda.time.DateTime;
import org.jooq.Record;
import org.jooq.Table;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class BaseOrderService extends AbstractService {
    @Inject
    private BaseOrderDAO baseOrderDAO;

    @Inject
    private BaseOrderLineService baseOrderLineService;

    @Override
    public Table<? extends Record> getPrimaryTable() {
        return null;
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public void createOrder(Order order, DateTime now) {
        // The DAO insert returns the order ID, which is set on the order before its lines are
        // created so the line DAO receives an order that carries its ID.
        Long id = baseOrderDAO.createOrder(order, now);
        order.setId(id);
        // The order time is set on the object only after the insert call; the same now value is
        // also passed to the DAO.
        order.setOrderTime(now);
        baseOrderLineService.createOrderLines(order, now);
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public Long getOrderIdByCheckOutSessionId(Long checkoutSessionId) {
        return baseOrderDAO.getOrderIdByCheckOutSessionId(checkoutSessionId);
    }

    public Order prepareOrderFromCheckout(StripeCheckout checkout, DateTime now) {
        // Lines are only prepared here, not saved; createOrder stores them later.
        List<OrderLine> orderLines = baseOrderLineService.prepareOrderLinesFromCheckoutItems(checkout.getItems());
        // The totals are copied from the checkout as given rather than summed from the prepared
        // lines.
        return Order.builder()
                .withCustomer(checkout.getCustomer())
                .withCheckoutSessionId(checkout.getId())
                .withIsSalesOrder(true)
                .withAmountTotal(checkout.getAmountTotal())
                .withAmountDiscount(checkout.getTotalDiscountAmt())
                .withAmountBilling(checkout.getTotalBillingAmt())
                .withActive(true)
                .withOrderTime(now)
                .withOrderLines(orderLines)
                .build();
    }

    @Transactional(TransactionIsolationLevel.SERIALIZABLE)
    public DateTime getOrderTime(Long orderId) {
        return baseOrderDAO.getOrderTime(orderId);
    }
}

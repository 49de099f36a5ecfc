/*
 * Builds sales orders from Stripe checkouts and stores them. prepareOrderFromCheckout makes an
 * active, unsaved order whose lines come from OrderLineService. createOrder inserts the order row,
 * writes the generated id and the order time back onto the same object, and then has its lines
 * written. The two lookups resolve an order id from a checkout session id, and an order time from
 * an order id.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Order;
import com.braredor.model.OrderLine;
import com.braredor.model.StripeCheckout;
import com.braredor.squire.dao.OrderDAO;

import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class OrderService {
  @Inject
  private OrderDAO orderDAO;

  @Inject
  private OrderLineService orderLineService;

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void createOrder(Order order, DateTime now) {
    Long id = orderDAO.createOrder(order, now);
    // The generated id and time are set on the order before createOrderLines runs, so the line DAO
    // receives an order that already carries its id.
    order.setId(id);
    order.setOrderTime(now);
    orderLineService.createOrderLines(order, now);
  }

  public Order prepareOrderFromCheckout(StripeCheckout stripeCheckout, DateTime now) {
    // Passes the items list straight through, so a checkout with null items yields an order with
    // an empty line list.
    List<OrderLine> orderLines = orderLineService.prepareOrderLinesFromCheckoutItems(stripeCheckout.getItems());

    // The order totals are copied from the checkout's own amounts, not summed from the prepared
    // lines.
    return Order.builder()
        .withCustomer(stripeCheckout.getCustomer())
        .withCheckoutSessionId(stripeCheckout.getId())
        .withIsSalesOrder(true)
        .withAmountTotal(stripeCheckout.getAmountTotal())
        .withAmountDiscount(stripeCheckout.getTotalDiscountAmt())
        .withAmountBilling(stripeCheckout.getTotalBillingAmt())
        .withActive(true)
        .withOrderTime(now)
        .withOrderLines(orderLines)
        .build();
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public Long getOrderIdByCheckOutSessionId(Long checkoutSessionId) {
    return orderDAO.getOrderIdByCheckOutSessionId(checkoutSessionId);
  }

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public DateTime getOrderTime(Long orderId) {
    return orderDAO.getOrderTime(orderId);
  }
}

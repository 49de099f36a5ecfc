/*
 * Turns Stripe checkout items into OrderLine objects and stores an order's lines through
 * OrderLineDAO. The prepare methods only build objects in memory and open no transaction.
 * createOrderLines writes the lines in a serializable transaction and is called by
 * OrderService.createOrder once the order has its id.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.transaction.Transactional;
import com.braredor.model.Order;
import com.braredor.model.OrderLine;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;
import com.braredor.squire.dao.OrderLineDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Singleton
public class OrderLineService {
  @Inject
  private OrderLineDAO orderLineDAO;

  @Transactional(TransactionIsolationLevel.SERIALIZABLE)
  public void createOrderLines(Order order, DateTime now) {
    orderLineDAO.createOrderLines(order, now);
  }

  public List<OrderLine> prepareOrderLinesFromCheckout(StripeCheckout stripeCheckout) {
    return prepareOrderLinesFromCheckoutItems(stripeCheckout.getItems());
  }

  public List<OrderLine> prepareOrderLinesFromCheckoutItems(List<StripeCheckoutItem> items) {
    List<OrderLine> orderLines = new ArrayList<>();
    // A null item list gives an empty list instead of null, so callers can always iterate the
    // result; both return paths return the same list.
    if (items != null) {
      for (StripeCheckoutItem item : items) {
        OrderLine line = prepareOrderLineFromCheckoutItem(item);
        orderLines.add(line);
      }
      return orderLines;
    }
    return orderLines;
  }

  public OrderLine prepareOrderLineFromCheckoutItem(StripeCheckoutItem item) {
    // The total amount is the unit price times the quantity before any discount, for example 2.50
    // × 3 = 7.50, while the billing amount is copied from the item's net price rather than
    // computed here; a null unit price throws at multiply.
    return OrderLine.builder()
        .withProduct(item.getProduct())
        .withQuantity(item.getQuantity())
        .withUnitPrice(item.getUnitPrice())
        .withAmountDiscount(item.getDiscountAmt())
        .withAmountTotalAmt(item.getUnitPrice().multiply(new BigDecimal(item.getQuantity())))
        .withAmountBilling(item.getNetPrice())
        .withActive(true)
        .build();
  }
}

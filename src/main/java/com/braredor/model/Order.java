/*
 * Holds an order's customer, amounts, time and lines as plain nullable fields with Lombok getters
 * and setters, built through a fluent Builder. Builder.build copies every collected field into a
 * new Order, filling defaults only for the two Boolean flags.
 */
package com.braredor.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

@Getter
@Setter
public class Order {
	private Long id;
	private Long checkoutSessionId;
	private Customer customer;
	private Boolean isSalesOrder; 
	private BigDecimal amountTotal;
	private BigDecimal amountDiscount;
	private BigDecimal amountBilling;
	private Boolean active;
	private DateTime orderTime;
	private String orderDateTimeStr;
	private List<OrderLine> orderLines;
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * The builder can be reused: each build call makes a new Order from the current values, but
	 * orders built this way share the orderLines list and other objects passed in, since only
	 * references are copied.
	 */
	public static class Builder {		
		private Long id;
		private Long checkoutSessionId;
		private Customer customer;
		private Boolean isSalesOrder; 
		private BigDecimal amountTotal;
		private BigDecimal amountDiscount;
		private BigDecimal amountBilling;
		private Boolean active;
		private DateTime orderTime;
		private String orderDateTimeStr;
		private List<OrderLine> orderLines;
		public Order.Builder withId(Long id) {
			this.id=id;
			return this;
		}
		public Order.Builder withCheckoutSessionId(Long checkoutSessionId) {
			this.checkoutSessionId=checkoutSessionId;
			return this;
		}
		public Order.Builder withCustomer(Customer customer) {
			this.customer=customer;
			return this;
		}
		public Order.Builder withIsSalesOrder(Boolean isSalesOrder) {
			this.isSalesOrder=isSalesOrder;
			return this;
		}
		public Order.Builder withAmountTotal(BigDecimal amountTotal) {
			this.amountTotal=amountTotal;
			return this;
		}
		public Order.Builder withAmountDiscount(BigDecimal amountDiscount) {
			this.amountDiscount=amountDiscount;
			return this;
		}
		public Order.Builder withAmountBilling(BigDecimal amountBilling) {
			this.amountBilling=amountBilling;
			return this;
		}
		public Order.Builder withActive(Boolean active) {
			this.active=active;
			return this;
		}
		public Order.Builder withOrderTime(DateTime orderTime) {
			this.orderTime=orderTime;
			return this;
		}
		public Order.Builder withOrderLines(List<OrderLine> orderLines) {
			this.orderLines=orderLines;
			return this;
		}
		public Order.Builder withOrderDateTimeStr(String orderDateTimeStr) {
			this.orderDateTimeStr=orderDateTimeStr;
			return this;
		}
		/**
		 * No field is checked or required; anything not set stays null in the order, apart from
		 * isSalesOrder and active. Nothing ties amountBilling to amountTotal and amountDiscount,
		 * or orderDateTimeStr to orderTime, so callers keep them consistent.
		 */
		public Order build() {
			Order t = new Order();
		    t.setId(id);
		    t.setCheckoutSessionId(checkoutSessionId);
		    t.setCustomer(customer);
		    // A null or unset flag defaults to TRUE, so an order built with no flags is an active
		    // sales order; an explicit FALSE is kept.
		    t.setIsSalesOrder(isSalesOrder != null ? isSalesOrder : Boolean.TRUE);
		    t.setAmountTotal(amountTotal);
		    t.setAmountDiscount(amountDiscount);
		    t.setAmountBilling(amountBilling);
		    t.setActive(active != null ? active : Boolean.TRUE);
		    t.setOrderTime(orderTime);
		    t.setOrderLines(orderLines);
		    t.setOrderDateTimeStr(orderDateTimeStr);
			return t;
		}
	}
}

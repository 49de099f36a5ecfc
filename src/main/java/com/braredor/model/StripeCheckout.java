/*
 * Holds one checkout session's state: the buyer and domain, the totals and items, the session
 * details (id, mode, payment intent and status, the payment, success and cancel URLs, raw init and
 * callback responses), the expiry and flags, plus the linked customer, currency and order. Lombok
 * generates a getter and setter for every field. The nested Builder gathers values through chained
 * with* calls, and build() copies them onto a new instance through those setters. Three helpers
 * convert an amount to cents, list item ids, and test the expiry against a given time.
 */
package com.braredor.model;

import static lombok.AccessLevel.PRIVATE;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.joda.time.DateTime;

/**
 * Lombok's class-level annotations also give the protected fields public accessors.
 */
@Getter
@Setter
public class StripeCheckout {

  private Long userId;
  private String domainName;
  private String domainBaseUrl;
  private BigDecimal totalAmt;
  protected BigDecimal totalBillingAmt;
  protected BigDecimal totalDiscountAmt;
  private Long unitPriceInCents;
  private List<StripeCheckoutItem> items;

  private Long id;
  private String sessionId;
  private Boolean liveMode;
  private DateTime expiresAt;
  private String mode;
  private String paymentIntent;
  private String paymentStatus;
  private String status;
  private BigDecimal amountTotal;
  private BigDecimal amountDiscount;
  private String paymentUrl;
  private String successUrl;
  private String cancelUrl;
  private Boolean active;
  private String sessionInitResponse;
  private String sessionCallbackResponse;
  /**
   * The stored flag is separate from isUrlExpired(DateTime), which works from expiresAt, so
   * setting one never updates the other. Because the field is a boxed Boolean, Lombok names its
   * getter getIsUrlExpired, which avoids a clash with that method.
   */
  private Boolean isUrlExpired;
  private Boolean isEmailSent;

  private Customer customer;
  private Currency currency;
  private Order order;

  /**
   * The Builder constructor is private, so this factory is the only way to get one. Each call
   * returns a fresh builder with every field null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields mirror the outer class one for one. Any value not set through a with* call stays null
   * on the built object. Each with* method returns this so calls can chain, and calling one twice
   * keeps the last value.
   */
  @NoArgsConstructor(access = PRIVATE)
  public static class Builder {

    private Long id;
    private Long userId;
    private String sessionId;

    private String domainName;
    private String domainBaseUrl;
    private BigDecimal totalAmt;
    protected BigDecimal totalBillingAmt;
    protected BigDecimal totalDiscountAmt;
    private Long unitPriceInCents;
    private List<StripeCheckoutItem> items;
    private Boolean liveMode;
    private DateTime expiresAt;
    private String mode;
    private String paymentIntent;
    private String paymentStatus;
    private String status;
    private BigDecimal amountTotal;
    private BigDecimal amountDiscount;
    private String paymentUrl;
    private String successUrl;
    private String cancelUrl;
    private Boolean active;
    private String sessionInitResponse;
    private String sessionCallbackResponse;
    private Boolean isUrlExpired;
    private Boolean isEmailSent;

    private Customer customer;
    private Currency currency;
    private Order order;

    public Builder withId(final Long id) {
      this.id = id;
      return this;
    }

    public Builder withUserId(final Long userId) {
      this.userId = userId;
      return this;
    }

    public Builder withSessionId(final String sessionId) {
      this.sessionId = sessionId;
      return this;
    }

    public Builder withDomainName(final String domainName) {
      this.domainName = domainName;
      return this;
    }

    public Builder withDomainBaseUrl(final String domainBaseUrl) {
      this.domainBaseUrl = domainBaseUrl;
      return this;
    }

    public Builder withTotalAmt(final BigDecimal totalAmt) {
      this.totalAmt = totalAmt;
      return this;
    }

    public Builder withUnitPriceInCents(final Long unitPriceInCents) {
      this.unitPriceInCents = unitPriceInCents;
      return this;
    }

    public Builder withTotalBillingAmt(final BigDecimal totalBillingAmt) {
      this.totalBillingAmt = totalBillingAmt;
      return this;
    }

    public Builder withTotalDiscountAmt(final BigDecimal totalDiscountAmt) {
      this.totalDiscountAmt = totalDiscountAmt;
      return this;
    }

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show up in
     * the builder and in every object built from it.
     */
    public Builder withItems(List<StripeCheckoutItem> items) {
      this.items = items;
      return this;
    }

    public Builder withLiveMode(final Boolean liveMode) {
      this.liveMode = liveMode;
      return this;
    }

    public Builder withExpiresAt(final DateTime expiresAt) {
      this.expiresAt = expiresAt;
      return this;
    }

    public Builder withMode(final String mode) {
      this.mode = mode;
      return this;
    }

    public Builder withPaymentIntent(final String paymentIntent) {
      this.paymentIntent = paymentIntent;
      return this;
    }

    public Builder withPaymentStatus(final String paymentStatus) {
      this.paymentStatus = paymentStatus;
      return this;
    }

    public Builder withStatus(final String status) {
      this.status = status;
      return this;
    }

    public Builder withAmountTotal(final BigDecimal amountTotal) {
      this.amountTotal = amountTotal;
      return this;
    }

    public Builder withAmountDiscount(final BigDecimal amountDiscount) {
      this.amountDiscount = amountDiscount;
      return this;
    }

    public Builder withPaymentUrl(final String paymentUrl) {
      this.paymentUrl = paymentUrl;
      return this;
    }

    public Builder withSuccessUrl(final String successUrl) {
      this.successUrl = successUrl;
      return this;
    }

    public Builder withCancelUrl(final String cancelUrl) {
      this.cancelUrl = cancelUrl;
      return this;
    }

    public Builder withActive(final Boolean active) {
      this.active = active;
      return this;
    }

    public Builder withSessionInitResponse(final String sessionInitResponse) {
      this.sessionInitResponse = sessionInitResponse;
      return this;
    }

    public Builder withSessionCallbackResponse(final String sessionCallbackResponse) {
      this.sessionCallbackResponse = sessionCallbackResponse;
      return this;
    }

    public Builder withCustomer(final Customer customer) {
      this.customer = customer;
      return this;
    }

    public Builder withCurrency(final Currency currency) {
      this.currency = currency;
      return this;
    }

    public Builder withOrder(final Order order) {
      this.order = order;
      return this;
    }

    public Builder withIsUrlExpired(final Boolean isUrlExpired) {
      this.isUrlExpired = isUrlExpired;
      return this;
    }

    public Builder withIsEmailSent(final Boolean isEmailSent) {
      this.isEmailSent = isEmailSent;
      return this;
    }

    /**
     * Copies every builder field onto a new instance through its setter, so adding a field means
     * adding a line here too. The builder keeps its state, so calling build() again gives a
     * separate object that shares the same items list and referenced objects.
     */
    public StripeCheckout build() {
      StripeCheckout stripeCheckout = new StripeCheckout();
      stripeCheckout.setUserId(this.userId);
      stripeCheckout.setSessionId(this.sessionId);
      stripeCheckout.setDomainName(this.domainName);
      stripeCheckout.setDomainBaseUrl(this.domainBaseUrl);
      stripeCheckout.setTotalAmt(this.totalAmt);
      stripeCheckout.setTotalBillingAmt(this.totalBillingAmt);
      stripeCheckout.setTotalDiscountAmt(this.totalDiscountAmt);
      stripeCheckout.setUnitPriceInCents(this.unitPriceInCents);
      stripeCheckout.setItems(this.items);
      stripeCheckout.setId(this.id);
      stripeCheckout.setLiveMode(this.liveMode);
      stripeCheckout.setExpiresAt(this.expiresAt);
      stripeCheckout.setMode(this.mode);
      stripeCheckout.setPaymentIntent(this.paymentIntent);
      stripeCheckout.setPaymentStatus(this.paymentStatus);
      stripeCheckout.setStatus(this.status);
      stripeCheckout.setAmountTotal(this.amountTotal);
      stripeCheckout.setAmountDiscount(this.amountDiscount);
      stripeCheckout.setPaymentUrl(this.paymentUrl);
      stripeCheckout.setSuccessUrl(this.successUrl);
      stripeCheckout.setCancelUrl(this.cancelUrl);
      stripeCheckout.setActive(this.active);
      stripeCheckout.setSessionInitResponse(this.sessionInitResponse);
      stripeCheckout.setSessionCallbackResponse(this.sessionCallbackResponse);
      stripeCheckout.setIsUrlExpired(this.isUrlExpired);
      stripeCheckout.setIsEmailSent(this.isEmailSent);
      stripeCheckout.setCustomer(this.customer);
      stripeCheckout.setCurrency(this.currency);
      stripeCheckout.setOrder(this.order);

      return stripeCheckout;
    }
  }

  /**
   * Works only from its argument and reads no instance state. A positive amount is multiplied by
   * 100 and keeps its scale: for example, 12.34 becomes 1234.00. A null, zero or negative amount
   * gives BigDecimal.ZERO, so a negative input of -5 yields 0 rather than -500.
   */
  public BigDecimal convertDollarToCents(BigDecimal dollerAmt)
  {
    // Convert dollar to cents
    if (dollerAmt != null && dollerAmt.compareTo(BigDecimal.ZERO) > 0) {
      return dollerAmt.multiply(new BigDecimal(100));
    }
    return BigDecimal.ZERO;
  }

  /**
   * Maps each item to its id, keeping list order, and includes null ids as they are. Throws
   * NullPointerException when no items list was set.
   */
  public List<Long> getItemIds()
  {
    return this.items.stream().map(StripeCheckoutItem::getId).collect(Collectors.toList());
  }

  /**
   * A missing expiry counts as never expired. Otherwise the URL is expired once now reaches
   * expiresAt, and an exactly equal instant counts as expired because isBefore is strict. now must
   * be non-null whenever expiresAt is set.
   */
  public boolean isUrlExpired(DateTime now)
  {
    if (this.expiresAt == null) {
      return false;
    }

    if (now.isBefore(this.expiresAt)) {
      return false;
    }
    else {
      return true;
    }
  }
}

/*
 * Flattens a Stripe checkout into one row of admin sales data. The constructor first copies the
 * checkout's own scalar fields. It then fills the customer, currency and order columns only where
 * those linked objects are present, so a missing link leaves its columns null. The user id comes
 * from the attached customer when there is one, and otherwise from the id stored on the checkout
 * itself.
 */
package com.braredor.squire.api.admin.braredor.sales.dto;

import com.braredor.model.Currency;
import com.braredor.model.Customer;
import com.braredor.model.EmailAddress;
import com.braredor.model.StripeCheckout;
import com.braredor.util.KnowableUtil;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * One stripe checkout session of the sales list; the same columns as the sales export.
 */
public class AdminBraredorSaleDTO {

    private Long id;
    private String sessionId;
    private Long userId;
    private String customerName;
    private String emailAddress;
    private String paymentIntent;
    private DateTime expiresAt;
    /**
     * The amounts are taken as given; the billing total is not recomputed here from the total and
     * the discount.
     */
    private BigDecimal totalAmt;
    private BigDecimal totalDiscountAmt;
    private BigDecimal totalBillingAmt;
    private String currencyCode;
    private String currencySymbol;
    private String countryCode;
    private String paymentStatus;
    private String status;
    private Boolean liveMode;
    private Boolean isUrlExpired;
    private Boolean isEmailSent;
    private Long orderId;

    public AdminBraredorSaleDTO(StripeCheckout checkout) {
        this.id = checkout.getId();
        this.sessionId = checkout.getSessionId();
        this.paymentIntent = checkout.getPaymentIntent();
        this.expiresAt = checkout.getExpiresAt();
        this.totalAmt = checkout.getTotalAmt();
        this.totalDiscountAmt = checkout.getTotalDiscountAmt();
        this.totalBillingAmt = checkout.getTotalBillingAmt();
        this.paymentStatus = checkout.getPaymentStatus();
        this.status = checkout.getStatus();
        this.liveMode = checkout.getLiveMode();
        this.isUrlExpired = checkout.getIsUrlExpired();
        this.isEmailSent = checkout.getIsEmailSent();

        // When no customer object is attached, the name and email stay null, and only the stored
        // user id is available through the else branch.
        Customer customer = checkout.getCustomer();
        if (customer != null) {
            this.userId = customer.getId();
            this.customerName = customer.getFriendlyNameOrDisplayName();
            // The email Optional is null-checked before isPresent is called, because calling
            // isPresent on a null reference would throw. An absent address leaves emailAddress
            // null.
            if (customer.getEmailAddress() != null && customer.getEmailAddress().isPresent()) {
                EmailAddress address = customer.getEmailAddress().get();
                this.emailAddress = KnowableUtil.unwrapSafe(address.getEmailAddress());
            }
        } else {
            // This is the fallback when no customer is attached. For example, a checkout with
            // userId 42 and no customer gives userId 42, customerName null and emailAddress null.
            this.userId = checkout.getUserId();
        }

        // Without a currency, the code, symbol and country all stay null together, never just one
        // of them.
        Currency currency = checkout.getCurrency();
        if (currency != null) {
            this.currencyCode = currency.getCurrencyCode();
            this.currencySymbol = currency.getCurrencySymbol();
            this.countryCode = currency.getCountryCode();
        }

        // Only the order's id is kept, and a checkout with no order leaves orderId null.
        if (checkout.getOrder() != null) {
            this.orderId = checkout.getOrder().getId();
        }
    }

    public Long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getUserId() {
        return userId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPaymentIntent() {
        return paymentIntent;
    }

    public DateTime getExpiresAt() {
        return expiresAt;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public BigDecimal getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public BigDecimal getTotalBillingAmt() {
        return totalBillingAmt;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getLiveMode() {
        return liveMode;
    }

    public Boolean getIsUrlExpired() {
        return isUrlExpired;
    }

    public Boolean getIsEmailSent() {
        return isEmailSent;
    }

    public Long getOrderId() {
        return orderId;
    }
}

/*
 * A mutable record of one order line that stores eight values: an id, a product, a quantity, a
 * unit price, three amounts and an active flag. Values come in either through the setters or
 * through the nested Builder, whose build() copies its collected values into a fresh instance
 * through those same setters. Nothing is checked or computed: the amounts are stored exactly as
 * given and are never derived from quantity or unit price, so the caller keeps them consistent.
 */
package com.braredor.model;

import java.math.BigDecimal;

@SuppressWarnings("JavaDoc")
/**
 * Represents an individual entry in the CustomerOrder
 * Relates to Product
 *
 *
 *
 *
 */
public class OrderLine {

    /**
     * Like every field here, this stays null until a setter or the builder assigns it.
     */
    private Long OrderLineId;
    private Product product;
    private Long quantity;
    private BigDecimal unitPrice;        // TODO: Audit/event source

    // currency TODO: Maybe we shouldn't show this?
    private BigDecimal amountTotalAmt;   // total (with discount)
    private BigDecimal amountDiscount;   // discount
    private BigDecimal amountBilling;    // Amount w/tax
    private Boolean active;

    /**
     * Leaves every field null; build() depends on this and then fills the fields one by one.
     */
    public OrderLine() {
    }

    /**
     * Builder's constructor is private, so this factory is the only way to get a builder, and each
     * call returns a new, empty one.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Mirrors the outer fields one for one; each with method stores its argument without checks
     * and returns the same builder so calls chain, and any value never supplied reaches build() as
     * null.
     */
    public static class Builder {

        private Long OrderLineId;
        private Product product;
        private Long quantity;
        private BigDecimal unitPrice;
        private BigDecimal amountTotalAmt;   // total (with discount)
        private BigDecimal amountDiscount;
        private BigDecimal amountBilling;
        private Boolean active;

        private Builder() {
        }

        public Builder withOrderLineId(Long OrderLineId) {
            this.OrderLineId = OrderLineId;
            return this;
        }

        public Builder withProduct(Product product) {
            this.product = product;
            return this;
        }

        public Builder withQuantity(Long quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public Builder withAmountDiscount(BigDecimal amountDiscount) {
            this.amountDiscount = amountDiscount;
            return this;
        }

        public Builder withAmountBilling(BigDecimal amountBilling) {
            this.amountBilling = amountBilling;
            return this;
        }

        public Builder withAmountTotalAmt(BigDecimal amountTotalAmt) {
            this.amountTotalAmt = amountTotalAmt;
            return this;
        }

        public Builder withActive(Boolean active) {
            this.active = active;
            return this;
        }

        /**
         * Each call creates a new OrderLine while the builder keeps its values, so two build()
         * calls give separate objects that share the same Product and BigDecimal references. The
         * setter order has no effect because no setter reads another field.
         */
        public OrderLine build() {
            OrderLine orderLine = new OrderLine();
            orderLine.setOrderLineId(OrderLineId);
            orderLine.setProduct(product);
            orderLine.setQuantity(quantity);
            orderLine.setUnitPrice(unitPrice);
            orderLine.setAmountDiscount(amountDiscount);
            orderLine.setAmountBilling(amountBilling);
            orderLine.setAmountTotalAmt(amountTotalAmt);
            orderLine.setActive(active);
            return orderLine;
        }
    }

    public Long getOrderLineId() {
        return OrderLineId;
    }

    public Product getProduct() {
        return product;
    }

    public Long getQuantity() {
        return quantity;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    /**
     * Returns the stored value as given; changing quantity or unit price later does not update it.
     */
    public BigDecimal getAmountTotalAmt() {
        return amountTotalAmt;
    }

    public BigDecimal getAmountDiscount() {
        return amountDiscount;
    }

    public BigDecimal getAmountBilling() {
        return amountBilling;
    }

    /**
     * The result is a Boolean object that is null if never set, so unboxing it in a condition
     * would throw a NullPointerException.
     */
    public Boolean getActive() {
        return active;
    }

    public void setOrderLineId(Long OrderLineId) {
        this.OrderLineId = OrderLineId;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setAmountTotalAmt(BigDecimal amountTotalAmt) {
        this.amountTotalAmt = amountTotalAmt;
    }

    public void setAmountDiscount(BigDecimal amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public void setAmountBilling(BigDecimal amountBilling) {
        this.amountBilling = amountBilling;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

}

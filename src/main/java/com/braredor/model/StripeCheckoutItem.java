/*
 * Bean for one checkout line, filled either by setters or by the Builder, whose build creates an
 * empty item and copies each of its ten fields through the matching setter. Only id, quantity,
 * discountAmt, netPrice, unitPrice and product have getters; name, price, isFlatDiscount and
 * discountRate can be set but not read back from outside.
 */
package com.braredor.model;

import java.math.BigDecimal;

/**
 * One line of a Stripe checkout. No field is checked, so any may be null.
 */
public class StripeCheckoutItem {
  private Long id;
  private String name;
  private Long quantity;
  private BigDecimal price;
  /**
   * Tells whether discountRate is a flat amount or a percentage of price.
   */
  private boolean isFlatDiscount;
  private BigDecimal discountAmt;
  private BigDecimal discountRate;
  /**
   * No value is computed here: netPrice, unitPrice and discountAmt are stored as given, not
   * derived from price, quantity or discountRate.
   */
  private BigDecimal netPrice;
  private BigDecimal unitPrice;
  private Product product;

  public static Builder builder() {
    return new Builder();
  }

  public Long getId() { return id; }
  public Long getQuantity() { return quantity; }
  public BigDecimal getDiscountAmt() { return discountAmt; }
  public BigDecimal getNetPrice() { return netPrice; }
  public BigDecimal getUnitPrice() { return unitPrice; }
  public Product getProduct() { return product; }

  public void setId(Long id) { this.id = id; }
  public void setName(String name) { this.name = name; }
  public void setQuantity(Long quantity) { this.quantity = quantity; }
  public void setPrice(BigDecimal price) { this.price = price; }
  public void setIsFlatDiscount(boolean isFlatDiscount) { this.isFlatDiscount = isFlatDiscount; }
  public void setDiscountAmt(BigDecimal discountAmt) { this.discountAmt = discountAmt; }
  public void setDiscountRate(BigDecimal discountRate) { this.discountRate = discountRate; }
  public void setNetPrice(BigDecimal netPrice) { this.netPrice = netPrice; }
  public void setUnitPrice(BigDecimal unitPrice) { this.unitPrice = unitPrice; }
  public void setProduct(Product product) { this.product = product; }

  public static class Builder {
    private Long id;
    private String name;
    private Long quantity;
    private BigDecimal price;
    /**
     * A primitive, so an item built without withIsFlatDiscount gets false.
     */
    private boolean isFlatDiscount;
    private BigDecimal discountAmt;
    private BigDecimal discountRate;
    private BigDecimal netPrice;
    private BigDecimal unitPrice;
    private Product product;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    public Builder withId(Long id) { this.id = id; return this; }
    public Builder withName(String name) { this.name = name; return this; }
    public Builder withQuantity(Long quantity) { this.quantity = quantity; return this; }
    public Builder withPrice(BigDecimal price) { this.price = price; return this; }
    public Builder withIsFlatDiscount(boolean isFlatDiscount) { this.isFlatDiscount = isFlatDiscount; return this; }
    public Builder withDiscountAmt(BigDecimal discountAmt) { this.discountAmt = discountAmt; return this; }
    public Builder withDiscountRate(BigDecimal discountRate) { this.discountRate = discountRate; return this; }
    public Builder withNetPrice(BigDecimal netPrice) { this.netPrice = netPrice; return this; }
    public Builder withUnitPrice(BigDecimal unitPrice) { this.unitPrice = unitPrice; return this; }
    public Builder withProduct(Product product) { this.product = product; return this; }

    /**
     * Each call makes a fresh item, so one Builder can build several items; items built from the
     * same Builder share its Product reference.
     */
    public StripeCheckoutItem build() {
      StripeCheckoutItem item = new StripeCheckoutItem();
      item.setId(id);
      item.setName(name);
      item.setQuantity(quantity);
      item.setPrice(price);
      item.setIsFlatDiscount(isFlatDiscount);
      item.setDiscountAmt(discountAmt);
      item.setDiscountRate(discountRate);
      item.setNetPrice(netPrice);
      item.setUnitPrice(unitPrice);
      item.setProduct(product);
      return item;
    }
  }
}

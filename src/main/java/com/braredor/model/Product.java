/*
 * Holds a product's name, unit price, discount settings, currency and active flag as a mutable
 * bean. Values can be set one at a time through setters, or gathered with the nested Builder and
 * turned into a Product in one build call. Any field never given stays null.
 */
package com.braredor.model;

import java.math.BigDecimal;

public class Product {
  private Long id;
  private String productName;
  private BigDecimal unitPrice;
  private Boolean isFlatDiscount;
  private BigDecimal discount;
  private Currency currency;
  private Boolean isActive;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Getters return wrapper types such as Long and Boolean, so callers must handle null for fields
   * that were never set.
   */
  public Long getId()
  {
    return this.id;
  }

  public String getProductName()
  {
    return this.productName;
  }

  public BigDecimal getUnitPrice()
  {
    return this.unitPrice;
  }

  public Boolean getIsFlatDiscount()
  {
    return this.isFlatDiscount;
  }

  public BigDecimal getDiscount()
  {
    return this.discount;
  }

  public Currency getCurrency()
  {
    return this.currency;
  }

  public Boolean getIsActive()
  {
    return this.isActive;
  }

  public void setId(Long id)
  {
    this.id = id;
  }

  public void setProductName(String productName)
  {
    this.productName = productName;
  }

  public void setUnitPrice(BigDecimal unitPrice)
  {
    this.unitPrice = unitPrice;
  }

  public void setIsFlatDiscount(Boolean isFlatDiscount)
  {
    this.isFlatDiscount = isFlatDiscount;
  }

  public void setDiscount(java.math.BigDecimal discount) {
    this.discount = discount;
  }

  public void setCurrency(Currency currency)
  {
    this.currency = currency;
  }

  public void setIsActive(Boolean isActive)
  {
    this.isActive = isActive;
  }

  /**
   * Collects values in its own fields, and each with method returns the builder itself so calls
   * can be chained. The private constructor means instances come only from Product.builder().
   */
  public static class Builder {
    private Long id;
    private String productName;
    private BigDecimal unitPrice;
    private Boolean isFlatDiscount;
    private BigDecimal discount;
    private Currency currency;
    private Boolean isActive;

    private Builder() {}

    public Builder withId(Long id) {
      this.id = id;
      return this;
    }

    public Builder withProductName(String productName) {
      this.productName = productName;
      return this;
    }
    public Builder withUnitPrice(BigDecimal unitPrice) {
      this.unitPrice = unitPrice;
      return this;
    }
    public Builder withIsFlatDiscount(Boolean isFlatDiscount) {
      this.isFlatDiscount = isFlatDiscount;
      return this;
    }
    public Builder withDiscount(BigDecimal discount) {
      this.discount = discount;
      return this;
    }
    public Builder withCurrency(Currency currency) {
      this.currency = currency;
      return this;
    }
    public Builder withIsActive(Boolean isActive) {
      this.isActive = isActive;
      return this;
    }

    /**
     * Creates a fresh Product on each call and copies every collected field through its setter.
     * One builder can therefore produce several products, and later with calls do not alter
     * products already built.
     */
    public Product build() {
      Product product = new Product();
      product.setId(id);
      product.setProductName(productName);
      product.setUnitPrice(unitPrice);
      product.setIsFlatDiscount(isFlatDiscount);
      product.setDiscount(discount);
      product.setCurrency(currency);
      product.setIsActive(isActive);
      return product;
    }
  }
}

/*
 * One line of a checkout request. Its discountRate is read by
 * StripeCheckoutInput.toStripeCheckout, which stores the resulting discountAmt back here before
 * toStripeCheckoutItem is called. The converter copies the fields into a StripeCheckoutItem and
 * derives the net price itself.
 */
package com.braredor.squire.stripe.checkout.entity;

import com.braredor.model.StripeCheckoutItem;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

public class StripeCheckoutItemInput {
  private Long id;//this can be optional
  @NotNull private String name;
  @NotNull private Long quantity;
  @NotNull private BigDecimal price;
  /**
   * When true, discountRate is an absolute amount; when false, it is a percentage of price.
   */
  private boolean isFlatDiscount;
  private BigDecimal discountRate;//need to use to compute: discountAmt
  private BigDecimal discountAmt;
  private BigDecimal unitPrice;
  private BigDecimal netPrice;
 
 /**
  * A missing id becomes 1. netPrice is computed as price minus discountAmt, and the netPrice field
  * is ignored. If discountAmt is still null, as it is before StripeCheckoutInput.toStripeCheckout
  * has run, subtract throws NullPointerException.
  */
 public StripeCheckoutItem toStripeCheckoutItem() {
		return StripeCheckoutItem.builder().withId(id == null ? 1L : id).withName(name).withQuantity(quantity).withPrice(price)
		.withIsFlatDiscount(isFlatDiscount).withDiscountAmt(discountAmt).withDiscountRate(discountRate)
		.withNetPrice(price.subtract(discountAmt)).build();
  }

  public Long getId() { return id; } 
  public String getName() { return name; }
  public Long getQuantity() { return quantity; }
  public BigDecimal getPrice() { return price; } 
  public boolean isFlatDiscount() { return isFlatDiscount; }
  public BigDecimal getDiscountRate() { return discountRate; }
  public BigDecimal getDiscountAmt() { return discountAmt; }
  public BigDecimal getUnitPrice() { return unitPrice; }
  public BigDecimal getNetPrice() { return netPrice; } 

  public void setId(Long id) { this.id = id; }
  public void setName(String name) { this.name = name; }
  public void setQuantity(Long quantity) { this.quantity = quantity; }
  public void setPrice(BigDecimal price) { this.price = price; }
  public void setFlatDiscount(boolean isFlatDiscount) { this.isFlatDiscount = isFlatDiscount; }
  public void setDiscountRate(BigDecimal discountRate) { this.discountRate = discountRate; }
  public void setDiscountAmt(BigDecimal discountAmt) { this.discountAmt = discountAmt; }
  public void setUnitPrice(BigDecimal unitPrice) { this.unitPrice = unitPrice; }
  public void setNetPrice(BigDecimal netPrice) { this.netPrice = netPrice; }
}

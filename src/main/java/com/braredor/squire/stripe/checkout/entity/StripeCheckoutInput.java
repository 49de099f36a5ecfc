/*
 * Carries a checkout request: a user id, a domain name and a list of item inputs that must be
 * non-empty. toStripeCheckout works out each item's discount, writes it back onto the item, and
 * adds prices and discounts into totals for a new StripeCheckout. The totals are always recomputed
 * from the items; the totals fields held here are never read there. The items reach the checkout
 * through Guava's Lists.transform, a lazy view, so each item is converted only when that list is
 * read, after its discountAmt has been set.
 */
package com.braredor.squire.stripe.checkout.entity;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class StripeCheckoutInput {

  protected Long userId;
  protected String domainName;
  protected BigDecimal totalAmt; 
  protected BigDecimal totalBillingAmt;
  protected BigDecimal totalDiscountAmt; 

  /**
   * When bean validation runs, the list must be non-null and hold at least one element, and each
   * element is validated too.
   */
  @NotNull
  @Size(min = 1)
  @Valid
  protected List<StripeCheckoutItemInput> items;

  public StripeCheckout toStripeCheckout() {


        // These locals shadow the fields of the same names, so totals set through the setters have
        // no effect on the result.
        BigDecimal totalAmt = BigDecimal.ZERO;
        BigDecimal totalBillingAmt = BigDecimal.ZERO;
        BigDecimal totalDiscountAmt = BigDecimal.ZERO;
        BigDecimal discountAmt = BigDecimal.ZERO;
        // Only price is summed, so quantity does not enter any total.
        for (StripeCheckoutItemInput item : items) {
          totalAmt = totalAmt.add(item.getPrice());
          // discountAmt is reassigned on every branch, so one item's discount never carries over
          // to the next.
          if (item.getDiscountRate() == null) {
            discountAmt = BigDecimal.ZERO;
          }
          else if (item.isFlatDiscount()) {
            discountAmt = item.getDiscountRate();
          }
          else {
            // A rate is a percentage of price: price 200 and rate 15 give 200 * 15 / 100 = 30.
            // Dividing by 100 always ends, so divide needs no rounding mode.
            discountAmt = item.getPrice().multiply(item.getDiscountRate()).divide(new BigDecimal(100));
          }
          totalDiscountAmt = totalDiscountAmt.add(discountAmt);
          item.setUnitPrice(item.getUnitPrice());
          // Needed before conversion, because toStripeCheckoutItem subtracts discountAmt from
          // price.
          item.setDiscountAmt(discountAmt);
        } 
        // Example: prices 100 and 200, a flat 10 on the first and 15 percent on the second, give a
        // total of 300, a discount of 40 and a billing total of 260.
        totalBillingAmt = totalAmt.subtract(totalDiscountAmt);
         return StripeCheckout.builder().withUserId(userId).withDomainName(domainName)
        .withTotalAmt(totalAmt).withTotalBillingAmt(totalBillingAmt).withTotalDiscountAmt(totalDiscountAmt)
        .withIsEmailSent(false)
        .withItems(Lists.transform(items, new Function<StripeCheckoutItemInput,StripeCheckoutItem>(){
          @Override public StripeCheckoutItem apply(StripeCheckoutItemInput input) { return input.toStripeCheckoutItem(); }
        })).build();
    }
  public Long getUserId() { return userId; }
  public String getDomainName() { return domainName; }
  public BigDecimal getTotalAmt() { return totalAmt; }
  public BigDecimal getTotalBillingAmt() { return totalBillingAmt; }
  public BigDecimal getTotalDiscountAmt() { return totalDiscountAmt; }
  public List<StripeCheckoutItemInput> getItems() { return items; }

  public void setUserId(Long userId) { this.userId = userId; }
  public void setDomainName(String domainName) { this.domainName = domainName; }
  public void setTotalAmt(BigDecimal totalAmt) { this.totalAmt = totalAmt; }
  public void setTotalBillingAmt(BigDecimal totalBillingAmt) { this.totalBillingAmt = totalBillingAmt; }
  public void setTotalDiscountAmt(BigDecimal totalDiscountAmt) { this.totalDiscountAmt = totalDiscountAmt; }
  public void setItems(List<StripeCheckoutItemInput> items) { this.items = items; }
}

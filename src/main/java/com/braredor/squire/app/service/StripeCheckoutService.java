/*
 * Prices a checkout in place: it loads the products named by the checkout's item ids through
 * ProductService, copies each matching product's price and discount onto its item, and writes
 * total, discount and billing amounts back onto the checkout. Nothing is saved here; the caller
 * persists the result.
 */
package com.braredor.squire.app.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.model.Product;
import com.braredor.model.StripeCheckout;
import com.braredor.model.StripeCheckoutItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@Singleton
public class StripeCheckoutService {

	@Inject
    private ProductService productService;
	
	
	/**
	 * Example: one item with quantity 2 and a product at 20 with a 15 percent discount gives
	 * discount 3 and net price 17 per unit, total 40, total discount 6 and billing amount 34.
	 */
	public void addProductToItemAndCalculateAmts(StripeCheckout checkoutData,DateTime now) {
		List<StripeCheckoutItem> items = new ArrayList<StripeCheckoutItem>();
		BigDecimal totalAmt = BigDecimal.ZERO;
		BigDecimal discountAmt = BigDecimal.ZERO;
		BigDecimal totalDiscountAmt = BigDecimal.ZERO;
		BigDecimal totalBillingAmt = BigDecimal.ZERO;
		List<Product> products = productService.findByIdsOrNames(checkoutData.getItemIds(),null,now);
		for (StripeCheckoutItem stripeCheckoutItem : checkoutData.getItems()) {
			// Reset for each item so a value from the previous item is never reused.
			discountAmt = BigDecimal.ZERO;
			for (Product product : products) {
				// Items match products by id; the first match wins because of the break below.
				if(product.getId()!=null && product.getId().equals(stripeCheckoutItem.getId())) {
					stripeCheckoutItem.setProduct(product);
					discountAmt = calculateDiscount(product);
					totalDiscountAmt = totalDiscountAmt.add(discountAmt.multiply(new BigDecimal(stripeCheckoutItem.getQuantity())));
					stripeCheckoutItem.setUnitPrice(product.getUnitPrice());
					stripeCheckoutItem.setNetPrice(product.getUnitPrice().subtract(discountAmt));
					stripeCheckoutItem.setDiscountAmt(discountAmt);
					if (product.getUnitPrice() != null) {
						totalAmt = totalAmt.add(product.getUnitPrice().multiply(new BigDecimal(stripeCheckoutItem.getQuantity())));
					}
					break;
				}
			}
			// Items with no matching product are still kept, but without product, prices or
			// discount, and they add nothing to the totals.
			items.add(stripeCheckoutItem);
		}
		totalBillingAmt = totalAmt.subtract(totalDiscountAmt);
		checkoutData.setTotalAmt(totalAmt);
		checkoutData.setTotalBillingAmt(totalBillingAmt);
		checkoutData.setTotalDiscountAmt(totalDiscountAmt);
		checkoutData.setItems(items);
	}

	/**
	 * A flat discount is returned as stored; a percentage is applied to the unit price, for
	 * example 20 at 15 percent gives 3.
	 */
	private BigDecimal calculateDiscount(Product product) {
		if (product.getIsFlatDiscount()) {
			//if it's flat ,product.getDiscount() returns the discount amt itself
			return product.getDiscount();
		}
		//if it's percentage ,calculate discount amt
		return product.getUnitPrice().multiply(product.getDiscount()).divide(BigDecimal.valueOf(100));
	}

	
}

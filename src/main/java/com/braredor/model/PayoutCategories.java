/*
 * Model of one payout category, holding an id, a localized name and an active flag. Both fields
 * start unknown and become known only through a setter. Public setters take a plain value or an
 * Optional. The with methods copy in a Knowable only when it is non-null and known, otherwise keep
 * the current value, and return this for chaining. fromNullable gives an absent Optional for a
 * null id.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class PayoutCategories extends AbstractIdentifiable {

	private Knowable<Text> payoutCategoryName = Knowable.unknown();
	private Knowable<Boolean> isActive = Knowable.unknown();
	
	public PayoutCategories(final Long id) {
		super();
		setId(id);
	}
	
	private void setPayoutCategoryName(final Knowable<Text> payoutCategoryName){
		this.payoutCategoryName = payoutCategoryName;
	}
	
	private void setIsActive(final Knowable<Boolean> isActive){
		this.isActive = isActive;
	}		
	
	public void setPayoutCategoryName(Text payoutCategoryName) {
		this.payoutCategoryName = Knowable.known(payoutCategoryName);
	}
	
	public void setIsActive(Boolean isActive) {
		this.isActive = Knowable.known(isActive);
	}
	
	/**
	 * Stores into payoutCategoryName; BasePayoutCategoryDAO.fromRecord fills the name through this
	 * method.
	 */
	public void setPayoutTypeName(final Optional<Text> payoutCategoryName) {
		this.payoutCategoryName = Knowable.knownFromOptional(payoutCategoryName);
	}
	
	public void setIsActive(final Optional<Boolean> isActive){
		this.isActive = Knowable.knownFromOptional(isActive);
	}
	
	public PayoutCategories withPayoutTypeName(final Knowable<Text> payoutCategoryName) {
		if(payoutCategoryName != null && payoutCategoryName.isKnown()) {
			setPayoutCategoryName(payoutCategoryName);
		}
		return this;
	}
	
	public PayoutCategories withIsActive(final Knowable<Boolean> isActive) {
		if(isActive != null && isActive.isKnown()) {
			setIsActive(isActive);
		}
		return this;
	}
	
	public static Optional<PayoutCategories> fromNullable(final Long id){
		return(id == null) ? Optional.<PayoutCategories>absent() : Optional.of(new PayoutCategories(id));
	}
	
	public Knowable<Text> getPayoutCategoryName(){
		return payoutCategoryName;
	}
	
	public Knowable<Boolean> getIsActive(){
		return isActive;
	}
	
	public PayoutCategories() {}
	
}

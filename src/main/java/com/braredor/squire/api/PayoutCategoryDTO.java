/*
 * Holds one payout category for API output, filled from a model through the KnowableUtil unwrap
 * helpers into an id, a name and a primitive active flag.
 */
package com.braredor.squire.api;

import com.braredor.model.PayoutCategories;
import com.braredor.model.WithID;
import com.braredor.util.KnowableUtil;

public class PayoutCategoryDTO implements WithID {
	
	public Long id;
	public String payoutCategoryName;
	public boolean isActive;
	
	public PayoutCategoryDTO() {
	}

	/**
	 * The model must not be null, because its getters are called directly.
	 */
	public PayoutCategoryDTO(PayoutCategories model) {
		setId(KnowableUtil.unwrapKnowableId(model));
		setPayoutCategoryName(KnowableUtil.unwrapKnowableValueSafe(model.getPayoutCategoryName()));
		// The flag is stored as a primitive boolean, so the model's value goes through the safe
		// boolean unwrap helper first.
		setActive(KnowableUtil.unwrapBooleanSafe(model.getIsActive()));
	}

	@Override
	public Long getId() {
		return id;
	}

	public String getPayoutCategoryName() {
		return payoutCategoryName;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPayoutCategoryName(String payoutCategoryName) {
		this.payoutCategoryName = payoutCategoryName;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

}

/*
 * Exposes a payout type's id, name and three flags through both public fields and getters and
 * setters. It is filled either by setters after the no-arg constructor or by unwrapping a
 * PayoutType model through KnowableUtil.
 */
package com.braredor.squire.api;

import com.braredor.model.PayoutType;
import com.braredor.model.WithID;
import com.braredor.util.KnowableUtil;

public class PayoutTypeDTO implements WithID {
	public Long				id;
	public String			payoutTypeName;
	public boolean			isForAdminOnly;
	public boolean			isSetAll;
	public boolean			isActive;
	
	/**
	 * Each model value passes through a KnowableUtil unwrap call before reaching its setter, so
	 * the fields hold plain Long, String and boolean values.
	 */
	public PayoutTypeDTO(PayoutType model) {
		setId(KnowableUtil.unwrapKnowableId(model));
		setPayoutTypeName(KnowableUtil.unwrapKnowableValueSafe(model.getPayoutTypeName()));
		setForAdminOnly(KnowableUtil.unwrapBooleanSafe(model.getIsForAdminOnly()));
		setSetAll(KnowableUtil.unwrapBooleanSafe(model.getIsSetAll()));
		setActive(KnowableUtil.unwrapBooleanSafe(model.getIsActive()));
	}
	
	/**
	 * With this constructor id and payoutTypeName stay null and every flag is false.
	 */
	public PayoutTypeDTO() { /* No-arg constructor. */ }

	@Override
	public Long getId() {
		return id;
	}

	public String getPayoutTypeName() {
		return payoutTypeName;
	}

	public boolean isForAdminOnly() {
		return isForAdminOnly;
	}

	public boolean isSetAll() {
		return isSetAll;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPayoutTypeName(String payoutTypeName) {
		this.payoutTypeName = payoutTypeName;
	}

	public void setForAdminOnly(boolean isForAdminOnly) {
		this.isForAdminOnly = isForAdminOnly;
	}

	public void setSetAll(boolean isSetAll) {
		this.isSetAll = isSetAll;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

}

/*
 * Success response carrying an optional receipt for a joined braredor, read through getOutcome.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.braredor.squire.api.UserBraredorReceipt;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;

public class JoinBraredorResponse extends SquireResponse {
	private Optional<UserBraredorReceipt> receipt;
	
	public Optional<UserBraredorReceipt> getOutcome() {
		return receipt;
	}
	
	public void setReceipt(Optional<UserBraredorReceipt> receipt) {
		this.receipt = receipt;
	}

    /**
     * Wraps with Optional.of, so a null receipt throws NullPointerException; use setReceipt to
     * store an absent value.
     */
    public void setOutcome(UserBraredorReceipt receipt) {
        this.receipt = Optional.of(receipt);
    }
	
	/**
	 * Delegates with an absent receipt, so the code is SUCCESS and getOutcome returns absent.
	 */
	public JoinBraredorResponse() {
		this(Optional.<UserBraredorReceipt>absent());
	}
	public JoinBraredorResponse(Optional<UserBraredorReceipt> receipt) {
		super(ResultCode.SUCCESS);
		this.receipt = receipt;
	}
	
}

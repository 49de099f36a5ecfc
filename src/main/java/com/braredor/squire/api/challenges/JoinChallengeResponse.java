/*
 * Response body for join and reject calls that adds an optional participation receipt to the
 * SquireResponse fields; the no-arg constructor leaves receipt null.
 */
package com.braredor.squire.api.challenges;

import com.google.common.base.Optional;
import com.braredor.squire.api.results.SquireResponse;

public class JoinChallengeResponse extends SquireResponse {
	
	private Optional<ChallengeUserBraredorReceiptDTO> receipt;
	
	public JoinChallengeResponse() {
		super();
	}
	
	
	public JoinChallengeResponse(Optional<ChallengeUserBraredorReceiptDTO> receipt) {
		this.receipt = receipt;
	}


	/**
	 * @return the receipt
	 */
	public Optional<ChallengeUserBraredorReceiptDTO> getReceipt() {
		return receipt;
	}
	

}

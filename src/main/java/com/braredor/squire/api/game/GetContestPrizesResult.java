/*
 * Holds a contest's prize text as an Optional that may be absent.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;

public class GetContestPrizesResult {
	private final Optional<String> prizes;
	
	public GetContestPrizesResult(Optional<String> prizes) {
		this.prizes = prizes;
	}
	
	public final Optional<String> getPrizes() {
		return prizes;
	}
}

/*
 * Holds a net points figure together with a combined odds object, as a mutable bean with both a
 * no-arg and an all-fields constructor.
 */
package com.braredor.squire.api;

public class Payout {
	private long netPointsEarned;
	private OddsDTO combinedOdds;
	
	public long getNetPointsEarned() {
		return netPointsEarned;
	}
	
	public OddsDTO getCombinedOdds() {
		return combinedOdds;
	}

	public void setNetPointsEarned(long netPointsEarned) {
		this.netPointsEarned = netPointsEarned;
	}

	public void setCombinedOdds(OddsDTO combinedOdds) {
		this.combinedOdds = combinedOdds;
	}

	/**
	 * Leaves netPointsEarned at zero and combinedOdds null.
	 */
	public Payout() { /* No-arg constructor. */ }

	public Payout(long netPointsEarned, OddsDTO combinedOdds) {
		this.netPointsEarned = netPointsEarned;
		this.combinedOdds = combinedOdds;
	}
}

/*
 * Unchecked exception with the four standard RuntimeException constructors, each passing its
 * optional message and cause directly to the superclass.
 */
package com.braredor.squire.app.exception;

public class LeaderboardPositionsException extends RuntimeException {

	public LeaderboardPositionsException() {
		super();
	}

	public LeaderboardPositionsException(String s) {
		super(s);
	}

	public LeaderboardPositionsException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public LeaderboardPositionsException(Throwable throwable) {
		super(throwable);
	}
}

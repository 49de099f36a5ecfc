package com.braredor.squire.app.exception;

/**
 * Thrown when a leaderboard for a given page ID is not found.
 */
public class NoSuchLeaderboardException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchLeaderboardException() {
		super();
	}

	public NoSuchLeaderboardException(String s) {
		super(s);
	}

	public NoSuchLeaderboardException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchLeaderboardException(Throwable throwable) {
		super(throwable);
	}

}

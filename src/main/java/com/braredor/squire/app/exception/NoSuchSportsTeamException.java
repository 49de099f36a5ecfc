package com.braredor.squire.app.exception;

/**
 * Thrown when a sports team is looked up and not found in the system.
 */
public class NoSuchSportsTeamException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so they can
	 * still be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchSportsTeamException() {
		super();
	}

	public NoSuchSportsTeamException(String s) {
		super(s);
	}

	public NoSuchSportsTeamException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchSportsTeamException(Throwable throwable) {
		super(throwable);
	}
}

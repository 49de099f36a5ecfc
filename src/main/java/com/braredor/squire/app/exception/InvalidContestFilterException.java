package com.braredor.squire.app.exception;

/**
 * Thrown when an invalid contest filter is provided to a controller or service that cannot process it.
 */
public class InvalidContestFilterException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidContestFilterException() {
		super();
	}

	public InvalidContestFilterException(String s) {
		super(s);
	}

	public InvalidContestFilterException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public InvalidContestFilterException(Throwable throwable) {
		super(throwable);
	}

}

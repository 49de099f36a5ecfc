package com.braredor.squire.app.exception;

/**
 * Thrown when a contest Braredor is looked up and not found in the system.
 */
public class NoSuchContestBraredorException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so they can
	 * still be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchContestBraredorException() {
		super();
	}

	public NoSuchContestBraredorException(String s) {
		super(s);
	}

	public NoSuchContestBraredorException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchContestBraredorException(Throwable throwable) {
		super(throwable);
	}

}

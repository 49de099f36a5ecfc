package com.braredor.squire.app.exception;

/**
 * This is thrown when attempting to join a braredor that is not in an 'open' state.
 */
public class BraredorNotOpenException extends RuntimeException {

	/**
	 * Pairs with ServiceErrorMessages.braredorNotOpen for its message.
	 */
	public BraredorNotOpenException() {
		super();
	}

	public BraredorNotOpenException(String s) {
		super(s);
	}

	public BraredorNotOpenException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public BraredorNotOpenException(Throwable throwable) {
		super(throwable);
	}
}

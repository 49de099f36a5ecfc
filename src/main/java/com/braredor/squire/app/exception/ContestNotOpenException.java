package com.braredor.squire.app.exception;

/**
 * This is thrown when a user attempts to join a contest that is not in the 'open' state.
 */
public class ContestNotOpenException extends RuntimeException {

	/**
	 * Unchecked, so join paths can throw it without declaring it.
	 */
	public ContestNotOpenException() {
		super();
	}

	public ContestNotOpenException(String s) {
		super(s);
	}

	public ContestNotOpenException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public ContestNotOpenException(Throwable throwable) {
		super(throwable);
	}
}

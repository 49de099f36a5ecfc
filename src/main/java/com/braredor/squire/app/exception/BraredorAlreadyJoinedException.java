package com.braredor.squire.app.exception;

/**
 * This is thrown when a user attempts to join a braredor that they have already joined.
 */
public class BraredorAlreadyJoinedException extends RuntimeException {

	/**
	 * Unchecked, so join paths can throw it without declaring it.
	 */
	public BraredorAlreadyJoinedException() {
		super();
	}

	public BraredorAlreadyJoinedException(String s) {
		super(s);
	}

	public BraredorAlreadyJoinedException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public BraredorAlreadyJoinedException(Throwable throwable) {
		super(throwable);
	}
}

package com.braredor.squire.app.exception;

/**
 * Any error when attempting to join a braredor.
 */
public class JoinBraredorException extends RuntimeException {

	/**
	 * General-purpose unchecked join failure. The more specific join exceptions do not extend it.
	 */
	public JoinBraredorException() {
		super();
	}

	public JoinBraredorException(String s) {
		super(s);
	}

	public JoinBraredorException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public JoinBraredorException(Throwable throwable) {
		super(throwable);
	}
}

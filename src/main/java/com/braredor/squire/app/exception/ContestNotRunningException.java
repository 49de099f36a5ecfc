package com.braredor.squire.app.exception;

/**
 * This is thrown when attempting to perform an action that is only valid for running contests
 * on a contest that is not running.
 */
public class ContestNotRunningException extends RuntimeException {

	/**
	 * Pairs with ServiceErrorMessages.contestNotRunning for its message.
	 */
	public ContestNotRunningException() {
		super();
	}

	public ContestNotRunningException(String s) {
		super(s);
	}

	public ContestNotRunningException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public ContestNotRunningException(Throwable throwable) {
		super(throwable);
	}
}

package com.braredor.squire.app.exception;

/**
 * This is thrown when the maximum number of users has already joined a contest.
 */
public class ContestFullException extends RuntimeException {

	/**
	 * Unchecked, so callers are not forced to catch a full-contest rejection.
	 */
	public ContestFullException() {
		super();
	}

	public ContestFullException(String s) {
		super(s);
	}

	public ContestFullException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public ContestFullException(Throwable throwable) {
		super(throwable);
	}
}

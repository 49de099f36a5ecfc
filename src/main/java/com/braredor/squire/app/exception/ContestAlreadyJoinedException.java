package com.braredor.squire.app.exception;

/**
 * This is thrown when a user attempts to join a contest that they have already joined.
 */
public class ContestAlreadyJoinedException extends RuntimeException {

	/**
	 * A message can be built with ServiceErrorMessages where a matching method exists.
	 */
	public ContestAlreadyJoinedException() {
		super();
	}

	public ContestAlreadyJoinedException(String s) {
		super(s);
	}

	public ContestAlreadyJoinedException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public ContestAlreadyJoinedException(Throwable throwable) {
		super(throwable);
	}
}

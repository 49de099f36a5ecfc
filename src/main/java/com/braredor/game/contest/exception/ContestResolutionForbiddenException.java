package com.braredor.game.contest.exception;

/**
 * Runtime exception meaning that resolving a contest is forbidden.
 */
public class ContestResolutionForbiddenException extends RuntimeException {
	/**
	 * The obligatory <code>serialVersionUID</code> member variable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Default constructor with no arguments.
	 */
	public ContestResolutionForbiddenException() {
	}
	
	/**
	 * Constructs an exception with a detailed message.
	 * @param message description of the exception
	 */
	public ContestResolutionForbiddenException(final String message) {
		// Unchecked, so callers need not declare it.
		super(message);
	}
	
	/**
	 * Constructs an exception with a detailed message and an attached cause.
	 * @param message description of the exception
	 * @param cause the reason of the exception
	 */
	public ContestResolutionForbiddenException(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructs an exception with an attached cause to be copied.
	 * @param cause the reason of the exception
	 */
	public ContestResolutionForbiddenException(final Throwable cause) {
		super(cause);
	}
}

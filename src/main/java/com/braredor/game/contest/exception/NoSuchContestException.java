package com.braredor.game.contest.exception;

/**
 * Runtime exception meaning that a {@link com.braredor.game.contest.entity.Contest} can't be found.
 */
public class NoSuchContestException extends RuntimeException {
	/**
	 * The obligatory <code>serialVersionUID</code> member variable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Default constructor with no arguments.
	 */
	public NoSuchContestException() {
	}
	
	/**
	 * Constructs an exception with a detailed message.
	 * @param message description of the exception
	 */
	public NoSuchContestException(final String message) {
		// Unchecked, so a missing contest does not force a throws clause on callers.
		super(message);
	}
	
	/**
	 * Constructs an exception with a detailed message and an attached cause.
	 * @param message description of the exception
	 * @param cause the reason of the exception
	 */
	public NoSuchContestException(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructs an exception with an attached cause to be copied.
	 * @param cause the reason of the exception
	 */
	public NoSuchContestException(final Throwable cause) {
		super(cause);
	}
}

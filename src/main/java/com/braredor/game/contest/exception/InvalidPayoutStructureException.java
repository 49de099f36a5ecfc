package com.braredor.game.contest.exception;

/**
 * Checked exception meaning that the payout structure of a {@link com.braredor.game.contest.entity.Contest} is invalid.
 */
public class InvalidPayoutStructureException extends Exception {
	/**
	 * The obligatory <code>serialVersionUID</code> member variable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Default constructor with no arguments.
	 */
	public InvalidPayoutStructureException() {
	}
	
	/**
	 * Constructs an exception with a detailed message.
	 * @param message description of the exception
	 */
	public InvalidPayoutStructureException(final String message) {
		// Checked, so callers must catch it or declare it, unlike the runtime exceptions next to
		// it.
		super(message);
	}
	
	/**
	 * Constructs an exception with a detailed message and an attached cause.
	 * @param message description of the exception
	 * @param cause the reason of the exception
	 */
	public InvalidPayoutStructureException(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructs an exception with an attached cause to be copied.
	 * @param cause the reason of the exception
	 */
	public InvalidPayoutStructureException(final Throwable cause) {
		super(cause);
	}
}

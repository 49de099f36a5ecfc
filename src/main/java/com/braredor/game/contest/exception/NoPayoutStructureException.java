package com.braredor.game.contest.exception;

/**
 * Checked exception meaning that the contest lacks a payout structure.
 */
public class NoPayoutStructureException extends Exception {
	/**
	 * The obligatory <code>serialVersionUID</code> member variable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Default constructor with no arguments.
	 */
	public NoPayoutStructureException() {
	}
	
	/**
	 * Constructs an exception with a detailed message.
	 * @param message description of the exception
	 */
	public NoPayoutStructureException(final String message) {
		// Checked, so callers must catch it or declare it.
		super(message);
	}
	
	/**
	 * Constructs an exception with a detailed message and an attached cause.
	 * @param message description of the exception
	 * @param cause the reason of the exception
	 */
	public NoPayoutStructureException(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructs an exception with an attached cause to be copied.
	 * @param cause the reason of the exception
	 */
	public NoPayoutStructureException(final Throwable cause) {
		super(cause);
	}
}

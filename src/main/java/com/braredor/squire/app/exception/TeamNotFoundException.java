package com.braredor.squire.app.exception;

/**
 * Unchecked signal that a team is looked up and not found.
 */
public class TeamNotFoundException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is the only state. No cause is carried.
	 */
	public TeamNotFoundException(String s) {
		super(s);
	}
}

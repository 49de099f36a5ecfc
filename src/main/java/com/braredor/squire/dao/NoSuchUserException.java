package com.braredor.squire.dao;

/**
 * Unchecked exception for a lookup that finds no user. Unrelated to
 * com.braredor.user.exception.NoSuchUserException, so both can appear in one multi-catch.
 */
public class NoSuchUserException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Leaves the message null.
	 */
	public NoSuchUserException() {
		super();
	}

	public NoSuchUserException(String message) {
		super(message);
	}
}

package com.braredor.squire.app.exception;

/**
 * Unchecked signal that a team with the same identity already exists.
 */
public class TeamAlreadyExistsException extends RuntimeException {

	/**
	 * RuntimeException is Serializable, so the stream version is pinned here.
	 */
	private static final long serialVersionUID = 1L;

	public TeamAlreadyExistsException(String s) {
		super(s);
	}
}

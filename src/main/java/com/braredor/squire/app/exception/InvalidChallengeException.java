package com.braredor.squire.app.exception;

/**
 * Unchecked signal that a challenge request cannot be carried out.
 */
public class InvalidChallengeException extends RuntimeException {

	/**
	 * RuntimeException is Serializable, so the stream version is pinned here.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidChallengeException(String s) {
		super(s);
	}
}

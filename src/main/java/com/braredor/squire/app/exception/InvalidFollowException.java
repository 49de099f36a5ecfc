package com.braredor.squire.app.exception;

/**
 * Unchecked signal that a follow request cannot be carried out.
 */
public class InvalidFollowException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * The message is the only state. No cause is carried.
	 */
	public InvalidFollowException(String s) {
		super(s);
	}
}

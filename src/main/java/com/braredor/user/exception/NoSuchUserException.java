package com.braredor.user.exception;

/**
 * Unchecked: UserRepository.getById throws it from an override of BasicRepository.getById, and most
 * callers do not declare it.
 */
public class NoSuchUserException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * A message is required, since there is no no-argument constructor.
	 */
	public NoSuchUserException(String message) {
		super(message);
	}
}

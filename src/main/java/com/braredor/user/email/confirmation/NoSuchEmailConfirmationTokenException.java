/*
 * Unchecked error thrown by EmailConfirmationTokenRepository.getByUserId when a user has no token,
 * so callers need not check findByUserId's null result.
 */
package com.braredor.user.email.confirmation;

public class NoSuchEmailConfirmationTokenException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoSuchEmailConfirmationTokenException() {
		super();
	}

	public NoSuchEmailConfirmationTokenException(String message) {
		super(message);
	}

	public NoSuchEmailConfirmationTokenException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoSuchEmailConfirmationTokenException(Throwable cause) {
		super(cause);
	}
}

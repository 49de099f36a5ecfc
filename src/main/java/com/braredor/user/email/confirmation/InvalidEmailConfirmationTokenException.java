/*
 * Unchecked error thrown by EmailConfirmationTokenRepository.getByToken when no row matches, and
 * so passed on by completeConfirmation; each constructor delegates unchanged to RuntimeException.
 */
package com.braredor.user.email.confirmation;

public class InvalidEmailConfirmationTokenException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidEmailConfirmationTokenException() {
		super();
	}

	public InvalidEmailConfirmationTokenException(String message) {
		super(message);
	}

	public InvalidEmailConfirmationTokenException(String message, Throwable cause) {
		super(message, cause);
	}

	public InvalidEmailConfirmationTokenException(Throwable cause) {
		super(cause);
	}	
}

/*
 * Unchecked error thrown by EmailConfirmationService.beginForUser when the reloaded user has no
 * EmailAddress, before any token is looked up or created.
 */
package com.braredor.user.email.confirmation;

public class NoEmailAddressAvailableException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public NoEmailAddressAvailableException() {
		super();
	}

	public NoEmailAddressAvailableException(String message) {
		super(message);
	}

	public NoEmailAddressAvailableException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoEmailAddressAvailableException(Throwable cause) {
		super(cause);
	}
}

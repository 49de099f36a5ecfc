package com.braredor.email.address;

/**
 * Unchecked; thrown when an e-mail address is already taken by another user.
 */
public class EmailAddressInUseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EmailAddressInUseException() {
		super();
	}

	/**
	 * The message becomes cause.toString(), or null when cause is null.
	 */
	public EmailAddressInUseException(Throwable cause) {
		super(cause);
	}
}

/*
 * Unchecked exception with the four standard constructors, each passing its arguments straight to
 * RuntimeException, so methods throwing it need no throws clause.
 */
package com.braredor.user.exception;

public class DisplayNameAlreadyInUseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DisplayNameAlreadyInUseException() {
		super();
	}

	public DisplayNameAlreadyInUseException(String message) {
		super(message);
	}

	public DisplayNameAlreadyInUseException(String message, Throwable cause) {
		super(message, cause);
	}

	public DisplayNameAlreadyInUseException(Throwable cause) {
		super(cause);
	}
}

/*
 * Final, unchecked exception that cannot be subclassed; each of its four constructors delegates
 * directly to the matching RuntimeException constructor.
 */
package com.braredor.user.exception;

public final class FacebookUserIdInUseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FacebookUserIdInUseException() {
		super();
	}

	public FacebookUserIdInUseException(String message) {
		super(message);
	}

	public FacebookUserIdInUseException(String message, Throwable cause) {
		super(message, cause);
	}

	public FacebookUserIdInUseException(Throwable cause) {
		super(cause);
	}
	
}

package com.braredor.exception;

/**
 * Raised when a request parameter is invalid.
 */
public class InvalidParameterException extends BaseBraredorRuntimeException {

	/**
	 * The only constructor, so every throw must supply a message.
	 */
	public InvalidParameterException(String message) {
		super(message);
	}
}

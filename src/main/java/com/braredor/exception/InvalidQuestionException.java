package com.braredor.exception;

/**
 * Raised when a question cannot be used as it is, such as one without answer options.
 */
public class InvalidQuestionException extends BaseBraredorRuntimeException {

	/**
	 * The only constructor, so every throw must supply a message.
	 */
	public InvalidQuestionException(String message) {
		super(message);
	}
}

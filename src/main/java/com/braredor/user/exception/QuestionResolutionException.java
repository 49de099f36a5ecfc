/*
 * Unchecked exception whose four constructors delegate unchanged to RuntimeException; its
 * serialVersionUID is fixed at 0 rather than computed.
 */
package com.braredor.user.exception;

public class QuestionResolutionException extends RuntimeException {

	private static final long serialVersionUID = 0L;

	public QuestionResolutionException() {
		super();
	}

	public QuestionResolutionException(String message) {
		super(message);
	}

	public QuestionResolutionException(String message, Throwable cause) {
		super(message, cause);
	}

	public QuestionResolutionException(Throwable cause) {
		super(cause);
	}
}

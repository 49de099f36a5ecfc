/*
 * Checked exception, so callers must catch or declare it; it has no cause-only constructor.
 */
package com.braredor.user.exception;

public class NoSuchAnswerException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoSuchAnswerException() {
		super();
	}

	public NoSuchAnswerException(String message) {
		super(message);
	}

	public NoSuchAnswerException(String message, Throwable cause) {
		super(message, cause);
	}

}

/*
 * Checked exception carrying only a message; callers must catch or declare it.
 */
package com.braredor.user.exception;

public class NoSuchQuestionException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoSuchQuestionException(String message) {
		super(message);
	}
}

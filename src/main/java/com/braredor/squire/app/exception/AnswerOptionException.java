/*
 * Unchecked exception whose four constructors pass the message and cause straight to
 * RuntimeException, so methods that throw it need no throws clause.
 */
package com.braredor.squire.app.exception;

public class AnswerOptionException extends RuntimeException {

	public AnswerOptionException() {
		super();
	}

	public AnswerOptionException(String s) {
		super(s);
	}

	public AnswerOptionException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public AnswerOptionException(Throwable throwable) {
		super(throwable);
	}
}

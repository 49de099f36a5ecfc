package com.braredor.squire.app.exception;

/**
 * Thrown when a user attempts to join a braredor with an inactive answer option.
 */
public class JoinBraredorInactiveAnswerOptionException extends RuntimeException {

	/**
	 * This is a separate type rather than a subclass of JoinBraredorException, so catching that class
	 * will not catch it.
	 */
	public JoinBraredorInactiveAnswerOptionException() {
		super();
	}

	public JoinBraredorInactiveAnswerOptionException(String s) {
		super(s);
	}

	public JoinBraredorInactiveAnswerOptionException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public JoinBraredorInactiveAnswerOptionException(Throwable throwable) {
		super(throwable);
	}
}

package com.braredor.squire.app.exception;

/**
 * Exception thrown when an action on a question is not legal with respect to the question's current resolution.
 */
public class QuestionResolutionException extends RuntimeException {
	
	/**
	 * The explicit version ID is 0. Changing it breaks deserialization of instances written with
	 * this value.
	 */
	private static final long serialVersionUID = 0L;

	public QuestionResolutionException() {
		super();
	}

	public QuestionResolutionException(String s) {
		super(s);
	}

	public QuestionResolutionException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public QuestionResolutionException(Throwable throwable) {
		super(throwable);
	}

}

/*
 * Unchecked exception that mirrors the four RuntimeException constructors, handing the message and
 * cause on unchanged, so callers need not declare it.
 */
package com.braredor.squire.app.exception;

public class AnswerStatsException extends RuntimeException{

	public AnswerStatsException() {
		super();
	}

	public AnswerStatsException(String s) {
		super(s);
	}

	public AnswerStatsException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public AnswerStatsException(Throwable throwable) {
		super(throwable);
	}

}

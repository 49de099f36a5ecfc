package com.braredor.squire.dao;

/**
 * Checked exception for a lookup that finds no braredor question.
 */
public class NoSuchBraredorQuestionException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public NoSuchBraredorQuestionException() {
		super();
	}
	
	public NoSuchBraredorQuestionException(String message) {
		super(message);
	}
 
	public NoSuchBraredorQuestionException(String message, Throwable cause) {
		super(message, cause);
	}

}

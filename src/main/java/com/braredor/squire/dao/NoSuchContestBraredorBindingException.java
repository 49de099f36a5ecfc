package com.braredor.squire.dao;

/**
 * Checked exception for a lookup that finds no binding between a contest and a braredor.
 */
public class NoSuchContestBraredorBindingException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public NoSuchContestBraredorBindingException() {
		super();
	}
	
	public NoSuchContestBraredorBindingException(String message) {
		super(message);
	}
	
	public NoSuchContestBraredorBindingException(String message, Throwable cause) {
		super(message, cause);
	}

}

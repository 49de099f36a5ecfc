package com.braredor.squire.dao;

/**
 * Unchecked, so callers are not forced to catch a missing user braredor.
 */
public class NoSuchUserBraredorException extends RuntimeException {
	
	private static final long serialVersionUID = 1L;

	public NoSuchUserBraredorException() {
		super();
	}
	
	public NoSuchUserBraredorException(String message) {
		super(message);
	}
	
}

package com.braredor.squire.dao;

/**
 * Unchecked, so callers are not forced to catch a missing braredor.
 */
public class NoSuchBraredorException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoSuchBraredorException() {
		super();
	}
	
	public NoSuchBraredorException(String message) {
		super(message);
	}
	
}

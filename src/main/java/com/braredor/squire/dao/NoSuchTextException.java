/*
 * Checked exception, so callers must catch or declare it; it can carry a message, a cause or both,
 * each passed on to Exception.
 */
package com.braredor.squire.dao;

public class NoSuchTextException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoSuchTextException() {
		super();
	}
	
	public NoSuchTextException(String message) {
		super(message);
	}
	
	public NoSuchTextException(Throwable cause) {
		super(cause);
	}

	public NoSuchTextException(String message, Throwable cause) {
		super(message, cause);
	}
	
}

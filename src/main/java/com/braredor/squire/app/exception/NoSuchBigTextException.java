package com.braredor.squire.app.exception;

/**
 * Thrown when a big text item for editing or mutating is not found in the system.
 */
public class NoSuchBigTextException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchBigTextException() {
		super();
	}

	public NoSuchBigTextException(String s) {
		super(s);
	}

	public NoSuchBigTextException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchBigTextException(Throwable throwable) {
		super(throwable);
	}
}

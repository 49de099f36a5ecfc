package com.braredor.squire.app.exception;

/**
 * Thrown when an image is looked up and not found in the system.
 */
public class NoSuchImageException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchImageException() {
		super();
	}

	public NoSuchImageException(String s) {
		super(s);
	}

	public NoSuchImageException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchImageException(Throwable throwable) {
		super(throwable);
	}
}

package com.braredor.image.processor;

/**
 * Unchecked; thrown when image bytes cannot be read or are not an accepted image.
 */
public class InvalidImageException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public InvalidImageException(String message) {
		super(message);
	}

	/**
	 * The message of this exception is the cause's toString().
	 */
	public InvalidImageException(Throwable cause) {
		super(cause);
	}
}

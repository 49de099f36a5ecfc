package com.braredor.squire.app.exception;

/**
 * Thrown when an image is attempted to be deleted while actively in use elsewhere in the system.
 */
public class ImageInUseException extends RuntimeException {

	/**
	 * A fixed version ID keeps the serialized form stable when the class changes.
	 */
	private static final long serialVersionUID = 1L;

	public ImageInUseException() {
		super();
	}

	public ImageInUseException(String s) {
		super(s);
	}

	public ImageInUseException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public ImageInUseException(Throwable throwable) {
		super(throwable);
	}

}

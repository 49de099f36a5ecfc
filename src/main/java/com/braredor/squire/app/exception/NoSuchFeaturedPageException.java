package com.braredor.squire.app.exception;

/**
 * Thrown when a featured page is looked up and not found in the system.
 */
public class NoSuchFeaturedPageException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so they can
	 * still be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchFeaturedPageException() {
		super();
	}

	public NoSuchFeaturedPageException(String s) {
		super(s);
	}

	public NoSuchFeaturedPageException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchFeaturedPageException(Throwable throwable) {
		super(throwable);
	}

}

package com.braredor.squire.app.exception;

/**
 * Thrown when an invalid set of featured page identifiers is provided as a set and that is invalid.
 */
public class InvalidFeaturedPagesException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidFeaturedPagesException() {
		super();
	}

	public InvalidFeaturedPagesException(String s) {
		super(s);
	}

	public InvalidFeaturedPagesException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public InvalidFeaturedPagesException(Throwable throwable) {
		super(throwable);
	}

}

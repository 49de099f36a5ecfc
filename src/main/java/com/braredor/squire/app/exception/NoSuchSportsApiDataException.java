package com.braredor.squire.app.exception;

/**
 * Thrown when a sporty api data item is looked up and not found in the system.
 */
public class NoSuchSportsApiDataException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so they can
	 * still be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchSportsApiDataException() {
		super();
	}

	public NoSuchSportsApiDataException(String s) {
		super(s);
	}

	public NoSuchSportsApiDataException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchSportsApiDataException(Throwable throwable) {
		super(throwable);
	}
}

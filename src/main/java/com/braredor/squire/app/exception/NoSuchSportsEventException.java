package com.braredor.squire.app.exception;

/**
 * Thrown when a sports event is looked up and not found.
 */
public class NoSuchSportsEventException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchSportsEventException() {
		super();
	}

	public NoSuchSportsEventException(String s) {
		super(s);
	}

	public NoSuchSportsEventException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchSportsEventException(Throwable throwable) {
		super(throwable);
	}
}

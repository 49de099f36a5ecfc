package com.braredor.squire.app.exception;

/**
 * Thrown when a point pool stats instance is looked up and not found in the system.
 */
public class NoSuchPointPoolStatsException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so
	 * previously stored ones still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchPointPoolStatsException() {
		super();
	}

	public NoSuchPointPoolStatsException(String s) {
		super(s);
	}

	public NoSuchPointPoolStatsException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchPointPoolStatsException(Throwable throwable) {
		super(throwable);
	}
}

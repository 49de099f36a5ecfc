package com.braredor.squire.app.exception;

/**
 * Thrown when a notification is looked up and not found in the system.
 */
public class NoSuchNotificationException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so they can
	 * still be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchNotificationException() {
		super();
	}

	public NoSuchNotificationException(String s) {
		super(s);
	}

	public NoSuchNotificationException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchNotificationException(Throwable throwable) {
		super(throwable);
	}

}

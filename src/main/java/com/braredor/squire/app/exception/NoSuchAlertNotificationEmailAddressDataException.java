package com.braredor.squire.app.exception;

/**
 * Thrown when an alert notification email address data item is not found in the system.
 */
public class NoSuchAlertNotificationEmailAddressDataException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles, so they can
	 * still be deserialized.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchAlertNotificationEmailAddressDataException() {
		super();
	}

	public NoSuchAlertNotificationEmailAddressDataException(String s) {
		super(s);
	}

	public NoSuchAlertNotificationEmailAddressDataException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchAlertNotificationEmailAddressDataException(Throwable throwable) {
		super(throwable);
	}
}

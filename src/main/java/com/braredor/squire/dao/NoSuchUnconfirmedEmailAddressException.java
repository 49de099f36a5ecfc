/*
 * Checked exception, so callers must catch or declare it; it is built with or without a message.
 */
package com.braredor.squire.dao;

public class NoSuchUnconfirmedEmailAddressException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public NoSuchUnconfirmedEmailAddressException() {
		super();
	}
	
	public NoSuchUnconfirmedEmailAddressException(String message) {
		super(message);
	}
	
}

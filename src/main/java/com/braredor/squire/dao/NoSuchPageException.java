package com.braredor.squire.dao;

/**
 * Checked exception for a lookup that finds no page.
 */
public class NoSuchPageException extends Exception {

	/**
	 * Exception is Serializable. This keeps the serialized form's version fixed.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchPageException() {
		super();
	}

	public NoSuchPageException(String message) {
		super(message);
	}
}

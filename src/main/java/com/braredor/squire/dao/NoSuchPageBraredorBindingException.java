package com.braredor.squire.dao;

/**
 * Checked exception for a lookup that finds no binding between a page and a braredor.
 */
public class NoSuchPageBraredorBindingException extends Exception {
	
	private static final long serialVersionUID = 1L;
	
	public NoSuchPageBraredorBindingException() {
		super();
	}
	
	public NoSuchPageBraredorBindingException(String message) {
		super(message);
	}
	
	public NoSuchPageBraredorBindingException(String message, Throwable cause) {
		super(message, cause);
	}

}

package com.braredor.squire.app.exception;

/**
 * Thrown when a page link is looked up and not found in the system.
 */
public class NoSuchPageLinkException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchPageLinkException() {
		super();
	}

	public NoSuchPageLinkException(String s) {
		super(s);
	}

	public NoSuchPageLinkException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchPageLinkException(Throwable throwable) {
		super(throwable);
	}

}

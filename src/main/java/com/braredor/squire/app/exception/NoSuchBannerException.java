package com.braredor.squire.app.exception;

/**
 * Thrown when a banner for editing or mutating is not found in the system.
 */
public class NoSuchBannerException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances compatible across compiles.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchBannerException() {
		super();
	}

	public NoSuchBannerException(String s) {
		super(s);
	}

	public NoSuchBannerException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public NoSuchBannerException(Throwable throwable) {
		super(throwable);
	}

}

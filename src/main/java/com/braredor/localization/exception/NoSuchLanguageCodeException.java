package com.braredor.localization.exception;

/**
 * Indicates that given Language Code does not exist in the storage.
 */
public class NoSuchLanguageCodeException extends RuntimeException {
	/**
	 * The only state is what RuntimeException holds, so the version stays 1.
	 */
	private static final long serialVersionUID = 1L;

	public NoSuchLanguageCodeException() {
		super();
	}

	public NoSuchLanguageCodeException(String message) {
		super(message);
	}

	public NoSuchLanguageCodeException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoSuchLanguageCodeException(Throwable cause) {
		super(cause);
	}

}

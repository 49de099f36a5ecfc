package com.braredor.exception;

/**
 * Raised when a text (or big text) row to read or update does not exist. Unchecked: the base
 * services declare it on their text methods, but their callers let it pass without a throws
 * clause. The squire layer has its own checked squire.dao.NoSuchTextException.
 */
public class NoSuchTextException extends BaseBraredorRuntimeException {

	/**
	 * The only constructor; callers must say which text was missing.
	 */
	public NoSuchTextException(String message) {
		super(message);
	}
}

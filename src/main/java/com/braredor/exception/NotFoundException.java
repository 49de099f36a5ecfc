package com.braredor.exception;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * Raised when a looked-up item does not exist.
 */
public class NotFoundException extends BaseBraredorRuntimeException {

	/**
	 * Chosen over the varargs form for a lone String, so a '%' in it stays literal.
	 */
	public NotFoundException(String message) {
		super(message);
	}

	/**
	 * The message is String.format(format, args); a format the args do not fit is kept as it is,
	 * followed by the args, rather than throwing.
	 */
	public NotFoundException(String format, Object... args) {
		super(formatSafely(format, args));
	}

	/**
	 * Example: ("Tag %d", "x") gives "Tag %d [x]". A null format throws NullPointerException,
	 * which is not caught.
	 */
	private static String formatSafely(String format, Object... args) {
		try {
			return String.format(format, args);
		} catch (IllegalFormatException e) {
			return format + " " + Arrays.toString(args);
		}
	}
}

/*
 * Common unchecked base for the application's exceptions, passing message and cause through the
 * standard RuntimeException constructors.
 */
package com.braredor.exception;

public class BaseBraredorRuntimeException extends RuntimeException {

	public BaseBraredorRuntimeException() {
	}

	public BaseBraredorRuntimeException(String message) {
		super(message);
	}

	public BaseBraredorRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public BaseBraredorRuntimeException(Throwable cause) {
		super(cause);
	}
	
}

package com.braredor.exception.knowable;

import com.braredor.exception.BaseBraredorRuntimeException;

/**
 * Raised when a Knowable that must be known is unknown.
 */
public class UnknownException extends BaseBraredorRuntimeException {

	public UnknownException(String message) {
		super(message);
	}
}

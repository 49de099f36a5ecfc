/*
 * Unchecked exception whose four constructors forward the optional message and cause unchanged to
 * RuntimeException.
 */
package com.braredor.squire.app.exception;

/**
 * Unchecked failure for a contest-to-braredor binding, such as the cannotAddInstantQuestion case.
 */
public class InvalidContestBraredorBindingException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps the serialized stream identifier stable across recompiles,
	 * rather than letting it be computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidContestBraredorBindingException() {
		super();
	}

	public InvalidContestBraredorBindingException(String s) {
		super(s);
	}

	public InvalidContestBraredorBindingException(String s, Throwable throwable) {
		super(s, throwable);
	}

	public InvalidContestBraredorBindingException(Throwable throwable) {
		super(throwable);
	}

}

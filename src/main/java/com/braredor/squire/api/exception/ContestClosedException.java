/*
 * Declares an unchecked exception whose constructors simply forward message and cause to
 * RuntimeException, adding no fields of its own.
 */
package com.braredor.squire.api.exception;

public class ContestClosedException extends RuntimeException
{
	public ContestClosedException() { }

	public ContestClosedException(final String message)
	{
		super(message);
	}

	public ContestClosedException(final String message, Throwable cause)
	{
		super(message, cause);
	}

	public ContestClosedException(Throwable cause)
	{
		super(cause);
	}
}

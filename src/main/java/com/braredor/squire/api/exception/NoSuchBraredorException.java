/*
 * Declares an unchecked exception with only the standard constructors; GenericExceptionMapper,
 * when it handles it, answers with FAILURE.
 */
package com.braredor.squire.api.exception;

public class NoSuchBraredorException extends RuntimeException
{
	public NoSuchBraredorException()
	{
	}

	public NoSuchBraredorException(String message)
	{
		super(message);
	}

	public NoSuchBraredorException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NoSuchBraredorException(Throwable cause)
	{
		super(cause);
	}

}

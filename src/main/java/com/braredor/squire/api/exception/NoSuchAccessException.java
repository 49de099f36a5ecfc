/*
 * Declares an unchecked exception with a fixed serialVersionUID and no ResultCode, so if
 * GenericExceptionMapper handles it, the response is FAILURE.
 */
package com.braredor.squire.api.exception;

public class NoSuchAccessException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public NoSuchAccessException()
	{
	}

	public NoSuchAccessException(String message)
	{
		super(message);
	}

	public NoSuchAccessException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NoSuchAccessException(Throwable cause)
	{
		super(cause);
	}

}

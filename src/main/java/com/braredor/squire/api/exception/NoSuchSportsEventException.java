/*
 * Declares an unchecked exception with a fixed serialVersionUID and standard constructors; with no
 * ResultCode of its own, GenericExceptionMapper reports it as FAILURE.
 */
package com.braredor.squire.api.exception;

public class NoSuchSportsEventException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public NoSuchSportsEventException()
	{
	}

	public NoSuchSportsEventException(String message)
	{
		super(message);
	}

	public NoSuchSportsEventException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NoSuchSportsEventException(Throwable cause)
	{
		super(cause);
	}

}

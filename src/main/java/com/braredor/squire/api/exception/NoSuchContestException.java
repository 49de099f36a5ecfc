/*
 * Declares an unchecked exception with a fixed serialVersionUID; it is neither NotFoundException
 * nor InvalidEntityException, so GenericExceptionMapper maps it to FAILURE.
 */
package com.braredor.squire.api.exception;

public class NoSuchContestException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public NoSuchContestException()
	{
	}

	public NoSuchContestException(String message)
	{
		super(message);
	}

	public NoSuchContestException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NoSuchContestException(Throwable cause)
	{
		super(cause);
	}

}

/*
 * Declares an unchecked exception whose constructors forward message and cause; it falls into
 * GenericExceptionMapper's FAILURE branch when handled there.
 */
package com.braredor.squire.api.exception;

public class NoSuchContestTemplateException extends RuntimeException
{
	public NoSuchContestTemplateException() { }

	public NoSuchContestTemplateException(String message)
	{
		super(message);
	}

	public NoSuchContestTemplateException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public NoSuchContestTemplateException(Throwable cause)
	{
		super(cause);
	}

}

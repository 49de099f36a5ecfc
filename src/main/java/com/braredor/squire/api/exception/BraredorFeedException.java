/*
 * Declares an unchecked exception that can carry a ResultCode next to its message and cause.
 */
package com.braredor.squire.api.exception;

import com.braredor.squire.api.results.ResultCode;

/**
 * Thrown when an exception occurs retrieving or processing a braredor feed
 */
public class BraredorFeedException extends RuntimeException
{
	/**
	 * Stays FAILURE unless the message-and-code constructor sets another value; the cause-taking
	 * constructors keep this default.
	 */
	private ResultCode resultCode = ResultCode.FAILURE;

	public BraredorFeedException() {}

	public BraredorFeedException(final String message)
	{
		super(message);
	}

	public BraredorFeedException(final String message, ResultCode resultCode)
	{
		super(message);
		this.resultCode = resultCode;
	}

	public BraredorFeedException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public BraredorFeedException(Throwable cause)
	{
		super(cause);
	}
}

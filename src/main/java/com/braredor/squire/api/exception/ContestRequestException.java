/*
 * Declares an unchecked exception that carries a ResultCode beside its message, exposed through
 * getResultCode for callers that turn it into a response.
 */
package com.braredor.squire.api.exception;

import com.braredor.squire.api.results.ResultCode;

public class ContestRequestException extends RuntimeException
{
	/**
	 * FAILURE unless built with the message-and-code constructor; the other constructors never
	 * change it.
	 */
	private ResultCode resultCode = ResultCode.FAILURE;

	public ContestRequestException() { }

	public ContestRequestException(final String message)
	{
		super(message);
	}

	public ContestRequestException(final String message, ResultCode resultCode)
	{
		super(message);
		this.resultCode = resultCode;
	}

	public ContestRequestException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public ContestRequestException(final Throwable cause)
	{
		super(cause);
	}

	public ResultCode getResultCode()
	{
		return resultCode;
	}
}

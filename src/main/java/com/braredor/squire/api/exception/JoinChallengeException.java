/*
 * Declares an unchecked exception that carries a ResultCode, read through getResultCode, next to
 * the standard message and cause constructors.
 */
package com.braredor.squire.api.exception;

import com.braredor.squire.api.results.ResultCode;

public class JoinChallengeException extends RuntimeException
{
	/**
	 * Remains FAILURE unless the message-and-code constructor supplies another code.
	 */
	private ResultCode resultCode = ResultCode.FAILURE;

	public JoinChallengeException()
	{
	}

	public JoinChallengeException(String message)
	{
		super(message);
	}

	public JoinChallengeException(String message, ResultCode resultCode)
	{
		super(message);
		this.resultCode = resultCode;
	}

	public JoinChallengeException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public JoinChallengeException(Throwable cause)
	{
		super(cause);
	}

	public ResultCode getResultCode()
	{
		return resultCode;
	}
}

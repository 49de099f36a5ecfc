/*
 * Declares an unchecked exception that can hold a ResultCode beside its message, though only the
 * message-and-code constructor sets one.
 */
package com.braredor.squire.api.exception;

import com.braredor.squire.api.results.ResultCode;

public class ResendEmailConfirmationLinkRequestException extends RuntimeException
{
	/**
	 * Defaults to FAILURE; the constructors taking a cause leave this default in place.
	 */
	private ResultCode resultCode = ResultCode.FAILURE;

	public ResendEmailConfirmationLinkRequestException() { }

	public ResendEmailConfirmationLinkRequestException(final String message)
	{
		super(message);
	}

	public ResendEmailConfirmationLinkRequestException(final String message, ResultCode resultCode)
	{
		super(message);
		this.resultCode = resultCode;
	}

	public ResendEmailConfirmationLinkRequestException(final String message, final Throwable cause)
	{
		super(message, cause);
	}

	public ResendEmailConfirmationLinkRequestException(final Throwable cause)
	{
		super(cause);
	}
}

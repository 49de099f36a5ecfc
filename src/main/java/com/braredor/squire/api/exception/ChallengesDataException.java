/*
 * Declares an unchecked exception with the four standard constructors, each forwarding message and
 * cause to RuntimeException.
 */
package com.braredor.squire.api.exception;

public class ChallengesDataException extends RuntimeException
{
	public ChallengesDataException() { }

	public ChallengesDataException(final String message)
	{
		super(message);
	}

	public ChallengesDataException(final String message, Throwable cause)
	{
		super(message, cause);
	}

	public ChallengesDataException(final Throwable cause)
	{
		super(cause);
	}
}

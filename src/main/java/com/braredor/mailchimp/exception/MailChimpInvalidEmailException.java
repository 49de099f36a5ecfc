/*
 * Unchecked exception for an invalid email address, offering constructors that take a message, a
 * cause, both or neither, each passed straight to RuntimeException.
 */
package com.braredor.mailchimp.exception;

public class MailChimpInvalidEmailException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public MailChimpInvalidEmailException()
    {
        super();
    }

    public MailChimpInvalidEmailException(String message)
    {
        super(message);
    }

    public MailChimpInvalidEmailException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public MailChimpInvalidEmailException(Throwable cause)
    {
        super(cause);
    }
}

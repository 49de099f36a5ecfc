/*
 * Unchecked exception signalling a banned user, with the four usual RuntimeException constructors
 * so callers may supply a message, a cause, both or neither.
 */
package com.braredor.mailchimp.exception;

public class MailChimpBannedUserException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public MailChimpBannedUserException()
    {
        super();
    }

    public MailChimpBannedUserException(String message)
    {
        super(message);
    }

    public MailChimpBannedUserException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public MailChimpBannedUserException(Throwable cause)
    {
        super(cause);
    }
}

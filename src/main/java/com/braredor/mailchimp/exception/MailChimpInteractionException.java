/*
 * Unchecked exception that callers can throw without declaring it, with the four usual
 * RuntimeException constructors so a message, a cause, both or neither can be recorded.
 */
package com.braredor.mailchimp.exception;

public class MailChimpInteractionException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public MailChimpInteractionException()
    {
        super();
    }

    public MailChimpInteractionException(String message)
    {
        super(message);
    }

    public MailChimpInteractionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public MailChimpInteractionException(Throwable cause)
    {
        super(cause);
    }
}

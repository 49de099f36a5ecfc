package com.braredor.exception;

/**
 * Raised when a bank holds too few tickets for a redemption.
 */
public class InsufficientTicketsException extends BaseBraredorRuntimeException {

	/**
	 * The only constructor, so every throw must supply a message.
	 */
	public InsufficientTicketsException(String message) {
		super(message);
	}
}

/*
 * Lists what a resend can report: success, no confirmation needed, or too many resends.
 */
package com.braredor.squire.api.user;

public enum ResendConfirmationEmailResultCode {
	SUCCESS,
	NO_CONFIRMATION_REQUIRED,
	RESEND_LIMIT_EXCEEDED
}

/*
 * Lists what an email log-in can report: success or one of four failure reasons.
 */
package com.braredor.squire.api.user;

public enum LogInWithEmailResultCode {
	SUCCESS,
	PASSWORD_NOT_SET,
	WRONG_EMAIL_ADDRESS,
	WRONG_PASSWORD,
	EMAIL_ADDRESS_NOT_CONFIRMED
}

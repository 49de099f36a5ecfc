/*
 * Lists what a password change can report: success or one of two failures.
 */
package com.braredor.squire.api.user;

public enum ChangePasswordResultCode {
	SUCCESS,
	WRONG_PASSWORD,
	INVALID_NEW_PASSWORD
}

/*
 * Lists what a profile change can report: success, one invalid-value code per field, or a display
 * name already taken.
 */
package com.braredor.squire.api.user;

public enum ChangeProfileResultCode {
	SUCCESS,
	INVALID_FIRST_NAME,
	INVALID_LAST_NAME,
	INVALID_DISPLAY_NAME,
	INVALID_LANGUAGE_CODE,
	DISPLAY_NAME_IN_USE
}

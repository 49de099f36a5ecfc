/*
 * Lists what an email change request can report: success, an invalid address, or one already in
 * use.
 */
package com.braredor.squire.api.user;

public enum RequestEmailChangeResultCode {
	SUCCESS,
	INVALID_EMAIL,
	EMAIL_ADDRESS_IN_USE
}

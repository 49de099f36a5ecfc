/*
 * Lists what a Facebook log-in can report, with separate success codes for an existing account and
 * a new one.
 */
package com.braredor.squire.api.user;

public enum LogInWithFacebookResultCode {
	SUCCESS,
	SUCCESS_NEW_ACCOUNT_CREATED,
	NO_EMAIL_AUTHORIZATION_FOR_FACEBOOK_USER,
	INTERNAL_FACEBOOK_REQUEST_ERROR
}

/*
 * Has only SUCCESS, so a reset result carries either this code or null.
 */
package com.braredor.squire.api.user;

public enum RequestPasswordResetResultCode {
	SUCCESS
}

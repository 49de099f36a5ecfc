/*
 * Outcomes that a password reset can report in a ResetPasswordResult.
 */
package com.braredor.squire.api.user;

public enum ResetPasswordResultCode {
    SUCCESS,
    INVALID_RESET_TOKEN,
    INVALID_PASSWORD
}

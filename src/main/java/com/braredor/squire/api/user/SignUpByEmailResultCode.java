/*
 * Outcomes an email sign-up can report: success, an address or display name already taken, or a
 * rejected field.
 */
package com.braredor.squire.api.user;

public enum SignUpByEmailResultCode {
    SUCCESS,
    EMAIL_ADDRESS_IN_USE,
    DISPLAY_NAME_IN_USE,
    INVALID_FIRST_NAME,
    INVALID_LAST_NAME,
    INVALID_EMAIL,
    INVALID_PASSWORD,
    INVALID_DISPLAY_NAME,
    INVALID_LANGUAGE_CODE
}

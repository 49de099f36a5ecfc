/*
 * Takes a snapshot of a User's id, address text and confirmation flag when constructed.
 */
package com.braredor.squire.api.user.email.confirm;

import com.braredor.user.User;

/**
 * The user whose e-mail address has just been confirmed.
 */
public class ConfirmEmailDTO {

    private Long userId;
    private String emailAddress;
    private boolean emailAddressConfirmed;

    public ConfirmEmailDTO(User user) {
        this.userId = user.getId();
        // A user without an EmailAddress gives a null emailAddress here rather than a
        // NullPointerException.
        this.emailAddress = user.getEmailAddress() != null ? user.getEmailAddress().getAddress() : null;
        this.emailAddressConfirmed = user.isEmailAddressConfirmed();
    }

    public Long getUserId() {
        return userId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean isEmailAddressConfirmed() {
        return emailAddressConfirmed;
    }
}

/*
 * Holds a user together with an email confirmation record. Both are set in the constructor, and no
 * method here changes them afterwards.
 */
package com.braredor.squire.app.model;

public class RegisteredUserData {
    private User user;
    private EmailConfirmationRecord emailConfirmationRecord;

    public RegisteredUserData(User user, EmailConfirmationRecord emailConfirmationRecord) {
        this.user = user;
        this.emailConfirmationRecord = emailConfirmationRecord;
    }

    public User getUser() {
        return user;
    }

    public EmailConfirmationRecord getEmailConfirmationRecord() {
        return emailConfirmationRecord;
    }
}

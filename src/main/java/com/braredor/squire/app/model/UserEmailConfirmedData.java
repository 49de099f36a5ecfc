/*
 * Immutable holder of four values read together: a user id, a confirmed email address id, an
 * emailAddressConfirmed value and an isAdminUser value. The class is final, every field is final
 * and set once in the constructor, and there are no setters.
 */
package com.braredor.squire.app.model;

public final class UserEmailConfirmedData {

    private final long userId;
    private final long confirmedEmailAddressId;
    private final long emailAddressConfirmed;
    private final int isAdminUser;

    public UserEmailConfirmedData(final long userId, final long confirmedEmailAddressId,
            final long emailAddressConfirmed, final int isAdminUser) {
        this.userId = userId;
        this.confirmedEmailAddressId = confirmedEmailAddressId;
        this.emailAddressConfirmed = emailAddressConfirmed;
        this.isAdminUser = isAdminUser;
    }

    public long getUserId() {
        return userId;
    }
    public long getConfirmedEmailAddressId() {
        return confirmedEmailAddressId;
    }
    /**
     * Returns the same field as getEmailAddressConfirmed, typed long rather than boolean.
     */
    public long isEmailAddressConfirmed() {
        return emailAddressConfirmed;
    }
    public long getEmailAddressConfirmed() {
        return emailAddressConfirmed;
    }
    public int getIsAdminUser() {
        return isAdminUser;
    }
}

/*
 * Pairs a user id with password data that may be absent. Both fields are final and are set once in
 * the constructor, with no setters.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.user.password.PasswordData;

public final class UserPasswordData {

    private final long userId;
    private final Optional<PasswordData> passwordData;

    public UserPasswordData(long userId, Optional<PasswordData> passwordData) {
        this.userId = userId;
        this.passwordData = passwordData;
    }

    public long getUserId() {
        return userId;
    }

    public Optional<PasswordData> getPasswordData() {
        return passwordData;
    }

}

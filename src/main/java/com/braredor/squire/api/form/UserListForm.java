/*
 * Collects optional name filters and copies them onto a new User, chaining the User setters.
 */
package com.braredor.squire.api.form;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.User;

public class UserListForm {
    /**
     * Fields start absent, so a setter never called leaves that name absent on the User, while a
     * setter called with null stores null.
     */
    private Optional<String> firstName = Optional.absent();
    private Optional<String> lastName = Optional.absent();
    private Optional<String> displayName = Optional.absent();

    public User toUser() {
        return new User()
                .setFirstName(firstName).setLastName(lastName)
                .setDisplayName(displayName);
    }

    public void setFirstName(Optional<String> firstName) { this.firstName = firstName; }

    public void setLastName(Optional<String> lastName) { this.lastName = lastName; }

    public void setDisplayName(Optional<String> displayName) { this.displayName = displayName; }
}

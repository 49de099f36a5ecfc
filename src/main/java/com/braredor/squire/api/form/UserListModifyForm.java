/*
 * Holds the fields an admin sends to modify a user and turns them into a User model. toUser copies
 * the id, the first, last and display names and the guest flag onto a new User through its chained
 * setters.
 */
package com.braredor.squire.api.form;

import com.google.common.base.Optional;
import com.braredor.squire.app.model.User;

public class UserListModifyForm {
    private Long id;
    private Optional<String> firstName;
    private Optional<String> lastName;
    private Optional<String> displayName;
    private Optional<Long> profileImageId;
    private boolean isGuest;

    /**
     * The modify handler calls setId with the URL id before this, so the User gets that id rather
     * than any id bound from the body. Without setId, the id may be null.
     */
    public User toUser() {
        return new User( id )
                .setFirstName(firstName).setLastName(lastName)
                .setDisplayName(displayName).setIsGuest(isGuest);
    }

    public Long getId() { return id; }

    public Optional<String> getFirstName() { return firstName; }

    public Optional<String> getLastName() { return lastName; }

    public Optional<String> getDisplayName() { return displayName; }

    public Optional<Long> getProfileImageId() { return profileImageId; }

    public boolean isGuest() { return isGuest; }

    public void setId(Long id) { this.id = id; }

    public void setFirstName(Optional<String> firstName) { this.firstName = firstName; }

    public void setLastName(Optional<String> lastName) { this.lastName = lastName; }

    public void setDisplayName(Optional<String> displayName) { this.displayName = displayName; }

    public void setProfileImageId(Optional<Long> profileImageId) { this.profileImageId = profileImageId; }

    public void setGuest(boolean isGuest) { this.isGuest = isGuest; }
}

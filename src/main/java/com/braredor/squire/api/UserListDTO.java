/*
 * Carries one user's id and optional name fields for JSON list and detail responses, and exposes
 * the id through WithID. The User constructor copies the id and the first, last and display names.
 * It never sets profileImgUrl or emailAddress, so they keep their null initial value unless their
 * setters are called. The no-arg constructor leaves every field null, so the object can be filled
 * through setters.
 */
package com.braredor.squire.api;

import com.google.common.base.Optional;
import com.braredor.model.EmailAddress;
import com.braredor.model.WithID;
import com.braredor.squire.app.model.User;

public class UserListDTO implements WithID {
    private Long id;
    private Optional<String> firstName = null;
    private Optional<String> lastName = null;
    private Optional<String> displayName = null;
    private Optional<String> profileImgUrl = null;
    private Optional<EmailAddress> emailAddress = null;

    /**
     * The User's Optionals are copied as given, so a name that is absent on the model stays absent
     * here rather than becoming null.
     */
    public UserListDTO(User model) {
        this.setId( model.getId() );
        this.setFirstName( model.getFirstName() );
        this.setLastName( model.getLastName() );
        this.setDisplayName( model.getDisplayName() );
    }

    public UserListDTO() {
    }

    @Override
    public Long getId() { return id; }

    public Optional<String> getFirstName() { return firstName; }

    public Optional<String> getLastName() { return lastName; }

    public Optional<String> getDisplayName() { return displayName; }

    public Optional<String> getProfileImgUrl() { return profileImgUrl; }

    public Optional<EmailAddress> getEmailAddress() { return emailAddress; }

    public void setId(Long id) { this.id = id; }

    public void setFirstName(Optional<String> firstName) { this.firstName = firstName; }

    public void setLastName(Optional<String> lastName) { this.lastName = lastName; }

    public void setDisplayName(Optional<String> displayName) { this.displayName = displayName; }

    public void setProfileImgUrl(Optional<String> profileImgUrl) { this.profileImgUrl = profileImgUrl; }

    public void setEmailAddress(Optional<EmailAddress> emailAddress) { this.emailAddress = emailAddress; }

}

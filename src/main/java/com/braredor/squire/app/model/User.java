/*
 * Represents an account: a primitive id, three email states, name parts, two images, guest and
 * password flags, and authority and statistics references. Most setters return this so calls can
 * chain. setHidePicks is the exception: it returns void, and withHidePicks is its chaining form.
 * Three name helpers derive a label from displayName, firstName and lastName in different orders,
 * and they differ in how they treat null fields. Optional fields start as null rather than absent;
 * hidePicks is the only field with a non-null default.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;

public class User {

    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long id;
    private Optional<EmailAddress> confirmedEmailAddress;
    private Optional<EmailAddress> unconfirmedNewEmailAddress;
    private Optional<EmailAddress> emailAddress;
    private Boolean isPasswordSet;
    private Optional<Long> facebookUserId;
    private Optional<String> firstName;
    private Optional<String> lastName;
    private Optional<String> displayName;
    private Optional<String> userName;
    private Optional<String> languageCode;
    private Optional<Image> profileImage;
    private Optional<Image> iconProfileImage;
    private Boolean isGuest;
    /**
     * Only field with a default; every other reference field starts as null.
     */
    private Boolean hidePicks = Boolean.FALSE;

    private Authorities authorities;
    private UserStatistics userStatistics;
    private Boolean isContestUser;

    public User() {
    }

    public User(final long id) {
        this.id = id;
    }

    /**
     * Returns null for a null id. This avoids the NullPointerException that unboxing into the long
     * constructor would throw.
     */
    public static User fromId(final Long id) {
        if (id == null) {
            return null;
        }
        return new User(id);
    }

    public long getId() {
        return id;
    }

    public User setId(final long id) {
        this.id = id;
        return this;
    }

    public Optional<EmailAddress> getConfirmedEmailAddress() {
        return confirmedEmailAddress;
    }

    public User setConfirmedEmailAddress(final Optional<EmailAddress> confirmedEmailAddress) {
        this.confirmedEmailAddress = confirmedEmailAddress;
        return this;
    }

    public Optional<EmailAddress> getUnconfirmedNewEmailAddress() {
        return unconfirmedNewEmailAddress;
    }

    public User setUnconfirmedNewEmailAddress(final Optional<EmailAddress> unconfirmedNewEmailAddress) {
        this.unconfirmedNewEmailAddress = unconfirmedNewEmailAddress;
        return this;
    }

    public Optional<EmailAddress> getEmailAddress() {
        return emailAddress;
    }

    public User setEmailAddress(final Optional<EmailAddress> emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Returns the boxed flag as stored, which is null when setPasswordSet was never called.
     */
    public Boolean isPasswordSet() {
        return isPasswordSet;
    }

    public User setPasswordSet(final Boolean passwordSet) {
        isPasswordSet = passwordSet;
        return this;
    }

    public Optional<Long> getFacebookUserId() {
        return facebookUserId;
    }

    public User setFacebookUserId(final Optional<Long> facebookUserId) {
        this.facebookUserId = facebookUserId;
        return this;
    }

    public Optional<String> getFirstName() {
        return firstName;
    }

    public User setFirstName(final Optional<String> firstName) {
        this.firstName = firstName;
        return this;
    }

    public Optional<String> getLastName() {
        return lastName;
    }

    public User setLastName(final Optional<String> lastName) {
        this.lastName = lastName;
        return this;
    }

    public Optional<String> getDisplayName() {
        return displayName;
    }

    public User setDisplayName(final Optional<String> displayName) {
        this.displayName = displayName;
        return this;
    }

    public Optional<String> getUserName() {
        return userName;
    }

    public User setUserName(final Optional<String> userName) {
        this.userName = userName;
        return this;
    }

    public Optional<String> getLanguageCode() {
        return languageCode;
    }

    public User setLanguageCode(final Optional<String> languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public Optional<Image> getProfileImage() {
        return profileImage;
    }

    public User setProfileImage(final Optional<Image> profileImage) {
        this.profileImage = profileImage;
        return this;
    }

    public Optional<Image> getIconProfileImage() {
        return iconProfileImage;
    }

    public User setIconProfileImage(final Optional<Image> iconProfileImage) {
        this.iconProfileImage = iconProfileImage;
        return this;
    }

    /**
     * Boxed Boolean despite the is prefix. It is null when never set, so unboxing it in a
     * condition can throw.
     */
    public Boolean isGuest() {
        return isGuest;
    }

    public User setIsGuest(final Boolean guest) {
        isGuest = guest;
        return this;
    }

    public Boolean getHidePicks() {
        return hidePicks;
    }

    /**
     * @param hidePicks the hidePicks to set
     */
    public void setHidePicks(final Boolean hidePicks) {
        this.hidePicks = hidePicks;
    }

    public User withHidePicks(final Boolean hidePicks) {
        setHidePicks(hidePicks);
        return this;
    }

    /**
     * Builds "first last" when both names are present, either name alone when only one is, and
     * absent when neither is; a null field counts as missing. Example: first "Sam", last absent
     * gives "Sam"; both absent gives Optional.absent() through fromNullable(null).
     */
    public Optional<String> getFirstNameLastNameCombination() {
        String firstNameLastName = null;
        if ((firstName != null) && firstName.isPresent()) {
            firstNameLastName = firstName.get();
            if ((lastName != null) && lastName.isPresent()) {
                // Joins with a single space and trims nothing, so first "Sam" with last "" gives
                // "Sam ".
                firstNameLastName = firstNameLastName + " " + lastName.get();
            }
        } else if ((lastName != null) && lastName.isPresent()) {
            firstNameLastName = lastName.get();
        }
        return Optional.fromNullable(firstNameLastName);
    }

    /**
     * displayName wins when present. Otherwise the result falls back to the combined first and
     * last name, so it is absent only when all three are missing or null.
     */
    public Optional<String> getPublicName() {
        if ((displayName != null) && displayName.isPresent()) {
            return displayName;
        }
        return getFirstNameLastNameCombination();
    }

    /**
     * Unlike getFirstNameLastNameCombination, this dereferences firstName and lastName without
     * null checks, so both must already hold an Optional. When neither name is present,
     * displayName is returned as stored, which may itself be absent or null.
     */
    public Optional<String> getFriendlyName() {
        if (firstName.isPresent()) {
            return firstName;
        } else if (lastName.isPresent()) {
            return lastName;
        } else {
            return displayName;
        }
    }

    /**
     * Order is displayName, then "first last", then first alone, then last alone, then the literal
     * "Braredor" when none are present. Never returns null, but throws if displayName, or a name
     * field it reaches, is null.
     */
    public String getFriendlyNameOrDisplayName() {
        if (displayName.isPresent()) {
            return displayName.get();
        } else if (firstName.isPresent() && lastName.isPresent()) {
            return firstName.get() + " " + lastName.get();
        } else if (firstName.isPresent() && !lastName.isPresent()) {
            return firstName.get();
        } else if (!firstName.isPresent() && lastName.isPresent()) {
            return lastName.get();
        } else {
            return "Braredor";
        }
    }

    public Authorities getAuthorities() {
        return authorities;
    }

    public User setAuthorities(final Authorities authorities) {
        this.authorities = authorities;
        return this;
    }

    public UserStatistics getUserStatistics() {
        return userStatistics;
    }

    public User setUserStatistics(final UserStatistics userStatistics) {
        this.userStatistics = userStatistics;
        return this;
    }

    public Boolean getIsContestUser() {
        return isContestUser;
    }

    public User setIsContestUser(final Boolean contestUser) {
        isContestUser = contestUser;
        return this;
    }
}

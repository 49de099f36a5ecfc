/*
 * A mutable customer record whose optional attributes are Guava Optionals and whose flags are
 * Boolean wrappers. Setters return this so calls can be chained, except setHidePicks, whose
 * chaining form is withHidePicks. The Optional fields start as null, not absent, until a setter
 * runs, so the name helpers differ in how they cope: getFirstNameLastNameCombination and
 * getPublicName check for null, while getFriendlyName and getFriendlyNameOrDisplayName call
 * isPresent directly and need those fields set first.
 */
package com.braredor.model;

import com.google.common.base.Optional;

public class Customer {

    /**
     * A primitive id, so a Customer built with the no-arg constructor has id 0.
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
     * The only field with an initial value. The other Boolean flags start null.
     */
    private Boolean hidePicks = Boolean.FALSE;
    private Boolean isContestUser;

    public Customer() {
    }

    public Customer(final long id) {
        this.id = id;
    }

    /**
     * Returns null for a null id, otherwise a new User (not a Customer) carrying that id.
     */
    public static User fromId(Long id) {
        if (id == null) {
            return null;
        }

        return new User(id);
    }

    public long getId() {
        return id;
    }

    public Customer setId(long id) {
        this.id = id;
        return this;
    }

    public Optional<EmailAddress> getConfirmedEmailAddress() {
        return confirmedEmailAddress;
    }

    public Customer setConfirmedEmailAddress(Optional<EmailAddress> confirmedEmailAddress) {
        this.confirmedEmailAddress = confirmedEmailAddress;
        return this;
    }

    public Optional<EmailAddress> getUnconfirmedNewEmailAddress() {
        return unconfirmedNewEmailAddress;
    }

    public Customer setUnconfirmedNewEmailAddress(Optional<EmailAddress> unconfirmedNewEmailAddress) {
        this.unconfirmedNewEmailAddress = unconfirmedNewEmailAddress;
        return this;
    }

    public Optional<EmailAddress> getEmailAddress() {
        return emailAddress;
    }

    public Customer setEmailAddress(Optional<EmailAddress> emailAddress) {
        this.emailAddress = emailAddress;
        return this;
    }

    /**
     * Returns the wrapper, which is null until setPasswordSet runs, so unboxing it in a condition
     * can throw.
     */
    public Boolean isPasswordSet() {
        return isPasswordSet;
    }

    public Customer setPasswordSet(Boolean isPasswordSet) {
        this.isPasswordSet = isPasswordSet;
        return this;
    }

    public Optional<Long> getFacebookUserId() {
        return facebookUserId;
    }

    public Customer setFacebookUserId(Optional<Long> facebookUserId) {
        this.facebookUserId = facebookUserId;
        return this;
    }

    public Optional<String> getFirstName() {
        return firstName;
    }

    public Customer setFirstName(Optional<String> firstName) {
        this.firstName = firstName;
        return this;
    }

    public Optional<String> getLastName() {
        return lastName;
    }

    public Customer setLastName(Optional<String> lastName) {
        this.lastName = lastName;
        return this;
    }

    public Optional<String> getDisplayName() {
        return displayName;
    }

    public Customer setDisplayName(Optional<String> displayName) {
        this.displayName = displayName;
        return this;
    }

    public Optional<String> getUserName() {
        return userName;
    }

    public Customer setUserName(Optional<String> userName) {
        this.userName = userName;
        return this;
    }

    public Optional<String> getLanguageCode() {
        return languageCode;
    }

    public Customer setLanguageCode(Optional<String> languageCode) {
        this.languageCode = languageCode;
        return this;
    }

    public Optional<Image> getProfileImage() {
        return profileImage;
    }

    public Customer setProfileImage(Optional<Image> profileImage) {
        this.profileImage = profileImage;
        return this;
    }

    public Optional<Image> getIconProfileImage() {
        return iconProfileImage;
    }

    public Customer setIconProfileImage(Optional<Image> iconProfileImage) {
        this.iconProfileImage = iconProfileImage;
        return this;
    }

    public Boolean isGuest() {
        return isGuest;
    }

    public Customer setIsGuest(Boolean isGuest) {
        this.isGuest = isGuest;
        return this;
    }

    public Boolean getHidePicks() {
        return hidePicks;
    }

    public void setHidePicks(Boolean hidePicks) {
        this.hidePicks = hidePicks;
    }

    public Customer withHidePicks(Boolean hidePicks) {
        setHidePicks(hidePicks);
        return this;
    }

    /**
     * Joins the names with one space only when both are present. Example: first "Ann" and last
     * "Lee" give "Ann Lee"; only last "Lee" gives "Lee"; neither, or fields never set, gives
     * absent.
     */
    public Optional<String> getFirstNameLastNameCombination() {
        String firstNameLastName = null;

        if (firstName != null && firstName.isPresent()) {
            firstNameLastName = firstName.get();
            if (lastName != null && lastName.isPresent()) {
                firstNameLastName = firstNameLastName + " " + lastName.get();
            }
        } else {
            if (lastName != null && lastName.isPresent()) {
                firstNameLastName = lastName.get();
            }
        }

        return Optional.fromNullable(firstNameLastName);
    }

    /**
     * Prefers a present display name and otherwise falls back to the joined first and last names.
     * An unset display name and an absent one both lead to the fallback.
     */
    public Optional<String> getPublicName() {
        if (displayName != null && displayName.isPresent()) {
            return displayName;
        } else {
            return getFirstNameLastNameCombination();
        }
    }

    /**
     * Returns the first present of first name and last name, and otherwise the display name as
     * stored, which may itself be absent, or null if never set. Throws NullPointerException if
     * firstName was never set, or if lastName was never set and is reached.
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
     * Always returns a non-null string: display name first, then the joined names, then the fixed
     * fallback "Braredor".
     */
    public String getFriendlyNameOrDisplayName() {
        // displayName must be set, and firstName and lastName too when the display name is absent,
        // or a NullPointerException follows. Here the display name wins, unlike in
        // getFriendlyName. Example: display name absent, first "Ann", last absent gives "Ann".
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

    public Boolean getIsContestUser() {
        return isContestUser;
    }

    public Customer setIsContestUser(Boolean isContestUser) {
        this.isContestUser = isContestUser;
        return this;
    }
}

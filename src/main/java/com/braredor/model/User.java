/*
 * Holds a user's first, last and display names, email and guest flag as Knowable values, each
 * unknown until set, with setters that take either a Knowable or a plain value marked known.
 * getPublicName and getFirstLast derive a printable name from these fields, falling back from the
 * display name to the first and last names and then to the literal Guest. toString adds the id to
 * that name.
 */
package com.braredor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;

public class User extends AbstractIdentifiable {

    private Knowable<String> firstName = Knowable.unknown();
    private Knowable<String> lastName = Knowable.unknown();
    private Knowable<String> displayName = Knowable.unknown();
    private Knowable<EmailAddress> emailAddress = Knowable.unknown();

    private Knowable<Boolean> isGuest = Knowable.unknown();

    public User(Long id) {
        setId(id);
    }

    /**
     * Copies only the id from the other user type; every other field here stays unknown.
     */
    public User(com.braredor.user.User user) {
        setId(user.getId());

    }

    public void setFirstName(Knowable<String> firstName) {
        this.firstName = firstName;
    }

    public void setLastName(Knowable<String> lastName) {
        this.lastName = lastName;
    }

    public void setDisplayName(Knowable<String> displayName) {
        this.displayName = displayName;
    }

    public void setEmailAddress(Knowable<EmailAddress> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setIsGuest(Knowable<Boolean> isGuest) {
        this.isGuest = isGuest;
    }

    public void setFirstName(String firstName) {
        setFirstName(Knowable.known(firstName));
    }

    public void setLastName(String lastName) {
        setLastName(Knowable.known(lastName));
    }

    public void setDisplayName(String displayName) {
        setDisplayName(Knowable.known(displayName));
    }

    public void setEmailAddress(EmailAddress emailAddress) {
        setEmailAddress(Knowable.known(emailAddress));
    }

    public void setIsGuest(Boolean isGuest) {
        setIsGuest(Knowable.known(isGuest));
    }

    @JsonIgnore
    public String getPublicName() {
        // The display name wins only when it is known and not null, so a known-null display name
        // still falls back to the first and last names.
        return (getDisplayName().isKnown() && getDisplayName().isNotNull()) ? getDisplayName().getNonNull() : getFirstLast();
    }

    @JsonIgnore
    public String getFirstLast() {
        Optional<String> first = getFirstName().orOptional(null);
        Optional<String> last = getLastName().orOptional(null);

        // The space goes in only when both parts are present, so Ann and Lee give Ann Lee, while
        // Ann alone gives Ann with no trailing space; each part is trimmed, but the connector is
        // not.
        String connector = (first.isPresent() && last.isPresent()) ? " " : "";
        String firstLast = first.or("").trim() + connector + last.or("").trim();

        // When nothing is left, for example when both names are absent, Guest is returned instead
        // of an empty string.
        return (firstLast.isEmpty()) ? "Guest" : firstLast;
    }

    @Override
    public String toString() {
        return String.format("%s (%d)", getPublicName(), KnowableUtil.unwrapSafe(getId()));
    }

    public Knowable<String> getFirstName() {
        return firstName;
    }

    public Knowable<String> getLastName() {
        return lastName;
    }

    public Knowable<String> getDisplayName() {
        return displayName;
    }

    public Knowable<EmailAddress> getEmailAddress() {
        return emailAddress;
    }

    public Knowable<Boolean> getIsGuest() {
        return isGuest;
    }
}

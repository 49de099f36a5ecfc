/*
 * Mutable record of a named, role-tagged alert email address whose four fields each start unknown
 * and become known only when set. Public plain-value setters and Optional setters always overwrite
 * a field. The chaining with* methods pass a Knowable to the private setters only when it is
 * non-null and known, so applying a partially known update leaves the other fields as they were.
 */
package com.braredor.model;

import com.google.common.base.Optional;
import com.braredor.knowable.Knowable;

public class AlertNotificationEmailAddress extends AbstractIdentifiable {
    /**
     * Starting every field as unknown lets an instance built from an ID alone tell never-set
     * fields apart from ones that were assigned.
     */
    private Knowable<String> name = Knowable.unknown();
    private Knowable<String> role = Knowable.unknown();
    private Knowable<String> emailAddress = Knowable.unknown();
    private Knowable<Boolean> isActive = Knowable.unknown();

    public AlertNotificationEmailAddress(Long id) {
        super(id);
    }

    /**
     * Being private, these Knowable setters are reached from outside only through the with*
     * guards.
     */
    private void setName(Knowable<String> name) {
        this.name = name;
    }

    private void setRole(Knowable<String> role) {
        this.role = role;
    }

    private void setEmailAddress(Knowable<String> emailAddress) {
        this.emailAddress = emailAddress;
    }

    private void setIsActive(Knowable<Boolean> isActive) {
        this.isActive = isActive;
    }

    public void setName(String name) {
        this.name = Knowable.known(name);
    }

    public void setRole(String role) {
        this.role = Knowable.known(role);
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = Knowable.known(emailAddress);
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = Knowable.known(isActive);
    }

    /**
     * Knowable.knownFromOptional does the conversion; unlike the with* methods, this always
     * replaces the current value.
     */
    public void setName(Optional<String> name) {
        this.name = Knowable.knownFromOptional(name);
    }

    public void setRole(Optional<String> role) {
        this.role = Knowable.knownFromOptional(role);
    }

    public void setEmailAddress(Optional<String> emailAddress) {
        this.emailAddress = Knowable.knownFromOptional(emailAddress);
    }

    public void setIsActive(Optional<Boolean> isActive) {
        this.isActive = Knowable.knownFromOptional(isActive);
    }

    /**
     * Example: withName(null) or withName(Knowable.unknown()) returns this unchanged, while a
     * known name replaces the old one; returning this lets calls be chained.
     */
    public AlertNotificationEmailAddress withName(final Knowable<String> name) {
        if (name != null && name.isKnown()) {
            setName(name);
        }
        return this;
    }

    public AlertNotificationEmailAddress withRole(final Knowable<String> role) {
        if (role != null && role.isKnown()) {
            setRole(role);
        }
        return this;
    }

    public AlertNotificationEmailAddress withEmailAddress(final Knowable<String> emailAddress) {
        if (emailAddress != null && emailAddress.isKnown()) {
            setEmailAddress(emailAddress);
        }
        return this;
    }

    public AlertNotificationEmailAddress withIsActive(final Knowable<Boolean> isActive) {
        if (isActive != null && isActive.isKnown()) {
            setIsActive(isActive);
        }
        return this;
    }

    public Knowable<String> getName() {
        return name;
    }

    public Knowable<String> getRole() {
        return role;
    }

    public Knowable<String> getEmailAddress() {
        return emailAddress;
    }

    public Knowable<Boolean> getIsActive() {
        return isActive;
    }
}

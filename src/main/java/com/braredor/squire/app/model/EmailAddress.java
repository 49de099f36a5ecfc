/*
 * Wraps an address string together with an id, which stays null until the two-argument constructor
 * or setId gives it. The factories map a missing address to absent. fromOptional unwraps first, so
 * an absent Optional gives absent, while a null Optional throws a NullPointerException.
 */
package com.braredor.squire.app.model;

import com.google.common.base.Optional;
import com.braredor.model.WithID;

/**
 * An e-mail address and, once stored, its id in the email_addresses table.
 */
public class EmailAddress implements WithID {
    private Long id;
    private String address;

    public EmailAddress(String address) {
        this.address = address;
    }

    public EmailAddress(Long id, String address) {
        this.id = id;
        this.address = address;
    }

    /**
     * Makes no check on the text itself; only null leads to absent.
     */
    public static Optional<EmailAddress> fromNullable(String address) {
        if (address == null) {
            return Optional.absent();
        }
        return Optional.of(new EmailAddress(address));
    }

    public static Optional<EmailAddress> fromOptional(Optional<String> address) {
        return fromNullable(address.orNull());
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }
}

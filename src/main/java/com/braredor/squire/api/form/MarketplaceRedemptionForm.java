/*
 * Holds the contact fields of a redemption request, each marked @NotNull so validation rejects any
 * that is missing.
 */
package com.braredor.squire.api.form;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 * Contact details given when redeeming a marketplace item; the redemption emails go to this
 * address and name.
 */
public class MarketplaceRedemptionForm {

    /**
     * The pattern needs one @ with a local part free of quotes, parentheses, commas, colons,
     * semicolons, angle and square brackets and backslashes, then a domain of word characters,
     * hyphens and dots; two @ signs fail.
     */
    @NotNull
    @Pattern(regexp = "^[^\"\\(\\),:;<>@\\[\\\\\\]]+@[\\w\\-.]+$")
    private String emailAddress;

    @NotNull
    private String firstName;

    @NotNull
    private String lastName;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}

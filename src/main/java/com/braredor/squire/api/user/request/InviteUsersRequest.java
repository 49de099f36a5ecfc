/*
 * Carries an address to invite, checked against the same pattern as MarketplaceRedemptionForm,
 * plus a subject line.
 */
package com.braredor.squire.api.user.request;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 * Invitation payload: the address to invite and an optional mail subject.
 */
public class InviteUsersRequest {

    @NotNull
    @Pattern(regexp = "^[^\"\\(\\),:;<>@\\[\\\\\\]]+@[\\w\\-.]+$")
    private String emailAddress;

    /**
     * Has no constraint, so it may be null or empty.
     */
    private String subject;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}

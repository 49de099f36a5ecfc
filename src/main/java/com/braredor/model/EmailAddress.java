/*
 * An identifiable wrapper around an email address string held as a Knowable. The field has no
 * initial value, so it is null until a constructor or setter assigns it.
 */
package com.braredor.model;

import com.braredor.knowable.Knowable;
import com.braredor.util.KnowableUtil;

public class EmailAddress extends AbstractIdentifiable {

    private Knowable<String> emailAddress;

    public EmailAddress() {
    }

    public EmailAddress(Long id, String emailAddress) {
        setId(id);
        setEmailAddress(emailAddress);
    }

    /**
     * Wraps the raw string as known and routes it through the Knowable overload.
     */
    public void setEmailAddress(String emailAddress) {
        setEmailAddress(Knowable.known(emailAddress));
    }

    public void setEmailAddress(Knowable<String> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Knowable<String> getEmailAddress() {
        return emailAddress;
    }

    public String toString() {
        return KnowableUtil.unwrapSafe(getEmailAddress());
    }
}

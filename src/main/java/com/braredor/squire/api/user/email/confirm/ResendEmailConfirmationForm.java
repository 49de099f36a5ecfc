/*
 * Request body for the confirmation PUT; it holds the URL template whose {token} placeholders
 * receive the confirmation token.
 */
package com.braredor.squire.api.user.email.confirm;

import java.net.URI;

import javax.validation.constraints.NotNull;

public class ResendEmailConfirmationForm {

    @NotNull
    private URI urlTemplate;

    public URI getUrlTemplate() {
        return urlTemplate;
    }

    public void setUrlTemplate(URI urlTemplate) {
        this.urlTemplate = urlTemplate;
    }
    
}

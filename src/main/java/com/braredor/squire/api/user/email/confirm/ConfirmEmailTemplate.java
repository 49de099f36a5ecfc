package com.braredor.squire.api.user.email.confirm;

import com.braredor.email.template.EmailTemplate;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.UUID;

/**
 * Model for the confirmation e-mail. Its only value is the finished confirmation URL.
 */
public class ConfirmEmailTemplate implements EmailTemplate {

    String confirmationUrl;

    /**
     * Build a confirmation url and replace the {token} in the path and query components of the given URI with the given
     * confirmation token and set the confirmationUrl parameter to the result.
     *
     * @param confirmEmailUrlTemplate
     * @param emailConfirmationToken
     */
    public void setConfirmationUrl(URI confirmEmailUrlTemplate, UUID emailConfirmationToken) {
        try {
            confirmationUrl = new URI(confirmEmailUrlTemplate.getScheme(),
                    null,
                    confirmEmailUrlTemplate.getHost(),
                    confirmEmailUrlTemplate.getPort(),
                    processUrlPart(confirmEmailUrlTemplate.getPath(), emailConfirmationToken),
                    processUrlPart(confirmEmailUrlTemplate.getQuery(), emailConfirmationToken),
                    confirmEmailUrlTemplate.getFragment()).toString();
        } catch (URISyntaxException e) {
            // A template that cannot be rebuilt into a URI is turned into an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * A null part, such as a template with no query, stays null so that it is left out of the
     * rebuilt URI.
     */
    private String processUrlPart(String urlPart, UUID emailConfirmationToken) {
        if (urlPart == null) {
            return null;
        }
        // The UUID text has only hex digits and hyphens, so the regex replacement inserts it
        // literally.
        return urlPart.replaceAll("\\{token\\}", emailConfirmationToken.toString());
    }
}

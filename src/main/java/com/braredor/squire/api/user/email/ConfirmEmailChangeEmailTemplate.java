/*
 * Email template values for confirming an email change; confirmationUrl stays null until
 * setConfirmationUrl builds it from a URI and a token.
 */
package com.braredor.squire.api.user.email;

import com.braredor.email.template.EmailTemplate;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.UUID;

public class ConfirmEmailChangeEmailTemplate implements EmailTemplate {

  String confirmationUrl;

  /**
   * Rebuilds the URI from its parts with the user info dropped, putting the token in place of each
   * {token} in the path and query. So /confirm/{token}?t={token} gets the UUID twice, and port -1
   * keeps the URL without a port.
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
      // A URISyntaxException is rethrown unchecked, so callers need no checked handling.
      throw new RuntimeException(e);
    }
  }

  private String processUrlPart(String urlPart, UUID emailConfirmationToken) {
    if (urlPart == null) {
      // A missing path or query stays null, so the URI constructor leaves that part out.
      return null;
    }
    // UUID text holds only hex digits and hyphens, with no $ or backslash, so replaceAll inserts
    // it literally.
    return urlPart.replaceAll("\\{token\\}", emailConfirmationToken.toString());
  }
}

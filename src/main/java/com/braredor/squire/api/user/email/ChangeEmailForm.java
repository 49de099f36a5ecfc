/*
 * Bean-validated request to change an email address, carrying the new address and a URI.
 */
package com.braredor.squire.api.user.email;

import java.net.URI;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

public class ChangeEmailForm {
  /**
   * Accepts one or more characters other than quotes, parentheses, comma, colon, semicolon, angle
   * or square brackets, @ and backslash, then @ and a domain of word characters, hyphens and dots.
   * So a.b@x-y.com passes and a@b@c fails.
   */
  @NotNull
  @Pattern(regexp = "^[^\"\\(\\),:;<>@\\[\\\\\\]]+@[\\w\\-.]+$")
  private String emailAddress;

  @NotNull
  private URI urlTemplate;

  public String getEmailAddress() {
    return emailAddress;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public URI getUrlTemplate() {
    return urlTemplate;
  }

  public void setUrlTemplate(URI urlTemplate) {
    this.urlTemplate = urlTemplate;
  }
}

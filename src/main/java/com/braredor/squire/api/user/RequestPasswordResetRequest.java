/*
 * Holds the JSON body of a password reset request: the account's email address and a template for
 * the reset URL. Neither field has validation annotations, so nulls pass through.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RequestPasswordResetRequest {
	private final String emailAddress;
	private final String resetPasswordUrlTemplate;

	@JsonCreator
	public RequestPasswordResetRequest(
			@JsonProperty("emailAddress") final String emailAddress,
			@JsonProperty("resetPasswordUrlTemplate") final String resetPasswordUrlTemplate) {
		this.emailAddress = emailAddress;
		this.resetPasswordUrlTemplate = resetPasswordUrlTemplate;
	}

	public final String getEmailAddress() {
		return emailAddress;
	}

	public final String getResetPasswordUrlTemplate() {
		return resetPasswordUrlTemplate;
	}
}

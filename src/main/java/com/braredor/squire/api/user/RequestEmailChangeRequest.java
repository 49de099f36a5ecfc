/*
 * Holds the JSON body that asks to change an email address: the new address and a template for the
 * confirmation URL. Nothing here is annotated for validation, so null or malformed values are
 * passed on unchanged to whatever consumes the request.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class RequestEmailChangeRequest {
	private final String newEmailAddress;
	private final String confirmEmailUrlTemplate;

	@JsonCreator
	public RequestEmailChangeRequest(
			@JsonProperty("newEmailAddress") final String newEmailAddress,
			@JsonProperty("confirmEmailUrlTemplate") final String confirmEmailUrlTemplate) {
		this.newEmailAddress = newEmailAddress;
		this.confirmEmailUrlTemplate = confirmEmailUrlTemplate;
	}

	public final String getNewEmailAddress() {
		return this.newEmailAddress;
	}

	public final String getConfirmEmailUrlTemplate() {
		return this.confirmEmailUrlTemplate;
	}
}

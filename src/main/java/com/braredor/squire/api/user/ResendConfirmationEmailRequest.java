/*
 * Holds the JSON body asking for the confirmation email to be sent again. It holds only the URL
 * template, bound by name through the Jackson creator.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ResendConfirmationEmailRequest {
	private final String confirmEmailUrlTemplate;

	@JsonCreator
	public ResendConfirmationEmailRequest(@JsonProperty("confirmEmailUrlTemplate") final String confirmEmailUrlTemplate) {
		this.confirmEmailUrlTemplate = confirmEmailUrlTemplate;
	}

	public final String getConfirmEmailUrlTemplate() {
		return confirmEmailUrlTemplate;
	}
}

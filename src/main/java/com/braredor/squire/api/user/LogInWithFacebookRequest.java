/*
 * Holds the JSON body of a Facebook log-in: the Facebook user id, an auth token and a template for
 * the email confirmation URL. All three fields are marked @NotNull, so a bean validation pass
 * rejects a body that lacks any of them. The constructor itself accepts nulls.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

public class LogInWithFacebookRequest {
	@NotNull
	private final Long facebookUserId;

	@NotNull
	private final String confirmEmailUrlTemplate;

	@NotNull
	private final String authToken;

	/**
	 * Jackson binds arguments by property name, so taking the token before the template, unlike
	 * the field order, has no effect.
	 */
	@JsonCreator
	public LogInWithFacebookRequest(
			@JsonProperty("facebookUserId") final Long facebookUserId,
			@JsonProperty("authToken") final String authToken,
			@JsonProperty("confirmEmailUrlTemplate") final String confirmEmailUrlTemplate) {
		this.facebookUserId = facebookUserId;
		this.confirmEmailUrlTemplate = confirmEmailUrlTemplate;
		this.authToken = authToken;
	}

	public String getAuthToken() {
		return authToken;
	}

	public final Long getFacebookUserId() {
		return facebookUserId;
	}

	public final String getConfirmEmailUrlTemplate() {
		return confirmEmailUrlTemplate;
	}
}

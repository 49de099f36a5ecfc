/*
 * Holds a request to send an email confirmation link again: a user id, an email address, a URI
 * template and a domain name, each marked @NotNull. The address must also match a pattern when
 * bean validation runs. The constructor itself checks nothing. toUser turns only the id and the
 * address into a User, so the template and domain stay available solely through their getters.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.braredor.email.address.EmailAddress;
import com.braredor.user.User;

import java.net.URI;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

public class ResendEmailConfirmationLinkRequest {
	/**
	 * Unlike the other fields this is not final, and setUserId can replace it after
	 * deserialization.
	 */
	@NotNull
	private Long userId;

	@NotNull
	@Pattern(regexp="^[^\"\\(\\),:;<>@\\[\\\\\\]]+@[\\w\\-.]+$")
	private final String emailAddress;

	@NotNull
	private final URI confirmEmailUrlTemplate;

	@NotNull
	private final String domainName;

	@JsonCreator
	public ResendEmailConfirmationLinkRequest(
			@JsonProperty("userId") final Long userId,
			@JsonProperty("emailAddress") final String emailAddress,
			@JsonProperty("confirmEmailUrlTemplate") final URI confirmEmailUrlTemplate,
			@JsonProperty("domainName") final String domainName) {
		this.userId = userId;
		this.emailAddress = emailAddress;
		this.confirmEmailUrlTemplate = confirmEmailUrlTemplate;
		this.domainName = domainName;
	}

	/**
	 * Sets only the id and the email address. Every other User property keeps whatever a new User
	 * starts with.
	 */
	public User toUser() {
		User user = new User();
		user.setId(this.userId);

		user.setEmailAddress(new EmailAddress(emailAddress));

		return user;
	}

	public Long getUserId() {
		return userId;
	}

	public String getEmailAddress() {
		return emailAddress;
	}
	
	public URI getConfirmEmailUrlTemplate() {
		return confirmEmailUrlTemplate;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}

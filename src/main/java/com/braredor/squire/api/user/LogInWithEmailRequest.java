/*
 * Jackson builds this immutable object through the annotated constructor, reading the emailAddress
 * and password JSON properties.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Log-in payload; missing values are reported by the resource itself.
 */
public class LogInWithEmailRequest {
	private final String emailAddress;

	private final String password;

	/**
	 * A property left out of the JSON arrives as null; the constructor makes no checks.
	 */
	@JsonCreator
	public LogInWithEmailRequest(
			@JsonProperty("emailAddress") final String emailAddress,
			@JsonProperty("password") final String password) {
		this.emailAddress = emailAddress;
		this.password = password;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getPassword() {
		return password;
	}
}

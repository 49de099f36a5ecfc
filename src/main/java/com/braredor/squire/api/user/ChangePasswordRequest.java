/*
 * Holds the JSON body of a password change: the current and the new password. Each is kept as a
 * Guava Optional exactly as Jackson hands it to the creator.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Optional;

public class ChangePasswordRequest {
	private final Optional<String> currentPassword;
	private final Optional<String> newPassword;

	/**
	 * Jackson binds the two properties by name through this constructor. No field is checked here.
	 */
	@JsonCreator
	public ChangePasswordRequest(
			@JsonProperty("currentPassword") Optional<String> currentPassword,
			@JsonProperty("newPassword") Optional<String> newPassword) {
		this.currentPassword = currentPassword;
		this.newPassword = newPassword;
	}

	public final Optional<String> getCurrentPassword() {
		return currentPassword;
	}

	public final Optional<String> getNewPassword() {
		return newPassword;
	}
}

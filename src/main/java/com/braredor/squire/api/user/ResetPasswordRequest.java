/*
 * Holds the JSON body that completes a password reset: the user id, the reset token as a UUID, and
 * the new password. All three are bound by name and fixed at construction, with no validation
 * annotations, so any of them may be null.
 */
package com.braredor.squire.api.user;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.UUID;

public class ResetPasswordRequest {
	private final Long userId;
	private final UUID resetToken;
	private final String newPassword;

	@JsonCreator
	public ResetPasswordRequest(
			@JsonProperty("userId") final Long userId,
			@JsonProperty("resetToken") final UUID resetToken,
			@JsonProperty("newPassword") final String newPassword) {
		this.userId = userId;
		this.resetToken = resetToken;
		this.newPassword = newPassword;
	}

	public final Long getUserId() {
		return userId;
	}

	public final UUID getResetToken() {
		return resetToken;
	}

	public final String getNewPassword() {
		return newPassword;
	}
}

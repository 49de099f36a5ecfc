/*
 * Carries the outcome of a password reset request with an optional user id and an optional reset
 * token, a UUID, all fixed at construction. The Optionals let a result omit the id and token.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

import java.util.UUID;

public class RequestPasswordResetResult {
	private final RequestPasswordResetResultCode resultCode;
	private final Optional<Long> userId;
	private final Optional<UUID> resetToken;

	public RequestPasswordResetResult(final RequestPasswordResetResultCode resultCode,
			final Optional<Long> userId,
			final Optional<UUID> resetToken) {
		this.resultCode = resultCode;
		this.userId = userId;
		this.resetToken = resetToken;
	}

	public final RequestPasswordResetResultCode getResultCode() {
		return resultCode;
	}

	public final Optional<Long> getUserId() {
		return userId;
	}

	public final Optional<UUID> getResetToken() {
		return resetToken;
	}
}

/*
 * Carries the outcome of a resend-confirmation request with an optional user id and an optional
 * confirmation token, all fixed at construction. The Optionals let a result that sends nothing
 * omit them.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

import java.util.UUID;

public class ResendConfirmationEmailResult {
	private final ResendConfirmationEmailResultCode resultCode;
	private final Optional<Long> userId;
	private final Optional<UUID> confirmationToken;

	public ResendConfirmationEmailResult(final ResendConfirmationEmailResultCode resultCode,
			final Optional<Long> userId,
			final Optional<UUID> confirmationToken) {
		this.resultCode = resultCode;
		this.userId = userId;
		this.confirmationToken = confirmationToken;
	}

	public final ResendConfirmationEmailResultCode getResultCode() {
		return resultCode;
	}

	public final Optional<Long> getUserId() {
		return userId;
	}

	public final Optional<UUID> getConfirmationToken() {
		return confirmationToken;
	}
}

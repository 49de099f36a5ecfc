/*
 * Carries the result of a Facebook log-in: an outcome code plus an optional user id, auth token
 * and confirmation token, all fixed at construction. The class places no rule on which Optionals
 * are present for a given code, so callers must check each one.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

import java.util.UUID;

public class LogInWithFacebookResult {
	private final LogInWithFacebookResultCode resultCode;
	private final Optional<Long> userId;
	private final Optional<String> userAuthToken;
	/**
	 * Held as a UUID, so a confirmation token is a 128-bit identifier rather than free text.
	 */
	private final Optional<UUID> confirmationToken;

	public LogInWithFacebookResult(final LogInWithFacebookResultCode resultCode,
			final Optional<Long> userId,
			final Optional<String> userAuthToken,
			final Optional<UUID> confirmationToken) {
		this.resultCode = resultCode;
		this.userId = userId;
		this.userAuthToken = userAuthToken;
		this.confirmationToken = confirmationToken;
	}

	public final LogInWithFacebookResultCode getResultCode() {
		return resultCode;
	}

	public final Optional<Long> getUserId() {
		return userId;
	}

	public final Optional<String> getUserAuthToken() {
		return userAuthToken;
	}

	public final Optional<UUID> getConfirmationToken() {
		return confirmationToken;
	}
}

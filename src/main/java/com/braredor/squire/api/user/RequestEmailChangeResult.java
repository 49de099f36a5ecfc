/*
 * Carries the outcome of an email change request with an optional user id and an optional
 * confirmation token, all fixed at construction. The Optionals let a failed request return no id
 * or token.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

import java.util.UUID;

public class RequestEmailChangeResult {
	private final RequestEmailChangeResultCode resultCode;
	private final Optional<Long> userId;
	private final Optional<UUID> confirmationToken;

	/**
	 * No check links the code to the Optionals, so a caller can build a SUCCESS result with absent
	 * parts.
	 */
	public RequestEmailChangeResult(final RequestEmailChangeResultCode resultCode,
			final Optional<Long> userId,
			final Optional<UUID> confirmationToken) {
		this.resultCode = resultCode;
		this.userId = userId;
		this.confirmationToken = confirmationToken;
	}

	public final RequestEmailChangeResultCode getResultCode() {
		return resultCode;
	}

	public final Optional<Long> getUserId() {
		return userId;
	}

	public final Optional<UUID> getConfirmationToken() {
		return confirmationToken;
	}
}

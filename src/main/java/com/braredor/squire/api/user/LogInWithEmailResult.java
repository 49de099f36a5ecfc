/*
 * Carries the result of an email log-in: an outcome code plus an optional user id, auth token and
 * email address, all fixed at construction. The Optionals let a result omit identity data. The
 * class does not tie which parts are present to the code, so callers must check each part rather
 * than rely on the code alone.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

public class LogInWithEmailResult {
	private final LogInWithEmailResultCode resultCode;
	private final Optional<Long> userId;
	private final Optional<String> userAuthToken;
	private final Optional<String> emailAddress;

	public LogInWithEmailResult(final LogInWithEmailResultCode resultCode,
			final Optional<Long> userId,
			final Optional<String> userAuthToken,
			final Optional<String> emailAddress) {
		this.resultCode = resultCode;
		this.userId = userId;
		this.userAuthToken = userAuthToken;
		this.emailAddress = emailAddress;
	}

	public final LogInWithEmailResultCode getResultCode() {
		return resultCode;
	}

	public final Optional<Long> getUserId() {
		return userId;
	}

	public final Optional<String> getUserAuthToken() {
		return userAuthToken;
	}

	public final Optional<String> getEmailAddress() {
		return emailAddress;
	}
}

/*
 * Carries a resend-link outcome code and an optional user id. The class is mutable through a
 * no-argument constructor and setters.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

public class ResendEmailConfirmationLinkResult {
	private Optional<Long> userId;
	private ResendConfirmationEmailResultCode resultCode;

	public ResendEmailConfirmationLinkResult() {
	}

	public ResendEmailConfirmationLinkResult(final ResendConfirmationEmailResultCode resultCode,
			final Optional<Long> userId) {
		this.resultCode = resultCode;
		this.userId = userId;
	}

	/**
	 * Leaves userId null, not Optional.absent(), so getUserId can return null.
	 */
	public ResendEmailConfirmationLinkResult(final ResendConfirmationEmailResultCode resultCode)
	{
		this.resultCode = resultCode;
	}

	public final ResendConfirmationEmailResultCode getResultCode() {
		return resultCode;
	}

	public final Optional<Long> getUserId() {
		return userId;
	}

	public void setResultCode(ResendConfirmationEmailResultCode resultCode) {
		this.resultCode = resultCode;
	}

	public void setUserId(Optional<Long> userId) {
		this.userId = userId;
	}
}

/*
 * Carries the single outcome code of a password change, fixed at construction and never changed.
 */
package com.braredor.squire.api.user;

public class ChangePasswordResult {
	private final ChangePasswordResultCode resultCode;

	public ChangePasswordResult(final ChangePasswordResultCode resultCode) {
		this.resultCode = resultCode;
	}

	public final ChangePasswordResultCode getResultCode() {
		return resultCode;
	}
}

/*
 * Holds a profile change outcome code. The class is mutable: it has a no-argument constructor and
 * a setter, and the code stays null until one of them supplies it.
 */
package com.braredor.squire.api.user;

public class ChangeProfileResult {
	private ChangeProfileResultCode resultCode;

	public ChangeProfileResult() {
	}

	public ChangeProfileResult(final ChangeProfileResultCode resultCode) {
		this.resultCode = resultCode;
	}

	public final ChangeProfileResultCode getResultCode() {
		return resultCode;
	}

	public void setResultCode(ChangeProfileResultCode resultCode) {
		this.resultCode = resultCode;
	}
}

/*
 * Pairs an HTTP status number with an image-change outcome code. Both are fixed at construction,
 * so a caller can send the status and the reason together.
 */
package com.braredor.squire.api.user;

public class ChangeProfileImageResult {
	/**
	 * A plain int with no range check, so any number given to the constructor is returned as is.
	 */
	private final int httpResponseCode;
	private final ChangeProfileImageResultCode resultCode;

	public ChangeProfileImageResult(final int httpResponseCode,
			final ChangeProfileImageResultCode resultCode) {
		this.httpResponseCode = httpResponseCode;
		this.resultCode = resultCode;
	}

	public final int getHttpResponseCode() {
		return this.httpResponseCode;
	}

	public final ChangeProfileImageResultCode getResultCode() {
		return this.resultCode;
	}
}

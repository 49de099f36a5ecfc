/*
 * Wraps optional raw image bytes for a profile image change. The wrapper is fixed at construction
 * and has no Jackson creator annotations.
 */
package com.braredor.squire.api.user;

import com.google.common.base.Optional;

public class ChangeProfileImageRequest {
	private final Optional<byte[]> profileImage;

	public ChangeProfileImageRequest(final Optional<byte[]> profileImage) {
		this.profileImage = profileImage;
	}

	public final Optional<byte[]> getProfileImage() {
		return this.profileImage;
	}
}

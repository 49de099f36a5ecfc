/*
 * Lists what an image change can report: success or one of three rejection reasons.
 */
package com.braredor.squire.api.user;

public enum ChangeProfileImageResultCode {
	SUCCESS,
	INVALID_RESPONSE_FORMAT,
	IMAGE_TOO_LARGE,
	IMAGE_FORMAT_UNRECOGNIZED
}

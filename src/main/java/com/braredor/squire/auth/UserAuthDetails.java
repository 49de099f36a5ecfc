/*
 * Immutable pair of a user's preferred language, which may be absent, and guest flag, returned by
 * UserService and copied into AuthUser.
 */
package com.braredor.squire.auth;

import com.google.common.base.Optional;

public class UserAuthDetails {
	
	private final Optional<String> languageCode;
	private final Boolean isGuest;
	
	public UserAuthDetails(Optional<String> languageCode, Boolean isGuest) {
		this.languageCode = languageCode;
		this.isGuest = isGuest;
	}
	
	public Optional<String> getLanguageCode() {
		return languageCode;
	}

	public Boolean getIsGuest() {
		return isGuest;
	}
	
}

/*
 * Immutable principal produced by SquireAuthenticator. An anonymous user has null id and token, an
 * absent language and guest false. A signed-in user carries the id, token, language and guest flag
 * from the user record.
 */
package com.braredor.squire.auth;

import com.google.common.base.Optional;

import java.util.UUID;

public final class AuthUser {

    private final Long id;
    private final UUID authToken;
    private final Optional<String> languageCode;
    private final Boolean isGuest;

    public AuthUser(Long id, UUID authToken, Optional<String> languageCode, Boolean isGuest) {
        this.id = id;
        this.authToken = authToken;
        this.languageCode = languageCode;
        this.isGuest = isGuest;
    }

    public final Long getId() {
        return id;
    }
    
    public final UUID getAuthToken() {
    	return authToken;
    }
    
	public final Optional<String> getLanguageCode() {
		return languageCode;
	}

	/**
	 * This guest flag is separate from anonymity; an anonymous user has guest false.
	 */
	public Boolean isGuest() {
		return isGuest;
	}
	
	public Boolean isAnonymous() {
		return this.id == null; // The only case when this should be null is if it's an anonymous user
	}
}

/*
 * Immutable input to the authenticator: the parsed user id and token, whether the request is
 * anonymous, and the authorities the resource accepts, any one of which grants access.
 */
package com.braredor.squire.auth;

import com.braredor.user.authority.Authority;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

public class Credentials {
	private final Long userId;
	private final UUID token;
	private final Boolean isAnonymous;
	private final Collection<Authority> permittedAuthorities;
	
	public Credentials(Long userId, UUID token, Boolean isAnonymous, Collection<Authority> permittedAuthorities) {
		this.userId = userId;
		this.token = token;
		this.isAnonymous = isAnonymous;
		// The caller's collection is copied at construction.
		this.permittedAuthorities = new ArrayList<>(permittedAuthorities);
	}
	
	public final Long getUserId() {
		return userId;
	}
	
	public final UUID getToken() {
		return token;
	}
	
	public final Boolean isAnonymous() {
		return isAnonymous;
	}
	
	public final Collection<Authority> getPermittedAuthorities() {
		// A read-only view is returned, so callers cannot alter the stored list.
		return Collections.unmodifiableCollection(permittedAuthorities);
	}

}

/*
 * Authenticator used by AuthInjectable that turns Credentials into an AuthUser. Anonymous
 * credentials always succeed with an empty user. Otherwise the user's authorities are loaded by id
 * and token. An absent result, which the caller turns into 401, comes back when none of them is
 * accepted or when the user record is missing.
 */
package com.braredor.squire.auth;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.app.service.UserService;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.auth.AuthenticationException;
import com.yammer.dropwizard.auth.Authenticator;

import java.util.Collection;

/**
 * Determines, based on credentials, whether or not a particular
 * user has permission to perform a particular action.
 */
public class SquireAuthenticator implements Authenticator<Credentials, AuthUser> {

	@Inject
	private UserService userService;

	@Override
	public Optional<AuthUser> authenticate(Credentials credentials) throws AuthenticationException {
		// An anonymous request is accepted without any lookup.
		if (credentials.isAnonymous()) {
			return Optional.of(new AuthUser(null, null, Optional.<String>absent(), false));
		} else {
			// Check that the user has at least one of the required authorities
			final Collection<Authority> userAuthorities = userService.getUserAuthorities(credentials.getUserId(), credentials.getToken());
			
			// Access needs an overlap of at least one authority. If {A, B} is accepted and the
			// user holds only B, it passes. An empty accepted list always fails.
			boolean hasAuthority = false;
			for (Authority permittedAuthority : credentials.getPermittedAuthorities()) {
				if (userAuthorities.contains(permittedAuthority)) {
					hasAuthority = true;
					break;
				}
			}
			if (!hasAuthority) {
				return Optional.absent();
			}
			
			try {
				// The language and guest flag come from a second lookup by user id only.
				final UserAuthDetails userDetails = userService.getUserAuthDetails(credentials.getUserId());
				return Optional.of(new AuthUser(credentials.getUserId(), credentials.getToken(), userDetails.getLanguageCode(), userDetails.getIsGuest()));
			} catch (NoSuchUserException e) {
				return Optional.absent();
			}
		}
			
	}

}

/*
 * Creates a guest account from a request with no body and returns the new user id together with an
 * auth token for that account.
 */
package com.braredor.squire.api.user.resource;

import com.google.inject.Inject;
import com.braredor.squire.api.user.SignUpAsGuestResponse;
import com.braredor.squire.dao.UserDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.UserService;
import com.yammer.metrics.annotation.Timed;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/** Jersey (RESTful) POST method for signing up as a guest. */
@Path("/signUpAsGuest")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class SignUpAsGuestResource {
	@Inject
	private SquireDatabase database;

	@Inject
	private UserService userService;

	@Inject
	private Clock clock;

	/** Handler for POST requests. */
	@POST
	@Timed
	public final Response signUpAsGuest() {
		// Read before registration and used as the token's creation time.
		DateTime createTime = clock.now();
		long userId = userService
				.registerGuest();

		// The token belongs to the id that registerGuest returned.
		String authToken = UserDAO.createUserAuthToken(database,
				userId, createTime);

		return new SignUpAsGuestResponse(userId, authToken)
				.toJsonResponse();
	}
}

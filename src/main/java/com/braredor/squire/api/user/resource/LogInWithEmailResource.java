/*
 * Logs a user in with an email address and password and returns an auth token on success. The
 * checks run in a fixed order, and the first one that fails ends the request with a 403 JSON
 * result and its own code: unknown address, no stored password, wrong password, then unconfirmed
 * address. Only a request that passes all four reaches token creation, which is stamped with the
 * time read from the injected clock at the start.
 */
package com.braredor.squire.api.user.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.user.LogInWithEmailRequest;
import com.braredor.squire.api.user.LogInWithEmailResult;
import com.braredor.squire.api.user.LogInWithEmailResultCode;
import com.braredor.squire.app.model.UserEmailConfirmedData;
import com.braredor.squire.app.model.UserPasswordData;
import com.braredor.squire.auth.PasswordHash;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.dao.UserDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.joda.time.DateTime;

@Path("/logInWithEmail")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class LogInWithEmailResource {
	@Inject
	private SquireDatabase database;

	@Inject
	private Clock clock;

	@POST
	@Timed
	public final Response logInWithEmail(@Valid LogInWithEmailRequest request) {
		// A missing field is rejected with a bare 400 through the exception, not with a JSON
		// result code like the failures below.
		if (request.getEmailAddress() == null || request.getPassword() == null)
			throw new WebApplicationException(Status.BAD_REQUEST);

		// Read once up front and used as the token's creation time.
		DateTime now = clock.now();

		UserPasswordData userPasswordData;
		try {
			userPasswordData = database
					.getUserPasswordDataByEmailAddress(request.getEmailAddress());
		} catch (NoSuchUserException e) {
			return Utilities.createJsonResponse(
					Status.FORBIDDEN,
					new LogInWithEmailResult(
							LogInWithEmailResultCode.WRONG_EMAIL_ADDRESS,
							Optional.<Long> absent(),
							Optional.<String> absent(),
							Optional.<String> absent()));
		}

		// A user can exist with no stored password data. Checking here keeps the get() below from
		// being called on an absent Optional.
		if (!userPasswordData.getPasswordData().isPresent())
			return Utilities.createJsonResponse(Status.FORBIDDEN,
					new LogInWithEmailResult(
							LogInWithEmailResultCode.PASSWORD_NOT_SET,
							Optional.<Long> absent(),
							Optional.<String> absent(),
							Optional.<String> absent()));

		if (!PasswordHash.validatePassword(request.getPassword(),
				userPasswordData.getPasswordData().get()))
			return Utilities.createJsonResponse(Status.FORBIDDEN,
					new LogInWithEmailResult(
							LogInWithEmailResultCode.WRONG_PASSWORD,
							Optional.<Long> absent(),
							Optional.<String> absent(),
							Optional.<String> absent()));

		UserEmailConfirmedData userEmailConfirmedData = database
				.getUserEmailConfirmedDataByUserId(userPasswordData
						.getUserId());

		// Confirmation is required only for users who are not admins. With a confirmed address id
		// of 0 and an admin flag of 0, login is refused; with an admin flag of 1, the user gets in
		// even without a confirmed address. Unlike the earlier failures, this one returns the user
		// id and the email along with the code.
		if (userEmailConfirmedData
				.getConfirmedEmailAddressId() < 1
				&& userEmailConfirmedData.getIsAdminUser() == 0)
			return Utilities.createJsonResponse(
					Status.FORBIDDEN,
					new LogInWithEmailResult(
							LogInWithEmailResultCode.EMAIL_ADDRESS_NOT_CONFIRMED,
							Optional.of(userPasswordData.getUserId()),
							Optional.<String> absent(), Optional
									.of(request.getEmailAddress())));

		// Generate auth token
		String userAuthToken = UserDAO.createUserAuthToken(database,
				userPasswordData.getUserId(), now);

		// Success echoes the email address as the request sent it, not as it is stored.
		return Utilities.createJsonResponse(Status.OK, new LogInWithEmailResult(
				LogInWithEmailResultCode.SUCCESS,
				Optional.of(userPasswordData.getUserId()),
				Optional.of(userAuthToken), Optional.of(request
						.getEmailAddress())));
	}
}

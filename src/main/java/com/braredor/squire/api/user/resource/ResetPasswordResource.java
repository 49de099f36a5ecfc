/*
 * Sets a new password with a reset token and then logs the user in. The fields are checked for
 * presence and the password for validity, and the password is hashed and passed with the user id
 * and token to the database, which rejects a token that does not match. On success, a new auth
 * token is issued, and the response says whether the user has standard-user authority.
 */
package com.braredor.squire.api.user.resource;

import com.google.inject.Inject;
import com.braredor.squire.api.RequestValidator;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.user.ResetPasswordRequest;
import com.braredor.squire.api.user.ResetPasswordResult;
import com.braredor.squire.api.user.ResetPasswordResultCode;
import com.braredor.squire.app.service.UserService;
import com.braredor.squire.auth.PasswordHash;
import com.braredor.squire.dao.NoSuchPasswordResetTokenException;
import com.braredor.squire.dao.UserDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.braredor.user.password.PasswordData;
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

/** Jersey (RESTful) POST method for setting a new password. */
@Path("/resetPassword")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class ResetPasswordResource {
	@Inject
	private SquireDatabase database;

	@Inject
	private Clock clock;

	@Inject
	private UserService userService;

	/** Handler for POST requests. */
	@POST
	@Timed
	public final Response resetPassword(
			@Valid ResetPasswordRequest request) {
		if (request.getUserId() == null || request.getResetToken() == null || request.getNewPassword() == null)
			throw new WebApplicationException(Status.BAD_REQUEST);

		// Check validity of password
		if (!RequestValidator.validatePassword(request.getNewPassword())) {
			return Utilities.createJsonResponse(Status.FORBIDDEN,
					new ResetPasswordResult(ResetPasswordResultCode.INVALID_PASSWORD));
		}

		// Create password data from password
		PasswordData passwordData = PasswordHash.createPasswordData(request.getNewPassword());

		// Execute password reset
		DateTime now = clock.now();
		// A token that does not match comes back as NoSuchPasswordResetTokenException and becomes
		// a 403 with INVALID_RESET_TOKEN.
		try {
			database.resetPassword(
					request.getUserId(),
					request.getResetToken(),
					passwordData,
					now
				);
		} catch (NoSuchPasswordResetTokenException e) {
			return Utilities.createJsonResponse(
				Status.FORBIDDEN,
				new ResetPasswordResult(ResetPasswordResultCode.INVALID_RESET_TOKEN)
			);
		}

		// Log user in
		String authToken = UserDAO.createUserAuthToken(
			database, request.getUserId(), now
		);

		// False for any other authority. A guest who resets a password still gets a token, but
		// with isUserAuth false.
		boolean isUserAuth = userService.getUserAuthority(request.getUserId()) == Authority.STANDARD_USER;
		ResetPasswordResultCode returnCode = ResetPasswordResultCode.SUCCESS;

		return Utilities.createJsonResponse(Status.OK, new ResetPasswordResult(returnCode, authToken, isUserAuth));
	}
}

/*
 * POST endpoint that creates an e-mail account and then sends its welcome message. An
 * authenticated guest is upgraded in place through registerGuestAsUser, and an anonymous caller
 * gets a new account through registerUser. A taken address, a taken display name or an unknown
 * language code each map to a 403 with its own result code, and no message is sent. Only after
 * registration succeeds are the language resolved and sendWelcomeMessage called, followed by 200
 * with SUCCESS and the new user id.
 */
package com.braredor.squire.api.user.signup;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.email.address.EmailAddressInUseException;
import com.braredor.localization.exception.NoSuchLanguageCodeException;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.SignUpByEmailRequest;
import com.braredor.squire.api.user.SignUpByEmailResult;
import com.braredor.squire.api.user.SignUpByEmailResultCode;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.users.SignUpByEmailService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.User;
import com.braredor.user.UserService;
import com.braredor.user.authority.Authority;
import com.braredor.user.exception.DisplayNameAlreadyInUseException;
import com.braredor.user.exception.FacebookUserIdInUseException;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * The signup resource.
 */
@Path("/signUpByEmail")
@Produces("application/json")
@Consumes("application/json")
@Singleton
@DropwizardResource
public class SignUpByEmailResource {
	@Inject 
	private ParamValidator paramValidator;
	@Inject 
	private SignUpByEmailService signUpService;
	@Inject 
	private UserService userService;
	@Inject 
	private Clock clock;
	
	@POST
	@Timed
	public final Response signUpByEmail(
			@RestrictedTo(value = Authority.GUEST_USER, anonymousAllowed = true) AuthUser authUser
		,	@Valid SignUpByEmailRequest request) {
		
		DateTime now = clock.now();
		// This object is handed to registration, and its id is read afterwards for the welcome
		// message and the response.
		User user = request.toUser();
		
		try {
			// isAnonymous chooses between converting the caller's existing guest account, keyed by
			// its id, and creating a fresh account.
			if (!authUser.isAnonymous())
				userService.registerGuestAsUser(authUser.getId(), user, request.toPasswordData());
			else
				userService.registerUser(user, request.toPasswordData());
		} 
		catch (EmailAddressInUseException e) {
			return SquireResponse.asJsonResponse(
					new SignUpByEmailResult(SignUpByEmailResultCode.EMAIL_ADDRESS_IN_USE),
					Response.Status.FORBIDDEN);
		} 
		catch (FacebookUserIdInUseException e) {
			// Treated as an internal error and rethrown unchecked, so the request ends in an
			// exception instead of a result code.
			throw new RuntimeException(
					"Facebook user ID is in use, but no Facebook user ID is "
					+ "passed during account creation; this should never "
					+ "happen!");
		}
		catch (DisplayNameAlreadyInUseException e) {
			return SquireResponse.asJsonResponse(
					new SignUpByEmailResult(SignUpByEmailResultCode.DISPLAY_NAME_IN_USE),
					Response.Status.FORBIDDEN);
		}
		catch (NoSuchLanguageCodeException e) {
			return SquireResponse.asJsonResponse(
					new SignUpByEmailResult(SignUpByEmailResultCode.INVALID_LANGUAGE_CODE),
					Response.Status.FORBIDDEN);
		}
		
		// Language is determined after the user is registered.
		String languageCode = paramValidator.getLanguageForRequest(authUser);
		
		// At this point the user is registered, so we have the user's ID.
		signUpService.sendWelcomeMessage(user.getId(),
				request.getConfirmEmailUrlTemplate(),
				request.getDomainName(),
				languageCode,
				true,
				now);
		
		return SquireResponse.asJsonResponse(
				new SignUpByEmailResult(SignUpByEmailResultCode.SUCCESS, Optional.of(user.getId())),
				Response.Status.OK);
	}
}

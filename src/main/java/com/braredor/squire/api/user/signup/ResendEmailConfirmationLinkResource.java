/*
 * POST endpoint, open to guests and anonymous callers, that resends the confirmation link for an
 * account. The request is turned into a User only to read its id. That id, the URL template and
 * the domain go to SignUpByEmailService.sendWelcomeMessage. If the service throws
 * ResendEmailConfirmationLinkRequestException, the endpoint answers 403 with
 * RESEND_LIMIT_EXCEEDED; otherwise it answers 200 with SUCCESS and the user id.
 */
package com.braredor.squire.api.user.signup;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.exception.ResendEmailConfirmationLinkRequestException;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.ResendConfirmationEmailResultCode;
import com.braredor.squire.api.user.ResendEmailConfirmationLinkRequest;
import com.braredor.squire.api.user.ResendEmailConfirmationLinkResult;
import com.braredor.squire.app.service.users.SignUpByEmailService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.User;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Resource to (re)send email confirmation link to unconfirmed account.
 */
@Path("/reSendEmailConfirmationLink")
@Produces("application/json")
@Consumes("application/json")
@Singleton
@DropwizardResource
public class ResendEmailConfirmationLinkResource {
	@Inject
	private SignUpByEmailService signUpService;
	@Inject
	private Clock clock;

	/**
	 * Passes false where SignUpByEmailResource passes true for the same sendWelcomeMessage
	 * argument, which separates this resend from the first sign-up message.
	 */
	@POST
	@Timed
	public final Response reSemdEmailConfirmationLink(
			@RestrictedTo(value = Authority.GUEST_USER, anonymousAllowed = true) AuthUser authUser,
			@Valid ResendEmailConfirmationLinkRequest request) {
		// The time is captured once and handed to the service, so it works from the moment the
		// request arrived.
		DateTime now = clock.now();
		User user = request.toUser();
		
		try {
			// The confirmation link is always resent in "en-US".
			signUpService.sendWelcomeMessage(user.getId(),
					request.getConfirmEmailUrlTemplate(),
					request.getDomainName(),
					"en-US",
					false,
					now);
		} catch (ResendEmailConfirmationLinkRequestException e) {
			return SquireResponse.asJsonResponse(
					new ResendEmailConfirmationLinkResult(
							ResendConfirmationEmailResultCode.RESEND_LIMIT_EXCEEDED),
					Response.Status.FORBIDDEN);
		}
		
		return SquireResponse.asJsonResponse(
				new ResendEmailConfirmationLinkResult(ResendConfirmationEmailResultCode.SUCCESS,
						Optional.of(user.getId())),
				Response.Status.OK);
	}
}

/*
 * Serves a GET endpoint that returns one page of a contest's email invitations, plus a count, as
 * JSON. Callers must be authenticated admin or standard users. contestId is required, and an
 * absent query filter is passed on as null. The validator builds the paging. The list and the
 * count are then fetched separately with the same contest and filter, and both are wrapped in the
 * response DTO. Anything thrown along the way is turned into a failure response.
 */
package com.braredor.squire.email.invite.contest;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.EmailInvitationToContest;
import com.braredor.squire.app.service.EmailInvitationToContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.email.invite.contest.dto.EmailInvitationsToContest;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/emailInvitation")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class EmailInvitationToContestResource{
	
	@Inject
	private ParamValidator paramValidator;
	
	@Inject
	private EmailInvitationToContestService emailInvitationToContestService;
	
	@GET
	@Path("/getList")
	@Timed
	public final Response getEligibleUsersList(@RestrictedTo(value={Authority.ADMIN_USER,Authority.STANDARD_USER}, anonymousAllowed=false) AuthUser authUser,
		    @QueryParam("query") Optional<String> query,		 
		    @QueryParam("contestId") Optional<Long> contestId,
			@QueryParam("limit") Optional<Integer> limit,
			@QueryParam("offset") Optional<Integer> offset) {
		try {
			
			// A missing contestId fails before any service call, which is why contestId.get()
			// below cannot throw.
			if(!contestId.isPresent()) {
				return new SquireResponse(ResultCode.FAILURE, ApiErrorMessages.fieldRequired("contestId")).toJsonResponse();
			}
			
			// Limit and offset are checked here, so a bad value is thrown and lands in the catch
			// below.
			final PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limit, offset);
			final List<EmailInvitationToContest> emailInvitations = emailInvitationToContestService.getEmailInvitations(contestId.get(),query.orNull(), pagingParams);
			// The count takes no paging, so it counts every invitation matching the contest and
			// filter, not just this page.
			final int count =  emailInvitationToContestService.countEmailInvitations(contestId.get(),query.orNull());
			return SquireResponse.asJsonResponse(new EmailInvitationsToContest(emailInvitations, count), Response.Status.OK);

		}
		catch (Throwable thr) {
			// Catching Throwable means validation errors, service failures and runtime errors all
			// come back as failure JSON with the exception's message, which may be null.
			return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
			
		}
	}
}

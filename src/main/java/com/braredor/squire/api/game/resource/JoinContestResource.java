/*
 * Handles a POST that joins the authenticated user to a contest given by id or friendly id. A
 * request naming neither gets 400. Otherwise the contest service joins the user at the current
 * time. Each known failure becomes a JSON result code, and success returns the new user-contest
 * record.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.game.point.pool.exception.InsufficientPointsException;
import com.braredor.game.point.pool.exception.NoSuchPointPoolException;
import com.braredor.squire.api.UserContestDTO;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.api.game.JoinContestRequest;
import com.braredor.squire.api.game.JoinContestResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.ContestAlreadyJoinedException;
import com.braredor.squire.app.exception.ContestFullException;
import com.braredor.squire.app.exception.ContestNotOpenException;
import com.braredor.squire.app.model.UserContest;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * The template regex sends both "/joinContest" and "/contests/userContests" here.
 */
@Path("/{a:joinContest|contests/userContests}")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class JoinContestResource {
	@Inject
	private Clock clock;
	@Inject
	private ParamValidator paramValidator;
	@Inject
	private ContestService contestService;

	/**
	 * Join a contest
	 */
	@POST
	@Timed
	public final Response joinContest(@RestrictedTo({Authority.STANDARD_USER, Authority.GUEST_USER}) AuthUser authUser, @Valid JoinContestRequest joinContestRequest) {
		// Only the case with neither identifier is rejected here; a request carrying both passes
		// on to IdOrUniqueName.
		if (!joinContestRequest.getContestId().isPresent() && !joinContestRequest.getContestFriendlyId().isPresent()) {
			throw new WebApplicationException(Response.Status.BAD_REQUEST);
		}

		DateTime now = clock.now();
		// The language comes from the authenticated user alone, as this request body has no
		// language field.
		String language = paramValidator.getLanguageForRequest(authUser);
		IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(joinContestRequest.getContestId(),
				joinContestRequest.getContestFriendlyId());
		UserContest userContest;

		try {
			// The same "now" read above is the time the service uses to decide whether the contest
			// is open.
			userContest = contestService.join(idOrUniqueName, authUser.getId(), language, now);
		} catch (NoSuchContestException e) {
			// This and the following mapped failures return only a result code with no message.
			// The point pool case alone adds fixed text.
			return new SquireResponse(ResultCode.INVALID_CONTEST).toJsonResponse();
		} catch (ContestNotOpenException e) {
			return new SquireResponse(ResultCode.CONTEST_NOT_OPEN).toJsonResponse();
		} catch (ContestFullException e) {
			return new SquireResponse(ResultCode.CONTEST_FULL).toJsonResponse();
		} catch (ContestAlreadyJoinedException e) {
			return new SquireResponse(ResultCode.CONTEST_ALREADY_JOINED).toJsonResponse();
		} catch (NoSuchPointPoolException e) {
			return new SquireResponse(ResultCode.FAILURE, "No Global point pool found!").toJsonResponse();
		} catch (InsufficientPointsException e) {
			return new SquireResponse(ResultCode.INSUFFICIENT_POINTS).toJsonResponse();
		}
		// Reached only when join returned normally, so userContest is always assigned here.
		return new JoinContestResponse(Optional.of(new UserContestDTO(userContest))).toJsonResponse();
	}
}

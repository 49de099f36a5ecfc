/*
 * Serves a GET endpoint that lists users' selections in one braredor within a contest. The
 * injected ParamValidator checks the request parameters first. Then a signed-in caller's id, the
 * paging values and the clock's current time go to UserBraredorService, and the returned models
 * are converted to DTOs and wrapped in a BraredorUsersResponse. Every outcome, including bad
 * input, is returned as a JSON response rather than as an exception.
 */
package com.braredor.squire.api.game;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.UserBraredorDTO;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.UserBraredor;
import com.braredor.squire.app.service.braredor.UserBraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path(value = "/jousts/users")
@DropwizardResource
@Produces(value = { MediaType.APPLICATION_JSON })
public class BraredorUsersResource {

    @Inject
    private ParamValidator paramValidator;
    
    @Inject
    private UserBraredorService userBraredorService;
    
    @Inject
    private Clock clock;
    
    // Lists the selections of users in a braredor; anonymous users get NEED_TO_LOGIN instead of data.
    @GET
    @Timed
    public final Response getBraredorUsers(@RestrictedTo(value = { Authority.STANDARD_USER, Authority.GUEST_USER }, anonymousAllowed = true) final AuthUser authUser,
	    @QueryParam("contestId") final Optional<Long> contestIdParam,
	    @QueryParam("contestFriendlyId") final Optional<String> contestFriendlyIdparam,
	    @QueryParam("braredorId") final Long braredorIdParam,
	    @QueryParam("limit") final Optional<Integer> limitParam,
	    @QueryParam("offset") final Optional<Integer> offsetParam) {
	// Validation runs before the login check, so an anonymous caller with bad parameters gets
	// FAILURE rather than NEED_TO_LOGIN.
	try {
	    // Builds one contest identifier from the numeric id or the friendly id, whichever the
	    // validator accepts.
	    final IdOrUniqueName contestId = paramValidator.validateContestParams(contestIdParam, contestFriendlyIdparam);
	    final Long braredorId = paramValidator.validateRequiredParameter(braredorIdParam, "braredorId");
	    // The fixed values 20 and 40 are handed to the validator together with the optional limit
	    // and offset.
	    final PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limitParam, offsetParam, 20, 40);
	    // Anonymous callers map to an absent id, so the service below is only reached with a
	    // present requester id.
	    final Optional<Long> requesterId = authUser.isAnonymous() ? Optional.<Long>absent() : Optional.of(authUser.getId());
	    if (requesterId.isPresent()) {
		final List<UserBraredor> userJousts = userBraredorService.getContestUserJousts(contestId, braredorId, requesterId, pagingParams, clock.now());
		return new BraredorUsersResponse(UserBraredorDTO.fromModels(userJousts)).toJsonResponse();
	    } else {
		return new SquireResponse(ResultCode.NEED_TO_LOGIN, "You have to login for view joined user's selection.").toJsonResponse();
	    }
	} catch (InvalidParameterException ex) {
	    // Any InvalidParameterException from the validators becomes a FAILURE response carrying
	    // the exception's message.
	    return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
	}
    }
}

/*
 * Lets a standard user add or remove a filter on one contest for themselves. POST and DELETE share
 * the same JSON body and the same flow: the validator turns the optional contest id or friendly id
 * into an IdOrUniqueName, the user id is taken from the authenticated caller, and ContestService
 * does the work. POST also passes the current time from the injected Clock. Known exceptions
 * become JSON responses with a result code instead of propagating.
 */
package com.braredor.squire.api.contest.filter.resource;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.contest.filter.FilteredContestsRequest;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.InvalidContestFilterException;
import com.braredor.squire.dao.NoSuchUserException;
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/contests/filter")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class FilteredContestsResource {

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private Clock clock;

    @Inject
    private ContestService contestService;

    @POST
    @Timed
    public final Response filter(@RestrictedTo(Authority.STANDARD_USER) final AuthUser authUser,
            @Valid final FilteredContestsRequest request) {

        try {
            // Validation.
            final IdOrUniqueName contestId = paramValidator.validateContestParams(request.getContestId(), request.getContestFriendlyId());

            // The user always comes from the authentication, since the request body carries no
            // user field.
            final Long userId = authUser.getId();
            // Time is read from the injected Clock rather than supplied by the client.
            final DateTime now = clock.now();

            contestService.filter(userId, contestId, now);
            return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        } catch (NoSuchContestException ex) {
            return new SquireResponse(ResultCode.INVALID_CONTEST, ex.getMessage()).toJsonResponse();
        } catch (InvalidContestFilterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }

    /**
     * Mirrors filter, including the exception mapping, but removes the filter and needs no
     * timestamp.
     */
    @DELETE
    @Timed
    public final Response deleteFilter(@RestrictedTo(Authority.STANDARD_USER) final AuthUser authUser,
            @Valid final FilteredContestsRequest request) {

        try {
            // Validation.
            final IdOrUniqueName contestId = paramValidator.validateContestParams(request.getContestId(), request.getContestFriendlyId());

            final Long userId = authUser.getId();

            contestService.deleteFilter(userId, contestId);
            return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        } catch (NoSuchContestException ex) {
            return new SquireResponse(ResultCode.INVALID_CONTEST, ex.getMessage()).toJsonResponse();
        } catch (InvalidContestFilterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }
}

/*
 * Returns the leaderboards of one contest as JSON, open to standard and guest users and, through
 * anonymousAllowed, to callers without a login. The request is checked in order: contest
 * identifier, then paging. Only then is the service queried with the contest, the resolved
 * language, a request time and the paging window. ContestLeaderboardsResponse turns each model
 * leaderboard into a DTO, and an InvalidParameterException from any step becomes a FAILURE
 * response.
 */
package com.braredor.squire.api.contest.leaderboard.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.contest.leaderboard.results.ContestLeaderboardsResponse;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.ContestLeaderboard;
import com.braredor.squire.app.service.ContestLeaderboardService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/contests/leaderboards")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class ContestLeaderboardResource {

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private ContestLeaderboardService contestLeaderboardService;

    @Inject
    private Clock clock;

    @GET
    @Timed
    public final Response contestLeaderboards(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) final AuthUser authUser,
            @QueryParam("contestId") Optional<Long> contestId,
            @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
            @QueryParam("requestTime") Optional<DateTimeParam> requestTime,
            @QueryParam("languageCode") Optional<String> languageCode,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset) {

        try {
            // The returned identifier is not kept, so this call only rejects bad input. The
            // identifier handed to the service is rebuilt from the raw optionals with
            // IdOrUniqueName.fromIdOrFriendlyId.
            paramValidator.validateContestParams(contestId, contestFriendlyId);
            // The validator combines the optional limit and offset with the constants 50 and 100
            // into one PagingParams, which is passed straight to the service.
            PagingParams paging = paramValidator.setAndValidatePagingParams(limit, offset, 50, 100);

            // The clock converts requestTime when it is given and otherwise uses the current time,
            // so a client can ask for leaderboards as of a chosen time.
            final List<ContestLeaderboard> contestLeaderboards = contestLeaderboardService.getContestLeaderboards(IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId),
                    true, paramValidator.getLanguageForRequest(languageCode, authUser), clock.convertParamOrNow(requestTime), paging);
            return ContestLeaderboardsResponse.from(contestLeaderboards).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }
}

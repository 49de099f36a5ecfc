/*
 * Lists a user's contests and, for a signed-in caller, the caller's own contests under the same
 * filters, as JSON. Paging, contest, time, language and user id are all resolved first through the
 * validator and clock. The contest service is then queried once, or twice when the caller asks
 * about another user. Any InvalidParameterException raised in the try block becomes a FAILURE
 * response carrying its message.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.UserContestDTO;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.game.GetUserContestsResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.service.contest.UserContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * The template regex maps both "/getUserContests" and "/users/contests" here.
 */
@Path("/{a:getUserC|users/c}ontests")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetUserContestsResource {

    @Inject
    private UserContestService userContestService;
    @Inject
    private Clock clock;
    @Inject
    private ParamValidator paramValidator;

    /**
     * Gets a list of user contests
     */
    @GET
    @Timed
    public final Response getUserContests(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
                                          @QueryParam("userId") Optional<Long> userIdParam,
                                          @QueryParam("contestId") Optional<Long> contestId,
                                          @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
                                          @QueryParam("languageCode") Optional<String> languageCode,
                                          @QueryParam("requestTime") Optional<DateTimeParam> requestTime,
                                          @QueryParam("limit") Optional<Integer> limit,
                                          @QueryParam("offset") Optional<Integer> offset) {

        try {
            // see that the parameter values are valid or default them if OK
            PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limit, offset, 50, 100);
            IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);
            // requestTime, if given, fixes the moment the contests are evaluated at; otherwise the
            // clock's current time is used.
            DateTime effectiveDateTime = clock.convertParamOrNow(requestTime);
            String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
            // The target user comes from the userId parameter or the authenticated user. The
            // validator is relied on to give a non-null value, since equals is called on it below.
            Long effectiveUserId = paramValidator.getRequiredUserId(userIdParam, authUser);

            List<UserContestDTO> userContestList = UserContestDTO.convertModelUserContests(
                    userContestService.getMany(
                            effectiveUserId,
                            idOrUniqueName,
                            effectiveLanguageCode,
                            effectiveDateTime,
                            pagingParams.getLimit(),
                            pagingParams.getOffset()
                    ));

            // only do this again if the requester isn't the same as the requested user
            List<UserContestDTO> requesterContestList = null;
            // For an anonymous caller requesterContestList stays null, so the response's requester
            // contests are unset.
            if (!authUser.isAnonymous()) {
                // Long values are compared with equals, not ==, so equal ids held in separate
                // boxed objects still count as the same user.
                if (!effectiveUserId.equals(authUser.getId())) {
                    // The second query reuses every filter and the paging of the first, changing
                    // only the user to the caller.
                    requesterContestList = UserContestDTO.convertModelUserContests(
                            userContestService.getMany(
                                    authUser.getId(),
                                    idOrUniqueName,
                                    effectiveLanguageCode,
                                    effectiveDateTime,
                                    pagingParams.getLimit(),
                                    pagingParams.getOffset()
                            ));
                } else {
                    // When the caller asked about themselves, the same list object fills both
                    // fields and the service is not called again.
                    requesterContestList = userContestList;
                }
            }

            return new GetUserContestsResponse()
                    .setUserContests(userContestList)
                    .setRequesterContests(requesterContestList)
                    .toJsonResponse();

        } catch (InvalidParameterException e) {
            // Validation errors come back as a FAILURE result with the exception's message rather
            // than as an HTTP error status.
            return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
        }
    }
}

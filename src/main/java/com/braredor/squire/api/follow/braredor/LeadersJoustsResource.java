/*
 * Returns, for a standard user, a page of jousts linked to the users they follow within one
 * contest. The contest is named by numeric id or friendly id, paging and language are validated,
 * and one request time is fixed. The braredor service then loads the jousts, the user braredor
 * service maps each joust to some of the caller's leaders in it, and Utilities turns both into a
 * JoustsResponse.
 */
package com.braredor.squire.api.follow.braredor;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.Utilities;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.game.JoustsResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.app.service.braredor.UserBraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/users/leaders/jousts")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class LeadersJoustsResource {

    @Inject
    private BraredorService braredorService;
    @Inject
    private UserBraredorService userBraredorService;
    @Inject
    private ParamValidator paramValidator;
    @Inject
    private Clock clock;

    @GET
    @Timed
    public final Response getFollowedUsersJousts(
            @RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
            @QueryParam("contestId") Optional<Long> contestIdParam,
            @QueryParam("contestFriendlyId") Optional<String> contestFriendlyIdParam,
            @QueryParam("pageId") Optional<Long> pageId,
            @QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
            @QueryParam("languageCode") Optional<String> languageCodeParam,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset) {
        try {
            // Either contestId or contestFriendlyId may identify the contest; the helper folds the
            // pair into one value.
            IdOrUniqueName contestId = IdOrUniqueName.fromIdOrFriendlyId(contestIdParam,
                    contestFriendlyIdParam);
            // Limit and offset are validated and settled into one PagingParams before any data is
            // read.
            PagingParams paging = paramValidator.setAndValidatePagingParams(limit, offset);
            // Uses the client's requestTime when given, otherwise the clock's current time. The
            // same instant feeds both the braredor query and the conversion, so both see one point in
            // time.
            DateTime requestTime = clock.convertParamOrNow(requestTimeParam);
            // The language is chosen from the optional query parameter together with the
            // authenticated user.
            String languageCode = paramValidator.getLanguageForRequest(languageCodeParam, authUser);
            // The caller's id, pageId, the fixed request time and the paging window all go to the
            // service; pageId is forwarded as received.
            List<ContestBraredor> leaderJousts = braredorService.getLeaderJousts(contestId, pageId, authUser.getId(), languageCode, requestTime, paging);
            // The 3 caps how many leaders are attached to each braredor, not how many jousts come
            // back.
            Map<ContestBraredor, List<User>> braredorUserMap = userBraredorService.getLeadersInJousts(leaderJousts, authUser.getId(), 3);
            // The converter gets the same requestTime and the leader map, so each joust in the
            // response carries its leaders.
            return new JoustsResponse(Utilities.convertModelContestJousts(leaderJousts, requestTime, braredorUserMap)).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }
}

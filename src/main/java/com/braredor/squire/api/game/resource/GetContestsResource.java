/*
 * Two GET endpoints: one lists contests for a caller and the other lists contest types. The list
 * endpoint first validates paging, time, language, target user, status and sort. It then either
 * fetches a single contest by id or friendly id, or runs a filtered, paged query through
 * ContestService. Either way the models become ContestDTOs inside a GetContestsResponse. An
 * InvalidParameterException thrown in that flow becomes a FAILURE SquireResponse carrying its
 * message. The types endpoint uses only the caller's language and returns what
 * ContestTypeService.getAll yields.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.model.LanguageCode;
import com.braredor.squire.api.ContestDTO;
import com.braredor.squire.api.ContestTypesDTO;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.exception.NoSuchContestException;
import com.braredor.squire.api.game.GetContestsResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.contest.ContestTypeService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.ContestDAO;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.joda.time.DateTime;

/**
 * Matches both /getContests and /contests; the /types sub-path below is appended to either form.
 */
@Path("/{a:getContests|contests}")
@Produces(MediaType.APPLICATION_JSON)
@Singleton
@DropwizardResource
public class GetContestsResource {

    @Inject private Clock clock;
    @Inject private ParamValidator paramValidator;
    @Inject private ContestService contestService;
    @Inject private ContestTypeService contestTypeService;

    @GET
    @Timed
    public final Response getContests(
            @RestrictedTo(
                value={Authority.STANDARD_USER, Authority.GUEST_USER},
                anonymousAllowed=true
            ) AuthUser authUser,
            @QueryParam("userId") Optional<Long> requestedUserId,
            @QueryParam("contestId") Optional<Long> contestId,
            @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
            @QueryParam("typeId") Optional<Long> typeId,
            @QueryParam("categoryId") Optional<Long> categoryId,
            @QueryParam("entryFeePtsThreshold") Optional<Long> entryFeePtsThreshold,
            @QueryParam("entryFeeTixThreshold") Optional<Long> entryFeeTixThreshold,
            @QueryParam("status") Optional<String> status,
            @QueryParam("sort") Optional<String> sortParam,
            @QueryParam("languageCode") Optional<String> languageCode,
            @QueryParam("requestTime") Optional<DateTimeParam> requestTime,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset
    ) {
        try {
            // Runs before anything else, so bad paging values are rejected even for a
            // single-contest lookup that never uses them. The numbers 50 and 100 are passed along
            // with the raw limit and offset, and the returned PagingParams supplies the values
            // sent to the query.
            PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limit, offset, 50, 100);

            // The optional requestTime parameter goes through the Clock, which yields the instant
            // passed to both lookups below.
            DateTime now = clock.convertParamOrNow(requestTime);
            String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
            // The target user is resolved separately from the caller; both the caller's id and
            // this value reach the service.
            Optional<Long> targetUserId = paramValidator.getOptionalUserId(requestedUserId, authUser);
            // Status and sort strings are checked before the branch. If the validator rejects one,
            // the FAILURE response is returned even when a specific contest was requested and
            // these filters would go unused.
            Optional<ContestDAO.StatusFilter> statusFilter = paramValidator.validateAndGetContestStatusFilter(status);
            Optional<ContestDAO.SortOption> sortOption = paramValidator.getAndValidateContestSortOption(sortParam);
            IdOrUniqueName idOrUniqueName = IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);

            List<Contest> contests;
            if (idOrUniqueName.hasValue()) {
                // If the caller asked for a specific contest, the other filters are ignored.
                // If the contest can't be retrieved, just return an empty list.
                contests = new ArrayList<>();

                try {
                    // Just try to retrieve the contest.
                    Contest contest = contestService.getForUser(
                        idOrUniqueName,
                        Optional.fromNullable(authUser.getId()),
                        targetUserId,
                        effectiveLanguageCode,
                        now,
                        true
                    );

                    contests.add(contest);
                } catch (NoSuchContestException e) {
                    // A missing or inaccessible contest is normal here; the list stays empty.
                }
            }
            else {
                // Reached only when no identifier was supplied, so the idOrUniqueName passed here
                // carries no value. Limit and offset come from the validated PagingParams.
                contests = contestService.getManyForUser(
                    idOrUniqueName,
                    Optional.fromNullable(authUser.getId()),
                    targetUserId,
                    typeId,
                    categoryId,
                    entryFeePtsThreshold,
                    entryFeeTixThreshold,
                    statusFilter,
                    sortOption,
                    effectiveLanguageCode,
                    now,
                    pagingParams.getLimit(),
                    pagingParams.getOffset()
                );
            }

            Collection<ContestDTO> contestDTOs = ContestDTO.convertModelContests(contests);
            return (new GetContestsResponse(Optional.of(contestDTOs))).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return (new SquireResponse(ResultCode.FAILURE, ex.getMessage())).toJsonResponse();
        }
    }

    /**
     * Served at /contests/types or /getContests/types.
     */
    @GET
    @Path("/types")
    @Timed
    public Response getContestTypes(
            @RestrictedTo(
                value={Authority.STANDARD_USER, Authority.GUEST_USER},
                anonymousAllowed=true
            ) AuthUser authUser
    ) {
        // The language here depends only on the caller, because this endpoint takes no
        // languageCode query parameter.
        LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(authUser);

        ContestTypesDTO dto = new ContestTypesDTO(contestTypeService.getAll(languageCode));
        return SquireResponse.asJsonResponse(dto, Status.OK);
    }

}

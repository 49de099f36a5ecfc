/*
 * Admin listing endpoint at /admin/contests that returns one page of contests together with a
 * total count. It checks the paging parameters first, then resolves the language, loads the page
 * with ContestService.getMany, counts matches separately with getCount, and combines both into an
 * AdminContestsDTO.
 */
package com.braredor.squire.api.admin.contest;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.contest.dto.AdminContestsDTO;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import static com.braredor.squire.api.results.ResultCode.FAILURE;
import static com.braredor.squire.api.results.SquireResponse.asJsonResponse;
import static com.braredor.user.authority.Authority.ADMIN_USER;
import static javax.ws.rs.core.Response.Status.OK;

@Singleton
@Path("/admin/contests")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminContestsResource {

    @Inject
    private ContestService contestService;
    @Inject
    private ParamValidator paramValidator;

    /**
     * Get a list of contests according to specific criteria.
     */
    @GET
    @Timed
    public final Response getContests(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @QueryParam("query") Optional<String> query,
            @QueryParam("languageCode") Optional<String> languageCode,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset,
            @QueryParam("getAllContests") Optional<Boolean> getAllContests,
            @QueryParam("isNewestToOldest") Optional<Boolean> isNewestToOldest) {

        // Defaults are offset 0 and limit 50 when the parameters are absent.
        int offsetVal = offset.or(0);
        int limitVal = limit.or(50);

        // Both checks run before any service call. For example, offset -1, limit 0 or limit 101
        // return FAILURE, while limit 1 and limit 100 are accepted.
        if (offsetVal < 0) {
            return new SquireResponse(FAILURE, "`offset` should be greater or equal to zero")
                    .toJsonResponse();
        }
        if (limitVal < 1 || limitVal > 100) {
            return new SquireResponse(FAILURE, "`limit` should be between 1 and 100")
                    .toJsonResponse();
        }
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        Boolean fromNewestToOldest = isNewestToOldest.or(true);

        // An absent query is passed as null, getAllContests defaults to false, and ordering
        // defaults to newest first.
        List<Contest> contests = contestService.getMany(
                effectiveLanguageCode, offsetVal, limitVal, query.orNull(),
                getAllContests.or(false), fromNewestToOldest);

        // The count only receives the language and query, not getAllContests, offset, limit or
        // ordering, so it is independent of the page returned above.
        int contestsCount = contestService.getCount(effectiveLanguageCode, query.orNull());

        return asJsonResponse(new AdminContestsDTO(contests, contestsCount), OK);
    }
}

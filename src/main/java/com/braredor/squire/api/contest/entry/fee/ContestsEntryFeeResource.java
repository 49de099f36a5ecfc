/*
 * Serves admin users a JSON page of contest entry fees, together with the total number of fees
 * matching the same filters. Paging values are defaulted and range-checked first, so bad input
 * returns a FAILURE response before the service is touched. The language is then resolved and the
 * service is called twice, once for the page and once for the count, and both results go into one
 * ContestEntryFeesDTO.
 */
package com.braredor.squire.api.contest.entry.fee;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.contest.entry.fee.dto.ContestEntryFeesDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.ContestEntryFee;
import com.braredor.squire.app.service.ContestsEntryFeeService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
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
@Path("/contests/entryFees")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class ContestsEntryFeeResource {

    @Inject
    private ContestsEntryFeeService contestsEntryFeeService;
    @Inject
    private ParamValidator paramValidator;

    @GET
    @Timed
    public final Response getContestsEntryFees(@RestrictedTo(Authority.ADMIN_USER) final AuthUser authUser,
            @QueryParam("query") Optional<String> query,
            @QueryParam("languageCode") Optional<String> languageCode,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset,
            @QueryParam("isNewestToOldest") Optional<Boolean> isNewestToOldest,
            @QueryParam("currentUserId") Optional<Long> currentUserId) {

        // Absent paging falls back to offset 0 and limit 50. For example, limit=150 fails the
        // range check below and offset=-1 fails the first check, each with its own message.
        final int offsetVal = offset.or(0);
        final int limitVal = limit.or(50);

        if (offsetVal < 0) {
            return new SquireResponse(ResultCode.FAILURE, "`offset` should be greater or equal to zero").toJsonResponse();
        }

        if (limitVal < 1 || limitVal > 100) {
            return new SquireResponse(ResultCode.FAILURE,  "`limit` should be between 1 and 100").toJsonResponse();
        }

        // The validator receives both the optional language code and the caller, and returns the
        // code used for both service calls.
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
        // Ordering defaults to newest first when the flag is absent.
        Boolean fromNewestToOldest = isNewestToOldest.or(true);

        final List<ContestEntryFee> contestEntryFees = contestsEntryFeeService.getMany(effectiveLanguageCode, offsetVal, limitVal, query.orNull(), currentUserId.orNull(), fromNewestToOldest);
        // The count gets the same language, query and user filters but no offset, limit or order,
        // so it is not bounded by the page returned.
        final int count = contestsEntryFeeService.getCount(effectiveLanguageCode, query.orNull(), currentUserId.orNull());

        return SquireResponse.asJsonResponse(new ContestEntryFeesDTO(contestEntryFees, count), Response.Status.OK);
    }
}

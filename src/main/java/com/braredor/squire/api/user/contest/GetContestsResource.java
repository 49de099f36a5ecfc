/*
 * Serves /getcontests. The root GET returns a page of contests together with the total number
 * matching the query, and isClosed reports whether one contest has closed. Both methods take the
 * time from the injected Clock, delegate to ContestService and return the result as JSON.
 */
package com.braredor.squire.api.user.contest;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.contest.dto.AdminContestsDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/getcontests")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetContestsResource {

    @Inject
    private ContestService contestService;

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private Clock clock;

    @GET
    @Timed
    public final Response getContests(@QueryParam("query") Optional<String> query,
                                      @QueryParam("languageCode") Optional<String> languageCode,
                                      @QueryParam("limit") Optional<Integer> limit,
                                      @QueryParam("offset") Optional<Integer> offset,
                                      @QueryParam("contId") Optional<String> contId) {
        // Defaults are offset 0 and limit 50; offset=-1 or limit=101 fails before any service call
        // is made.
        int offsetVal = offset.or(0);
        int limitVal = limit.or(50);
        DateTime now = clock.now();

        if (offsetVal < 0) {
            return new SquireResponse(ResultCode.FAILURE, "`offset` should be greater or equal to zero").toJsonResponse();
        }

        if (limitVal < 1 || limitVal > 100) {
            return new SquireResponse(ResultCode.FAILURE, "`limit` should be between 1 and 100").toJsonResponse();
        }

        // Both service calls use this same language code and the same instant, so the count
        // matches the set that the page is drawn from.
        String effectiveLanguageCode = "en-US";
        // An absent contId is sent as 0; a value that is not a number makes parseLong throw
        // NumberFormatException.
        List<Contest> contests = contestService.getMany(effectiveLanguageCode, offsetVal, limitVal, query.orNull(), now, Long.parseLong(contId.or("0")));
        // The count takes no offset, limit or contId, so it gives the total for the query, which a
        // client can use to page through the results.
        int contestsCount = contestService.getCount(effectiveLanguageCode, query.orNull(), now);
        return SquireResponse.asJsonResponse(new AdminContestsDTO(contests, contestsCount), Response.Status.OK);
    }

    @GET
    @Path("isClosed")
    @Timed
    public final Response isContestClosed(@QueryParam("contestId") Optional<Long> contestId) {
        // A missing contestId gets 400 with a plain message; otherwise the Optional is passed to
        // the service unchanged.
        if(!contestId.isPresent()) {
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, "`contestId`is not be defined");
        }

        DateTime now = clock.now();
        boolean isClosed = contestService.isContestClosed(contestId, now);

        return Utilities.createJsonResponse(Response.Status.OK, isClosed);
    }

}

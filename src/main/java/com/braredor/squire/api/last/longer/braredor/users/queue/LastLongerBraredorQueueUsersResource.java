/*
 * Exposes two JSON endpoints under /lastLongerBraredorQueue for admin and standard users. The POST
 * queue call gets the next queue id from the service, turns the posted input list into queue rows
 * with that id, stores them and returns the rows with the count the service reports. The GET call
 * checks both query ids, resolves the request language and returns the stored rows for that queue
 * and contest. In both calls, any error thrown on the way becomes a FAILURE response carrying the
 * error message.
 */
package com.braredor.squire.api.last.longer.braredor.users.queue;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.cast.longer.braredor.queue.entity.LastLongerBraredorQueueInputList;
import com.braredor.squire.api.last.longer.braredor.users.queue.dto.LastLongerUsersQueueDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.LastLongerUsersQueue;
import com.braredor.squire.app.service.LastLongerBraredorQueueUsersService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Endpoints for queueing users into last longer jousts and reading back a queue.
 */
@Singleton
@Path("/lastLongerBraredorQueue")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class LastLongerBraredorQueueUsersResource {

    @Inject
    private Clock clock;
    @Inject
    private LastLongerBraredorQueueUsersService lastLongerBraredorQueueUsersService;
    @Inject
    private ParamValidator paramValidator;

    @POST
    @Path("queue")
    @Timed
    public Response queue(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser,
                          @Valid LastLongerBraredorQueueInputList inputList) {
        // Read once before any work, so the create call receives one fixed instant for the whole
        // batch.
        DateTime now = clock.now();
        int counts = 0;
        List<LastLongerUsersQueue> usersQueueList = new ArrayList<>();
        try {
            // Fetched before the rows are built because the conversion takes this id as input.
            Long nextQueueId = this.lastLongerBraredorQueueUsersService.getNextQueueId();

            usersQueueList = inputList.toLastLongerUsersQueueList(nextQueueId);
            counts = this.lastLongerBraredorQueueUsersService.createLastLongerBraredorQueue(usersQueueList, now);
        } catch (Throwable e) {
            // Any Throwable from the three steps above ends here, so the client gets FAILURE with
            // the message and never the partly built list.
            return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
        }
        return SquireResponse.asJsonResponse(new LastLongerUsersQueueDTO(usersQueueList, counts), Response.Status.OK);
    }

    @GET
    @Path("getVirtualBraredorFromQueue")
    @Timed
    public final Response prepareAndGetVirtualBraredorFromQueue(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser,
                                                             @QueryParam("lastLongerQueueId") final Long lastLongerQueueId,
                                                             @QueryParam("contestId") final Long contestId,
                                                             @QueryParam("languageCode") final Optional<String> languageCode) {

        // Both ids are checked before the service is touched, so a missing one returns 400 with a
        // text message and no lookup runs.
        if(lastLongerQueueId == null) {
            return SquireResponse.asJsonResponse("`Last Longer QueueId` should be defined", Response.Status.BAD_REQUEST);
        }
        if(contestId == null) {
            return SquireResponse.asJsonResponse("`contestId` should be defined", Response.Status.BAD_REQUEST);
        }

        List<LastLongerUsersQueue> queues = new ArrayList<>();
        try {
            // Picks the language from the optional query value and the authenticated user, and an
            // exception thrown here is caught below like a service failure.
            String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode , authUser);
            queues = this.lastLongerBraredorQueueUsersService.getLastLonerQueuedata(lastLongerQueueId, contestId, effectiveLanguageCode);
        } catch (Throwable e) {
            return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
        }
        // Both counts in the DTO equal the list length, so three returned rows give totalCount 3
        // and resultCount 3.
        return SquireResponse.asJsonResponse(new LastLongerUsersQueueDTO(queues, queues.size()), Response.Status.OK);
    }
}

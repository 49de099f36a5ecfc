/*
 * Serves admin-only JSON endpoints under /admin/joustgenerator that list, fetch, delete, save,
 * publish and score sports events by handing each request to BraredorAutoGeneratorService. Every
 * handler requires the ADMIN_USER authority. Most handlers read the current time from the injected
 * Clock and an effective language from ParamValidator, then pass both to the service so that one
 * request works at a single instant. Listing handlers validate paging, then ask the service for a
 * page and a total count. Save handlers turn request forms into SportsEvents objects and share one
 * set of IDs across the service calls, which a later publish or resolve step then receives. Known
 * failures come back as SquireResponse result codes.
 */
package com.braredor.squire.api.admin.joustgenerator;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.joustgenerator.dto.AdminBraredorGeneratorDTO;
import com.braredor.squire.api.admin.joustgenerator.dto.AdminJoustsGeneratorDTO;
import com.braredor.squire.api.admin.joustgenerator.form.AdminAddMultipleSportsEventForm;
import com.braredor.squire.api.admin.joustgenerator.form.AdminAddSportsEventForm;
import com.braredor.squire.api.admin.joustgenerator.form.AdminAddSportsEventScoresForm;
import com.braredor.squire.api.admin.joustgenerator.form.AdminModifySportsEventForm;
import com.braredor.squire.api.admin.joustgenerator.form.AdminPublishMultipleSportsEvent;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchSportsEventException;
import com.braredor.squire.app.model.SportsEvents;
import com.braredor.squire.app.service.BraredorAutoGeneratorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * API end point for retrieving, adding, modifying, publishing and deleting sports events.
 */
@Singleton
@Path("/admin/joustgenerator")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminBraredorAutoGeneratorResource {

    /**
     * Services dependencies
     */
    @Inject
    private BraredorAutoGeneratorService braredorAutoGeneratorService;

    /**
     * Utility dependency
     */
    @Inject
    private ParamValidator paramValidator;

    /**
     * Component dependencies
     */
    @Inject
    private Clock clock;

    /**
     * Get method for query and fetch all braredor sports Events for admin.
     *
     * @param query           search text
     * @param languageCode    preferred language code
     * @param limit           limit the resulting number of sports events
     * @param offset          paging value for the result set
     * @param searchContestId contest to filter by
     */
    @GET
    @Path("/getSportsEvents")
    @Timed
    public final Response getSportsEvents(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                          @QueryParam("query") final Optional<String> query,
                                          @QueryParam("languageCode") final Optional<String> languageCode,
                                          @QueryParam("limit") final Optional<Integer> limit,
                                          @QueryParam("offset") final Optional<Integer> offset,
                                          @QueryParam("searchContestId") final Optional<Long> searchContestId) {


        // Missing paging parameters default to offset 0 and limit 50. The defaults are applied
        // before validation, and both pass it, so only values the client sends can fail the checks
        // below.
        int offsetVal = offset.or(0);
        int limitVal = limit.or(50);
        DateTime now = clock.now();

        // The offset is checked first, so a request with both a negative offset and a bad limit
        // reports only the offset error.
        if (offsetVal < 0) {
            return new SquireResponse(ResultCode.FAILURE, "`offset` should be greater or equal to zero")
                    .toJsonResponse();
        }
        // The limit must fall in 1..100 inclusive: limit=100 passes, while limit=0 or limit=101
        // returns a FAILURE response before any service call is made.
        if (limitVal < 1 || limitVal > 100) {
            return new SquireResponse(ResultCode.FAILURE, "`limit` should be between 1 and 100")
                    .toJsonResponse();
        }

        // The language comes from the optional request parameter and the authenticated user. The
        // same effective code is passed to both the page query and the count, so both describe the
        // same filtered set.
        String effectiveLanguageCode = this.paramValidator.getLanguageForRequest(languageCode, authUser);

        List<SportsEvents> sportsEventsList = braredorAutoGeneratorService.getSportsEvents(effectiveLanguageCode,
                offsetVal, limitVal, query.orNull(), searchContestId.orNull(), false, now);

        // The count gets the same language, query, contest filter, flag and time but no offset or
        // limit, so it can serve as the paging total. For example, if 120 events match, offset 50
        // with limit 50 would return up to 50 items with a count of 120.
        int sportsEventCount = braredorAutoGeneratorService.getCount(effectiveLanguageCode,
                query.orNull(), searchContestId.orNull(), false, now);


        return SquireResponse.asJsonResponse(new AdminJoustsGeneratorDTO(sportsEventsList, sportsEventCount), Response.Status.OK);
    }


    /**
     * Get method for query and fetch all unresolved braredor sports events for admin.
     *
     * @param query           search text
     * @param languageCode    preferred language code
     * @param limit           limit the resulting number of sports events
     * @param offset          paging value for the result set
     * @param searchContestId contest to filter by
     */
    @GET
    @Path("/getUnresolvedSportsEvents")
    @Timed
    public final Response getUnresolvedSportsEvents(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                                    @QueryParam("query") final Optional<String> query,
                                                    @QueryParam("languageCode") final Optional<String> languageCode,
                                                    @QueryParam("limit") final Optional<Integer> limit,
                                                    @QueryParam("offset") final Optional<Integer> offset,
                                                    @QueryParam("searchContestId") final Optional<Long> searchContestId) {


        // Uses the same defaults and range checks as getSportsEvents: offset 0 and limit 50 when
        // absent, offset at least 0, and limit between 1 and 100.
        int offsetVal = offset.or(0);
        int limitVal = limit.or(50);
        DateTime now = clock.now();

        if (offsetVal < 0) {
            return new SquireResponse(ResultCode.FAILURE, "`offset` should be greater or equal to zero")
                    .toJsonResponse();
        }
        if (limitVal < 1 || limitVal > 100) {
            return new SquireResponse(ResultCode.FAILURE, "`limit` should be between 1 and 100")
                    .toJsonResponse();
        }

        String effectiveLanguageCode = this.paramValidator.getLanguageForRequest(languageCode, authUser);

        // The only difference from getSportsEvents is that the boolean argument to both service
        // calls is true instead of false.
        List<SportsEvents> sportsEventsList = braredorAutoGeneratorService.getSportsEvents(effectiveLanguageCode,
                offsetVal, limitVal, query.orNull(), searchContestId.orNull(), true, now);

        int sportsEventCount = braredorAutoGeneratorService.getCount(effectiveLanguageCode,
                query.orNull(), searchContestId.orNull(), true, now);


        return SquireResponse.asJsonResponse(new AdminJoustsGeneratorDTO(sportsEventsList, sportsEventCount), Response.Status.OK);
    }


    /**
     * Delete method for deleting the Sports Event with the given ID.
     *
     * @param id sports event ID
     */
    @DELETE
    @Path("delete")
    @Timed
    public final Response removeSportsEvents(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, @QueryParam("id") Long id, @QueryParam("isPublished") Boolean isPublished) {

        // Only NoSuchSportsEventException is mapped to a NOT_FOUND response carrying the service's
        // message; any other exception from the service propagates out of the handler.
        try {
            DateTime now = clock.now();
            braredorAutoGeneratorService.deleteSportsEvents(id, now);
        } catch (NoSuchSportsEventException e) {
            return SquireResponse.createJsonResponse(ResultCode.NOT_FOUND, e.getMessage());
        }

        return SquireResponse.createJsonResponse(ResultCode.SUCCESS, "Sports Event has been removed.");
    }

    /**
     * Post method for saving a new Sports Event.
     *
     * @param sportsEventInput sports event to add
     */
    @POST
    @Timed
    public final Response saveSportsEvents(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                           @Valid AdminAddSportsEventForm sportsEventInput) {

        String languageCode = this.paramValidator.getLanguageForRequest(authUser);
        DateTime now = clock.now();

        // add requires an ID set argument. A fresh empty set is created for each request because
        // this single-event save has no publish step.
        Set<Long> publishIdsSet = new HashSet<Long>();
        SportsEvents sportsEvents = sportsEventInput.toSportsEvents();
        braredorAutoGeneratorService.add(sportsEvents, publishIdsSet, languageCode, now);
        // The response wraps the same SportsEvents object that was passed to add, so any fields
        // the service sets on that object during the call appear in the response.
        return SquireResponse.asJsonResponse(new AdminBraredorGeneratorDTO(sportsEvents), Response.Status.OK);
    }

    /**
     * Put method for modifying an existing Sports Event.
     *
     * @param sportsEventInput sports event to modify
     */
    @PUT
    @Timed
    public final Response modifySportsEvents(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, @Valid AdminModifySportsEventForm sportsEventInput) {

        DateTime now = clock.now();
        String languageCode = this.paramValidator.getLanguageForRequest(authUser);
        Set<Long> publishIdsSet = new HashSet<Long>();
        // convert given sports Event in Object from api form.
        SportsEvents sportsEvents = sportsEventInput.toSportsEvents();
        // As in saveSportsEvents, the response below is built from the same object given to
        // update, so changes the service makes to it are reflected.
        braredorAutoGeneratorService.update(sportsEvents, publishIdsSet, languageCode, now);

        // Convert modified sportsEvents to transport Object to form the API response
        return SquireResponse.asJsonResponse(new AdminBraredorGeneratorDTO(sportsEvents), Response.Status.OK);
    }

    /**
     * GET method to find a Sports Event by the provided ID.
     *
     * @param id           sports event ID
     * @param languageCode preferred language code
     */
    @GET
    @Path("/getById")
    @Timed
    public final Response get(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, @QueryParam("id") @NotNull Long id,
                              @QueryParam("languageCode") final Optional<String> languageCode) {


        this.paramValidator.getLanguageForRequest(languageCode, authUser);

        // The lookup is by ID only. The Optional result decides between a NOT_FOUND response
        // naming the ID and an OK response wrapping the event.
        Optional<SportsEvents> sportsEvents = braredorAutoGeneratorService.get(id);

        if (!sportsEvents.isPresent()) {
            return new SquireResponse(ResultCode.NOT_FOUND, "Sport Event with ID `" + id + "` was not found.")
                    .toJsonResponse();
        }

        return SquireResponse.asJsonResponse(new AdminBraredorGeneratorDTO(sportsEvents.get()), Response.Status.OK);
    }


    /**
     * Post method for saving Multiple Sports Events, adding new ones and updating
     * existing ones, and optionally publishing them.
     *
     * @param sportsEventMultiInput sports events to save
     */

    @POST
    @Path("saveMultiple")
    @Timed
    public final Response saveMultipleSportsEvents(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                                   @Valid AdminAddMultipleSportsEventForm sportsEventMultiInput) {

        // Time and language are resolved once before the loop, so every event in the batch is
        // added or updated with the same timestamp and language.
        DateTime now = clock.now();
        String languageCode = this.paramValidator.getLanguageForRequest(authUser);

        try {


            // One ID set is shared by every add and update call in the loop and is then passed to
            // publishSportsEvents, so the publish step works on exactly what those calls gathered
            // into it.
            Set<Long> publishIdsSet = new HashSet<Long>();
            List<AdminModifySportsEventForm> sportsEventList = sportsEventMultiInput.getSportsEventsList();
            SportsEvents sportsEvents = null;
            for (AdminModifySportsEventForm obj : sportsEventList) {
                // convert given sports Event in Object from api form.
                sportsEvents = obj.toSportsEvents();
                // Forms without an ID are treated as new and added, and forms carrying an ID go
                // through update. For example, a batch of [no id, id 7] adds the first event and
                // updates event 7.
                if (sportsEvents.getId() == null) {
                    braredorAutoGeneratorService.add(sportsEvents, publishIdsSet, languageCode, now);
                } else {
                    braredorAutoGeneratorService.update(sportsEvents, publishIdsSet, languageCode, now);
                }
            }

            // if save and publish then Publish Sports Events.
            if (sportsEventMultiInput.isSaveAndPublish() && sportsEventList != null) {
                // Publishing runs only after every event in the list has been saved. A published
                // count of zero still returns SUCCESS, with a message saying the events were saved
                // but not published.
                int totalPublished = braredorAutoGeneratorService.publishSportsEvents(publishIdsSet, authUser.getId(), languageCode, now);
                if (totalPublished > 0) {
                    return SquireResponse.createJsonResponse(ResultCode.SUCCESS, totalPublished + " Sports Events has been saved and published.");
                } else {
                    return SquireResponse.createJsonResponse(ResultCode.SUCCESS, " Sports Events has been saved but not published. There is require values missing for publish. Like.. Spread, MoneyLine, OverUnder.");
                }
            }
            return new SquireResponse(ResultCode.SUCCESS, "Sports Events saved successfully!").toJsonResponse();
        } catch (Exception ex) {
            // Any exception during saving or publishing is caught here, printed, and reported as
            // BAD_REQUEST with a generic message, so the client never sees the underlying cause.
            ex.printStackTrace();
            return new SquireResponse(ResultCode.BAD_REQUEST, "Something went wrong!").toJsonResponse();

        }
    }

    /**
     * Post form for publishing Sports Events.
     *
     * @param multipleSportsEventpublishQueue IDs of the sports events to publish
     */
    @POST
    @Path("publish")
    @Timed
    public final Response publishSportsEvents(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                              @Valid AdminPublishMultipleSportsEvent multipleSportsEventpublishQueue) {
        // Starts at 0, so a request whose ID set is null skips the service call and falls through
        // to the not-published message.
        int totalPublished = 0;
        try {
            String languageCode = this.paramValidator.getLanguageForRequest(authUser);
            Set idsSet = multipleSportsEventpublishQueue.getSportsEventIdsSet();
            if (idsSet != null) {
                DateTime now = clock.now();
                totalPublished = braredorAutoGeneratorService.publishSportsEvents(idsSet, authUser.getId(), languageCode, now);
            }
        } catch (NoSuchSportsEventException e) {
            // NoSuchSportsEventException becomes NOT_FOUND with the service's message; other
            // exceptions from the service propagate out of the handler.
            return SquireResponse.createJsonResponse(ResultCode.NOT_FOUND, e.getMessage());
        }
        if (totalPublished > 0) {
            return SquireResponse.createJsonResponse(ResultCode.SUCCESS, totalPublished + " Sports Events has been published.");
        } else {
            return SquireResponse.createJsonResponse(ResultCode.SUCCESS, " Sports Events has been not published. There is require values missing for publish. Like.. Spread, MoneyLine, OverUnder.");
        }
    }


    /**
     * Post form for save Score of Sports Events, mark pending or canceled, resolve Braredor results.
     *
     * @param sportsEventScoresInput scores and resolve options
     */
    @POST
    @Path("saveScrores")
    @Timed
    public final Response saveSportEventScores(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                                   @Valid AdminAddSportsEventScoresForm sportsEventScoresInput) {

        DateTime now = clock.now();
        String languageCode = this.paramValidator.getLanguageForRequest(authUser);

        try {


            // The service receives this set along with the scores. The same set then decides which
            // events the resolve, unresolve or cancel call below acts on.
            Set<Long> resolveIdsSet = new HashSet<Long>();
            // convert given sports Event in Object from api form.
            List<SportsEvents> sportsEventList = sportsEventScoresInput.toSportsEventsList();
            braredorAutoGeneratorService.saveSportEventScores(sportsEventList, resolveIdsSet, languageCode, now);

            // if save and resolve then Resolve Sports Events and their Jousts.
            if (sportsEventScoresInput.isSaveAndresolve() && sportsEventList != null) {
                // The branches are checked in order and the first match returns: save-and-resolve
                // wins over unresolved, which wins over canceled. Each call passes both flags
                // through unchanged. For example, saveAndresolve plus setAsCanceled takes this
                // branch, and the service is called with setAsCanceled true.
                int totalResolved = braredorAutoGeneratorService.resolveSportEventsJousts(resolveIdsSet,
                        sportsEventScoresInput.isUnresolved(), sportsEventScoresInput.isSetAsCanceled(),
                        authUser.getId(), languageCode, now);
                // The event count in the message is the size of the submitted list, while the
                // joust count is the service's return value.
                return SquireResponse.createJsonResponse(ResultCode.SUCCESS,
                        "Scores is saved and " + sportsEventList.size() + " Sports Events and " +
                                totalResolved + " Jousts resolved Successfully!");
            }


            // This branch is reached only when save-and-resolve is false. The service's return
            // value is not used, and a fixed message is returned.
            if (sportsEventScoresInput.isUnresolved() && sportsEventList != null) {
                braredorAutoGeneratorService.resolveSportEventsJousts(resolveIdsSet,
                        sportsEventScoresInput.isUnresolved(), sportsEventScoresInput.isSetAsCanceled(),
                        authUser.getId(), languageCode, now);
                return SquireResponse.createJsonResponse(ResultCode.SUCCESS,
                        "SportEvent's Jousts are set back to unResolved(asPending)");
            }
            if (sportsEventScoresInput.isSetAsCanceled() && sportsEventList != null) {
                braredorAutoGeneratorService.resolveSportEventsJousts(resolveIdsSet,
                        sportsEventScoresInput.isUnresolved(), sportsEventScoresInput.isSetAsCanceled(),
                        authUser.getId(), languageCode, now);
                return SquireResponse.createJsonResponse(ResultCode.SUCCESS,
                        "SportEvent's Jousts are set as canceled.");
            }
            // When none of the three flags is set, only the scores are saved and no resolve call
            // is made.
            return new SquireResponse(ResultCode.SUCCESS, "Sports Event's teams score saved successfully!").toJsonResponse();
        } catch (Exception ex) {
            // Any exception from converting, saving or resolving is caught here, printed, and
            // reported as BAD_REQUEST with a generic message.
            ex.printStackTrace();
            return new SquireResponse(ResultCode.BAD_REQUEST, "Something went wrong!").toJsonResponse();


        }

    }

}

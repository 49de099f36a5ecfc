/*
 * Admin REST endpoints for contests under /admin/contest. They cover creating and updating
 * contests and their awards, fetching one contest, braredor bindings, featured pages, queuing
 * resolution, share links, prize and contest types, contest groups, and exporting picks as a file
 * download. Each handler gets a language code from ParamValidator and a timestamp from the
 * injected Clock where the service call needs them, delegates to one injected service, and wraps
 * the outcome in JSON. Some handlers turn any Throwable into a FAILURE SquireResponse, while
 * others let exceptions propagate. The class is marked @Singleton, so its fields must hold no
 * per-request state.
 */
package com.braredor.squire.api.admin.contest;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.game.contest.exception.ContestResolutionForbiddenException;
import com.braredor.game.contest.exception.NoSuchContestException;
import com.braredor.model.ContestGroup;
import com.braredor.model.ContestType;
import com.braredor.model.Group;
import com.braredor.model.LanguageCode;
import com.braredor.service.BaseContestGroupService;
import com.braredor.squire.api.AdminContestPrizeTypesDTO;
import com.braredor.squire.api.AdminContestTypeDTO;
import com.braredor.squire.api.AdminContestTypesDTO;
import com.braredor.squire.api.admin.contest.dto.AdminContestDTO;
import com.braredor.squire.api.admin.contest.dto.ContestGroupForm;
import com.braredor.squire.api.admin.contest.dto.ContestGroupResponse;
import com.braredor.squire.api.admin.contest.dto.ContestGroupsResponse;
import com.braredor.squire.api.admin.contest.form.AddPageToContestForm;
import com.braredor.squire.api.admin.contest.form.AdminAddContestForm;
import com.braredor.squire.api.admin.contest.form.AdminAddBraredorToContestForm;
import com.braredor.squire.api.admin.contest.form.AdminContestResolveForm;
import com.braredor.squire.api.admin.contest.form.AdminModifyContestAwardsForm;
import com.braredor.squire.api.admin.contest.form.AdminModifyContestForm;
import com.braredor.squire.api.admin.contest.form.AdminRemoveBraredorFromContestForm;
import com.braredor.squire.api.admin.contest.form.MoveFeaturedPageForm;
import com.braredor.squire.api.admin.contest.form.RemovePageFromContestForm;
import com.braredor.squire.api.form.AdminContestTypeForm;
import com.braredor.squire.api.form.AdminModifyContestTypeForm;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchFeaturedPageException;
import com.braredor.squire.app.model.Contest;
import com.braredor.squire.app.service.ContestBraredorService;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.contest.ContestPrizeTypeService;
import com.braredor.squire.app.service.contest.ContestTypeService;
import com.braredor.squire.app.service.reports.ReportsService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.NoSuchContestBraredorBindingException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.yammer.metrics.annotation.Timed;

import java.io.File;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.DELETE;
import javax.ws.rs.FormParam;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

import static com.braredor.knowable.Knowable.known;
import static com.braredor.squire.api.results.ResultCode.FAILURE;
import static com.braredor.squire.api.results.ResultCode.FORBIDDEN;
import static com.braredor.squire.api.results.ResultCode.NOT_FOUND;
import static com.braredor.squire.api.results.ResultCode.SUCCESS;
import static com.braredor.squire.api.results.SquireResponse.asJsonResponse;
import static com.braredor.user.authority.Authority.ADMIN_USER;
import static com.braredor.user.authority.Authority.STANDARD_USER;
import static java.lang.String.format;
import static javax.ws.rs.core.Response.Status.OK;

@Singleton
@Path("/admin/contest")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class AdminContestResource {

    /**
     * The app-level ContestService, used for contest create, update, lookup and featured pages. It
     * is distinct from newContestService below.
     */
    @Inject
    private ContestService contestService;
    /**
     * Fully qualified because its simple name clashes with the imported ContestService. Only
     * resolve uses it, to queue contest resolution.
     */
    @Inject
    private com.braredor.game.contest.ContestService newContestService;
    @Inject
    private ContestPrizeTypeService contestPrizeTypeService;
    @Inject
    private ContestTypeService contestTypeService;
    @Inject
    private ContestBraredorService contestBraredorService;
    @Inject
    private BaseContestGroupService baseContestGroupService;
    @Inject
    private ReportsService reportsService;
    /**
     * Single source of the "now" timestamps passed to services, so handlers never read the system
     * time directly.
     */
    @Inject
    private Clock clock;
    /**
     * Turns the authenticated user, optionally with a languageCode query value, into the language
     * used for a request, as either a String or a LanguageCode.
     */
    @Inject
    private ParamValidator paramValidator;

    /**
     * Add a new contest.
     */
    @POST
    @Timed
    public final Response add(
            @RestrictedTo({ADMIN_USER, STANDARD_USER}) AuthUser authUser,
            @Valid AdminAddContestForm contestInput) {

        // Creation takes the language from the user alone; there is no languageCode query
        // parameter on this endpoint.
        String languageCode = paramValidator.getLanguageForRequest(authUser);
        DateTime now = clock.now();

        // The response is built from the same Contest object handed to the service, so it shows
        // the form's values plus whatever the service changes on that object.
        Contest contest = contestInput.toContest();
        contestService.add(contest, languageCode, authUser.getId(), now);

        return asJsonResponse(new AdminContestDTO(contest), OK);
    }

    /**
     * Update an existing contest.
     */
    @PUT
    @Timed
    public final Response modify(
            @RestrictedTo({ADMIN_USER, STANDARD_USER}) AuthUser authUser,
            @Valid AdminModifyContestForm contestInput) {

        // modify and modifyAwards share modifyContest. This path accepts STANDARD_USER as well as
        // ADMIN_USER and passes false for isAwardUpdate.
        String languageCode = paramValidator.getLanguageForRequest(authUser);

        return modifyContest(contestInput.toContest(), languageCode, false);
    }

    /**
     * Update the awards of an existing contest.
     */
    @PUT
    @Path("/awards")
    @Timed
    public final Response modifyAwards(@RestrictedTo(ADMIN_USER) AuthUser authUser,
                                       @Valid AdminModifyContestAwardsForm contestInput) {

        String languageCode = paramValidator.getLanguageForRequest(authUser);

        // Passing true tells ContestService.update that this is an awards update; this endpoint is
        // restricted to ADMIN_USER only.
        return modifyContest(contestInput.toContest(), languageCode, true);
    }

    /**
     * Shared body of modify and modifyAwards. It stamps the update with the clock time, forwards
     * isAwardUpdate to ContestService.update, and echoes the submitted contest as an
     * AdminContestDTO instead of reloading it. Exceptions from update are not caught here.
     */
    private Response modifyContest(Contest contest, String languageCode, boolean isAwardUpdate) {

        DateTime now = clock.now();
        contestService.update(contest, languageCode, isAwardUpdate, now);

        return asJsonResponse(new AdminContestDTO(contest), OK);
    }

    /**
     * Get a contest by ID.
     */
    @GET
    @Timed
    public final Response get(@RestrictedTo(ADMIN_USER) AuthUser authUser,
                              @QueryParam("id") @NotNull Long id,
                              @QueryParam("languageCode") Optional<String> languageCode,
                              @QueryParam("isNewestToOldest") Optional<Boolean> isNewestToOldest) {

        // Both the optional query value and the user are handed to the validator, which decides
        // the effective language.
        String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);

        // Ordering defaults to true (newest to oldest) when isNewestToOldest is absent.
        Boolean fromNewestToOldest = isNewestToOldest.or(true);

        // The two literal true arguments are fixed for this admin lookup; the caller's id,
        // language and ordering are passed alongside them.
        Optional<Contest> contest = contestService.get(
                id, true, true, authUser.getId(), effectiveLanguageCode, fromNewestToOldest);

        // An empty result becomes NOT_FOUND with the id in the message. For example, id 42 gives
        // "Contest with ID `42` was not found.".
        if (!contest.isPresent()) {
            return new SquireResponse(ResultCode.NOT_FOUND,
                    "Contest with ID `" + id + "` was not found.").toJsonResponse();
        }
        return asJsonResponse(new AdminContestDTO(contest.get()), OK);
    }

    /**
     * Modify a braredor's binding to a contest.
     */
    @PUT
    @Path("/braredor")
    @Timed
    public final Response modifyBraredor(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @Valid AdminAddBraredorToContestForm addBraredorToContest) {

        // The timestamp is taken before the try, so only the service call and form conversion are
        // covered by the catch.
        DateTime now = clock.now();

        try {
            contestBraredorService.modify(addBraredorToContest.toContestBraredorBinding(), now);

        } catch (Throwable e) {
            // Any Throwable from form conversion or the service becomes a FAILURE response
            // carrying the exception message, so nothing thrown there escapes this handler.
            return new SquireResponse(FAILURE, e.getMessage()).toJsonResponse();
        }
        return new SquireResponse(SUCCESS, "Braredor-contest binding modified.").toJsonResponse();
    }

    /**
     * A braredor can be removed from a contest.
     */
    @DELETE
    @Path("/braredor")
    @Timed
    public final Response removeBraredor(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @Valid AdminRemoveBraredorFromContestForm removeBraredorFromContest) {

        // The specific NoSuchContestBraredorBindingException must be caught before Throwable; in
        // the other order the NOT_FOUND branch would be unreachable and Java would reject it.
        try {
            contestBraredorService.remove(removeBraredorFromContest.toContestBraredorBinding());

        } catch (NoSuchContestBraredorBindingException e) {
            return new SquireResponse(NOT_FOUND, e.getMessage()).toJsonResponse();

        } catch (Throwable e) {
            return new SquireResponse(FAILURE, e.getMessage()).toJsonResponse();
        }

        return new SquireResponse(SUCCESS, "Braredor removed from the contest.").toJsonResponse();
    }

    /**
     * Returns a binary file instead of JSON. The contestId segment only matches digits, so
     * non-numeric ids do not route here.
     */
    @POST
    @Path("{contestId: \\d+}/exportPicks")
    @Timed
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    public final Response exportPicks(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @PathParam("contestId") Long contestId,
            @FormParam("contestLeaderboardId") Long contestLeaderboardId) {

        // The report language is fixed to en-US regardless of the user. contestLeaderboardId is
        // null when the form field is absent.
        File picksReport = reportsService.exportPicks(contestId, contestLeaderboardId, "en-US");

        // The file's own name becomes the download filename and its byte length the Content-Length
        // header. No catch surrounds this handler, so failures from the report service propagate.
        return Response.ok(picksReport)
                .header("Content-Disposition",
                        "attachment; filename=\"" + picksReport.getName() + "\"")
                .header("Content-Length", picksReport.length())
                .build();
    }

    /**
     * Add a featured page to a contest.
     */
    @POST
    @Path("/featuredPage")
    @Timed
    public final Response addFeaturedPage(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @Valid AddPageToContestForm addPageToContestForm) {

        try {
            DateTime now = clock.now();
            // The form supplies both the contest and the featured page; any Throwable, including
            // one from the clock, becomes FAILURE.
            contestService.addFeaturedPage(
                    addPageToContestForm.toContest(), addPageToContestForm.toFeaturedPage(), now);

        } catch (Throwable e) {
            return new SquireResponse(FAILURE, e.getMessage()).toJsonResponse();
        }
        return new SquireResponse(SUCCESS, "Featured page was added to the contest.")
                .toJsonResponse();
    }

    /**
     * Remove a featured page from a contest.
     * The page must be added to the contest in order to be removed.
     */
    @DELETE
    @Path("/featuredPage")
    public final Response removeFeaturedPage(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @Valid RemovePageFromContestForm removePageFromContestForm) {

        try {
            // A NoSuchFeaturedPageException from the service maps to NOT_FOUND, and every other
            // Throwable maps to FAILURE.
            contestService.removeFeaturedPage(
                    removePageFromContestForm.toContest(), removePageFromContestForm.toFeaturedPage());

        } catch (NoSuchFeaturedPageException e) {
            return new SquireResponse(NOT_FOUND, e.getMessage()).toJsonResponse();

        } catch (Throwable e) {
            return new SquireResponse(FAILURE, e.getMessage()).toJsonResponse();
        }
        return new SquireResponse(SUCCESS, "Featured page was removed from the contest.")
                .toJsonResponse();
    }

    /**
     * Move a featured page of a contest.
     * The page must be added to the contest.
     */
    @PUT
    @Path("/featuredPage")
    public final Response moveFeaturedPage(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @Valid MoveFeaturedPageForm moveFeaturedPageInput) {

        DateTime now = clock.now();

        try {
            // Same error mapping as removal: a NoSuchFeaturedPageException gives NOT_FOUND and
            // anything else gives FAILURE.
            contestService.moveFeaturedPage(
                    moveFeaturedPageInput.toContest(), moveFeaturedPageInput.toFeaturedPage(), now);

        } catch (NoSuchFeaturedPageException e) {
            return new SquireResponse(NOT_FOUND, e.getMessage()).toJsonResponse();

        } catch (Throwable e) {
            return new SquireResponse(FAILURE, e.getMessage()).toJsonResponse();
        }
        return new SquireResponse(SUCCESS, "Featured page was removed from the contest.")
                .toJsonResponse();
    }

    /**
     * Queue the resolution of the contest with the specified ID.
     */
    @POST
    @Path("resolve")
    public final Response resolve(@RestrictedTo(ADMIN_USER) AuthUser authUser,
                                  @Valid AdminContestResolveForm contestResolveForm) {

        try {
            // Resolution is only queued here, so SUCCESS means the request was accepted, not that
            // the contest is resolved. An unknown id gives NOT_FOUND, a
            // ContestResolutionForbiddenException gives FORBIDDEN, and anything else gives
            // FAILURE.
            newContestService.queueContestResolution(contestResolveForm.getContestId());

        } catch (NoSuchContestException e) {
            return new SquireResponse(NOT_FOUND, e.getMessage()).toJsonResponse();

        } catch (ContestResolutionForbiddenException ex) {
            return new SquireResponse(FORBIDDEN, ex.getMessage()).toJsonResponse();
        } catch (Throwable e) {
            return new SquireResponse(FAILURE, e.getMessage()).toJsonResponse();
        }
        return new SquireResponse(SUCCESS, "Contest resolution has been queued.").toJsonResponse();
    }

    /**
     * Populate the missing share links of contests.
     */
    @POST
    @Path("/populateShareLinks")
    @Timed
    public final Response populateShareLinks(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @QueryParam("contestId") Optional<Long> contestId,
            @QueryParam("limit") Optional<Integer> limit) {
        int count;
        try {
            // An absent contestId is passed as null and an absent limit as 0; the service decides
            // what those values select.
            count = contestBraredorService.populateShareLinks(contestId.orNull(), limit.or(0));

        } catch (Throwable e) {
            return new SquireResponse(FAILURE, e.getMessage()).toJsonResponse();
        }
        // The message agrees with the count. For example, 1 gives "1 share link has been created."
        // and 3 gives "3 share links have been created.".
        return new SquireResponse(
                SUCCESS,
                format("%d share link%s been created.", count, (count == 1) ? " has" : "s have"))
                .toJsonResponse();
    }

    /**
     * Gets all info on contest prize types.
     */
    @GET
    @Path("/prizeTypes")
    @Timed
    public Response getContestPrizeTypes(
            @RestrictedTo(ADMIN_USER) AuthUser authUser) {

        // Prize types are listed without any language, unlike contest types below.
        AdminContestPrizeTypesDTO dto = new AdminContestPrizeTypesDTO(
                contestPrizeTypeService.getContestPrizeTypes());

        return asJsonResponse(dto, OK);
    }

    /**
     * Gets all contest types.
     */
    @GET
    @Path("/types")
    @Timed
    public Response getContestTypes(
            @RestrictedTo(ADMIN_USER) AuthUser authUser) {

        // Uses the LanguageCode-returning variant of the validator, based on the user only.
        LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(authUser);
        AdminContestTypesDTO dto = new AdminContestTypesDTO(
                contestTypeService.getAll(languageCode));

        return asJsonResponse(dto, OK);
    }

    /**
     * Gets a contest type by ID.
     */
    @GET
    @Path("/type/{id: \\d+}")
    @Timed
    public Response getContestType(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @PathParam("id") @NotNull Long id,
            @QueryParam("languageCode") Optional<String> language) {

        // This variant also takes the optional languageCode query value, so a caller can ask for a
        // type in a specific language.
        LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(language, authUser);
        Optional<ContestType> contestType = contestTypeService.find(id, languageCode);

        // An unknown type id gives NOT_FOUND with the id quoted in the message.
        if (!contestType.isPresent()) {
            return new SquireResponse(ResultCode.NOT_FOUND,
                    "Contest Type with ID `" + id + "` was not found.").toJsonResponse();
        }

        return asJsonResponse(new AdminContestTypeDTO(contestType.get()), OK);
    }

    /**
     * Creates a contest type in the user's language. The object returned by create replaces the
     * form-built one, so the response can include fields the service sets on creation.
     */
    @POST
    @Path("/type")
    @Timed
    public Response addContestType(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @Valid AdminContestTypeForm contestTypeForm) {

        DateTime now = clock.now();
        LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(authUser);

        ContestType type = contestTypeForm.toContestType(languageCode);
        type = contestTypeService.create(type, now);

        return asJsonResponse(new AdminContestTypeDTO(type), OK);
    }

    /**
     * The path id is written into the form before conversion, so the path value is the id the
     * update targets. The response echoes the converted type rather than reloading it.
     */
    @PUT
    @Path("/type/{id: \\d+}")
    @Timed
    public Response modifyContestType(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @PathParam("id") Long id,
            @Valid AdminModifyContestTypeForm contestTypeForm) {

        DateTime now = clock.now();
        LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(authUser);

        contestTypeForm.setId(id);
        ContestType type = contestTypeForm.toContestType(languageCode);
        contestTypeService.update(type, languageCode, now);

        return asJsonResponse(new AdminContestTypeDTO(type), OK);
    }

    /**
     * Lists the groups attached to the contest in the path, in the user's language.
     */
    @GET
    @Path("{id: \\d+}/groups")
    @Timed
    public Response getContestGroups(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @PathParam("id") Long contestId) {

        LanguageCode languageCode = paramValidator.getLanguageCodeForRequest(authUser);
        List<ContestGroup> contestGroups = baseContestGroupService.getGroups(contestId, languageCode);

        return asJsonResponse(new ContestGroupsResponse(contestGroups), OK);
    }

    /**
     * Attaches the group in the path to the contest in the path, with a default-picks setting
     * taken from the form body.
     */
    @POST
    @Path("{contestId: \\d+}/groups/{groupId: \\d+}")
    @Timed
    public Response addContestGroup(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @PathParam("contestId") Long contestId,
            @Valid ContestGroupForm contestGroupForm,
            @PathParam("groupId") Long groupId) {

        // The model Contest is fully qualified because the imported Contest is the app model type.
        // Only ids are set on these objects before they are handed to the service.
        com.braredor.model.Contest contest = new com.braredor.model.Contest(contestId);
        Group group = new Group(groupId);
        ContestGroup contestGroup = new ContestGroup(contest, group);

        // The form's enableDefaultPicks value is wrapped with known(...) before it is stored on
        // the binding.
        contestGroup.setEnabledDefaultPicks(known(contestGroupForm.getEnableDefaultPicks()));

        // The response echoes the locally built ContestGroup, not a reloaded one, and nothing
        // thrown by addGroup is caught.
        baseContestGroupService.addGroup(contestGroup, clock.now());

        return asJsonResponse(new ContestGroupResponse(contestGroup), OK);
    }

    @DELETE
    @Path("{contestId: \\d+}/groups/{groupId: \\d+}")
    @Timed
    public Response removeContestGroup(
            @RestrictedTo(ADMIN_USER) AuthUser authUser,
            @PathParam("contestId") Long contestId,
            @PathParam("groupId") Long groupId) {

        // Deletes by the two path ids only; exceptions from deleteGroup propagate, and success
        // returns a bare SUCCESS with no message.
        baseContestGroupService.deleteGroup(contestId, groupId);

        return new SquireResponse(SUCCESS).toJsonResponse();
    }

}

/*
 * Serves JSON endpoints for standard users that list team groups (leagues, conferences, divisions)
 * and division-wise teams for a sport, plus a POST endpoint that attaches open jousts from a feed
 * selection to a contest. Each read endpoint makes two service calls with the same filters, one
 * for a list and one for a count, wraps both in a DTO and returns 200. The POST path first checks
 * that the caller created the contest. It then picks joust IDs, binds them to the contest and,
 * when a sport is given, saves the selection. All three steps share one timestamp and one map, and
 * a BraredorFeedException from any of them becomes a 400 response.
 */
package com.braredor.squire.api.user.sportsteam;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.game.contest.ContestService;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.exception.BraredorFeedException;
import com.braredor.squire.api.braredor.feeds.entity.ContestJoustsFeed;
import com.braredor.squire.api.braredor.feeds.entity.SportTeamsWiseRequestInput;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.sportsteam.dto.UserSportsTeamsDTO;
import com.braredor.squire.api.user.teamgroup.dto.UserTeamGroupsDTO;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.DivisionWiseSportTeam;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.app.service.BraredorFeedsService;
import com.braredor.squire.app.service.SportsTeamService;
import com.braredor.squire.app.service.TeamGroupService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
 * As a Guice singleton, one instance and its injected services serve every request, so the class
 * keeps no per-request state in fields.
 */
@Singleton
@Path("/user/sportsteams")
@DropwizardResource
public class UserSportsTeamsResource {


    @Inject
    private SportsTeamService sportsTeamService;

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private TeamGroupService teamGroupService;

    @Inject
    private BraredorFeedsService braredorFeedsService;

    @Inject
    private ContestService contestService;

    @Inject
    private Clock clock;

    /* get all leagues with sport filter */
    @GET
    @Path("/leagues")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getSportWiseLeagues(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                              @QueryParam("descriptionSearch") Optional<String> query, @QueryParam("limit") Optional<Integer> limit,
                                              @QueryParam("offset") Optional<Integer> offset, @QueryParam("sportId") Long sportId) {
        // The leading 1L is what separates this listing from the conference listing, which passes
        // 2L; sportId is forwarded as given, and JAX-RS leaves it null when the query parameter is
        // absent.
        List<TeamGroup> leagues = teamGroupService.getSportWiseTeamGroups(1L, sportId);
        // The total comes from a separate count query with the same arguments rather than from the
        // list size, and the DTO carries both.
        int leaguesCount = teamGroupService.getSportWiseTeamGroupsCount(1L, sportId);
        return SquireResponse.asJsonResponse(new UserTeamGroupsDTO(leagues, leaguesCount), Response.Status.OK);
    }

    /* get all conferences with sport filter */
    @GET
    @Path("/conferences")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getSportWiseConferences(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                                  @QueryParam("descriptionSearch") Optional<String> query, @QueryParam("limit") Optional<Integer> limit,
                                                  @QueryParam("offset") Optional<Integer> offset, @QueryParam("sportId") Long sportId) {
        // Same two-call shape as the league listing, with 2L in place of 1L as the leading
        // argument.
        List<TeamGroup> conferences = teamGroupService.getSportWiseTeamGroups(2L, sportId);
        int conferencesCount = teamGroupService.getSportWiseTeamGroupsCount(2L, sportId);
        return SquireResponse.asJsonResponse(new UserTeamGroupsDTO(conferences, conferencesCount), Response.Status.OK);
    }

    /* getting sport and league or conference wise divisions */
    @GET
    @Path("/divisions")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getSportAndLeagueOrConferenceWiseDivisions(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                                                     @QueryParam("descriptionSearch") Optional<String> query,
                                                                     @QueryParam("limit") Optional<Integer> limit,
                                                                     @QueryParam("offset") Optional<Integer> offset,
                                                                     @QueryParam("sportId") Long sportId,
                                                                     @QueryParam("leagueId") Long leagueId,
                                                                     @QueryParam("conferenceId") Long conferenceId) {
        // The language is resolved from the authenticated user; in this method only the count call
        // takes it, while the division list call does not.
        String languageCode = paramValidator.getLanguageForRequest(authUser);
        // leagueId and conferenceId are both forwarded, and either may be null when omitted; the
        // service decides how they narrow the result.
        List<TeamGroup> divisions = sportsTeamService.getSportAndLeagueOrConferenceWiseDivisions(
                sportId, leagueId, conferenceId);
        // The count comes from the same teams-in-divisions counting method that /teamsInDivisions
        // uses, with the same filters and language.
        int divisionsCount = sportsTeamService.getSportWiseTeamsCountInDivisions(sportId, leagueId, conferenceId,
                languageCode);
        return SquireResponse.asJsonResponse(new UserTeamGroupsDTO(divisions, divisionsCount), Response.Status.OK);
    }

    /* getting sport wise  teams in divisions  */
    @GET
    @Path("/teamsInDivisions")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getSportWiseTeamsInDivisions(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                                       @QueryParam("limit") Optional<Integer> limit,
                                                       @QueryParam("offset") Optional<Integer> offset,
                                                       @QueryParam("sportId") Long sportId,
                                                       @QueryParam("leagueId") Long leagueId,
                                                       @QueryParam("conferenceId") Long conferenceId) {
        // Here the language reaches both the list and the count call, so both are resolved for the
        // same locale.
        String languageCode = paramValidator.getLanguageForRequest(authUser);
        List<DivisionWiseSportTeam> divWiseTeams = sportsTeamService.getSportWiseTeamsInDivisions(sportId, leagueId,
                conferenceId, languageCode);
        // The count is fetched separately, so it can differ from divWiseTeams.size() if the
        // service pages or groups the list.
        int divsCount = sportsTeamService.getSportWiseTeamsCountInDivisions(sportId, leagueId, conferenceId,
                languageCode);
        return SquireResponse.asJsonResponse(new UserSportsTeamsDTO(divWiseTeams, divsCount), Response.Status.OK);

    }

    @POST
    @Path("bindJoustsWithTeamsAndBetType")
    @Timed
    public Response SaveJoustsWithTeamsAndDateRange(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                                    @Valid SportTeamsWiseRequestInput inputData) {
        // The clock is read once so the selection, binding and saving steps all receive the same
        // instant.
        DateTime now = clock.now();
        // Only the contest's creator may change it; Objects.equals compares the two IDs without
        // unboxing, so a null on either side gives a mismatch instead of an exception. This check
        // runs outside the try, so it returns 403 before any feed work starts.
        if (!Objects.equals(authUser.getId(), contestService.getContestById(inputData.getContestId()).getCreatedBy())) {
            return Utilities.createJsonResponse(Response.Status.FORBIDDEN, new StatusStringOutput("Not allowed to change this contest."));
        }
        try {
            // The same map goes to both the selection call and the binding call, so whatever the
            // selection step puts in it is visible when the jousts are bound.
            Map<Long, ContestJoustsFeed> contestJoustsFeed = new HashMap<Long, ContestJoustsFeed>();

            // Get joustsIds to be added in contest
            List<Long> braredorIdsList = braredorFeedsService.getOpenJoustsIdsFromBraredorFeedSelection(inputData.getSportId(),
                    inputData.getContestId(), inputData.getPayoutTypeId(), inputData.getTeamIdsList(),
                    inputData.getBetTypeList(), inputData.getAddAllMarked(), contestJoustsFeed, now);

            // Bind Jousts with contest
            braredorFeedsService.bindJoustsToContest(braredorIdsList, inputData.getContestId(), inputData.getFreeStake(),
                    contestJoustsFeed, now);

            // Save braredor feeds selection
            if (inputData.getSportId() != null) {
                // The selection and its bet-type flags are saved only when sportId is present, and
                // only after binding has already run.
                braredorFeedsService.saveBraredorFeedsSelection(authUser.getId(), inputData.getContestId(),
                        inputData.getSportId(), inputData.getAddAllMarked(), inputData.getSpreadTypeMarked(),
                        inputData.getMoneyLineTypeMarked(), inputData.getOverUnderTypeMarked(),
                        inputData.getTeamIdsList(), inputData.getPayoutTypeId(), inputData.getFreeStake(), now);
            }
        } catch (BraredorFeedException e) {
            // A BraredorFeedException from any of the three steps ends the request at that point,
            // skips the later steps and returns its message with 400.
            return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput(e.getMessage()));
        }
        // Success uses SquireResponse's own envelope rather than the status-string output used by
        // the two error paths.
        return new SquireResponse(ResultCode.SUCCESS, "Jousts saved to your contest successfully.").toJsonResponse();
    }

}

package com.braredor.squire.api.braredor.feeds;

import static com.braredor.squire.api.results.ResultCode.FAILURE;
import static com.braredor.squire.api.results.ResultCode.SUCCESS;
import static javax.ws.rs.core.Response.Status.BAD_REQUEST;
import static javax.ws.rs.core.Response.Status.FORBIDDEN;
import static javax.ws.rs.core.Response.Status.OK;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.game.contest.ContestService;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.sports.dto.AdminSportsDTO;
import com.braredor.squire.api.exception.BraredorFeedException;
import com.braredor.squire.api.braredor.feeds.dto.BraredorBetTypesDTO;
import com.braredor.squire.api.braredor.feeds.dto.BraredorFeedIndividualJoustsDTO;
import com.braredor.squire.api.braredor.feeds.dto.BraredorFeedsSportFilterDTO;
import com.braredor.squire.api.braredor.feeds.entity.ContestJoustsFeed;
import com.braredor.squire.api.braredor.feeds.entity.IndividualJoustsListInput;
import com.braredor.squire.api.braredor.feeds.entity.SportTeamsWiseRequestInput;
import com.braredor.squire.api.braredor.feeds.entity.SportsWiseRequestSendInput;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.Braredor;
import com.braredor.squire.app.model.BraredorBetTypeSelectionOptions;
import com.braredor.squire.app.model.BraredorFeedFilterSetting;
import com.braredor.squire.app.model.Sport;
import com.braredor.squire.app.service.BraredorFeedsService;
import com.braredor.squire.app.service.SportsTeamService;
import com.braredor.squire.app.service.UserService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.ArrayList;
import java.util.Arrays;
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
 * Jouster request for BraredorFeed APIs.
 */
@Singleton
@Path("/braredorFeeds")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class BraredorFeedSportsResources {

    @Inject
    private SportsTeamService sportsTeamService;

    @Inject
    private BraredorFeedsService braredorFeedsService;
    
    @Inject
    private ParamValidator paramValidator;

    @Inject
    private ContestService contestService;

    @Inject
    private UserService userService;
   
    @Inject
    private Clock clock;

    /**
     * Get all Sport names with total new open jousts associated with those sports.
     * 
     * @return SquireResponse for all sports names.
     */
    @GET
    @Path("sports")
    @Timed
    public Response getSports(@RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true)AuthUser authUser, 
            @QueryParam("userId") Optional<Long> userId, @QueryParam("targetContestId") Optional<Long> targetContestId) {
        
        try {

            DateTime now = clock.now();
            
            String effectiveLanguageCode = paramValidator.getLanguageForRequest(authUser);
               
            final List<Sport> sports = braredorFeedsService.getAllSportsWithTotalNewOpenBraredor(effectiveLanguageCode, userId.orNull(), targetContestId.orNull(), now);

            int sportsCount = sports.size();

            return SquireResponse.asJsonResponse(new AdminSportsDTO(sports, sportsCount), OK);
            
        } catch (Throwable thr) {
            return new SquireResponse(FAILURE, thr.getMessage()).toJsonResponse();
        }
    }

    /**
     * This method will bind all available sport wise jousts against submitted
     * contest against your braredor feed filters.
     * 
     * @param authUser the requesting user.
     * @param inputList sport IDs, contest ID, payout type and free stake.
     * @return SquireResponse.
     */
    @POST
    @Path("bindSportsWiseJousts")
    @Timed
    public Response bindSportsWiseJousts(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser, @Valid SportsWiseRequestSendInput inputList) {
      
        final DateTime now = clock.now();
        if (!Objects.equals(authUser.getId(), contestService.getContestById(inputList.getContestId()).getCreatedBy())
                && userService.getUserAuthority(authUser.getId()) != Authority.ADMIN_USER) {
            return Utilities.createJsonResponse(FORBIDDEN, new StatusStringOutput("Not allowed to change this contest."));
        }
        try {
            // Map to store contestId-> gameId-> BraredorType
            Map<Long, ContestJoustsFeed> contestJoustsFeed = new HashMap<Long, ContestJoustsFeed>();

            // Get all bindable sports wise jousts ids.
            List<Long> braredorIdsList = braredorFeedsService.getSportsWiseOpenJoustsIds(inputList.getSportsIdList(), inputList.getContestId(), inputList.getPayoutTypeId(),
                    contestJoustsFeed, now);

            // Bind jousts to contest.
            braredorFeedsService.bindJoustsToContest(braredorIdsList, inputList.getContestId(), inputList.getFreeStake(), contestJoustsFeed, now);

        } catch (BraredorFeedException e) {
            return Utilities.createJsonResponse(BAD_REQUEST, new StatusStringOutput(e.getMessage()));
        }
        return new SquireResponse(SUCCESS, "Sports Wise Jousts save to contest successfully.").toJsonResponse();
    }

    /**
     * Removes sport filter settings of user from the specified contest.
     * 
     * @param inputData user ID, contest ID and sport ID.
     * @return Success response if removed successfully, otherwise a bad request response.
     */
    @POST
    @Path("removeSportSelection")
    @Timed
    public Response removeSportFilterSettingFromBraredorFeed(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser, @Valid SportTeamsWiseRequestInput inputData) {
        if (!Objects.equals(authUser.getId(), contestService.getContestById(inputData.getContestId()).getCreatedBy())
                && userService.getUserAuthority(authUser.getId()) != Authority.ADMIN_USER) {
            return Utilities.createJsonResponse(FORBIDDEN, new StatusStringOutput("Not allowed to change this contest."));
        }
        try {

            // Remove sport wise jousts setting for the given sport Id.
            braredorFeedsService.removeSportFilterSettingFromBraredorFeed(authUser.getId(), inputData.getContestId(), inputData.getSportId());

        } catch (BraredorFeedException e) {
            return Utilities.createJsonResponse(BAD_REQUEST, new StatusStringOutput(e.getMessage()));
        }
        return new SquireResponse(SUCCESS, "All the selection for sport has been removed successfully.").toJsonResponse();
    }

    /**
     * Save jousts with selected teams in a bet type and date range.
     * 
     * @param inputData request body.
     * @return SquirRepsonse with success or fail.
     */
    @POST
    @Path("saveIndividualJousts")
    @Timed
    public Response SaveJoustsWithTeamsAndDateRange(@RestrictedTo({Authority.STANDARD_USER}) AuthUser authUser, @Valid IndividualJoustsListInput inputData) {
       
        final DateTime now = clock.now();
        if (!Objects.equals(authUser.getId(), contestService.getContestById(inputData.getContestId()).getCreatedBy())) {
            return Utilities.createJsonResponse(FORBIDDEN, new StatusStringOutput("Not allowed to change this contest."));
        }
        try {

            // Bind jousts to contest.
            braredorFeedsService.bindJoustsToContest(inputData.getBraredorIdsList(), inputData.getContestId(), inputData.getFreeStake(), inputData.getContestJoustsFeed(), now);

        } catch (BraredorFeedException e) {
            return Utilities.createJsonResponse(BAD_REQUEST, new StatusStringOutput(e.getMessage()));
        }
        return new SquireResponse(SUCCESS, "Jousts saved to your contest successfully.").toJsonResponse();
    }

    /**
     * Search open jousts with braredor name or without it or with bet types.
     * 
     * @param targetContestId contest Id of contest
     * @param targetSportId sport Id of sport
     * @param query braredor Name as a query string if its specified.
     * @param braredorBetTypes Bet type IDs of jousts (CSV) if specified.
     * @param limit for limit records.
     * @param offset for offset.
     * @param languageCodeParam requested language code.
     * @return SquirRepsonse with ContestJousts of For specific categories.
     */
    @GET
    @Path("searchOrIndividualJousts")
    @Timed
    @Produces(MediaType.APPLICATION_JSON)
    public Response searchOrIndividualJousts(@RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true)AuthUser authUser, @QueryParam("targetContestId") Optional<Long> targetContestId,
            @QueryParam("targetSportId") Optional<Long> targetSportId, @QueryParam("searchText") Optional<String> query, @QueryParam("braredorBetTypes") Optional<String> braredorBetTypes,
            @QueryParam("limit") Optional<Integer> limit, @QueryParam("offset") Optional<Integer> offset, 
            @QueryParam("languageCode") final Optional<String> languageCodeParam) {

        int offsetVal = offset.or(0).intValue();
        int limitVal = limit.or(10).intValue();

        // Handing braredor betType IDs(CSV) into list.
        final List<Long> betTypeList = new ArrayList<Long>();
        if (braredorBetTypes.isPresent()) {
            final List<String> betTypesStringList = Arrays.asList(braredorBetTypes.get().split(","));

            for (String item : betTypesStringList) {
                betTypeList.add(Long.valueOf(item));
            }
        }
        
        String languageCode = paramValidator.getLanguageForRequest(languageCodeParam, authUser);

        final DateTime now = clock.now();
        final List<Braredor> jousts = braredorFeedsService.searchBraredorFeedJousts(targetContestId.orNull(), targetSportId.orNull(), query.orNull(), betTypeList, limitVal, offsetVal, languageCode, now);
        return Utilities.createJsonResponse(OK,
                new BraredorFeedIndividualJoustsDTO(query.orNull(), limitVal, offsetVal, jousts));
    }
 

    /**
     * Get the braredor feed filter setting of a user for a sport.
     * 
     * @return SquireResponse with the setting, or an empty one.
     */
    @GET
    @Path("/braredorFeedsFilterSetting")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getBraredorFeedsSelection(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser, @QueryParam("userId") Long userId, @QueryParam("contestId") Long contestId,
            @QueryParam("sportId") Long sportId) {

        try {

            BraredorFeedFilterSetting braredorFeedsSetting = null;

            if (sportId != null) {

                // Getting the braredor setting against user id for
                // given sport id.
                braredorFeedsSetting = braredorFeedsService.getSportWiseBraredorFeedsSelection(userId, contestId, sportId);
            }
            if (braredorFeedsSetting != null) {
                // Returning the sport filter setting.
                return SquireResponse.asJsonResponse(new BraredorFeedsSportFilterDTO(braredorFeedsSetting), OK);
            }
            // Returning empty BraredorFeedsSportFilterDTO.
            return SquireResponse.asJsonResponse(new BraredorFeedsSportFilterDTO(), OK);
        } catch (Throwable thr) {
            return new SquireResponse(FAILURE, thr.getMessage()).toJsonResponse();
        }
    }

    /**
     * Get all teams that play in a specified sport.
     * 
     * @param sportId sport ID of sport
     * @return SquireResponse with list of all team Ids of specified sport.
     */
    @GET
    @Path("/teamsInSport")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getSportWiseTeamIds(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser, @QueryParam("sportId") Long sportId) {
        
        final List<Long> teamIds = sportsTeamService.getSportWiseTeamIds(sportId);
        return SquireResponse.asJsonResponse(teamIds, OK);
    }
   
    /**
     * Getting all bet type options.
     * 
     * @return Jousts bet type.
     */
    @GET
    @Path("/betTypes")
    @Produces(MediaType.APPLICATION_JSON)
    public final Response getBetTypeOptions(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser) {

        final List<BraredorBetTypeSelectionOptions> betTypes = braredorFeedsService.getBetTypeOptions();
        final int betTypesCount = braredorFeedsService.getBetTypeOptionsCount();

        return SquireResponse.asJsonResponse(new BraredorBetTypesDTO(betTypes, betTypesCount), OK);
    }
}

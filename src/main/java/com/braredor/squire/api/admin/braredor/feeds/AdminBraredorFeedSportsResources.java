/*
 * Binds open jousts from the feed to a contest through an admin POST endpoint, driven by the
 * sports and bet types chosen in the request. The request must name at least one sport and one bet
 * type, and the caller must be the contest's creator or an admin. Earlier sport filter settings
 * for the requested sports are cleared first. Then, for each sport, the sport's active team ids
 * are loaded, matching open joust ids are selected and bound to the contest, and the selection is
 * saved. One timestamp from the injected clock is passed to every write.
 */
package com.braredor.squire.api.admin.braredor.feeds;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.game.contest.ContestService;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.squire.api.admin.braredor.feeds.entity.SportsAndBetTypeWiseRequestInput;
import com.braredor.squire.api.exception.BraredorFeedException;
import com.braredor.squire.api.braredor.feeds.entity.ContestJoustsFeed;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.app.service.BraredorFeedsService;
import com.braredor.squire.app.service.SportsTeamService;
import com.braredor.squire.app.service.UserService;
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
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@DropwizardResource
@Path("/admin/braredorFeeds")
@Produces(MediaType.APPLICATION_JSON)
@Singleton
public class AdminBraredorFeedSportsResources {
  @Inject private Clock clock;
  @Inject private SportsTeamService sportsTeamService;
  @Inject private BraredorFeedsService braredorFeedsService;
  @Inject private ContestService contestService;
  @Inject private UserService userService;



  @POST
  @Path("bindJoustsWithSportsAndBetType")
  @Timed
  public Response SaveJoustsWithTeamsAndDateRange(@RestrictedTo({Authority.ADMIN_USER, Authority.STANDARD_USER}) AuthUser authUser, @Valid SportsAndBetTypeWiseRequestInput inputData) {
    // Taken once, so the selection, binding and saved settings for every sport share the same
    // time.
    DateTime now = clock.now();
    try {

      // Both list checks run before any service call, so a rejected request changes nothing.
      if (inputData.getSportIds() == null || inputData.getSportIds().size() <= 0) {
        return new SquireResponse(ResultCode.BAD_REQUEST, "Atleast one sport must be selected.")
            .toJsonResponse();
      }
      if (inputData.getBetTypeList() == null || inputData.getBetTypeList().size() <= 0) {
        return new SquireResponse(ResultCode.BAD_REQUEST, "Atleast one bet type must be selected.")
            .toJsonResponse();
      }

      // Objects.equals compares the ids even when either is null; a caller who did not create the
      // contest passes only with ADMIN_USER authority.
      if (!Objects.equals(authUser.getId(), contestService.getContestById(inputData.getContestId()).getCreatedBy())
          && userService.getUserAuthority(authUser.getId()) != Authority.ADMIN_USER) {
        return Utilities.createJsonResponse(Response.Status.FORBIDDEN, new StatusStringOutput("Not allowed to change this contest."));
      }

      Map<Long, ContestJoustsFeed> contestJoustsFeed = null;
      
      // Runs once before the loop, covering all requested sports, so the per-sport saves below
      // replace the old settings.
      braredorFeedsService.removeSportsFilterSettingFromBraredorFeedForAdmin(authUser.getId(),inputData.getContestId(), inputData.getSportIds());
      

      for (Long sportId : inputData.getSportIds()) {
        // A new map per sport; the same instance is handed to both the selection call and the bind
        // call for that sport.
        contestJoustsFeed = new HashMap<>();
        // Overwrites any team list sent by the client, so selection and the saved settings use the
        // sport's active teams.
        inputData.setTeamIdsList(sportsTeamService.getSportWiseActiveTeamIds(sportId));
        List<Long> braredorIdsList = braredorFeedsService.getOpenJoustsIdsFromBraredorFeedSelection(sportId, 
            inputData.getContestId(), inputData.getPayoutTypeId(), inputData.getTeamIdsList(), inputData.getBetTypeList(), 
            inputData.getAddAllMarked(), contestJoustsFeed,now);
        
        braredorFeedsService.bindJoustsToContest(braredorIdsList, inputData.getContestId(), inputData.getFreeStake(),contestJoustsFeed, now);
        
        if (sportId != null) {
          braredorFeedsService.saveBraredorFeedsSelection(authUser.getId(), inputData.getContestId(), sportId,
              inputData.getAddAllMarked(), inputData.getSpreadTypeMarked(), inputData.getMoneyLineTypeMarked(),
              inputData.getOverUnderTypeMarked(), inputData.getTeamIdsList(),
              inputData.getPayoutTypeId(),inputData.getFreeStake(), now);
        }
      }
    } catch (BraredorFeedException e) {
      // Only feed exceptions become a 400 with their message; other exceptions are not caught
      // here.
      return Utilities.createJsonResponse(Response.Status.BAD_REQUEST, new StatusStringOutput(e.getMessage()));
    }

    return new SquireResponse(ResultCode.SUCCESS, "Jousts saved to your contest successfully.").toJsonResponse();
  }
      
}

/*
 * Admin-only read endpoints that list sports teams with paging and filters, and list team groups.
 * getSportsTeams first checks the paging values, then works out the effective language and asks
 * the service for one page of teams. It makes a second, separate call for the total count, and
 * both go into one DTO. The three group endpoints are built the same way: each passes a fixed
 * numeric key to both getAll and getCount on the group service and returns the list with its
 * count.
 */
package com.braredor.squire.api.admin.sportsteam;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.sportsteam.dto.AdminSportsTeamsDTO;
import com.braredor.squire.api.admin.teamgroup.dto.AdminTeamGroupsDTO;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.SportTeam;
import com.braredor.squire.app.model.TeamGroup;
import com.braredor.squire.app.service.SportsTeamService;
import com.braredor.squire.app.service.TeamGroupService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/admin/sportsteams")
@DropwizardResource
public class AdminSportsTeamsResource {

  @Inject private SportsTeamService sportsTeamService;
  @Inject private ParamValidator paramValidator;
  @Inject private TeamGroupService teamGroupService;

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  public final Response getSportsTeams(
      @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
      @QueryParam("descriptionSearch") Optional<String> query,
      @QueryParam("sportId") Optional<Long> sportId,
      @QueryParam("languageCode") Optional<String> languageCode,
      @QueryParam("limit") Optional<Integer> limit,
      @QueryParam("offset") Optional<Integer> offset,
      @QueryParam("getAllTeams") Optional<Boolean> getAllTeams,
      @QueryParam("includeDisabled") Optional<Boolean> includeDisabled)
  {
    // If the client omits them, offset defaults to 0 and limit to 50.
    int offsetVal = offset.or(0);
    int limitVal = limit.or(50);
    // Both paging checks run before any service call, so a bad value never reaches the service.
    // For example, offset=-1 is rejected here.
    if (offsetVal < 0) {
      return new SquireResponse(ResultCode.FAILURE, "`offset` should be greater or equal to zero")
          .toJsonResponse();
    }
    // The limit must be between 1 and 100 inclusive, so limit=0 and limit=101 fail while limit=100
    // passes.
    if (limitVal < 1 || limitVal > 100) {
      return new SquireResponse(ResultCode.FAILURE, "`limit` should be between 1 and 100")
          .toJsonResponse();}
    // The optional languageCode parameter and the user are both given to the validator, which
    // picks the language used for the list and the count.
    String effectiveLanguageCode = paramValidator.getLanguageForRequest(languageCode, authUser);
    // An absent search or sportId is passed on as null. getAllTeams defaults to false and
    // includeDisabled defaults to true.
    List<SportTeam> sportsTeams = sportsTeamService.getMany(effectiveLanguageCode, offsetVal, limitVal, query.orNull(), sportId.orNull(), getAllTeams.or(false), includeDisabled.or(true));
    // The count is computed only from the language, the search text and the sport. It ignores
    // offset and limit, so it is the total across all pages and not the size of this page.
    int sportsTeamsCount = sportsTeamService.getCount(effectiveLanguageCode, query.orNull(), sportId.orNull());

    return SquireResponse.asJsonResponse(new AdminSportsTeamsDTO(sportsTeams, sportsTeamsCount), Response.Status.OK);
  }

  @GET
  @Path("/leagues")
  @Produces(MediaType.APPLICATION_JSON)
  public final Response getLeagues(
      @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
      @QueryParam("descriptionSearch") Optional<String> query,
      @QueryParam("limit") Optional<Integer> limit,
      @QueryParam("offset") Optional<Integer> offset)
  {
    // The same key literal goes to getAll and getCount, so the list and its count cover the same
    // set of groups. Conferences and divisions follow the same pattern with keys 2 and 3.
    List<TeamGroup> leagues = teamGroupService.getAll(1l);
    int leaguesCount = teamGroupService.getCount(1l);
    return SquireResponse.asJsonResponse(new AdminTeamGroupsDTO(leagues, leaguesCount), Response.Status.OK);
  }

  @GET
  @Path("/conferences")
  @Produces(MediaType.APPLICATION_JSON)
  public final Response getConferences(
      @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
      @QueryParam("descriptionSearch") Optional<String> query,
      @QueryParam("limit") Optional<Integer> limit,
      @QueryParam("offset") Optional<Integer> offset)
  {
    List<TeamGroup> conferences = teamGroupService.getAll(2l);
    int conferencesCount = teamGroupService.getCount(2l);
    return SquireResponse.asJsonResponse(new AdminTeamGroupsDTO(conferences, conferencesCount), Response.Status.OK);
  }

  @GET
  @Path("/divisions")
  @Produces(MediaType.APPLICATION_JSON)
  public final Response getDivisions(
      @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
      @QueryParam("descriptionSearch") Optional<String> query,
      @QueryParam("limit") Optional<Integer> limit,
      @QueryParam("offset") Optional<Integer> offset)
  {
    List<TeamGroup> divisions = teamGroupService.getAll(3l);
    int divisionsCount = teamGroupService.getCount(3l);
    return SquireResponse.asJsonResponse(new AdminTeamGroupsDTO(divisions, divisionsCount), Response.Status.OK);
  }
}

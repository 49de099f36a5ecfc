/*
 * Admin-only JSON endpoints that create, disable and modify sports teams and create team groups.
 * Each handler gets the request language from the authenticated user and the current time from the
 * injected clock. It then passes the converted form, or the id, to the matching service.
 * Exceptions from the service are caught and returned as a JSON result carrying the exception
 * message. Successful creates and edits return the entity wrapped in a DTO with status OK, while a
 * disable returns a success result with a fixed message.
 */
package com.braredor.squire.api.admin.sportsteam;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.admin.sportsteam.dto.AdminSportsTeamDTO;
import com.braredor.squire.api.admin.sportsteam.form.AdminAddSportsTeamForm;
import com.braredor.squire.api.admin.sportsteam.form.AdminSportsTeamModifyForm;
import com.braredor.squire.api.admin.teamgroup.dto.AdminTeamGroupDTO;
import com.braredor.squire.api.admin.teamgroup.form.AdminAddTeamGroupForm;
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
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/admin/sportsteam")
@DropwizardResource
public class AdminSportsTeamResource {

  @Inject private SportsTeamService sportsTeamService;
  @Inject private ParamValidator paramValidator;
  @Inject private Clock clock;
  @Inject private TeamGroupService teamGroupService;

  @POST
  @Timed
  public final Response addSportsTeam(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
      @Valid final AdminAddSportsTeamForm addForm)
  {
    String languageCode = paramValidator.getLanguageForRequest(authUser);
    DateTime now = clock.now();
    // The conversion runs outside the try, so an exception thrown by toSportTeam leaves the method
    // instead of becoming a FAILURE result.
    SportTeam newTeam = addForm.toSportTeam();
    SportTeam addedSportTeam;
    try {
      // Any exception from the service is turned into a FAILURE result whose text is the exception
      // message, so a message of null gives a result with no text.
      addedSportTeam = sportsTeamService.addSportsTeam(newTeam, now, languageCode);
    } catch (Exception e) {
      return SquireResponse.createJsonResponse(ResultCode.FAILURE, e.getMessage());
    }
    // The DTO is built from the team the service returned, not from the submitted form.
    return SquireResponse.asJsonResponse(new AdminSportsTeamDTO(addedSportTeam), Response.Status.OK);
  }

  @DELETE
  @Path("/delete")
  @Produces(MediaType.APPLICATION_JSON)
  @Timed
  public Response disableSportsTeam(
      @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
      @QueryParam("id") Long id)
  {
    String languageCode = paramValidator.getLanguageForRequest(authUser);
    DateTime now = clock.now();
    try {
      // A request without the id query parameter reaches the service with a null id, because
      // JAX-RS leaves a missing Long parameter null.
      sportsTeamService.disableSportsTeam(id, languageCode, now);
    } catch (Exception e) {
      return SquireResponse.createJsonResponse(ResultCode.FAILURE, e.getMessage());
    }
    return SquireResponse.createJsonResponse(ResultCode.SUCCESS, "Sports Team has been disabled.");
  }
  @PUT
  @Path("/modify")
  @Timed
  public final Response editSportsTeam(
      @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
      @Valid final AdminSportsTeamModifyForm modifiedForm)
      throws Exception
  {
    DateTime now = clock.now();
    String languageCode = paramValidator.getLanguageForRequest(authUser);
    try{
      // Here the conversion sits inside the try, unlike in the add handlers, so conversion
      // failures are also caught.
      SportTeam modifiedTeam = modifiedForm.toSportTeam();
      sportsTeamService.editSportsTeam(modifiedTeam, now, languageCode);
      // The response is built from the converted form object, because the result of editSportsTeam
      // is not used.
      return SquireResponse.asJsonResponse(new AdminSportsTeamDTO(modifiedTeam), Response.Status.OK);
    }
    catch (Exception e)
    {
      // Every caught exception is reported as NOT_FOUND, whatever its cause.
      return SquireResponse.createJsonResponse(ResultCode.NOT_FOUND, e.getMessage());
    }
  }

  @POST
  @Path("/teamgroup")
  @Timed
  public final Response addTeamGroup(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
                                            @Valid final AdminAddTeamGroupForm addForm)
  {
    String languageCode = paramValidator.getLanguageForRequest(authUser);
    DateTime now = clock.now();
    // As in addSportsTeam, a conversion failure here is thrown out of the method instead of
    // returning FAILURE.
    TeamGroup newTeamGroup = addForm.toTeamGroup();
    TeamGroup addedTeamGroup;
    try {
      addedTeamGroup = teamGroupService.addTeamGroup(newTeamGroup, now, languageCode);
    } catch (Exception e) {
      return SquireResponse.createJsonResponse(ResultCode.FAILURE, e.getMessage());
    }
    return SquireResponse.asJsonResponse(new AdminTeamGroupDTO(addedTeamGroup), Response.Status.OK);
  }
}

/*
 * Exposes two member point endpoints for signed-in admin or standard users, and anonymous callers
 * are refused. The GET reads point detail records for an optional user and contest and wraps them
 * in a JSON response. The POST records points granted by the calling user and stamps the grant
 * with the clock's current time. Both endpoints delegate all work to the injected management
 * service.
 */
package com.braredor.squire.api.user.member.management;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.member.grant.points.entity.UserMemberGrantPointsInput;
import com.braredor.squire.api.user.member.management.result.UserMemberManagementResponse;
import com.braredor.squire.app.model.UserMemberManagement;
import com.braredor.squire.app.service.UserMemberManagementService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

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

@Singleton
@Path("/user/memberManagement")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class UserMemberManagementResource {

   @Inject
   private UserMemberManagementService userMemberManagementService;

   @Inject
   private Clock clock;

   @Timed
   @GET
   @Path("pointDetail")
   public final Response getContestRequest(
           @RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER}, anonymousAllowed = false) AuthUser authUser,
           @QueryParam("userId") final Optional<Long> userId,
           @QueryParam("contestId") final Optional<Long> contestId) {

      final List<UserMemberManagement> userMemberManagementList;
      // Missing query parameters become null, so the service receives null for any filter the
      // caller left out.
      userMemberManagementList = userMemberManagementService.getUserPointDetails(userId.orNull(), contestId.orNull());

      return UserMemberManagementResponse.from(userMemberManagementList).toJsonResponse();
   }

   @Timed
   @POST
   @Path("ownerGrantedPoints")
   public final Response ownerGrantPoints(
           @RestrictedTo(value = {Authority.ADMIN_USER, Authority.STANDARD_USER}, anonymousAllowed = false) AuthUser authUser,
           @Valid final UserMemberGrantPointsInput modifiedData) {
      try {
         DateTime now = clock.now();
         // The caller's own id is passed first as the granting owner, separate from the target
         // userId in the body.
         userMemberManagementService.addGrantedPoints(authUser.getId(), modifiedData.getPointPoolId(), modifiedData.getUserId(), modifiedData.getContestId(),
                 modifiedData.getGrantedPoints(), modifiedData.getPointGrantType().get(), now);
      } catch (Throwable e) {
         // Catching Throwable turns every failure, including an absent grant type from get(), into
         // a FAILURE response carrying the exception message, which may be null.
         return new SquireResponse(ResultCode.FAILURE, e.getMessage()).toJsonResponse();
      }
      return new SquireResponse(ResultCode.SUCCESS, "Points Granted successfully!!").toJsonResponse();
   }

}

/*
 * Keeps the older user-jousts address working by handing each request, unchanged, to
 * UsersResource.getUserJousts. The method adds no logic beyond the access rule on the caller and
 * timing of the call.
 */
package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.squire.api.user.resource.UsersResource;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Marked deprecated, yet it still answers both "/getUserJousts" and "/jousts/userJousts" through
 * the template regex.
 */
@Deprecated
@Path("/{a:getUserJousts|jousts/userJousts}")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetUserJoustsResource {
	/**
	 * The injected users resource does all the work. This class keeps no other state.
	 */
	@Inject
	private UsersResource usersResource;
	
	/**
	 * The parameter order here must match UsersResource.getUserJousts exactly, because the call
	 * passes them by position. Several share the type Optional<Long> or Optional<Boolean>, so a
	 * swap would still compile.
	 */
	@GET
	@Timed
    public final Response getUserJousts(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
                                          @QueryParam("contestId") Optional<Long> contestId,
                                          @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
                                          @QueryParam("braredorId") Optional<Long> braredorId,
                                          @QueryParam("pageId") Optional<Long> pageId,
                                          @QueryParam("resolvedStatus") Optional<String> resolvedStatus,
                                          @QueryParam("requestTime") Optional<DateTimeParam> requestTime,
                                          @QueryParam("limit") Optional<Integer> limit,
                                          @QueryParam("offset") Optional<Integer> offset,
                                          @QueryParam("userId") Optional<Long> userId,
                                          @QueryParam("onlyChallenges") Optional<Boolean> onlyChallengesParam,
                                          @QueryParam("includeChallenges") Optional<Boolean> includeChallengesParam,
                                          @QueryParam("inviteToken") Optional<String> inviteTokenParam,
                                          @QueryParam("week") Optional<Integer> weekParam,
                                          @QueryParam("openStatus") Optional<String> openStatus,
                                          @QueryParam("currentWeek") Optional<Boolean> currentWeekParam) {
		
		// All parameters, including the caller and absent Optionals, are passed through as
		// received, and the delegate's Response is returned as it stands.
		return usersResource.getUserJousts(authUser, contestId, contestFriendlyId, braredorId, pageId, resolvedStatus,
				requestTime, limit, offset, userId, onlyChallengesParam, includeChallengesParam, 
				inviteTokenParam, weekParam, openStatus, currentWeekParam);
	}
}

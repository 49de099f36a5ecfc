/*
 * Lets a standard user follow and unfollow other users, and reports whom a user follows as a count
 * and as a paged list with the total. Follow and unfollow read the target id from a JSON
 * FollowersRequest, validate it, take the follower from the authenticated user and delegate to the
 * followed-users service; follow also records the clock's current time. Service exceptions are
 * returned as JSON result codes: INVALID_USER_ID for an unknown user, FAILURE for invalid follows
 * or parameters.
 */
package com.braredor.squire.api.follow.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.follow.FollowersRequest;
import com.braredor.squire.api.follow.results.FollowCountResponse;
import com.braredor.squire.api.follow.results.LeadersResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.InvalidFollowException;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.follow.FollowedUsersService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

@Singleton
@Path("/users/leaders")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class LeadersResource {

    @Inject
    private FollowedUsersService followedUsersService;
    @Inject
    private ParamValidator paramValidator;
    /**
     * Supplies the timestamp recorded with each new follow.
     */
    @Inject
    private Clock clock;

    @POST
    @Path("follow")
    @Timed
    public final Response follow(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser, @Valid FollowersRequest request) {
        try {
            final Long leaderId = request.getUserId();
            // The body's userId may be null, because FollowersRequest accepts it; it is checked
            // here before any service call.
            paramValidator.validateUserIdParam(leaderId);

            final Long followerId = authUser.getId();
            // The follow time comes from the injected Clock, not from the request.
            final DateTime now = clock.now();

            // The leader is the target and the follower is the caller; swapping the two arguments
            // would create the follow in the opposite direction.
            followedUsersService.follow(leaderId, followerId, now);
            return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        } catch (InvalidFollowException ex) {
            // InvalidFollowException and InvalidParameterException both map to FAILURE with their
            // message, while an unknown user maps to INVALID_USER_ID.
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }

    @POST
    @Path("unfollow")
    @Timed
    public final Response unfollow(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser, @Valid FollowersRequest request) {
        try {
            final Long leaderId = request.getUserId();
            // Same validation as follow; unfollow records no time.
            paramValidator.validateUserIdParam(leaderId);

            final Long followerId = authUser.getId();

            followedUsersService.unfollow(leaderId, followerId);
            return new SquireResponse(ResultCode.SUCCESS).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        } catch (InvalidFollowException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }

    @GET
    @Path("count")
    @Timed
    public final Response countFollowing(
            @RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
            @QueryParam("userId") Optional<Long> userId) {
        // Counts whom the given user follows, defaulting to the caller when userId is absent.
        Long followerId = userId.or(authUser.getId());
        try {
            Integer count = followedUsersService.countLeaders(followerId);
            return new FollowCountResponse(count).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        }
    }

    @GET
    @Timed
    public final Response following(
            @RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
            @QueryParam("userId") Optional<Long> userId,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset) {
        try {
            PagingParams paging = paramValidator.setAndValidatePagingParams(limit, offset);
            // As in the followers list, anonymous and guest callers must name a user, and paging
            // errors are reported before this check.
            if ((authUser.isAnonymous() || authUser.isGuest()) && !userId.isPresent()) {
                return new SquireResponse(ResultCode.FAILURE, ApiErrorMessages.fieldRequired("userId")).toJsonResponse();
            }
            Long followerId = userId.isPresent() ? userId.get() : authUser.getId();
            // The total is counted apart from the page window, so limit and offset do not affect
            // it.
            Integer count = followedUsersService.countLeaders(followerId);
            List<? extends User> leaders = followedUsersService.getLeaders(followerId,
                    Optional.fromNullable(authUser.getId()), paging.getLimit(), paging.getOffset());
            return LeadersResponse.from(count, leaders).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        }
    }
}

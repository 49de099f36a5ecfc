/*
 * Answers read-only questions about who follows a user: how many followers they have, a paged list
 * of them with the total, and which of the caller's Facebook friends the service reports as
 * unfollowed. The target user defaults to the caller when no userId is given. Service exceptions
 * are returned as JSON result codes rather than thrown: an unknown user gives INVALID_USER_ID and
 * a bad parameter gives FAILURE.
 */
package com.braredor.squire.api.follow.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.ApiErrorMessages;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.follow.results.FollowCountResponse;
import com.braredor.squire.api.follow.results.FollowersResponse;
import com.braredor.squire.api.follow.results.UnfollowedFacebookFriendsResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.follow.FollowedUsersService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.user.authority.Authority;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Singleton
@Path("/users/followers")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class FollowersResource {

    @Inject
    private FollowedUsersService followedUsersService;
    @Inject
    private ParamValidator paramValidator;

    @GET
    @Path("count")
    @Timed
    public final Response countFollowers(
            @RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
            @QueryParam("userId") Optional<Long> userId) {
        // Falls back to the caller's own id, so a call without userId counts the caller's
        // followers; only NoSuchUserException is handled here.
        Long leaderId = userId.or(authUser.getId());
        try {
            Integer count = followedUsersService.countFollowers(leaderId);
            return new FollowCountResponse(count).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        }
    }

    @GET
    @Timed
    public final Response followers(
            @RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
            @QueryParam("userId") Optional<Long> userId,
            @QueryParam("limit") Optional<Integer> limit,
            @QueryParam("offset") Optional<Integer> offset) {
        try {
            // Paging is validated first, so a bad limit or offset is reported even when userId is
            // also missing.
            PagingParams paging = paramValidator.setAndValidatePagingParams(limit, offset);

            // An anonymous or guest caller cannot fall back to its own id, so userId is required.
            // For example, a guest calling with no userId gets FAILURE with the field-required
            // message.
            if ((authUser.isAnonymous() || authUser.isGuest()) && !userId.isPresent()) {
                return new SquireResponse(ResultCode.FAILURE, ApiErrorMessages.fieldRequired("userId")).toJsonResponse();
            }

            Long leaderId = userId.isPresent() ? userId.get() : authUser.getId();
            // The total is counted separately from the page, so it covers all followers even when
            // limit cuts the list short.
            Integer count = followedUsersService.countFollowers(leaderId);
            List<? extends User> followers = followedUsersService.getFollowers(leaderId,
                    Optional.fromNullable(authUser.getId()), paging.getLimit(), paging.getOffset());
            return FollowersResponse.from(count, followers).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (NoSuchUserException ex) {
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        }
    }

    @GET
    @Path("facebook/unfollowed")
    @Timed
    public Response getNotFollowedFacebookFriends(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser) {
        // The result code is fixed at SUCCESS; nothing thrown by the service is caught here.
        List<User> unfollowedFacebookFriends = followedUsersService.getUnfollowedFacebookFriends(authUser.getId());
        return new UnfollowedFacebookFriendsResponse(ResultCode.SUCCESS, unfollowedFacebookFriends).toJsonResponse();
    }
}

/*
 * Serves the profile endpoints under /getProfile or /profile. GET resolves the target user, loads
 * the user record, overall contest stats and leader and follower counts, then branches. A
 * non-anonymous requester viewing their own ID gets a UserProfileResponse with email settings,
 * balances and a pending challenge count. Anyone else gets the reduced AnotherUserProfileResponse
 * with follow state and head-to-head details. PUT applies a ChangeProfileForm to the authenticated
 * user and maps service exceptions to result codes. The resource is a singleton, so its injected
 * services are shared across requests.
 */
package com.braredor.squire.api.user.profile;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.braredor.localization.exception.NoSuchLanguageCodeException;
import com.braredor.model.PointPool;
import com.braredor.notification.email.settings.EmailNotificationSettingsService;
import com.braredor.service.BaseBankService;
import com.braredor.service.BasePointPoolService;
import com.braredor.squire.api.UserContestStatsDTO;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.ChangeProfileResult;
import com.braredor.squire.api.user.ChangeProfileResultCode;
import com.braredor.squire.api.user.profile.dto.AnotherUserProfileResponse;
import com.braredor.squire.api.user.profile.dto.HeadToHeadDTO;
import com.braredor.squire.api.user.profile.dto.UserProfileResponse;
import com.braredor.squire.api.user.profile.form.ChangeProfileForm;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.UserContestStats;
import com.braredor.squire.app.model.challenges.HeadToHead;
import com.braredor.squire.app.service.challenges.ChallengesService;
import com.braredor.squire.app.service.contest.UserContestService;
import com.braredor.squire.app.service.follow.FollowedUsersService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.User;
import com.braredor.user.authority.Authority;
import com.braredor.user.exception.DisplayNameAlreadyInUseException;
import com.braredor.user.exception.NoSuchUserException;
import com.braredor.user.profile.UserProfileService;
import com.braredor.util.KnowableUtil;
import com.yammer.metrics.annotation.Timed;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

@Singleton
@Path("/{a:getProfile|profile}")
@DropwizardResource
public class UserProfileResource {

    @Inject
    private UserProfileService service;

    @Inject
    private EmailNotificationSettingsService emailNotificationSettingsService;

    @Inject
    private FollowedUsersService followedUsersService;

    @Inject
    private ParamValidator paramValidator;

    @Inject
    private UserContestService userContestService;

    @Inject
    private ChallengesService challengesService;

    @Inject
    private BaseBankService baseBankService;

    @Inject
    private BasePointPoolService basePointPoolService;

    @Inject
    private Clock clock;

    @GET
    @Timed
    public final Response getProfile(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
                                     @QueryParam("userId") Optional<Long> userIdParam) {

        try {
            // Resolves which profile to show from the optional userId query parameter together
            // with the requester.
            Long userId = paramValidator.getRequiredUserId(userIdParam, authUser);
            // These four lookups run before the owner check, so both branches below share the same
            // user record, stats and counts.
            User userData = service.getUserProfile(userId);
            UserContestStats overallBraredorStats = userContestService.getOverallBraredorStats(userId);
            Integer leadersCount = followedUsersService.countLeaders(userId);
            Integer followersCount = followedUsersService.countFollowers(userId);

            // isAnonymous is tested first, so the ID comparison only happens for a non-anonymous
            // requester; a guest whose ID matches also takes this owner branch.
            if (!authUser.isAnonymous() && authUser.getId().equals(userId)) {
                // We're viewing our own profile
                com.braredor.model.User user = new com.braredor.model.User(userId);
                Long ticketBalance = baseBankService.getTicketBalanceForUser(user).longValue();
                PointPool globalPointPool = basePointPoolService.getGlobalPointPool(user);
                // Point values pass through KnowableUtil.unwrapSafe before going into Balances,
                // and the ticket balance is converted to Long with longValue().
                UserProfileResponse.Balances balances = new UserProfileResponse.Balances(
                    ticketBalance,
                    KnowableUtil.unwrapSafe(globalPointPool.getPointsAvailable()),
                    KnowableUtil.unwrapSafe(globalPointPool.getPointsAtRisk())
                );
                UserProfileResponse response = new UserProfileResponse(
                        userData,
                        emailNotificationSettingsService.getByUserId(userId),
                        overallBraredorStats,
                        leadersCount,
                        followersCount,
                        balances
                );
                // Pending challenges are counted as of clock.now() and set after construction,
                // because the constructor does not take this count.
                response.setUnreadChallengesCount(challengesService.getPendingChallengesCount(userId, clock.now()));
                return response.toJsonResponse();
            } else {
                // We're viewing someone else's profile
                Boolean isFollowed = (authUser.isGuest() || authUser.isAnonymous())
                        ? null : followedUsersService.isFollowing(authUser.getId(), userId);

                HeadToHeadDTO headToHead = null;
                // Head-to-head details are fetched only when the requester has an ID, with the
                // requester's ID first and the viewed user's second; otherwise the field stays
                // null.
                if (authUser.getId() != null) {
                    HeadToHead headToHeadModel = challengesService.getHeadToHeadDetails(authUser.getId(), userId);
                    headToHead = new HeadToHeadDTO(headToHeadModel);
                }

                // Each with* call returns the same instance, so all fields are set in one chain
                // before serialization.
                return new AnotherUserProfileResponse(userData)
                        .withLeadersCount(leadersCount)
                        .withFollowersCount(followersCount)
                        .withIsRequesterFollowing(isFollowed)
                        .withBraredorStatistics(new UserContestStatsDTO(overallBraredorStats))
                        .withHeadToHead(headToHead)
                        .toJsonResponse();

            }
        } catch (NoSuchUserException | com.braredor.squire.dao.NoSuchUserException ex) {
            // Both the user-package and the DAO NoSuchUserException map to INVALID_USER_ID,
            // carrying the exception message.
            return new SquireResponse(ResultCode.INVALID_USER_ID, ex.getMessage()).toJsonResponse();
        } catch (InvalidParameterException ex) {
            // Any InvalidParameterException raised in the try block becomes a FAILURE result with
            // its message.
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }

    @PUT
    @Timed
    public final Response changeProfile(@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
                                        @Valid ChangeProfileForm form) {

        try {
            // buildUserChanges turns the form into the change set that the service applies to the
            // authenticated user's ID.
            service.updateUserProfile(authUser.getId(), form.buildUserChanges());
        } catch (com.braredor.squire.dao.NoSuchUserException e) {
            // The ID comes from an authenticated user, so the DAO not finding it is raised as an
            // unchecked error instead of being returned as a client result code.
            throw new RuntimeException("Invalid user ID after fetching a valid user with an authentication token; " +
                    "this shouldn't happen!", e);
        } catch (DisplayNameAlreadyInUseException e) {
            // A display name already in use yields 403 with DISPLAY_NAME_IN_USE.
            return SquireResponse.asJsonResponse(new ChangeProfileResult(ChangeProfileResultCode
                            .DISPLAY_NAME_IN_USE),
                    Response.Status.FORBIDDEN);
        } catch (NoSuchLanguageCodeException e) {
            // An unrecognised language code also yields 403, with INVALID_LANGUAGE_CODE.
            return SquireResponse.asJsonResponse(new ChangeProfileResult(ChangeProfileResultCode
                            .INVALID_LANGUAGE_CODE),
                    Response.Status.FORBIDDEN);
        }

        // Reached only when the update throws none of the caught exceptions.
        return SquireResponse.asJsonResponse(new ChangeProfileResult(ChangeProfileResultCode.SUCCESS),
                Response.Status.OK);
    }
}

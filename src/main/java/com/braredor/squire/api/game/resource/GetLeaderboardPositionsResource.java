package com.braredor.squire.api.game.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.FollowLeaderboardPositionDTO;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.game.GetLeaderboardPositionsResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.LeaderboardPositionsException;
import com.braredor.squire.app.model.leaderboard.follow.FollowLeaderboardPosition;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.leaderboard.LeaderboardPositionsService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.FollowedUsersDAO;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/**
 * Endpoints to fetch information about users on leaderboards.
 * 
 *
 */
@Path("/{a:getLeaderboardPositions|leaderboards/positions}")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetLeaderboardPositionsResource {
    
    @Inject
    private ParamValidator paramValidator;
    @Inject
    private LeaderboardPositionsService leaderboardPositionsService;
    @Inject
    private ContestService contestService;
    @Inject
    private Clock clock;
    
    /// anything fetching the global leaderboard is capped to this number
    private static final int MAX_GLOBAL_LIMIT = 100;
    /// and the default number to return
    private static final int DEFAULT_GLOBAL_LIMIT = 100;

    /// cap for results filtered by follow status
    private static final int MAX_FOLLOW_LIMIT = LeaderboardPositionsService.PERF_MAX_LIMIT;
    /// and the default number to return
    private static final int DEFAULT_FOLLOW_LIMIT = 100;
    
    /**
     * Find leaderboard positions, filtered by follow status.
     * 
     * @param authUser User on the token for the request
     * @param contestLeaderboardId Leaderboard to use; looked up for the contest when absent and no page is given
     * @param contestId Restrict to a contest.
     * @param contestFriendlyId Restrict to contest with this alternate ID for the contest.
     * @param pageId Page within the contest leaderboard to use for comparing position.
     * @param groupId restricts results to only users in a particular BraredorGroup
     * @param requestTime Time to consider "now" for the request.
     * @param languageCode code of the language which should be used to return content
     * @param limit The max positions to return.
     * @param followStatus a filter for global, following or followers positions.
     * @param neighborRadius Range of positions around the target user to return.
     * @param userIdParam Find the leaderboard positions of this user, plus other users as dictated by {@code followStatus} and {@code limit}.
     * @return A response with the results
     */
    @GET
    @Timed
    public final Response getLeaderboardPositions(
        final @RestrictedTo(value={Authority.STANDARD_USER,
                                    Authority.GUEST_USER},
                                anonymousAllowed = true) AuthUser authUser,
        final @QueryParam("contestLeaderboardId") Optional<Long> contestLeaderboardId,
        final @QueryParam("contestId") Optional<Long> contestId,
        final @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
        final @QueryParam("pageId") Optional<Long> pageId,
        final @QueryParam("groupId") Optional<Long> groupId,
        final @QueryParam("requestTime") Optional<DateTimeParam> requestTime,
        final @QueryParam("languageCode") Optional<String> languageCode,
        final @QueryParam("limit") Optional<Integer> limit,
        final @QueryParam("followStatus") Optional<String> followStatus,
        final @QueryParam("neighborRadius") Optional<Integer> neighborRadius,
        final @QueryParam("userId") Optional<Long> userIdParam) {

        // Only the parameter and leaderboard exceptions are caught here; anything else propagates
        // out of the method.
        try {
            final IdOrUniqueName contest = this.paramValidator.validateContestParams(contestId, contestFriendlyId);
            final FollowedUsersDAO.FollowStatusFilter followFilter =
                    this.paramValidator.validateAndGetFollowStatusFilter(followStatus, authUser);
            final DateTime dateTime = this.clock.convertParamOrNow(requestTime);
            final String languageCodeToUse = this.paramValidator.getLanguageForRequest(languageCode, authUser);

            /// cap the limit differently depending on the filtered range
            final PagingParams pagingParams = (followFilter.equals(FollowedUsersDAO.FollowStatusFilter.GLOBAL)) ?
                    this.paramValidator.setAndValidatePagingParams(limit, Optional.of(0), DEFAULT_GLOBAL_LIMIT, MAX_GLOBAL_LIMIT) :
                    this.paramValidator.setAndValidatePagingParams(limit, Optional.of(0), DEFAULT_FOLLOW_LIMIT, MAX_FOLLOW_LIMIT);
            
            // When a pageId is given, the leaderboard id stays as the client sent it, possibly
            // absent, and the page governs the lookup instead.
            Optional<Long> contestLeaderboardIdToUse = contestLeaderboardId;
            // only fall back to the contest's leaderboard when no page is given
            if (!pageId.isPresent()) {
                // Optional.or evaluates its argument eagerly, so the contest leaderboard is looked
                // up even when contestLeaderboardId is present.
                contestLeaderboardIdToUse = contestLeaderboardId.or(this.leaderboardPositionsService.getContestLeaderboardId(contest, false, languageCodeToUse, dateTime));
            }
            final GetLeaderboardPositionsResponse result = new GetLeaderboardPositionsResponse();

            // The target user is resolved from the request or auth token by the validator; the
            // requester id comes only from the token.
            final Optional<Long> targetUserId = this.paramValidator.getOptionalUserId(userIdParam, authUser);  // return leaderboard positions including this user
            final Optional<Long> requesterUserId = Optional.fromNullable(authUser.getId());
            
            switch (followFilter) {
            case GLOBAL:
                final List<FollowLeaderboardPosition> topLeaderboardPositions =
                            this.leaderboardPositionsService.getTopLeaderboardPositions(
                                    requesterUserId, contest, pageId, contestLeaderboardIdToUse, groupId, followFilter,
                                    pagingParams.getLimit());
                result.setLeaderboardPositions(FollowLeaderboardPositionDTO.fromFollowingLeaderboardPositions(topLeaderboardPositions));
                // Near-user positions on the global board need both a target and an authenticated
                // requester, and are skipped when results are limited to a group.
                if (targetUserId.isPresent() && requesterUserId.isPresent() && !groupId.isPresent()) {
                    final List<FollowLeaderboardPosition> nearUserPositions =
                            this.leaderboardPositionsService.getLeaderboardPositionsNearUser(
                                    contest, pageId, contestLeaderboardIdToUse,
                                    targetUserId.get(), requesterUserId.get(), neighborRadius);
                    result.setNearUserLeaderboardPositions(FollowLeaderboardPositionDTO.fromFollowingLeaderboardPositions(nearUserPositions));
                }
                break;
            // Every non-global filter returns its top and near lists from one service call, so
            // both response fields are always set on this path.
            default:
                final LeaderboardPositionsService.LeaderboardLists<FollowLeaderboardPosition> lists =
                        this.leaderboardPositionsService.getFollowLeaderboardPositions(
                                requesterUserId, targetUserId, contest, pageId, contestLeaderboardIdToUse, groupId,
                                followFilter, pagingParams.getLimit(), neighborRadius);
                
                result.setLeaderboardPositions(FollowLeaderboardPositionDTO.fromFollowingLeaderboardPositions(lists.top));
                result.setNearUserLeaderboardPositions(FollowLeaderboardPositionDTO.fromFollowingLeaderboardPositions(lists.near));
                break;
            }
            // The fee total defaults to zero when the contest is given only by friendly id or not
            // at all; it is looked up only by numeric contest id.
            BigDecimal totalTransactionFee = new BigDecimal(BigInteger.ZERO);
            if (contest != null && contest.getId().isPresent()) {
                totalTransactionFee = this.contestService.getTotalTransactionFeesByContestId(contest.getId().get());
            }
            result.setTotalTransactionFee(totalTransactionFee);

            return result.toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (LeaderboardPositionsException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        }
    }
}

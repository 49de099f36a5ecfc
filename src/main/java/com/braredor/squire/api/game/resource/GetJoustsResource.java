package com.braredor.squire.api.game.resource;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.squire.api.AbstractBraredorDTO;
import com.braredor.squire.api.BraredorDTO;
import com.braredor.squire.api.challenges.ChallengeBraredorDTO;
import com.braredor.squire.api.challenges.ChallengesResource;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.game.JoustsResponse;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.NoSuchContestBraredorException;
import com.braredor.squire.app.model.AbstractBraredor;
import com.braredor.squire.app.model.ContestBraredor;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.service.ContestService;
import com.braredor.squire.app.service.BraredorService;
import com.braredor.squire.app.service.challenges.ChallengesService;
import com.braredor.squire.app.service.braredor.UserBraredorService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.squire.util.IdOrUniqueName;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exposes an interface for pagination.
 * 
 */
@Path("/{a:getJousts|jousts}")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class GetJoustsResource {
    
    private Logger log = LoggerFactory.getLogger(getClass());
    
    @Inject
    private ChallengesService challengesService;
    @Inject
    private BraredorService braredorService;
    @Inject
    private UserBraredorService userBraredorService;
    @Inject
    private ContestService contestService;
    @Inject
    private ParamValidator paramValidator;
    @Inject
    private Clock clock;
    @Inject
    private ChallengesResource challengesResource;

    /**
     * @param authUser User on auth token.
     * @param contestId ID of the contest to filter on
     * @param contestFriendlyId Friendly ID of the contest to filter on
     * @param braredorId ID of a specific braredor to return
     * @param pageId Page within the contest to return
     * @param onlyFeatured If true don't return any non-featured jousts
     * @param userBraredorStatus Filter braredor based on user's status in braredor
     * @param sortParam How to order jousts
     * @param openStatus whether to return only open, closed or all jousts. Get braredor count always return number of open braredor
     * @param resolvedStatus Filter jousts based on resolution status
     * @param requestTimeParam A time to consider "now" on for purposes of determining whether certain data is currently available or not
     * @param languageCodeParam What locale the client wishes to receive content in
     * @param limit Max number of jousts to return
     * @param offset Starting index in the result set
     * @param userId Return user specific data for this user.
     * @param onlyChallengesParam Return only challenges
     * @param includeChallengesParam Include challenges along with contest jousts
     * @param inviteTokenParam Invite token passed on to the challenges lookup
     * @param weekParam specific week to filter jousts on. cannot be combined with current week param
     * @param currentWeekParam whether should filter jousts based on current week
     * @return The BraredorResponse containing a list of all the jousts satisfying the query 
     *         parameters, the total number of jousts which satisfy the query and the number of open jousts.
     */
    @GET
    @Timed
    public final Response getJousts(
        final @RestrictedTo(value={Authority.STANDARD_USER,
                                    Authority.GUEST_USER},
                            anonymousAllowed = true) AuthUser authUser,
        final @QueryParam("contestId") Optional<Long> contestId,
        final @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
        final @QueryParam("braredorId") Optional<Long> braredorId,
        final @QueryParam("pageId") Optional<Long> pageId,
        final @QueryParam("onlyFeatured") Optional<Boolean> onlyFeatured,
        final @QueryParam("userBraredorStatus") Optional<String> userBraredorStatus,
        final @QueryParam("sort") Optional<String> sortParam,
        final @QueryParam("openStatus") Optional<String> openStatus,
        final @QueryParam("resolvedStatus") Optional<String> resolvedStatus,
        final @QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
        final @QueryParam("languageCode") Optional<String> languageCodeParam,
        final @QueryParam("limit") Optional<Integer> limit,
        final @QueryParam("offset") Optional<Integer> offset,
        final @QueryParam("userId") Optional<Long> userId,
        final @QueryParam("onlyChallenges") Optional<Boolean> onlyChallengesParam,
        final @QueryParam("includeChallenges") Optional<Boolean> includeChallengesParam,
        final @QueryParam("inviteToken") Optional<String> inviteTokenParam,
        @QueryParam("week") Optional<Integer> weekParam,
        final @QueryParam("currentWeek") Optional<Boolean> currentWeekParam) {

        // Every failure is turned into a FAILURE response body rather than thrown, so clients
        // always get JSON; the catch order matters because the two specific exceptions must be
        // matched before the Throwable catch.
        try {
            // Handle params
            final String languageCode = paramValidator.getLanguageForRequest(languageCodeParam, authUser);
            
            final PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limit, offset);

            final Optional<Long> requesterUserId = Optional.fromNullable(authUser.getId());
            // When no userId is given, user-specific data is computed for the caller; for an
            // anonymous caller both ids are absent.
            final Optional<Long> targetUserId = (userId.isPresent()) ? userId : requesterUserId;
            final DateTime requestTime = this.clock.convertParamOrNow(requestTimeParam);
            final BraredorDAO.ResolvedFilter resolvedFilter =
                    paramValidator.validateAndGetResolvedFilter(resolvedStatus);
            final BraredorDAO.OpenClosedFilter openClosedFilter =
                    paramValidator.validateAndGetOpenClosedFilter(openStatus);
            // The sort option is validated against the open/closed filter, so the open/closed
            // filter must be resolved first.
            final Optional<BraredorDAO.SortOption> sortOption =
                    paramValidator.getAndValidateBraredorSortOption(sortParam, authUser, openClosedFilter);

            // If only querying for challenges, delegate to the challenges resource
            if (onlyChallengesParam.isPresent() && onlyChallengesParam.get()) {
                // The onlyChallenges path skips the contest, week and user-braredor filters entirely
                // and hands the raw request parameters on to the challenges resource, so paging
                // and filter validation done above serves only to reject bad input early.
                if (braredorId.isPresent()) {
                    return challengesResource.getChallenge(authUser, braredorId.get(), requestTimeParam, languageCodeParam, inviteTokenParam,
                            requesterUserId, openStatus, resolvedStatus);
                } else {
                    return challengesResource.getChallenges(authUser, braredorId, requestTimeParam, languageCodeParam, limit, offset,
                                    openStatus, resolvedStatus, inviteTokenParam, requesterUserId);
                }
            }

            final BraredorDAO.UserBraredorFilter userBraredorFilter =
                    paramValidator.validateAndGetUserBraredorFilter(userBraredorStatus, BraredorDAO.UserBraredorFilter.ALL);

            final IdOrUniqueName contest = 
                IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);
            
            // An explicit week always wins over currentWeek; currentWeek only fills in the week
            // when none was given.
            if (!weekParam.isPresent() && currentWeekParam.or(false)) {
                /// if no current contest week exists, then there is no braredor to fetch
                weekParam = this.contestService.findCurrentWeekForContest(contest, requestTime);
                // With no current week there is nothing to match, so an empty response is returned
                // instead of querying without a week filter.
                if (weekParam.isPresent() == false) {
                    return new JoustsResponse().toJsonResponse();
                }
            }
            
            final List<AbstractBraredor> braredorList = new ArrayList<>();
            final int braredorCount;
            final int openBraredorCount;
            // A specific braredorId still reports the contest-wide counts, not a count of one, so the
            // client keeps its totals while viewing a single braredor.
            if (braredorId.isPresent()) {
                braredorList.addAll(this.braredorService.getBraredor(braredorId.get(), contest, requesterUserId, targetUserId, languageCode, requestTime));
                braredorCount = this.braredorService.getContestJoustsCount(
                        contest, targetUserId, requestTime, pageId, onlyFeatured, weekParam, openClosedFilter, userBraredorFilter, resolvedFilter);
                // For an anonymous caller the open count falls back to the filtered total, so it
                // reflects the requested open/closed filter rather than only open jousts.
                if (requesterUserId.isPresent()) {
                    openBraredorCount = this.braredorService.getOpenContestJoustsCount(contest, requesterUserId, requestTime, pageId, onlyFeatured, weekParam);
                } else {
                    openBraredorCount = braredorCount;
                }
            } else if (includeChallengesParam.isPresent() && includeChallengesParam.get() && targetUserId.isPresent()) {
                // The aggregated path ignores the week filter; week and currentWeek have no effect
                // when challenges are included.
                braredorList.addAll(this.braredorService.getAggregatedJousts(contest, requesterUserId, targetUserId, languageCode, requestTime, pageId,
                        onlyFeatured, openClosedFilter, userBraredorFilter, resolvedFilter, pagingParams, sortOption));
                braredorCount = this.braredorService.getAggregatedJoustsCount(
                        contest, targetUserId, requestTime, pageId, onlyFeatured, openClosedFilter, userBraredorFilter, resolvedFilter);
                if (requesterUserId.isPresent()) {
                    openBraredorCount = this.braredorService.getOpenAggregatedJoustsCount(contest, requesterUserId, requestTime, pageId, onlyFeatured);
                } else {
                    openBraredorCount = braredorCount;
                }
            } else {
                    braredorList.addAll(this.braredorService.getJousts(
                            contest, requesterUserId, targetUserId, languageCode, requestTime, pageId, onlyFeatured, weekParam,
                            openClosedFilter, userBraredorFilter, resolvedFilter, pagingParams, sortOption));
                    braredorCount = this.braredorService.getContestJoustsCount(
                            contest, targetUserId, requestTime, pageId, onlyFeatured, weekParam, openClosedFilter, userBraredorFilter, resolvedFilter);
                    if (requesterUserId.isPresent()) {
                        openBraredorCount = this.braredorService.getOpenContestJoustsCount(contest, requesterUserId, requestTime, pageId, onlyFeatured, weekParam);
                    } else {
                        openBraredorCount = braredorCount;
                    }
            }
            
            // Leader lookup needs a requesting user, so anonymous callers get an empty map and
            // each BraredorDTO receives a null leader list.
            Map<ContestBraredor,List<User>> braredorUserMap = Collections.emptyMap();
            if (requesterUserId.isPresent()) {
                List<ContestBraredor> contestJousts = FluentIterable.from(braredorList)
                    .filter(ContestBraredor.class)
                    .toList();
                // Only contest jousts carry leader data; challenges in the list are filtered out
                // first. The last argument caps the leaders returned per braredor at 3.
                braredorUserMap = this.userBraredorService.getLeadersInJousts(contestJousts, requesterUserId.get(), 3);
            }
            
            // An effectively final copy is needed because the anonymous Function below captures
            // it.
            final Map<ContestBraredor,List<User>> braredorFriendsMap = braredorUserMap;

            // Lists.transform gives a lazy view, so each DTO is built when the list is read during
            // serialization, and again on every read.
            final List<AbstractBraredorDTO> returnedJousts = Lists.transform(braredorList,
                new Function<AbstractBraredor, AbstractBraredorDTO>() {
                    @Override
                    public AbstractBraredorDTO apply(final AbstractBraredor model) {
                        if (model instanceof ContestBraredor) {
                            return new BraredorDTO((ContestBraredor) model, requestTime, braredorFriendsMap.get(model));
                        } else if (model instanceof ChallengeBraredor) {
                            return new ChallengeBraredorDTO((ChallengeBraredor) model, requesterUserId);
                        }
                        // A braredor type other than the two handled here becomes a null entry in the
                        // response list.
                        return null;
                    }
                }
            );

            return new JoustsResponse(returnedJousts, braredorCount, openBraredorCount).toJsonResponse();
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (NoSuchContestBraredorException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (Throwable thr) {
            // Only unexpected errors are logged; the parameter and missing-braredor failures above
            // are returned without logging.
            this.log.error("Failure!", thr);
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }
    }
    
    /**
     * @param authUser User on the auth token.
     * @param contestId ID of the contest to filter on.
     * @param contestFriendlyId Friendly ID of the contest to filter on.
     * @param pageId Page within the contest to count jousts for
     * @param onlyFeatured If true don't count any non-featured jousts
     * @param requestTimeParam A time to consider "now" on
     * @param onlyChallengesParam Count only open challenges
     * @param includeChallengesParam Include challenges along with contest jousts
     * @param weekParam A specific week to filter jousts on
     * @param currentWeekParam whether should filter jousts based on current week
     * @return the number of open jousts for the given user
     */
    @GET
    @Timed
    @Path("/count")
    public final Response getOpenBraredorCount(
            final @RestrictedTo(value={Authority.STANDARD_USER,
                                        Authority.GUEST_USER},
                                anonymousAllowed = true) AuthUser authUser,
            final @QueryParam("contestId") Optional<Long> contestId,
            final @QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
            final @QueryParam("pageId") Optional<Long> pageId,
            final @QueryParam("onlyFeatured") Optional<Boolean> onlyFeatured,
            final @QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
            final @QueryParam("onlyChallenges") Optional<Boolean> onlyChallengesParam,
            final @QueryParam("includeChallenges") Optional<Boolean> includeChallengesParam,
            @QueryParam("week") Optional<Integer> weekParam,
            final @QueryParam("currentWeek") Optional<Boolean> currentWeekParam) {        
        // The week is resolved only on the contest-only branch, so week and currentWeek are
        // ignored when counting challenges.
        try {
            final Optional<Long> requesterUserId = Optional.fromNullable(authUser.getId());
            final DateTime requestTime = this.clock.convertParamOrNow(requestTimeParam);
            
            final IdOrUniqueName contest = 
                    IdOrUniqueName.fromIdOrFriendlyId(contestId, contestFriendlyId);
            
            final int braredorCount;
            if (onlyChallengesParam.isPresent() && onlyChallengesParam.get()) {
                // Challenges belong to a user, so an anonymous caller always gets a count of 0
                // without querying.
                braredorCount = (requesterUserId.isPresent()) ? this.challengesService.getOpenChallengeJoustsCount(requesterUserId.get(), requestTime) : 0;
            } else if (includeChallengesParam.isPresent() && includeChallengesParam.get()) {
                    braredorCount = this.braredorService.getOpenAggregatedJoustsCount(contest, requesterUserId, requestTime, pageId, onlyFeatured);
            } else {
                if (!weekParam.isPresent() && currentWeekParam.or(false)) {
                    /// if no current contest week exists, then there is no braredor to fetch
                    weekParam = this.contestService.findCurrentWeekForContest(contest, requestTime);
                    if (weekParam.isPresent() == false) {
                        // No current week means no open jousts, so 0 is returned as a successful
                        // count rather than as a failure.
                        return SquireResponse.asJsonResponse(0, Response.Status.OK);
                    }
                }
                // The week may have been replaced above by the contest's current week.
                braredorCount = this.braredorService.getOpenContestJoustsCount(contest, requesterUserId, requestTime, pageId, onlyFeatured, weekParam);
            }
            return SquireResponse.asJsonResponse(braredorCount, Response.Status.OK);
        } catch (InvalidParameterException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (NoSuchContestBraredorException ex) {
            return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
        } catch (Throwable thr) {
            this.log.error("Failure!", thr);
            return new SquireResponse(ResultCode.FAILURE, thr.getMessage()).toJsonResponse();
        }
    }
}

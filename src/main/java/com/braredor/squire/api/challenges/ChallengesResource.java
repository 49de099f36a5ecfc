/*
 * Serves the /challenges JSON endpoints for reading one challenge or a page of a user's
 * challenges, creating a challenge, and joining or rejecting one. Each handler resolves language,
 * request time and requester through the injected ParamValidator and Clock. It then hands the work
 * to ChallengesService or JoinChallengeService and wraps the result in a SquireResponse subclass
 * rendered as JSON. Parameter errors become FAILURE results. Beyond those, the GET handlers log
 * and rethrow any other exception, createChallenge converts every exception into a FAILURE result,
 * and join and reject let other exceptions propagate.
 */
package com.braredor.squire.api.challenges;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.exception.JoinChallengeException;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.exception.InvalidChallengeException;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.model.challenges.Challenge;
import com.braredor.squire.app.model.challenges.ChallengeInvite;
import com.braredor.squire.app.model.challenges.ChallengeBraredor;
import com.braredor.squire.app.model.follow.FollowUser;
import com.braredor.squire.app.service.challenges.ChallengesService;
import com.braredor.squire.app.service.challenges.JoinChallengeService;
import com.braredor.squire.app.service.follow.FollowedUsersService;
import com.braredor.squire.app.service.users.UsersService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.util.List;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/challenges")
@Consumes({javax.ws.rs.core.MediaType.APPLICATION_JSON})
@Produces({javax.ws.rs.core.MediaType.APPLICATION_JSON})
@DropwizardResource
public class ChallengesResource {
	
	private Logger log = LoggerFactory.getLogger(getClass());
	
	@Inject
	private ChallengesService challengesService;	
	
	@Inject
	private JoinChallengeService joinChallengeService;	
	
	@Inject
	private ParamValidator paramValidator;
	
	// Every time-dependent call below takes its DateTime from this clock, either "now" or a parsed
	// requestTime parameter.
	@Inject
	private Clock clock;
	
	@Inject
	private FollowedUsersService followedUsersService;
	
	@Inject
	private UsersService usersService;
	
	// Returns one challenge in a one-element list plus the requester's challenge counts; the path
	// pattern matches only digit ids.
	@GET
	@Path("{id: \\d+}")
	@Timed
	public Response getChallenge(
				@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed=true) AuthUser authUser,
				@PathParam("id") Long id,
				@QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
				@QueryParam("languageCode") Optional<String> languageCodeParam,
				@QueryParam("token") Optional<String> inviteTokenParam,
				@QueryParam("userId") Optional<Long> userIdParam,
				@QueryParam("openStatus") Optional<String> openStatus,
				@QueryParam("resolvedStatus") Optional<String> resolvedStatus) {
		try {
			String languageCode = paramValidator.getLanguageForRequest(languageCodeParam, authUser);
			DateTime requestTime = clock.convertParamOrNow(requestTimeParam);
			// If this ends up absent, both counts below stay 0.
			Optional<Long> requesterUserId = paramValidator.getOptionalUserId(userIdParam, authUser);
			//if anonymous user and inviteToken param, swap requesterUserId with the user id tied to the invite token
			if (authUser.isAnonymous() && inviteTokenParam.isPresent()) {
				// verify the invite token
				Optional<ChallengeInvite> invite = challengesService.findChallengeInvite(inviteTokenParam.get(), id);
				// A token that does not match this challenge id ends the request with FAILURE
				// before the challenge is loaded.
				if (!invite.isPresent()) {
					return new SquireResponse(ResultCode.FAILURE, "Invalid token provided for challenge id.").toJsonResponse();
				}
				//switch out requester user in order to calculate attributes for user associated with the invite token
				requesterUserId = challengesService.findUserIdForInviteToken(inviteTokenParam.get(), id);					
			}
						
			Optional<ChallengeBraredor> challengeBraredor = challengesService.getChallenge(id, languageCode, requestTime);
			if (!challengeBraredor.isPresent()) {
				return new SquireResponse(ResultCode.NOT_FOUND, new StringBuilder("No challenge braredor found for id ").append(id).toString()).toJsonResponse();
			}
			
			// The filters are validated only after the challenge is found, so an unknown id
			// reports NOT_FOUND even when openStatus is invalid.
			BraredorDAO.OpenClosedFilter openClosedFilter = paramValidator.validateAndGetOpenClosedFilter(openStatus);
			BraredorDAO.ResolvedFilter resolvedFilter = paramValidator.validateAndGetResolvedFilter(resolvedStatus);
			
			int openChallengeCount = 0;
			int challengeCount = 0;
			// Counts need a requester; an anonymous caller without a token or userId gets 0 and 0.
			if (requesterUserId.isPresent()) {
				openChallengeCount = challengesService.getOpenChallengeJoustsCount(requesterUserId.get(), requestTime);
				challengeCount = challengesService.getChallengeJoustsCount(requesterUserId.get(), requestTime, openClosedFilter, resolvedFilter);		
			}

			// A single-element list keeps the response shape identical to the list endpoint's.
			List<ChallengeBraredorDTO> braredorDTOs = Lists.newArrayList(new ChallengeBraredorDTO(challengeBraredor.get(), requesterUserId));
			return new ChallengeJoustsResponse(braredorDTOs, challengeCount, openChallengeCount).toJsonResponse();
			
		} catch (InvalidParameterException ex) {
			// Validation errors raised by ParamValidator become a FAILURE result carrying the
			// exception message.
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
		} catch (Exception ex) {
			// Any other exception is logged and then rethrown to the framework.
			log.error("GET /challenges/id: failure!", ex);
			throw ex;
		}
	}
		
	// Lists a page of the requester's challenges; when id is present, it behaves exactly as GET
	// /challenges/{id}.
	@GET
	@Timed
	public Response getChallenges(
				@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed=true) AuthUser authUser,
				@QueryParam("id") Optional<Long> idParam,
				@QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
				@QueryParam("languageCode") Optional<String> languageCodeParam,
				@QueryParam("limit") Optional<Integer> limitParam,
				@QueryParam("offset") Optional<Integer> offsetParam,
				@QueryParam("openStatus") Optional<String> openStatus,
				@QueryParam("resolvedStatus") Optional<String> resolvedStatus,
				@QueryParam("token") Optional<String> inviteTokenParam,
				@QueryParam("userId") Optional<Long> userIdParam) {
		try {
			// Delegating passes the token and userId through, so the invite-token handling applies
			// here as well.
			if (idParam.isPresent()) {
				// loading one challenge by id
				return getChallenge(authUser, idParam.get(), requestTimeParam, languageCodeParam, inviteTokenParam, userIdParam, openStatus, resolvedStatus);
			} else {
				String languageCode = paramValidator.getLanguageForRequest(languageCodeParam, authUser);
				// Unlike the single-challenge path, a requester is required here because the list
				// is scoped to that user.
				Long requesterId = paramValidator.getRequiredUserId(userIdParam, authUser);
				PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limitParam, offsetParam);				
				DateTime requestTime = clock.convertParamOrNow(requestTimeParam);
				BraredorDAO.OpenClosedFilter openClosedFilter = paramValidator.validateAndGetOpenClosedFilter(openStatus);
				BraredorDAO.ResolvedFilter resolvedFilter = paramValidator.validateAndGetResolvedFilter(resolvedStatus);
				List<ChallengeBraredor> challengeJousts = challengesService.getChallengesForUser(requesterId, languageCode, requestTime, pagingParams, openClosedFilter, resolvedFilter);
				// Neither count receives pagingParams, so both stay the same whatever limit and
				// offset are.
				int challengeCount = challengesService.getChallengeJoustsCount(requesterId, requestTime, openClosedFilter, resolvedFilter);
				int openChallengeCount = challengesService.getOpenChallengeJoustsCount(requesterId, requestTime);
				// This is a lazy view, so each DTO is built when the list is read during
				// serialization, not here.
				List<ChallengeBraredorDTO> challengeBraredorDTOs = Lists.transform(challengeJousts,
						new Function<ChallengeBraredor, ChallengeBraredorDTO>() {
							@Override
							public ChallengeBraredorDTO apply(ChallengeBraredor input) {
								return new ChallengeBraredorDTO(input, Optional.of(requesterId));
							}
						});
				return new ChallengeJoustsResponse(challengeBraredorDTOs, challengeCount, openChallengeCount).toJsonResponse();
			}
		} catch (InvalidParameterException ex) {
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
		} catch (Exception ex) {
			log.error("GET /challenges failure!", ex);
			throw ex;
		}
	}
	
	// Builds a challenge from the body with the caller as challenger and stores it through
	// ChallengesService.
	@POST
	@Timed
	public Response createChallenge (
			@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
			@Valid ChallengesRequest challengesRequest) {

		try {
			String languageCode = paramValidator.getLanguageForRequest(authUser);
			DateTime now = clock.now();
			// A caller with no User record is still used as challenger, through a FollowUser
			// carrying the same id.
			Optional<User> challenger = usersService.findUserByID(authUser.getId());
			// withUsers is called again with the users resolved by followedUsersService, after
			// toModel has already set users built from bare ids.
			Challenge challenge = challengesRequest.toModel(
					challenger.or(new FollowUser(authUser.getId()))).withUsers(
							followedUsersService.getFollowUsersByID(challengesRequest.getUserIds(), authUser.getId()));
			ChallengeBraredor challengeBraredor = challengesService.createChallenge(challenge, languageCode, now);
			ChallengeBraredorDTO dto = new ChallengeBraredorDTO(challengeBraredor, Optional.of(authUser.getId()));
			return SquireResponse.asJsonResponse(dto,Response.Status.OK);

		} catch (InvalidChallengeException ex) {
			// Both catch blocks produce the same FAILURE result with the exception message, so
			// creation never lets an exception escape.
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();			
		} catch (Exception ex) {
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();			
		}
	}	
	
	// Rejection goes through the same join service as joining, and differs only in the
	// pointsRisked value.
	@POST
	@Path("reject")
	@Timed
	public Response rejectChallenge (
			@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
			@Valid JoinChallengeRequest joinChallengeRequest) {
		try {
			DateTime now = clock.now();
			String languageCode = paramValidator.getLanguageForRequest(authUser);
			// If it is a reject, then points risked is -1
			joinChallengeRequest.withPointsRisked(Long.valueOf(-1));
			
			ChallengeUserBraredorReceiptDTO receipt = joinChallengeService.joinChallenge(authUser.getId(),
					joinChallengeRequest, languageCode, now);
			return new JoinChallengeResponse(Optional.of(receipt)).toJsonResponse();
		} catch (JoinChallengeException ex) {
			// JoinChallengeException carries its own result code, which is passed through instead
			// of a fixed FAILURE.
			return new SquireResponse(ex.getResultCode(), ex.getMessage()).toJsonResponse();
		} catch (InvalidParameterException ex) {
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();			
		} 
	}
	
	@POST
	@Path("join")
	@Timed
	public Response joinChallenge (
			@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
			@Valid JoinChallengeRequest joinChallengeRequest) {

		try {
			// pointsRisked is mandatory for a join and is checked before any time or language
			// lookup; reject skips this check because it sets the value itself.
			paramValidator.validateRequiredParameter(joinChallengeRequest.getPointsRisked(), "pointsRisked");
											
			DateTime now = clock.now();
			String languageCode = paramValidator.getLanguageForRequest(authUser);
			ChallengeUserBraredorReceiptDTO receipt = joinChallengeService.joinChallenge(authUser.getId(), 
																					 joinChallengeRequest, languageCode, now);
			return new JoinChallengeResponse(Optional.of(receipt)).toJsonResponse();				
		} catch (JoinChallengeException ex) {
			return new SquireResponse(ex.getResultCode(), ex.getMessage()).toJsonResponse();
		} catch (InvalidParameterException ex) {
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();			
		} 
	}		
}

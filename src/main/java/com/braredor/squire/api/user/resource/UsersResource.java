/*
 * Serves JSON endpoints under both /user and /users for searching users by text, changing the
 * signed-in user's e-mail address and listing a user's jousts. Parameter checks go through
 * ParamValidator. When it throws InvalidParameterException, getUsers and getUserJousts answer with
 * a FAILURE SquireResponse that carries the message. An e-mail change first asks UserEmailService
 * whether the address really changed. Only then does it fetch a confirmation token, render the
 * confirmation template and enqueue a message. The joust listing fills in defaults and hands the
 * actual query to GetJoustsResource.
 */
package com.braredor.squire.api.user.resource;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.google.inject.name.Named;
import com.braredor.database.dao.util.PagingParams;
import com.braredor.email.Email;
import com.braredor.email.address.EmailAddressInUseException;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.email.template.EmailTemplateProcessor;
import com.braredor.squire.api.admin.StatusStringOutput;
import com.braredor.exception.InvalidParameterException;
import com.braredor.squire.api.game.resource.GetJoustsResource;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.dto.DisplayUserDTO;
import com.braredor.squire.api.user.email.ChangeEmailForm;
import com.braredor.squire.api.user.email.ChangeEmailResponse;
import com.braredor.squire.api.user.email.ConfirmEmailChangeEmailTemplate;
import com.braredor.squire.api.user.response.UsersResponse;
import com.braredor.squire.api.validation.ParamValidator;
import com.braredor.squire.app.model.follow.FollowUser;
import com.braredor.squire.app.service.users.UsersService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.dao.BraredorDAO;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.braredor.user.email.UserEmailService;
import com.braredor.user.email.confirmation.EmailConfirmationService;
import com.yammer.dropwizard.jersey.params.DateTimeParam;
import com.yammer.metrics.annotation.Timed;

import java.net.URI;
import java.util.List;
import java.util.UUID;

import javax.validation.Valid;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;

/** Holds the API endpoints that relate to user management. */
@Singleton
@Path(value = "/{a:user|users}")
@Produces(value = "application/json")
@DropwizardResource
public class UsersResource {
	/**
	 * Validates and defaults query parameters; its failures arrive as InvalidParameterException
	 * and are caught in getUsers and getUserJousts.
	 */
	@Inject
	private ParamValidator paramValidator;
	/**
	 * Supplies the request time when the caller passes no requestTime.
	 */
	@Inject
	private Clock clock;
	@Inject
	private UsersService usersService;
	@Inject
	private UserEmailService userEmailService;
	@Inject
	private EmailConfirmationService emailConfirmationService;
	@Inject
	private EmailSendQueue emailSendQueue;
	@Inject
	private EmailTemplateProcessor templateProcessor;
	/**
	 * When true, changeEmail puts the user id and confirmation token in its response body; when
	 * false, both are left absent.
	 */
	@Inject
	@Named("returnEmailValidationInline")
	private Boolean returnEmailValidationInline;
	/**
	 * getUserJousts forwards its filled-in parameters to this resource's getJousts and returns
	 * that response as is.
	 */
	@Inject
	private GetJoustsResource getJoustsResource;
	/**
	 * The site name and domain form the sender address of confirmation e-mails.
	 */
	@Inject
	private BraredorSiteConfiguration braredorConfig;
	
	/**
	 * GET method for returning the result of our user search query.
	 * @param authUser User making request.
	 * @param query Query to filter our user list.
	 * @param requestTimeParam Time of request.
	 * @param limit How many results to return.
	 * @param offset Paging offset of the results.
	 * @return The results that match the search query.
	 */
	@GET
	@Timed
	public Response getUsers(@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
			@QueryParam("query") String query,
			@QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
			@QueryParam("limit") Optional<Integer> limit,
			@QueryParam("offset") Optional<Integer> offset) {
		try {
			// Validate paging params.
			PagingParams pagingParams = paramValidator.setAndValidatePagingParams(limit, offset);
			
			// query is checked as required, so a search without it ends in the catch below rather
			// than reaching the service.
			paramValidator.validateRequiredParameter(query, "query");
			
			// If no request time was given via url parameter, we use the current time.
			DateTime requestTime = clock.convertParamOrNow(requestTimeParam);
			
			// fromNullable maps a null caller id to absent instead of throwing, so callers without
			// an id still get results.
			Optional<Long> requesterId = Optional.fromNullable(authUser.getId());
			List<FollowUser> followUsers = this.usersService.findAllUsersByQuery(query, pagingParams, requesterId, requestTime);
			// Lists.transform returns a lazy view, so each DisplayUserDTO is built when the
			// element is read, during serialization, and is built again on every repeated read.
			List<DisplayUserDTO> users = Lists.transform(followUsers, new Function<FollowUser, DisplayUserDTO>() {
				@Override
				public DisplayUserDTO apply(FollowUser followUser) {
					return DisplayUserDTO.fromUser(followUser);
				}
			});
			
			return new UsersResponse(users).toJsonResponse();
		}
		catch (InvalidParameterException ex) {
			// Validation failures are reported in the body with ResultCode.FAILURE and the
			// exception's message.
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
		}
	}
	

	@Path("/email")
	@PUT
	@Timed
	public final Response changeEmail(
			@RestrictedTo(Authority.STANDARD_USER) AuthUser authUser,
			@Valid ChangeEmailForm form) {
		boolean addressChanged;
		try {
			// Per the message at the end of this method, a false result means the address entered
			// matches the current one.
			addressChanged = userEmailService.processChange(
					authUser.getId(), form.getEmailAddress());
		} catch (NoSuchUserException e) {
			// The user was just resolved from the authentication token, so a missing user is
			// treated as an internal error and rethrown unchecked.
			throw new RuntimeException(
					"Invalid user ID after fetching a valid user with an "
							+ "authentication token; this shouldn't happen!", e);
		} catch (EmailAddressInUseException e) {
			// An address held by another account yields 403 with a short status message, and no
			// e-mail is sent.
			return SquireResponse.asJsonResponse(
					new StatusStringOutput("E-mail already in use."),
					Response.Status.FORBIDDEN);
		}
		if (addressChanged) {
			// The token is fetched only after processChange succeeded and reported a change. It
			// feeds both the e-mail link and, optionally, the response.
			UUID emailConfirmationToken = emailConfirmationService
					.getConfirmationTokenByUserId(authUser.getId());
			sendConfirmEmailMessage(
					emailConfirmationToken, form.getEmailAddress(),
					form.getUrlTemplate());
			// Both optional fields follow returnEmailValidationInline together: present with the
			// id and token when true, absent otherwise.
			return new ChangeEmailResponse(returnEmailValidationInline
					? Optional.of(authUser.getId()) : Optional.<Long> absent(),
					returnEmailValidationInline 
							? Optional.of(emailConfirmationToken)
							: Optional.<UUID> absent())
					.toJsonResponse();
		}
		// Reached only when processChange reported no change; nothing is queued and the status is
		// 200.
		return SquireResponse.asJsonResponse(
				new StatusStringOutput("E-mail was not changed: same old e-mail"
						+ " address was entered."),
				Response.Status.OK);
	}

	/**
	 * Renders the body from the caller-supplied URL template and token, then queues the e-mail
	 * instead of sending it inline. The sender reads "Name <support@domain>", using the site name
	 * and domain from braredorConfig.
	 */
	private void sendConfirmEmailMessage(UUID emailConfirmationToken,
			String emailAddress, URI confirmEmailUrlTemplate) {
		String message = createConfirmEmailMessage(
				confirmEmailUrlTemplate, emailConfirmationToken);
		emailSendQueue.enqueue(Email.builder()
				.withSenderAddress(String.format("%s <support@%s>",
						braredorConfig.getName(), braredorConfig.getDomain()))
				.withRecipientAddress(emailAddress)
				.withSubject("Please confirm your email")
				.withMessage(message)
				.build());
	}
	
	/**
	 * The template substitutes the token into the URL template, and templateProcessor renders the
	 * filled template to the message text.
	 */
	private String createConfirmEmailMessage(URI confirmEmailUrlTemplate,
			UUID emailConfirmationToken) {
		ConfirmEmailChangeEmailTemplate template =
				new ConfirmEmailChangeEmailTemplate();
		template.setConfirmationUrl(confirmEmailUrlTemplate,
				emailConfirmationToken);
		return templateProcessor.process(template);
	}

	/**
	 * Lists a user's jousts by fixing the user filter, sort and open-status defaults, then
	 * forwarding the remaining query parameters unchanged to GetJoustsResource.getJousts.
	 */
	@Path("/jousts")
	@GET
	@Timed
	public final Response getUserJousts(
			@RestrictedTo(value = {Authority.STANDARD_USER, Authority.GUEST_USER}, anonymousAllowed = true) AuthUser authUser,
			@QueryParam("contestId") Optional<Long> contestId,
			@QueryParam("contestFriendlyId") Optional<String> contestFriendlyId,
			@QueryParam("braredorId") Optional<Long> braredorId,
			@QueryParam("pageId") Optional<Long> pageId,
			@QueryParam("resolvedStatus") Optional<String> resolvedStatus,
			@QueryParam("requestTime") Optional<DateTimeParam> requestTimeParam,
			@QueryParam("limit") Optional<Integer> limit,
			@QueryParam("offset") Optional<Integer> offset,
			@QueryParam("userId") Optional<Long> userId,
            @QueryParam("onlyChallenges") Optional<Boolean> onlyChallengesParam,
            @QueryParam("includeChallenges") Optional<Boolean> includeChallengesParam,
            @QueryParam("inviteToken") Optional<String> inviteTokenParam,
            @QueryParam("week") Optional<Integer> weekParam,
            @QueryParam("openStatus") Optional<String> openStatus,
            @QueryParam("currentWeek") Optional<Boolean> currentWeekParam) {
		try {
			// The language is derived from the caller and passed to getJousts as a present
			// Optional.
			String languageCode = paramValidator.getLanguageForRequest(authUser);
			// Called for its check on userId against the caller; any InvalidParameterException
			// lands in the catch below.
			paramValidator.getRequiredUserId(userId, authUser);
			// Restricts the listing to jousts of the user, in the string form getJousts accepts.
			Optional<String> userBraredorStatus = paramValidator.getUserStatusParam(BraredorDAO.UserBraredorFilter.USER_JOUSTS_ONLY);
			
			// The parsed filter is used here only to choose the default sort; getJousts still
			// receives the raw resolvedStatus string.
			BraredorDAO.ResolvedFilter resolvedFilter = paramValidator.validateAndGetResolvedFilter(resolvedStatus);
			// Use the default sorting option. For unresolved jousts, we want the 'ASC' ordering on expected
			// resolution time, so the jousts that resolve soonest come first. Otherwise the default is the
			// 'resolution time desc' option.
			Optional<String> sortParam = paramValidator.getBraredorSortParam(
                    resolvedFilter == BraredorDAO.ResolvedFilter.UNRESOLVED
                            ? BraredorDAO.SortOption.EXPECTED_RESOLUTION_TIME_ASC
                            : BraredorDAO.SortOption.RESOLUTION_TIME_DESC);
			
			// Default filter is to include both open and closed jousts.
			if (!openStatus.isPresent())
				openStatus = paramValidator.getOpenStatusParam(BraredorDAO.OpenClosedFilter.BOTH);
			
			// Arguments are positional. Several neighbours share the types Optional<Long> or
			// Optional<String>, so a swapped pair would still compile; keep this order matching
			// getJousts exactly.
			return getJoustsResource.getJousts(authUser, contestId, contestFriendlyId, braredorId, pageId,
					Optional.of(false), userBraredorStatus, sortParam, openStatus, resolvedStatus, requestTimeParam, Optional.of(languageCode),
					limit, offset, userId, onlyChallengesParam, includeChallengesParam, inviteTokenParam, weekParam, currentWeekParam);
		}		
		catch (InvalidParameterException ex) {
			// Same FAILURE handling as getUsers.
			return new SquireResponse(ResultCode.FAILURE, ex.getMessage()).toJsonResponse();
		}
	}
}

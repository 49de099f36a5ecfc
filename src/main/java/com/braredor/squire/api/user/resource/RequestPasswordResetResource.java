/*
 * Starts a password reset. It checks the caller's reset URL template, looks up the user by
 * lowercased email, stores a random token for that user, and queues an email whose link is the
 * template with the user id and token filled in. An unknown address gets the same SUCCESS as a
 * known one when inline return is off. The user id and token are put in the response only when
 * returnEmailValidationInline is true.
 */
package com.braredor.squire.api.user.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.braredor.email.Email;
import com.braredor.email.sender.queue.EmailSendQueue;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.user.RequestPasswordResetRequest;
import com.braredor.squire.api.user.RequestPasswordResetResult;
import com.braredor.squire.api.user.RequestPasswordResetResultCode;
import com.braredor.squire.app.model.User;
import com.braredor.squire.configuration.BraredorSiteConfiguration;
import com.braredor.squire.dao.NoSuchUserException;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.yammer.metrics.annotation.Timed;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.UUID;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.joda.time.DateTime;

/** Jersey (RESTful) POST method for requesting a password reset. */
@Path("/requestPasswordReset")
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class RequestPasswordResetResource {
	@Inject
	private SquireDatabase database;

	@Inject
	private Clock clock;
	
	@Inject
	private EmailSendQueue emailSendQueue;
	
	@Inject
	@Named("returnEmailValidationInline")
	private Boolean returnEmailValidationInline;
	
	@Inject
	private BraredorSiteConfiguration braredorConfig;

	/**
	 * Must hold the keys "subject" and "message"; the message takes the salutation as {0} and the
	 * link as {1}.
	 */
	private static final ResourceBundle RESET_PASSWORD_BUNDLE = ResourceBundle.getBundle("messages.ResetPasswordBundle");

	/** Handler for POST requests. */
	@POST
	@Timed
	public final Response requestPasswordReset(
			@Valid RequestPasswordResetRequest request) {
		if (request.getEmailAddress() == null
				|| request.getResetPasswordUrlTemplate() == null)
			throw new WebApplicationException(Status.BAD_REQUEST);
		
		URI resetPasswordUrlTemplate;
		try {
			resetPasswordUrlTemplate = new URI(request.getResetPasswordUrlTemplate());
		} catch (URISyntaxException e) {
			throw new WebApplicationException(Status.BAD_REQUEST);
		}
		String templateHost = resetPasswordUrlTemplate.getHost();
		String siteDomain = braredorConfig.getDomain().toLowerCase(Locale.ENGLISH);
		// The host must equal the configured domain or be a subdomain of it, ignoring case. With
		// domain D, "D" and "mail.D" pass, but "xD" fails because the suffix check includes the
		// dot. A template with no host, such as a relative path, gets a 400.
		if (templateHost == null
				|| !(templateHost.toLowerCase(Locale.ENGLISH).equals(siteDomain)
					|| templateHost.toLowerCase(Locale.ENGLISH).endsWith("." + siteDomain)))
			throw new WebApplicationException(Status.BAD_REQUEST);

		// English-locale lowercasing gives one form for both the lookup and the recipient,
		// whatever the caller's casing or the default locale.
		String lowerCaseEmailAddress = request.getEmailAddress()
				.toLowerCase(Locale.ENGLISH);

		User user;
		try {
			user = database
					.getUserByEmailAddress(lowerCaseEmailAddress);
		} catch (NoSuchUserException e) {
			// No user found; we'll just return success.
			return Utilities.createJsonResponse(Status.OK,
					new RequestPasswordResetResult(RequestPasswordResetResultCode.SUCCESS,
						Optional.<Long> absent(), Optional.<UUID> absent()));
		}

		// Create password reset token
		UUID resetToken = UUID.randomUUID();
		DateTime createTime = clock.now();
		try {
			// The user was just found, so this exception is turned into an unchecked failure, not
			// a result code.
			database.createPasswordResetToken(user.getId(), resetToken, createTime);
		} catch (NoSuchUserException e) {
			throw new RuntimeException("Invalid user ID after fetching a valid user with an email address; this shouldn't happen!", e);
		}

		// Send email
		sendPasswordReset(lowerCaseEmailAddress, user.getFriendlyName(), resetPasswordUrlTemplate, user.getId(), resetToken);

		// Build result based on configuration
		Optional<Long> returnedUserId = Optional.absent();
		Optional<UUID> returnedResetToken = Optional.absent();
		if (returnEmailValidationInline) {
			returnedUserId = Optional.of(user.getId());
			returnedResetToken = Optional.of(resetToken);
		}

		return Utilities
			.createJsonResponse(Status.OK, new RequestPasswordResetResult(RequestPasswordResetResultCode.SUCCESS, returnedUserId, returnedResetToken));
	}

	/**
	 * Greets the user by friendly name, or by the address when none is set. The email is queued,
	 * not sent during the request.
	 */
	private void sendPasswordReset(String to, Optional<String> name, URI resetPasswordUrlTemplate, long userId, UUID resetToken) {
		String salutationName;
		if (name.isPresent())
			salutationName = name.get();
		else
			salutationName = to; 
		
		String resetPasswordUrl = createUrlFromTemplate(resetPasswordUrlTemplate, userId, resetToken);
		
		Email email = Email
			.builder()
			.withSenderAddress(String.format("%s <support@%s>", braredorConfig.getName(), braredorConfig.getDomain()))
			.withRecipientAddress(to)
			.withSubject(
				RESET_PASSWORD_BUNDLE.getString("subject"))
			.withMessage(
				MessageFormat.format(
					RESET_PASSWORD_BUNDLE.getString("message"),
					salutationName,
					resetPasswordUrl)).build();
		
		emailSendQueue.enqueue(email);
	}

	/**
	 * Braces are not legal in a URI, so a template must percent-encode its placeholders
	 * (%7BuserId%7D); the decoded getters turn them back into {userId}. The multi-part constructor
	 * then re-quotes what needs it, and the scheme is copied unchanged. For example, the path
	 * "/reset/{userId}/{token}" with user 42 becomes "/reset/42/" followed by the token's UUID.
	 */
	private static String createUrlFromTemplate(URI urlTemplate, long userId, UUID token) {
		try {
			// Access all parts in their decoded forms
			String decodedScheme = urlTemplate.getScheme();
			String decodedAuthority = urlTemplate.getAuthority();
			String decodedPath = urlTemplate.getPath();
			String decodedQuery = urlTemplate.getQuery();
			String decodedFragment = urlTemplate.getFragment();

			// Replace template variables
			String replacedAuthority = replaceUserIdAndTokenTemplateVariables(decodedAuthority, userId, token);
			String replacedPath = replaceUserIdAndTokenTemplateVariables(decodedPath, userId, token);
			String replacedQuery = replaceUserIdAndTokenTemplateVariables(decodedQuery, userId, token);
			String replacedFragment = replaceUserIdAndTokenTemplateVariables(decodedFragment, userId, token);

			// Reassemble the parts into an encoded URI string.
			return new URI(decodedScheme, replacedAuthority, replacedPath, replacedQuery, replacedFragment).toString();
		} catch (URISyntaxException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A null part, such as a missing query, stays null and is left out of the rebuilt URI. The
	 * replacements hold only digits, hex letters and hyphens, which replaceAll does not treat as
	 * special.
	 */
	private static String replaceUserIdAndTokenTemplateVariables(String input, long userId, UUID token) {
		if (input == null)
			return null;
		else {
			return input
				.replaceAll("\\{userId\\}", Long.toString(userId))
				.replaceAll("\\{token\\}", token.toString());
		}
	}
}

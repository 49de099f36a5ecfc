/*
 * Logs a user in with a Facebook access token, linking or creating a local account as needed, and
 * returns a user id and auth token. The token's owner is fetched from Facebook and must match the
 * requested Facebook id. The local user is then looked up by Facebook id, and failing that by the
 * Facebook email, which binds the Facebook id to that account. Otherwise a new account is made:
 * the caller's own account is upgraded if the caller is signed in, or a fresh one is registered if
 * the caller is anonymous. New accounts get their Facebook picture copied into the profile image
 * tables.
 */
package com.braredor.squire.api.user.resource;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.email.address.EmailAddress;
import com.braredor.facebook.app.FacebookAppService;
import com.braredor.facebook.data.UserPicture;
import com.braredor.squire.Facebook;
import com.braredor.squire.api.ProfileImageProcessor;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.user.LogInWithFacebookRequest;
import com.braredor.squire.api.user.LogInWithFacebookResult;
import com.braredor.squire.api.user.LogInWithFacebookResultCode;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.ProfileImageDAO;
import com.braredor.squire.dao.UserDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.User;
import com.braredor.user.UserService;
import com.braredor.user.authority.Authority;
import com.restfb.exception.FacebookException;
import com.restfb.exception.FacebookNetworkException;
import com.sun.jersey.api.client.Client;
import com.yammer.metrics.annotation.Timed;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.util.UUID;

import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import lombok.SneakyThrows;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Path("/logInWithFacebook")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@DropwizardResource
public class LogInWithFacebookResource {
	@Inject
	private UserService userService;

	@Inject
	private FacebookAppService facebook;

	@Inject
	private SquireDatabase database;

	@Inject
	private Clock clock;

	@Inject
	private ProfileImageProcessor profileImageProcessor;

	@Inject
	@Facebook
	private Client client;

	/**
	 * Anonymous callers are allowed. When authUser is not anonymous, its id names the account that
	 * is upgraded if no existing user matches.
	 */
	@POST
	@Timed
	public final Response logInWithFacebook(
			@RestrictedTo(value = Authority.GUEST_USER, anonymousAllowed = true) AuthUser authUser,
			@Valid LogInWithFacebookRequest request) {
		Optional<UUID> returnedConfirmationToken = Optional.absent();
		boolean newAccountCreated = false;

		DateTime now = clock.now();

		com.restfb.types.User facebookUser;
		User user;

		String accessToken = request.getAuthToken();
		Long facebookUserId = request.getFacebookUserId();
		if (accessToken == null || facebookUserId == null)
			throw new WebApplicationException(Status.BAD_REQUEST);
		try {
			// Get info on the owner of the access token and make sure it is
			// the requested Facebook user
			facebookUser = facebook.getUserInfo("me", accessToken.toString());
			// Facebook gives the id as a string, so the requested long is compared in string form;
			// for example, 1234 matches only "1234". A mismatch is a 403 thrown straight out of
			// the handler, because neither catch below handles WebApplicationException.
			if (facebookUser == null || facebookUser.getId() == null
					|| !facebookUserId.toString().equals(facebookUser.getId()))
				throw new WebApplicationException(Status.FORBIDDEN);

			// Search for existing Braredor user using Facebook ID
			user = findBraredorUserByFacebookId(facebookUserId);
			if (user == null) {
				// The email is needed both to match an account by address and to create one.
				// Without it the request ends with NO_EMAIL_AUTHORIZATION_FOR_FACEBOOK_USER.
				if (facebookUser.getEmail() == null)
					throw new FacebookEmailAccessDeniedException();

				// Search for existing Braredor user that has the same email
				// address as found on Facebook and bind
				user = tryBindFacebookUserToBraredorUserWithSameEmail(facebookUserId,
					facebookUser);
				// Reached only when neither the Facebook id nor the email matched a user. Only the
				// anonymous branch reports SUCCESS_NEW_ACCOUNT_CREATED; an upgrade reports plain
				// SUCCESS.
				if (user == null) {
					// New Braredor user
					if (!authUser.isAnonymous())
						user = upgradeGuestToBraredorUserUsingFacebookUser(
							authUser.getId(), facebookUser, now);
					else {
						user = createBraredorUserFromFacebookUser(facebookUser, now);
						newAccountCreated = true;
					}
				}
			}

			// Generate auth token
			String userAuthToken = UserDAO.createUserAuthToken(database,
					user.getId(), now);

			LogInWithFacebookResultCode resultCode = (newAccountCreated ? LogInWithFacebookResultCode.SUCCESS_NEW_ACCOUNT_CREATED : LogInWithFacebookResultCode.SUCCESS);
			return Utilities.createJsonResponse(
				Status.OK,
				new LogInWithFacebookResult(resultCode, Optional.of(user.getId()), Optional
					.of(userAuthToken), returnedConfirmationToken));
		} catch (FacebookException e) {
			// Also covers a failed picture download, which setProfilePictureFromFacebook rethrows
			// as a FacebookNetworkException.
			return Utilities.createJsonResponse(
					Status.SERVICE_UNAVAILABLE,
					new LogInWithFacebookResult(
							LogInWithFacebookResultCode.INTERNAL_FACEBOOK_REQUEST_ERROR,
							Optional.<Long> absent(),
							Optional.<String> absent(),
							Optional.<UUID> absent()));
		} catch (FacebookEmailAccessDeniedException e) {
			return Utilities.createJsonResponse(
					Status.FORBIDDEN,
					new LogInWithFacebookResult(
							LogInWithFacebookResultCode.NO_EMAIL_AUTHORIZATION_FOR_FACEBOOK_USER,
							Optional.<Long> absent(),
							Optional.<String> absent(),
							Optional.<UUID> absent()));
		}
	}

	/**
	 * A null result sends the handler on to the email lookup.
	 */
	private User findBraredorUserByFacebookId(Long facebookUserId) {
		return userService.findByFacebookId(facebookUserId);
	}

	/**
	 * Stores the Facebook id on the account that has this email and saves it. A null return means
	 * no account has that address.
	 */
	private User tryBindFacebookUserToBraredorUserWithSameEmail(
			Long facebookUserId, com.restfb.types.User facebookUser)
			throws FacebookEmailAccessDeniedException {
		User user = userService.findByEmailAddress(
				facebookUser.getEmail()
			);
		// If there wasn't a Braredor user with that email then we shall stop here
		if (user == null)
			return null;

		user.setFacebookUserId(facebookUserId);
		userService.update(user);
		return user;
	}

	/**
	 * The picture step reads user.getId(), so it runs after registerUser.
	 */
	private User createBraredorUserFromFacebookUser(
			com.restfb.types.User facebookUser, DateTime now) {
		long facebookUserId = Long.parseLong(facebookUser.getId());

		User user = new User();
		user.setFirstName(facebookUser.getFirstName());
		user.setLastName(facebookUser.getLastName());
		user.setFacebookUserId(facebookUserId);
		user.setEmailAddress(new EmailAddress(facebookUser.getEmail()));

		userService.registerUser(user, null);

		setProfilePictureFromFacebook(user, facebookUserId, now);

		return user;
	}

	/**
	 * Fills in the same fields as a fresh registration, but passes the caller's userId to
	 * registerGuestAsUser instead of registering a new account.
	 */
	private User upgradeGuestToBraredorUserUsingFacebookUser(long userId,
			com.restfb.types.User facebookUser, DateTime now)
			throws FacebookException {
		long facebookUserId = Long.parseLong(facebookUser.getId());

		User user = new User();
		user.setFirstName(facebookUser.getFirstName());
		user.setLastName(facebookUser.getLastName());
		user.setFacebookUserId(facebookUserId);
		user.setEmailAddress(new EmailAddress(facebookUser.getEmail()));

		userService.registerGuestAsUser(userId, user, null);

		setProfilePictureFromFacebook(user, facebookUserId, now);

		return user;
	}

	/**
	 * SneakyThrows lets checked exceptions from image processing pass without a throws clause. A
	 * download error of any type is wrapped as FacebookNetworkException, a FacebookException, so
	 * the handler answers it with a 503.
	 */
	@SneakyThrows
	private void setProfilePictureFromFacebook(User user, Long facebookUserId, DateTime createTime) {
		// Asks for a 200 by 200 picture. A silhouette is Facebook's placeholder, so in that case
		// nothing is downloaded or stored.
		UserPicture picture = facebook.getUserPicture(facebookUserId.toString(), 200, 200);
		if (!picture.isSilhouette()) {
			// Get bytes from image address
			byte[] pictureData;
			try {
				pictureData = client
						.resource(URI.create(picture.getUrl()))
						.accept("*/*")
						.get(byte[].class);
			} catch (Exception e) {
				throw new FacebookNetworkException(e);
			}

			// Convert to input stream
			ByteArrayInputStream imageInputStream = new ByteArrayInputStream(
					pictureData);

			// Try processing the image file
			ProfileImageProcessor.UploadResult uploadResult = profileImageProcessor
					.processAndUploadProfileImage(imageInputStream,
							"jpeg", user.getId(), createTime);

			// Update database
			try (CloseableTransaction transaction = database
					.beginTransaction(TransactionIsolationLevel.SERIALIZABLE)) {
				// Update (or create) profile image table
				Optional<Long> profileImageId = Optional.of(ProfileImageDAO
						.createOrUpdate(transaction, uploadResult
								.getProfileImageRelativeUrl(), createTime));
				// One row is written for the full image and one for the icon, and then both ids
				// are set on the user, all in one serializable transaction.
				Optional<Long> profileIconImageId = Optional.of(ProfileImageDAO
						.createOrUpdate(transaction, uploadResult
								.getProfileIconImageRelativeUrl(), createTime));

				// Update profile IDs in user table
				UserDAO.setProfileImageIds(transaction, user.getId(),
						profileImageId, profileIconImageId, createTime);

				// Runs only after all three writes succeed; if any of them throws, commit is
				// skipped.
				transaction.commit();
			}
		}
	}

	/**
	 * Private checked marker that carries the missing-email case to its own catch in the handler.
	 */
	private static class FacebookEmailAccessDeniedException extends Exception {
	}
}

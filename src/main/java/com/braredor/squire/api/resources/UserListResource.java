/*
 * Exposes admin user endpoints under /admin/user: create, modify, fetch, delete and a multipart
 * profile image change, each taking an AuthUser restricted to ADMIN_USER. The CRUD handlers
 * convert a form to a User, pass it to UserListService with a timestamp from the injected Clock
 * where needed, and answer with JSON. The image handler checks the response and image formats,
 * caps the upload size, and uploads through ProfileImageProcessor. It then records the image rows
 * and the user's ids in one serializable transaction.
 */
package com.braredor.squire.api.resources;

import com.google.common.base.Optional;
import com.google.inject.Inject;
import com.braredor.database.transaction.CloseableTransaction;
import com.braredor.squire.api.ExceptionLimitedInputStream;
import com.braredor.squire.api.InputStreamLimitException;
import com.braredor.squire.api.ProfileImageProcessor;
import com.braredor.squire.api.UserListDTO;
import com.braredor.squire.api.Utilities;
import com.braredor.squire.api.form.UserListDeleteForm;
import com.braredor.squire.api.form.UserListForm;
import com.braredor.squire.api.form.UserListModifyForm;
import com.braredor.squire.api.results.ResultCode;
import com.braredor.squire.api.results.SquireResponse;
import com.braredor.squire.api.user.ChangeProfileImageResult;
import com.braredor.squire.api.user.ChangeProfileImageResultCode;
import com.braredor.squire.app.model.User;
import com.braredor.squire.app.service.UserListService;
import com.braredor.squire.auth.AuthUser;
import com.braredor.squire.auth.RestrictedTo;
import com.braredor.squire.dao.ProfileImageDAO;
import com.braredor.squire.database.SquireDatabase;
import com.braredor.squire.util.DropwizardResource;
import com.braredor.transform.Clock;
import com.braredor.user.authority.Authority;
import com.sun.jersey.multipart.FormDataParam;
import com.yammer.metrics.annotation.Timed;

import java.io.InputStream;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.joda.time.DateTime;
import org.skife.jdbi.v2.TransactionIsolationLevel;

@Path("/admin/user")
@Produces(MediaType.APPLICATION_JSON)
@DropwizardResource
public class UserListResource {

	@Inject
	private UserListService userService;

	@Inject
	private Clock clock;

	@Inject
	private ProfileImageProcessor profileImageProcessor;

	@Inject
	private SquireDatabase database;

	/**
	 * Upload cap of 5 * 1024 * 1024 = 5,242,880 bytes. Reading past it makes
	 * ExceptionLimitedInputStream throw InputStreamLimitException, which is answered below as
	 * IMAGE_TOO_LARGE.
	 */
	private static final int maxUploadSize = 5 * 1024 * 1024;

	@POST
    @Timed
	public final Response create(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, @Valid UserListForm userlistForm) {
	    DateTime now = clock.now();

	    final User userObj = userlistForm.toUser();
	    // The DTO is built from the User the service returns, not from the form-derived object.
	    final User user = userService.create( userObj, now );

	    return SquireResponse.asJsonResponse( new UserListDTO(user), Response.Status.OK );
	}

	@PUT
    @Path("{id: \\d+}")
	@Timed
	public final Response modify(
	    @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
	    @PathParam("id") Long id,
	    @Valid UserListModifyForm userlistForm ) {

	    DateTime now = clock.now();

        // The path id overrides any id bound from the body, so the URL decides which user is
        // updated.
        userlistForm.setId( id );

        final User userFormObj = userlistForm.toUser();
	    userService.update( userFormObj, now );

	    // The response echoes the form-derived User rather than a reloaded record, so it shows
	    // only what was sent.
	    return SquireResponse.asJsonResponse( new UserListDTO(userFormObj), Response.Status.OK );
	}

	@GET
    @Path("{id: \\d+}")
	@Timed
	public Response get(@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser, @PathParam("id") @NotNull Long id) {
        final User user = userService.find( id );
        // find returns null for an unknown id, which becomes a NOT_FOUND result instead of an
        // error.
        if( null == user ) {
            return new SquireResponse(
                ResultCode.NOT_FOUND, "User with ID `" + id + "` was not found." ).toJsonResponse();
        }
        return SquireResponse.asJsonResponse(new UserListDTO(user), Response.Status.OK);
    }

	@DELETE
    @Path("delete")
    public Response deleteUser(
        @RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
        @PathParam("id") Long id,
        @Valid UserListDeleteForm userlistForm
        ) {

        // The user to delete comes from the form body, and removeUser reports how many rows it
        // deleted.
        final User user = userlistForm.toUser();
        int noOfRowDeleted = userService.removeUser( user );

        // Zero rows means no user matched, so the reply is NOT_FOUND rather than success.
        if( noOfRowDeleted < 1 ) {
            return new SquireResponse(
                ResultCode.NOT_FOUND, "User with ID " + id + "` was not found." ).toJsonResponse();
        }
        return new SquireResponse().toJsonResponse();
    }
	
	@POST
	@Timed
	@Path("changeprofile")
	@Consumes(MediaType.MULTIPART_FORM_DATA)
	public final Response changeProfileImage(
			@RestrictedTo(Authority.ADMIN_USER) AuthUser authUser,
			@FormDataParam("profileImage") final InputStream imageData,
			@FormDataParam("imageFormat") final String imageFormat,
			@FormDataParam("displayname") final String displayname,
			@FormDataParam("responseFormat") final String responseFormat
		) {
		final DateTime now = clock.now();
		// These form parts may be null when omitted, so they are wrapped to apply the defaults
		// below.
		Optional<String> optImageFormat = Optional.<String>fromNullable(imageFormat);
		Optional<String> optResponseFormat = Optional.<String>fromNullable(responseFormat);
		Optional<ProfileImageProcessor.UploadResult> uploadResult = Optional.absent();
		if (!optResponseFormat.isPresent())
			optResponseFormat = Optional.<String>of("html");
		// A missing responseFormat has become html by this point. Only html and json are accepted;
		// any other value gets a 403 rendered as HTML, since the requested format cannot be used.
		if (!optResponseFormat.get().equals("html") && !optResponseFormat.get().equals("json"))
			return Utilities.createHtmlResponse(
				Response.Status.FORBIDDEN,
				new ChangeProfileImageResult(
					Response.Status.FORBIDDEN.getStatusCode(),
					ChangeProfileImageResultCode.INVALID_RESPONSE_FORMAT));
		// The image part is optional. With no image nothing is uploaded, and absent ids are passed
		// on together with displayname.
		if (imageData != null) {
			if (!optImageFormat.isPresent()) {
				// An omitted imageFormat is taken as jpeg; only jpeg, png and gif pass the check
				// below.
				optImageFormat = Optional.<String>of("jpeg");
			}
			if (!optImageFormat.get().equals("jpeg") && !optImageFormat.get().equals("png") && !optImageFormat.get().equals("gif")) {
				return Utilities.createResponse(
					Response.Status.FORBIDDEN,
					new ChangeProfileImageResult(
						Response.Status.FORBIDDEN.getStatusCode(),
						ChangeProfileImageResultCode.IMAGE_FORMAT_UNRECOGNIZED),
					optResponseFormat.get());
			}
			// The processor reads through this wrapper, so the size cap applies to everything it
			// consumes.
			final InputStream limitedImageData = new ExceptionLimitedInputStream(imageData, maxUploadSize);
			try {
				// The upload is keyed by the calling user's id and this request's timestamp.
				uploadResult = Optional.of(profileImageProcessor.processAndUploadProfileImage(limitedImageData, optImageFormat.get(), authUser.getId(), now));
			} catch (InputStreamLimitException e) {
				return Utilities.createResponse(
					Response.Status.FORBIDDEN,
					new ChangeProfileImageResult(
						Response.Status.FORBIDDEN.getStatusCode(),
						ChangeProfileImageResultCode.IMAGE_TOO_LARGE),
					optResponseFormat.get());
			}
		}
		// update the profile image IDs in a serializable transaction
		try (CloseableTransaction transactionContext = database.beginTransaction(TransactionIsolationLevel.SERIALIZABLE)) {
			Optional<Long> profileImageId = Optional.absent();
			Optional<Long> profileIconImageId = Optional.absent();
			if (uploadResult.isPresent()) {
				// One image row each is written for the full-size and icon URLs, inside this
				// transaction and with the same timestamp.
				profileImageId = Optional.of(ProfileImageDAO.createOrUpdate(transactionContext, uploadResult.get().getProfileImageRelativeUrl(), now));
				profileIconImageId = Optional.of(ProfileImageDAO.createOrUpdate(transactionContext, uploadResult.get().getProfileIconImageRelativeUrl(), now));
			}
			userService.setProfileImageIds(transactionContext, profileImageId, profileIconImageId, now,displayname);
			// Commit is the last step inside the try. If anything above throws, the transaction is
			// closed without being committed.
			transactionContext.commit();
		}
		// Success is reported in the requested response format, which is html by default.
		return Utilities.createResponse(
			Response.Status.OK,
			new ChangeProfileImageResult(
				Response.Status.OK.getStatusCode(),
				ChangeProfileImageResultCode.SUCCESS),
			optResponseFormat.get());
	}
}
